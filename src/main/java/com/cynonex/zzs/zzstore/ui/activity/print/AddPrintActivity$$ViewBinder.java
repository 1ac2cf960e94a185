/*
 * Wires the seven views of the add-printer screen into the activity's fields, and clears them
 * again. bind looks up each id in source through the finder, casts the view and stores it on the
 * target. unbind sets the same seven fields to null, so the activity stops holding its views.
 */
package com.cynonex.zzs.zzstore.ui.activity.print;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class AddPrintActivity$$ViewBinder<T extends AddPrintActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup uses findRequiredView, so a layout without one of these ids throws at that
    // point and the later fields stay unbound. The quoted field name only goes into the error
    // message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar)view;
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout)view;
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = (TextView)view;
    view = finder.findRequiredView(source, R.id.etRemark, "field 'etRemark'");
    finder.castView(view, R.id.etRemark, "field 'etRemark'");
    target.etRemark = (EditText)view;
    view = finder.findRequiredView(source, R.id.etMachineCode, "field 'etMachineCode'");
    finder.castView(view, R.id.etMachineCode, "field 'etMachineCode'");
    target.etMachineCode = (EditText)view;
    view = finder.findRequiredView(source, R.id.etMachineKey, "field 'etMachineKey'");
    finder.castView(view, R.id.etMachineKey, "field 'etMachineKey'");
    target.etMachineKey = (EditText)view;
    view = finder.findRequiredView(source, R.id.etPrinterModel, "field 'etPrinterModel'");
    finder.castView(view, R.id.etPrinterModel, "field 'etPrinterModel'");
    target.etPrinterModel = (EditText)view;
  }

  @Override
  public void unbind(T target) {
    // Must mirror bind: a field that is bound there but not nulled here would keep its view
    // referenced after unbind.
    target.toolbar = null;
    target.llBar = null;
    target.btnSubmit = null;
    target.etRemark = null;
    target.etMachineCode = null;
    target.etMachineKey = null;
    target.etPrinterModel = null;
  }
}
