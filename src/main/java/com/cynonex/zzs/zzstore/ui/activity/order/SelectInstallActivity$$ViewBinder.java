/*
 * Binds the views of a SelectInstallActivity layout to the activity's fields, and clears them
 * again. bind looks up eleven ids in source through the Finder and checks each with castView. It
 * then stores each one, cast to its field's type. unbind sets the same eleven fields to null, so
 * the activity no longer holds any of these views.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class SelectInstallActivity$$ViewBinder<T extends SelectInstallActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // The single local view is reused for every lookup. Each field takes the value view holds
    // straight after that field's own findRequiredView.
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is not
    // found. A layout missing any of these ids stops binding at that field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = finder.findRequiredView(source, R.id.llMenu, "field 'llMenu'");
    finder.castView(view, R.id.llMenu, "field 'llMenu'");
    target.llMenu = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    finder.castView(view, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    // The view behind this id must really be a SmartRefreshLayout, or this cast throws
    // ClassCastException; the same holds for every cast here.
    target.swipeContainer = (SmartRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.btnKnown, "field 'btnKnown'");
    finder.castView(view, R.id.btnKnown, "field 'btnKnown'");
    target.btnKnown = (TextView) view;
    view = finder.findRequiredView(source, R.id.llKnown, "field 'llKnown'");
    finder.castView(view, R.id.llKnown, "field 'llKnown'");
    target.llKnown = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.btnCustom, "field 'btnCustom'");
    finder.castView(view, R.id.btnCustom, "field 'btnCustom'");
    target.btnCustom = (TextView) view;
    view = finder.findRequiredView(source, R.id.custom, "field 'custom'");
    finder.castView(view, R.id.custom, "field 'custom'");
    target.custom = (CustomEmptyView) view;
    view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
    finder.castView(view, R.id.llBottom, "field 'llBottom'");
    target.llBottom = (LinearLayout) view;
  }

  /**
   * Nulls exactly the fields that bind set. Afterwards the activity's getters, such as
   * getRecycler, return null.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.llMenu = null;
    target.scrollView = null;
    target.recycler = null;
    target.swipeContainer = null;
    target.btnKnown = null;
    target.llKnown = null;
    target.btnCustom = null;
    target.custom = null;
    target.llBottom = null;
  }
}
