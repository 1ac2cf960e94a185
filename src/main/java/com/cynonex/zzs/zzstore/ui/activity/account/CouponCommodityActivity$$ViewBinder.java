/*
 * Connects each view field of CouponCommodityActivity to the view with the matching id in its
 * inflated layout, and disconnects them again. bind looks up every id as a required view through
 * the Finder. ButterKnife fails that lookup with the given field description if the layout lacks
 * the id. bind then casts the view to the field's declared type and stores it. unbind sets the
 * same fields back to null, so the activity stops holding the views. bind must run before the
 * activity touches any of these fields, and after unbind every one of them is null again.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CouponCommodityActivity$$ViewBinder<T extends CouponCommodityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single local is reused for every lookup, so each field is assigned before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // The result of castView is discarded; the assignment on the next line does its own cast, so
    // the layout view's class must match the field's declared type.
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The toolbar is the app's MyToolbar, which the activity later passes to initWhiteToolBar.
    target.toolbar = (com.cynonex.zzs.zzstore.widget.view.MyToolbar)view;
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (android.support.design.widget.AppBarLayout)view;
    view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    finder.castView(view, R.id.etSearch, "field 'etSearch'");
    target.etSearch = (android.widget.EditText)view;
    view = finder.findRequiredView(source, R.id.btnSearch, "field 'btnSearch'");
    finder.castView(view, R.id.btnSearch, "field 'btnSearch'");
    target.btnSearch = (android.widget.TextView)view;
    view = finder.findRequiredView(source, R.id.flCategory, "field 'flCategory'");
    finder.castView(view, R.id.flCategory, "field 'flCategory'");
    target.flCategory = (android.widget.FrameLayout)view;
    view = finder.findRequiredView(source, R.id.flPrice, "field 'flPrice'");
    finder.castView(view, R.id.flPrice, "field 'flPrice'");
    target.flPrice = (android.widget.FrameLayout)view;
    view = finder.findRequiredView(source, R.id.flDate, "field 'flDate'");
    finder.castView(view, R.id.flDate, "field 'flDate'");
    target.flDate = (android.widget.FrameLayout)view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (android.support.v7.widget.RecyclerView)view;
    view = finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    // This SmartRefreshLayout owns pull-to-refresh and load-more for the product list, and the
    // activity triggers reloads through its autoRefresh.
    target.swipeContainer = (com.scwang.smartrefresh.layout.SmartRefreshLayout)view;
    view = finder.findRequiredView(source, R.id.custom, "field 'custom'");
    finder.castView(view, R.id.custom, "field 'custom'");
    target.custom = (com.cynonex.zzs.zzstore.widget.view.CustomEmptyView)view;
    view = finder.findRequiredView(source, R.id.btnComplete, "field 'btnComplete'");
    finder.castView(view, R.id.btnComplete, "field 'btnComplete'");
    target.btnComplete = (android.widget.TextView)view;
    view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
    finder.castView(view, R.id.llBottom, "field 'llBottom'");
    target.llBottom = (android.widget.LinearLayout)view;
    view = finder.findRequiredView(source, R.id.recyclerFilter, "field 'recyclerFilter'");
    finder.castView(view, R.id.recyclerFilter, "field 'recyclerFilter'");
    target.recyclerFilter = (android.support.v7.widget.RecyclerView)view;
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'");
    finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    // btnCancel and btnConfirm use the rey material Button class, not android.widget.Button,
    // matching their declarations in the activity.
    target.btnCancel = (com.rey.material.widget.Button)view;
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm'");
    finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    target.btnConfirm = (com.rey.material.widget.Button)view;
    view = finder.findRequiredView(source, R.id.llFilter, "field 'llFilter'");
    finder.castView(view, R.id.llFilter, "field 'llFilter'");
    target.llFilter = (android.widget.LinearLayout)view;
    view = finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
    finder.castView(view, R.id.drawerLayout, "field 'drawerLayout'");
    // The activity opens and closes the llFilter panel through this DrawerLayout, so both lookups
    // must succeed for the category filter to work.
    target.drawerLayout = (android.support.v4.widget.DrawerLayout)view;
    view = finder.findRequiredView(source, R.id.tvCategory, "field 'tvCategory'");
    finder.castView(view, R.id.tvCategory, "field 'tvCategory'");
    target.tvCategory = (android.widget.TextView)view;
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (android.widget.TextView)view;
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    finder.castView(view, R.id.tvDate, "field 'tvDate'");
    target.tvDate = (android.widget.TextView)view;
    // tvChoose shows the selection counter and opens the chosen-products window when clicked.
    view = finder.findRequiredView(source, R.id.tvChoose, "field 'tvChoose'");
    finder.castView(view, R.id.tvChoose, "field 'tvChoose'");
    target.tvChoose = (android.widget.TextView)view;
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.etSearch = null;
    target.btnSearch = null;
    target.flCategory = null;
    target.flPrice = null;
    target.flDate = null;
    target.recycler = null;
    target.swipeContainer = null;
    target.custom = null;
    target.btnComplete = null;
    target.llBottom = null;
    target.recyclerFilter = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.llFilter = null;
    target.drawerLayout = null;
    target.tvCategory = null;
    target.tvPrice = null;
    target.tvDate = null;
    target.tvChoose = null;
  }
}
