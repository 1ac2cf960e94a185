/*
 * Binds NodeStateActivity's toolbar, app bar, worker-name text and list to views found by id in
 * the source. unbind nulls the same four fields so they do not outlive the views.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class NodeStateActivity$$ViewBinder<T extends NodeStateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout missing any of these ids fails binding, and the quoted
    // field name appears in the error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = finder.findRequiredView(source, R.id.tvMasterName, "field 'tvMasterName'");
    finder.castView(view, R.id.tvMasterName, "field 'tvMasterName'");
    target.tvMasterName = (TextView) view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields set in bind, so the two lists must stay in step.
    target.toolbar = null;
    target.llBar = null;
    target.tvMasterName = null;
    target.recycler = null;
  }
}
