/*
 * Binds the views in SubscribeListActivity's layout to the activity's fields and clears them
 * again. bind requires each id to be present in source and casts the view to the field's type.
 * unbind nulls the same five fields.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class SubscribeListActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.order.SubscribeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (com.cynonex.zzs.zzstore.widget.view.MyToolbar)view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (android.support.design.widget.AppBarLayout)view;
    view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    // The recycler is cast to PinnedHeaderRecyclerView, so the layout must declare that class for
    // this id, not a plain RecyclerView.
    target.recycler = (com.cynonex.zzs.zzstore.widget.view.PinnedHeaderRecyclerView)view;
    view = (View) finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = (com.scwang.smartrefresh.layout.SmartRefreshLayout)view;
    view = (View) finder.findRequiredView(source, R.id.custom, "field 'custom'");
    finder.castView(view, R.id.custom, "field 'custom'");
    target.custom = (com.cynonex.zzs.zzstore.widget.view.CustomEmptyView)view;
  }

  @Override
  public void unbind(T target) {
    // This must cover every field that bind assigns, or that field keeps its view after unbind.
    target.toolbar = null;
    target.llBar = null;
    target.recycler = null;
    target.swipeContainer = null;
    target.custom = null;
  }
}
