/*
 * Connects eight widget fields of ConfirmOrderSampleActivity to views in a layout. bind resolves
 * each id from the source through the finder and stores the view on the target, and unbind clears
 * the same fields. The two calls work as a pair: bind runs after the layout exists, and unbind
 * runs when the views are released so the activity keeps no references to a torn-down hierarchy.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class ConfirmOrderSampleActivity$$ViewBinder<T extends ConfirmOrderSampleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails when the source has no view with that id, and the quoted field
    // name goes into the message. The field is assigned only after the castView check.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = finder.findRequiredView(source, R.id.llShipping, "field 'llShipping'");
    finder.castView(view, R.id.llShipping, "field 'llShipping'");
    target.llShipping = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.recycleService, "field 'recycleService'");
    finder.castView(view, R.id.recycleService, "field 'recycleService'");
    target.recycleService = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tvAmount, "field 'tvAmount'");
    finder.castView(view, R.id.tvAmount, "field 'tvAmount'");
    target.tvAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.llKnown, "field 'llKnown'");
    finder.castView(view, R.id.llKnown, "field 'llKnown'");
    target.llKnown = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm'");
    finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    target.btnConfirm = (Button) view;
    view = finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
    finder.castView(view, R.id.llParent, "field 'llParent'");
    target.llParent = (LinearLayout) view;
  }

  @Override
  public void unbind(T target) {
    // Sets every field bound above back to null, so a field added to bind needs a matching line
    // here.
    target.toolbar = null;
    target.llBar = null;
    target.llShipping = null;
    target.recycleService = null;
    target.tvAmount = null;
    target.llKnown = null;
    target.btnConfirm = null;
    target.llParent = null;
  }
}
