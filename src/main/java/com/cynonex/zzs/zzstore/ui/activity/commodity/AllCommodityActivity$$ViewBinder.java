/*
 * Binds the ten views of the all-commodities layout into the fields of AllCommodityActivity, and
 * clears them again. bind repeats one step per view: findRequiredView looks the id up on source,
 * castView checks the type named by the field, and the cast result is stored on target. unbind
 * nulls the same ten fields. AllCommodityActivity then hands several of these views to its
 * presenter through its getters, so they are usable only after bind and before unbind.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.NavBarView;

public class AllCommodityActivity$$ViewBinder<T extends AllCommodityActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The string passed with each id names the field in any error raised when a required view is
   * missing or cannot be cast.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;

    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;

    view = finder.findRequiredView(source, R.id.navBarView, "field 'navBarView'");
    finder.castView(view, R.id.navBarView, "field 'navBarView'");
    target.navBarView = (NavBarView) view;

    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;

    view = finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    // The refresh layout's field type is SmartRefreshLayout, so the layout must use that class at
    // this id or the cast check fails.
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

    view = finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
    finder.castView(view, R.id.llParent, "field 'llParent'");
    target.llParent = (LinearLayout) view;

    view = finder.findRequiredView(source, R.id.custom, "field 'custom'");
    finder.castView(view, R.id.custom, "field 'custom'");
    // The empty-state view is bound like the others even though it is often hidden; it must still
    // exist in the layout.
    target.custom = (CustomEmptyView) view;
  }

  /**
   * Nulls every field that bind set, in the same order, so the activity no longer holds any of
   * these views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.navBarView = null;
    target.recycler = null;
    target.swipeContainer = null;
    target.btnKnown = null;
    target.llKnown = null;
    target.btnCustom = null;
    target.llParent = null;
    target.custom = null;
  }
}
