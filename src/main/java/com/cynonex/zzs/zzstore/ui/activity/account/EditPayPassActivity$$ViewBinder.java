/*
 * Binds the toolbar, app bar and two option rows of EditPayPassActivity from an inflated layout,
 * and clears them on unbind. Each view goes through the Finder's required-view check and its type
 * check before assignment, so a missing or mistyped view fails binding at that field.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class EditPayPassActivity$$ViewBinder<T extends EditPayPassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = finder.findRequiredView(source, R.id.llOriginPass, "field 'llOriginPass'");
    finder.castView(view, R.id.llOriginPass, "field 'llOriginPass'");
    target.llOriginPass = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llCheckPass, "field 'llCheckPass'");
    finder.castView(view, R.id.llCheckPass, "field 'llCheckPass'");
    target.llCheckPass = (LinearLayout) view;
  }

  @Override
  public void unbind(T target) {
    // Setting all four fields to null lets the views be released once binding is undone.
    target.toolbar = null;
    target.llBar = null;
    target.llOriginPass = null;
    target.llCheckPass = null;
  }
}
