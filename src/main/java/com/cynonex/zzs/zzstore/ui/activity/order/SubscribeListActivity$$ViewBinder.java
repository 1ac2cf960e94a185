package com.cynonex.zzs.zzstore.ui.activity.order;

import android.view.View;

import b.l;

import com.cynonex.zzs.zzstore.R;

public class SubscribeListActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.order.SubscribeListActivity> implements l.b_2<T> {
  @Override
  public void bind(final l.a_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.b(source, R.id.toolbar, "field 'toolbar'");
    finder.a(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (com.cynonex.zzs.zzstore.widget.view.MyToolbar)view;
    view = (View) finder.b(source, R.id.llBar, "field 'llBar'");
    finder.a(view, R.id.llBar, "field 'llBar'");
    target.llBar = (android.support.design.widget.AppBarLayout)view;
    view = (View) finder.b(source, R.id.recycler, "field 'recycler'");
    finder.a(view, R.id.recycler, "field 'recycler'");
    target.recycler = (com.cynonex.zzs.zzstore.widget.view.PinnedHeaderRecyclerView)view;
    view = (View) finder.b(source, R.id.swipeContainer, "field 'swipeContainer'");
    finder.a(view, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = (com.scwang.smartrefresh.layout.SmartRefreshLayout)view;
    view = (View) finder.b(source, R.id.custom, "field 'custom'");
    finder.a(view, R.id.custom, "field 'custom'");
    target.custom = (com.cynonex.zzs.zzstore.widget.view.CustomEmptyView)view;
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.recycler = null;
    target.swipeContainer = null;
    target.custom = null;
  }
}
