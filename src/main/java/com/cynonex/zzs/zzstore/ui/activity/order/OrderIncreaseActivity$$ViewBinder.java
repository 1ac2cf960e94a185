/*
 * Binds the six views of an OrderIncreaseActivity's layout to its fields, and clears them again.
 * bind looks up each id in source through the finder and stores the view on the target. unbind
 * nulls the same fields. The activity's code can read these fields only after bind has run.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;

public class OrderIncreaseActivity$$ViewBinder<T extends OrderIncreaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each id: looked up, checked by castView with the id and field
    // description, then cast and stored on target.
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.etAmount, "field 'etAmount'");
    finder.castView(view, R.id.etAmount, "field 'etAmount'");
    target.etAmount = (EditText) view;
    view = (View) finder.findRequiredView(source, R.id.etRemark, "field 'etRemark'");
    finder.castView(view, R.id.etRemark, "field 'etRemark'");
    target.etRemark = (EditText) view;
    view = (View) finder.findRequiredView(source, R.id.tvHotLine, "field 'tvHotLine'");
    finder.castView(view, R.id.tvHotLine, "field 'tvHotLine'");
    target.tvHotLine = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = (Button) view;
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the six fields that bind set, so the activity keeps no view after unbinding; a
    // later bind fills them again.
    target.toolbar = null;
    target.llBar = null;
    target.etAmount = null;
    target.etRemark = null;
    target.tvHotLine = null;
    target.btnSubmit = null;
  }
}
