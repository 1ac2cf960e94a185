/*
 * Binds the views of the store order detail screen to fields of the activity and clears them
 * again. Each view is looked up by its resource id in the given source and cast to its field's
 * type. bind and unbind cover the same sixteen fields, so a view added to one method must be added
 * to the other as well.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * T is bounded by OrderDetailStoreActivity so this binder can assign the activity's
 * package-private fields directly.
 */
public class OrderDetailStoreActivity$$ViewBinder<T extends OrderDetailStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each step finds the view, passes it to castView with
    // the same field description, then stores it with a plain cast.
    View view;
    // findRequiredView fails the whole bind when the id is absent, and the quoted field name is
    // part of that failure message. A layout missing any of these ids therefore cannot open this
    // screen.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    finder.castView(view, R.id.tvState, "field 'tvState'");
    target.tvState = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvCreateDate, "field 'tvCreateDate'");
    finder.castView(view, R.id.tvCreateDate, "field 'tvCreateDate'");
    target.tvCreateDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.llState, "field 'llState'");
    finder.castView(view, R.id.llState, "field 'llState'");
    target.llState = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = (TextView) view;
    // The RecyclerView is bound bare; the activity sets its layout manager and adapter later in
    // init.
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.iivCountAmount, "field 'iivCountAmount'");
    finder.castView(view, R.id.iivCountAmount, "field 'iivCountAmount'");
    target.iivCountAmount = (ItemInfoView) view;
    view = finder.findRequiredView(source, R.id.iivPercent, "field 'iivPercent'");
    finder.castView(view, R.id.iivPercent, "field 'iivPercent'");
    target.iivPercent = (ItemInfoView) view;
    view = finder.findRequiredView(source, R.id.iivOrderCommission, "field 'iivOrderCommission'");
    finder.castView(view, R.id.iivOrderCommission, "field 'iivOrderCommission'");
    target.iivOrderCommission = (ItemInfoView) view;
    view = finder.findRequiredView(source, R.id.iivOrderNo, "field 'iivOrderNo'");
    finder.castView(view, R.id.iivOrderNo, "field 'iivOrderNo'");
    target.iivOrderNo = (ItemInfoView) view;
    view = finder.findRequiredView(source, R.id.iivOrderDate, "field 'iivOrderDate'");
    finder.castView(view, R.id.iivOrderDate, "field 'iivOrderDate'");
    target.iivOrderDate = (ItemInfoView) view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    finder.castView(view, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.btnPay, "field 'btnPay'");
    finder.castView(view, R.id.btnPay, "field 'btnPay'");
    target.btnPay = (TextView) view;
    // This must be a SmartRefreshLayout, because the activity starts every load through its
    // autoRefresh and refresh callback.
    view = finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = (SmartRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
    finder.castView(view, R.id.llParent, "field 'llParent'");
    target.llParent = (LinearLayout) view;
  }

  /**
   * Nulls each field set in bind, so the activity keeps no view references after unbinding.
   * Activity code that can still run afterwards, such as its scroll listener, must handle these
   * nulls, as that listener's check on swipeContainer does.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.tvState = null;
    target.tvCreateDate = null;
    target.llState = null;
    target.tvPhone = null;
    target.recycler = null;
    target.iivCountAmount = null;
    target.iivPercent = null;
    target.iivOrderCommission = null;
    target.iivOrderNo = null;
    target.iivOrderDate = null;
    target.scrollView = null;
    target.btnPay = null;
    target.swipeContainer = null;
    target.llParent = null;
  }
}
