/*
 * Looks up each view the registration screen uses in the given source by resource id and stores it
 * in the matching field of the target activity, and unbind sets those same fields back to null.
 * The views must already be present in source when bind runs, since every lookup goes through
 * findRequiredView, which reports a missing id using the field description string passed with it.
 * Any view added to RegisterActivity with @Bind needs a matching step in both bind and unbind.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * T:Activity
 *
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view follows the same three steps: find it as a required view, check it with castView
    // against the same id and description, then cast it to the declared type of the field.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'");
    finder.castView(view, R.id.toolbar, "field \'toolbar\'");
    target.toolbar = (MyToolbar) view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field \'llBar\'");
    finder.castView(view, R.id.llBar, "field \'llBar\'");
    target.llBar = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.etPhone, "field \'etPhone\'");
    finder.castView(view, R.id.etPhone, "field \'etPhone\'");
    target.etPhone = (EditText) view;
    view = (View) finder.findRequiredView(source, R.id.ivClearPhone, "field \'ivClearPhone\'");
    finder.castView(view, R.id.ivClearPhone, "field \'ivClearPhone\'");
    target.ivClearPhone = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.etCheckNo, "field \'etCheckNo\'");
    finder.castView(view, R.id.etCheckNo, "field \'etCheckNo\'");
    target.etCheckNo = (EditText) view;
    view = (View) finder.findRequiredView(source, R.id.ivClearCheckNo, "field \'ivClearCheckNo\'");
    finder.castView(view, R.id.ivClearCheckNo, "field \'ivClearCheckNo\'");
    target.ivClearCheckNo = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.btnCheckNo, "field \'btnCheckNo\'");
    finder.castView(view, R.id.btnCheckNo, "field \'btnCheckNo\'");
    target.btnCheckNo = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.etPassword, "field \'etPassword\'");
    finder.castView(view, R.id.etPassword, "field \'etPassword\'");
    target.etPassword = (EditText) view;
    view = (View) finder.findRequiredView(source, R.id.ivLock, "field \'ivLock\'");
    finder.castView(view, R.id.ivLock, "field \'ivLock\'");
    target.ivLock = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.btnShape, "field \'btnShape\'");
    finder.castView(view, R.id.btnShape, "field \'btnShape\'");
    target.btnShape = (TextView) view;
    // The resource id is tv_protocol while the field and the description both say tvProtocol, so
    // the error text names the field and not the id.
    view = (View) finder.findRequiredView(source, R.id.tv_protocol, "field \'tvProtocol\'");
    finder.castView(view, R.id.tv_protocol, "field \'tvProtocol\'");
    target.tvProtocol = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.etLocal, "field \'etLocal\'");
    finder.castView(view, R.id.etLocal, "field \'etLocal\'");
    // etLocal is bound as a plain TextView, which matches its declaration in RegisterActivity,
    // where it only shows text and opens the map on click.
    target.etLocal = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.etLocalAddress, "field \'etLocalAddress\'");
    finder.castView(view, R.id.etLocalAddress, "field \'etLocalAddress\'");
    target.etLocalAddress = (EditText) view;
  }

  @Override
  public void unbind(T target) {
    // Clears all thirteen fields that bind set, so the activity keeps no view references after
    // unbinding.
    target.toolbar = null;
    target.llBar = null;
    target.etPhone = null;
    target.ivClearPhone = null;
    target.etCheckNo = null;
    target.ivClearCheckNo = null;
    target.btnCheckNo = null;
    target.etPassword = null;
    target.ivLock = null;
    target.btnShape = null;
    target.tvProtocol = null;
    target.etLocal = null;
    target.etLocalAddress = null;
  }
}
