/*
 * Binds the five views of MySampleActivity from their ids into the activity's fields and nulls
 * them again on unbind. These are the toolbar, app bar, list, refresh container and empty-state
 * view.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class MySampleActivity$$ViewBinder<T extends MySampleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view passes a required lookup, which fails and names the field when the id is absent,
   * then a type check by castView, before the cast assignment.
   */
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'");
    finder.castView(view, R.id.toolbar, "field \'toolbar\'");
    target.toolbar = (MyToolbar) view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field \'llBar\'");
    finder.castView(view, R.id.llBar, "field \'llBar\'");
    target.llBar = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.recycler, "field \'recycler\'");
    finder.castView(view, R.id.recycler, "field \'recycler\'");
    target.recycler = (RecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.swipeContainer, "field \'swipeContainer\'");
    finder.castView(view, R.id.swipeContainer, "field \'swipeContainer\'");
    target.swipeContainer = (SmartRefreshLayout) view;
    view = (View) finder.findRequiredView(source, R.id.custom, "field \'custom\'");
    finder.castView(view, R.id.custom, "field \'custom\'");
    target.custom = (CustomEmptyView) view;
  }

  /**
   * Clears the five view references; the activity must not use them after this.
   */
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.recycler = null;
    target.swipeContainer = null;
    target.custom = null;
  }
}
