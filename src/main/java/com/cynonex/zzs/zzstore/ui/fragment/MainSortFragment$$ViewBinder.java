/*
 * Binds MainSortFragment's seven view fields to views in the inflated layout. bind looks up each
 * id in the source through the Finder, checks it with castView and casts it into the matching
 * field. unbind clears the same seven fields, so the fragment stops referencing the views. bind
 * needs a layout that contains every listed id.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class MainSortFragment$$ViewBinder<T extends MainSortFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the layout, and the description string names
    // the field in that error.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar)view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout)view;
    view = (View) finder.findRequiredView(source, R.id.llMenu, "field 'llMenu'");
    finder.castView(view, R.id.llMenu, "field 'llMenu'");
    target.llMenu = (LinearLayout)view;
    view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    finder.castView(view, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView)view;
    view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView)view;
    view = (View) finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = (SmartRefreshLayout)view;
    view = (View) finder.findRequiredView(source, R.id.custom, "field 'custom'");
    finder.castView(view, R.id.custom, "field 'custom'");
    target.custom = (CustomEmptyView)view;
  }

  @Override 
  public void unbind(T target) {
    // Clears every field that bind set, so a discarded view hierarchy is no longer reachable
    // through the fragment.
    target.toolbar = null;
    target.llBar = null;
    target.llMenu = null;
    target.scrollView = null;
    target.recycler = null;
    target.swipeContainer = null;
    target.custom = null;
  }
}
