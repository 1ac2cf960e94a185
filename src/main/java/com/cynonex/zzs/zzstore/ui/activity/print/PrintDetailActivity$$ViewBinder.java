/*
 * Binds the eleven views of the printer detail screen into the activity's fields, and nulls them
 * again on unbind. Each view is found by id in source as required, cast and stored on the target,
 * so the layout must contain all of them. The four value TextViews are the ones
 * PrintDetailActivity exposes through its getters. llTitle is the row it makes clickable, and
 * llParent anchors its toolbar popup.
 */
package com.cynonex.zzs.zzstore.ui.activity.print;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class PrintDetailActivity$$ViewBinder<T extends PrintDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // llParent is the view PrintDetailActivity passes to showAtLocation when it shows the popup
    // menu.
    view = finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
    finder.castView(view, R.id.llParent, "field 'llParent'");
    target.llParent = (LinearLayout)view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar)view;
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout)view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView)view;
    view = finder.findRequiredView(source, R.id.tvMachineCode, "field 'tvMachineCode'");
    finder.castView(view, R.id.tvMachineCode, "field 'tvMachineCode'");
    target.tvMachineCode = (TextView)view;
    view = finder.findRequiredView(source, R.id.tvMachineKey, "field 'tvMachineKey'");
    finder.castView(view, R.id.tvMachineKey, "field 'tvMachineKey'");
    target.tvMachineKey = (TextView)view;
    view = finder.findRequiredView(source, R.id.tvPrinterModel, "field 'tvPrinterModel'");
    finder.castView(view, R.id.tvPrinterModel, "field 'tvPrinterModel'");
    target.tvPrinterModel = (TextView)view;
    // The four row containers are bound after the TextViews. Of these rows, only llTitle gets a
    // click handler in PrintDetailActivity.
    view = finder.findRequiredView(source, R.id.llTitle, "field 'llTitle'");
    finder.castView(view, R.id.llTitle, "field 'llTitle'");
    target.llTitle = (LinearLayout)view;
    view = finder.findRequiredView(source, R.id.llMachineCode, "field 'llMachineCode'");
    finder.castView(view, R.id.llMachineCode, "field 'llMachineCode'");
    target.llMachineCode = (LinearLayout)view;
    view = finder.findRequiredView(source, R.id.llMachineKey, "field 'llMachineKey'");
    finder.castView(view, R.id.llMachineKey, "field 'llMachineKey'");
    target.llMachineKey = (LinearLayout)view;
    view = finder.findRequiredView(source, R.id.llPrinterModel, "field 'llPrinterModel'");
    finder.castView(view, R.id.llPrinterModel, "field 'llPrinterModel'");
    target.llPrinterModel = (LinearLayout)view;
  }

  @Override
  public void unbind(T target) {
    // Clears the same eleven fields that bind set, so the activity keeps no view after unbind.
    target.llParent = null;
    target.toolbar = null;
    target.llBar = null;
    target.tvTitle = null;
    target.tvMachineCode = null;
    target.tvMachineKey = null;
    target.tvPrinterModel = null;
    target.llTitle = null;
    target.llMachineCode = null;
    target.llMachineKey = null;
    target.llPrinterModel = null;
  }
}
