package com.cynonex.zzs.zzstore.ui.activity.order;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import b.l;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class OrderDetailStoreActivity$$ViewBinder<T extends OrderDetailStoreActivity> implements l.b_2<T> {
  @Override
  public void bind(final l.a_2 finder, final T target, Object source) {
    // Each field follows the same three steps: finder.b, then finder.a with the same id and the
    // field's description, then a cast. The cast throws ClassCastException if the layout's view
    // type does not match the declared field type.
    View view;
    view = finder.b(source, R.id.toolbar, "field 'toolbar'");
    finder.a(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = finder.b(source, R.id.llBar, "field 'llBar'");
    finder.a(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = finder.b(source, R.id.tvState, "field 'tvState'");
    finder.a(view, R.id.tvState, "field 'tvState'");
    target.tvState = (TextView) view;
    view = finder.b(source, R.id.tvCreateDate, "field 'tvCreateDate'");
    finder.a(view, R.id.tvCreateDate, "field 'tvCreateDate'");
    target.tvCreateDate = (TextView) view;
    view = finder.b(source, R.id.llState, "field 'llState'");
    finder.a(view, R.id.llState, "field 'llState'");
    target.llState = (LinearLayout) view;
    view = finder.b(source, R.id.tvPhone, "field 'tvPhone'");
    finder.a(view, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = (TextView) view;
    view = finder.b(source, R.id.recycler, "field 'recycler'");
    finder.a(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
    view = finder.b(source, R.id.iivCountAmount, "field 'iivCountAmount'");
    finder.a(view, R.id.iivCountAmount, "field 'iivCountAmount'");
    target.iivCountAmount = (ItemInfoView) view;
    view = finder.b(source, R.id.iivPercent, "field 'iivPercent'");
    finder.a(view, R.id.iivPercent, "field 'iivPercent'");
    target.iivPercent = (ItemInfoView) view;
    view = finder.b(source, R.id.iivOrderCommission, "field 'iivOrderCommission'");
    finder.a(view, R.id.iivOrderCommission, "field 'iivOrderCommission'");
    target.iivOrderCommission = (ItemInfoView) view;
    view = finder.b(source, R.id.iivOrderNo, "field 'iivOrderNo'");
    finder.a(view, R.id.iivOrderNo, "field 'iivOrderNo'");
    target.iivOrderNo = (ItemInfoView) view;
    view = finder.b(source, R.id.iivOrderDate, "field 'iivOrderDate'");
    finder.a(view, R.id.iivOrderDate, "field 'iivOrderDate'");
    target.iivOrderDate = (ItemInfoView) view;
    view = finder.b(source, R.id.scrollView, "field 'scrollView'");
    finder.a(view, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView) view;
    view = finder.b(source, R.id.btnPay, "field 'btnPay'");
    finder.a(view, R.id.btnPay, "field 'btnPay'");
    target.btnPay = (TextView) view;
    view = finder.b(source, R.id.swipeContainer, "field 'swipeContainer'");
    finder.a(view, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = (SmartRefreshLayout) view;
    view = finder.b(source, R.id.llParent, "field 'llParent'");
    finder.a(view, R.id.llParent, "field 'llParent'");
    target.llParent = (LinearLayout) view;
  }

  /**
   * Nulls every field bound above. Code that touches these views from callbacks must allow for
   * null afterwards.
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
