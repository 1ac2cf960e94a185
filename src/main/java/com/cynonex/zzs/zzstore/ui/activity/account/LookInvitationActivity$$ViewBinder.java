/*
 * Binds the toolbar, app bar and image views of the invitation screen into
 * LookInvitationActivity's fields by id, and unbind nulls all three.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.cynonex.zzs.zzstore.R;

public class LookInvitationActivity$$ViewBinder<T extends LookInvitationActivity> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    android.view.View view1;
    // Throws if the layout lacks the id, naming the field in the message; each cast below throws
    // ClassCastException on a type mismatch.
    view =  (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    view1 = view;
    finder.castView(view1, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view1;
    view =  (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    view1 = view;
    finder.castView(view1, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view1;
    view =  (View) finder.findRequiredView(source, R.id.ivTest, "field 'ivTest'");
    view1 = view;
    finder.castView(view1, R.id.ivTest, "field 'ivTest'");
    target.ivTest = (ImageView) view1;
  }

  @Override
  public void unbind(T target) {
    // Clears the references so the views are not held after unbinding.
    target.toolbar = null;
    target.llBar = null;
    target.ivTest = null;
  }

}
