/*
 * Connects the address edit screen's layout views to its fields, and later releases them. bind
 * looks up eight views by id in the given source, runs each through the finder's type check and
 * assigns it to the matching field of the target. unbind clears the same eight fields.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class ShippingAddressEditActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.account.ShippingAddressEditActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
            // The single view variable is reused for every lookup, and each one follows the same
            // find, check, assign steps.
            android.view.View view;
            // findRequiredView fails with the quoted field description when the id is absent, so a
            // layout missing any of these ids stops binding here.
            view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
            // castView is called only for its type check. Its return value is unused, and the next
            // line does its own cast.
            finder.castView(view, R.id.toolbar, "field 'toolbar'");
            target.toolbar = (android.support.v7.widget.Toolbar) view;

            view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
            finder.castView(view, R.id.llBar, "field 'llBar'");
            target.llBar = (android.support.design.widget.AppBarLayout) view;

            view = finder.findRequiredView(source, R.id.etClient, "field 'etClient'");
            finder.castView(view, R.id.etClient, "field 'etClient'");
            target.etClient = (android.widget.EditText) view;

            view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
            finder.castView(view, R.id.etPhone, "field 'etPhone'");
            target.etPhone = (android.widget.EditText) view;

            view = finder.findRequiredView(source, R.id.iivLocal, "field 'iivLocal'");
            finder.castView(view, R.id.iivLocal, "field 'iivLocal'");
            // ItemInfoView and SwitchView are the app's own widgets, so the layout must declare
            // these exact classes for the casts to succeed.
            target.iivLocal = (com.cynonex.zzs.zzstore.widget.view.ItemInfoView) view;

            view = finder.findRequiredView(source, R.id.etAddress, "field 'etAddress'");
            finder.castView(view, R.id.etAddress, "field 'etAddress'");
            target.etAddress = (android.widget.EditText) view;

            view = finder.findRequiredView(source, R.id.ivSwitch, "field 'ivSwitch'");
            finder.castView(view, R.id.ivSwitch, "field 'ivSwitch'");
            target.ivSwitch = (com.cynonex.zzs.zzstore.widget.view.SwitchView) view;

            view = finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete'");
            finder.castView(view, R.id.btnDelete, "field 'btnDelete'");
            target.btnDelete = (com.rey.material.widget.Button) view;

    }

    @Override
    public void unbind(T target) {
            // Clearing every bound field drops the target's references to the views. The fields
            // stay null until bind runs again.
            target.toolbar = null;
            target.llBar = null;
            target.etClient = null;
            target.etPhone = null;
            target.iivLocal = null;
            target.etAddress = null;
            target.ivSwitch = null;
            target.btnDelete = null;

    }
}
