/*
 * Connects the add-bank-card screen's views to their fields. bind looks up ten required views by
 * resource id in the source, checks each type, and assigns it to the target: the toolbar and app
 * bar, the card image and retake row, the card area, two text inputs, the bank label, the submit
 * button and the bank row. unbind nulls the same ten fields.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class AddBankActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.account.AddBankActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each description string names the field in the error ButterKnife reports when that id is
        // missing from the layout.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (android.support.v7.widget.Toolbar)view;
        view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (android.support.design.widget.AppBarLayout)view;
        view = finder.findRequiredView(source, R.id.ivBank, "field 'ivBank'");
        finder.castView(view, R.id.ivBank, "field 'ivBank'");
        target.ivBank = (android.widget.ImageView)view;
        view = finder.findRequiredView(source, R.id.llReTake, "field 'llReTake'");
        finder.castView(view, R.id.llReTake, "field 'llReTake'");
        target.llReTake = (android.widget.LinearLayout)view;
        view = finder.findRequiredView(source, R.id.rlBank, "field 'rlBank'");
        finder.castView(view, R.id.rlBank, "field 'rlBank'");
        target.rlBank = (android.widget.RelativeLayout)view;
        view = finder.findRequiredView(source, R.id.etBankNumber, "field 'etBankNumber'");
        finder.castView(view, R.id.etBankNumber, "field 'etBankNumber'");
        target.etBankNumber = (android.widget.EditText)view;
        view = finder.findRequiredView(source, R.id.etUsername, "field 'etUsername'");
        finder.castView(view, R.id.etUsername, "field 'etUsername'");
        target.etUsername = (android.widget.EditText)view;
        view = finder.findRequiredView(source, R.id.tvBank, "field 'tvBank'");
        finder.castView(view, R.id.tvBank, "field 'tvBank'");
        target.tvBank = (android.widget.TextView)view;
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        // The submit button is the material widget Button, not android.widget.Button, and the
        // field type in AddBankActivity matches it.
        target.btnSubmit = (com.rey.material.widget.Button)view;
        view = finder.findRequiredView(source, R.id.llBank, "field 'llBank'");
        finder.castView(view, R.id.llBank, "field 'llBank'");
        target.llBank = (android.widget.LinearLayout)view;
    }
    @Override
    public void unbind(T target) {
        // After this call the activity's getters return null, so anything still holding the view
        // interface must not touch them.
        target.toolbar = null;
        target.llBar = null;
        target.ivBank = null;
        target.llReTake = null;
        target.rlBank = null;
        target.etBankNumber = null;
        target.etUsername = null;
        target.tvBank = null;
        target.btnSubmit = null;
        target.llBank = null;
    }
}
