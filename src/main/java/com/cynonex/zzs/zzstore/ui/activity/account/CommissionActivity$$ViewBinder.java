/*
 * Binds the twelve views of the commission screen into the matching fields of a CommissionActivity
 * by resource id, and clears those same fields again on unbind.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * ButterKnife looks up this binder for CommissionActivity and its subclasses, calling bind once
 * the layout is set and unbind when the views are released.
 */
public class CommissionActivity$$ViewBinder<T extends CommissionActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes the same three steps: find the view by id, check its type, then assign it
     * with a plain cast; one local variable is reused for every lookup.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // As a required lookup, this fails at once if the layout has no view with this id, and the
        // quoted field text names the field in the error.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // Checks the view against the field's type so a mismatched layout is reported with the
        // field name rather than as a bare ClassCastException.
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (MyToolbar) view;
        view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout) view;
        view = (View) finder.findRequiredView(source, R.id.etText, "field 'etText'");
        finder.castView(view, R.id.etText, "field 'etText'");
        target.etText = (EditText) view;
        view = (View) finder.findRequiredView(source, R.id.ivClear, "field 'ivClear'");
        finder.castView(view, R.id.ivClear, "field 'ivClear'");
        target.ivClear = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.tvPercentage, "field 'tvPercentage'");
        finder.castView(view, R.id.tvPercentage, "field 'tvPercentage'");
        target.tvPercentage = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvEdit, "field 'tvEdit'");
        finder.castView(view, R.id.tvEdit, "field 'tvEdit'");
        target.tvEdit = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvTips, "field 'tvTips'");
        finder.castView(view, R.id.tvTips, "field 'tvTips'");
        target.tvTips = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        target.btnSubmit = (Button) view;
        view = (View) finder.findRequiredView(source, R.id.tvRoleTitle, "field 'tvRoleTitle'");
        finder.castView(view, R.id.tvRoleTitle, "field 'tvRoleTitle'");
        target.tvRoleTitle = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvRole, "field 'tvRole'");
        finder.castView(view, R.id.tvRole, "field 'tvRole'");
        target.tvRole = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.llContent, "field 'llContent'");
        finder.castView(view, R.id.llContent, "field 'llContent'");
        target.llContent = (LinearLayout) view;
        // The root container is bound like the rest, though the activity code shown never reads
        // it.
        view = (View) finder.findRequiredView(source, R.id.rlParent, "field 'rlParent'");
        finder.castView(view, R.id.rlParent, "field 'rlParent'");
        target.rlParent = (RelativeLayout) view;
    }

    /**
     * Nulls every field bound above, in the same order, so the activity holds no views after
     * unbinding; any new binding in bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.llBar = null;
        target.etText = null;
        target.ivClear = null;
        target.tvPercentage = null;
        target.tvEdit = null;
        target.tvTips = null;
        target.btnSubmit = null;
        target.tvRoleTitle = null;
        target.tvRole = null;
        target.llContent = null;
        target.rlParent = null;
    }
}
