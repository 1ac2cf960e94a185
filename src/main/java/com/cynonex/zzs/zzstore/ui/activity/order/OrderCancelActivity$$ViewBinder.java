/*
 * Connects the seven views of the order-cancel screen to the activity's fields, and later
 * disconnects them. bind finds each view by id in source through the Finder, checks it with
 * castView, and stores it in the matching field of target. unbind sets the same seven fields back
 * to null. Binding has to happen before the activity uses any of these fields.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;

public class OrderCancelActivity$$ViewBinder<T extends OrderCancelActivity> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // Each lookup passes a description that names the field, so a failure to find or cast the
        // view points to the field involved. The cast on the next-but-one line must match the
        // field's declared type in OrderCancelActivity.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (android.support.v7.widget.Toolbar) view;

        view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (android.support.design.widget.AppBarLayout) view;

        view = (View) finder.findRequiredView(source, R.id.iivReason, "field 'iivReason'");
        finder.castView(view, R.id.iivReason, "field 'iivReason'");
        target.iivReason = (ItemInfoView) view;

        view = (View) finder.findRequiredView(source, R.id.etReason, "field 'etReason'");
        finder.castView(view, R.id.etReason, "field 'etReason'");
        target.etReason = (android.widget.EditText) view;

        view = (View) finder.findRequiredView(source, R.id.llReason, "field 'llReason'");
        finder.castView(view, R.id.llReason, "field 'llReason'");
        target.llReason = (android.widget.LinearLayout) view;

        view = (View) finder.findRequiredView(source, R.id.tvHotLine, "field 'tvHotLine'");
        finder.castView(view, R.id.tvHotLine, "field 'tvHotLine'");
        target.tvHotLine = (android.widget.TextView) view;

        view = (View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        target.btnSubmit = (com.rey.material.widget.Button) view;


    }

    @Override
    public void unbind(T target) {

        // Clearing every field drops the activity's references to the view tree. Any code that
        // runs after this sees null instead of a stale view.
        target.toolbar = null;

        target.llBar = null;

        target.iivReason = null;

        target.etReason = null;

        target.llReason = null;

        target.tvHotLine = null;

        target.btnSubmit = null;


    }
}
