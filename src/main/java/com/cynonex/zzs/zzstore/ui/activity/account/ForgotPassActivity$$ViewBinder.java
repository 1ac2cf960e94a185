/*
 * Attaches the views of the password-reset screen to ForgotPassActivity's fields and detaches them
 * again. bind resolves each id in the layout source through the ButterKnife finder and casts the
 * view to the field's declared type. unbind nulls the same eight fields, so the activity stops
 * holding views.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class ForgotPassActivity$$ViewBinder<T extends ForgotPassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the bound
    // layout, so each of these ids must exist there.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    target.llBar = finder.castView(view, R.id.llBar, "field 'llBar'");
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.ivClearPhone, "field 'ivClearPhone'");
    target.ivClearPhone = finder.castView(view, R.id.ivClearPhone, "field 'ivClearPhone'");
    view = finder.findRequiredView(source, R.id.etCheckNo, "field 'etCheckNo'");
    target.etCheckNo = finder.castView(view, R.id.etCheckNo, "field 'etCheckNo'");
    view = finder.findRequiredView(source, R.id.ivClearCheckNo, "field 'ivClearCheckNo'");
    target.ivClearCheckNo = finder.castView(view, R.id.ivClearCheckNo, "field 'ivClearCheckNo'");
    view = finder.findRequiredView(source, R.id.btnCheckNo, "field 'btnCheckNo'");
    target.btnCheckNo = finder.castView(view, R.id.btnCheckNo, "field 'btnCheckNo'");
    view = finder.findRequiredView(source, R.id.btnShape, "field 'btnShape'");
    target.btnShape = finder.castView(view, R.id.btnShape, "field 'btnShape'");
  }

  @Override
  public void unbind(T target) {
    // This must clear exactly the fields that bind set; a field left out would keep its view
    // reachable after unbind.
    target.toolbar = null;
    target.llBar = null;
    target.etPhone = null;
    target.ivClearPhone = null;
    target.etCheckNo = null;
    target.ivClearCheckNo = null;
    target.btnCheckNo = null;
    target.btnShape = null;
  }
}
