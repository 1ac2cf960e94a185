/*
 * Connects OrderDetailActivity's view fields to the inflated layout. bind looks up each of the
 * fourteen resource ids in source through the ButterKnife finder, casts each view and stores it in
 * the matching field of target. unbind sets the same fields back to null. Because the fields are
 * assigned directly, they must stay non-private in the activity.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView call fails with an exception
    // that carries the quoted field description when the id is missing from source. A layout that
    // lacks any of these ids therefore stops binding at that point and leaves the later fields
    // unset.
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The explicit cast is what ties each id to its field type. If the layout declares this id
    // with another view class, the assignment throws ClassCastException.
    target.toolbar = (MyToolbar) view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.tvRemark, "field 'tvRemark'");
    finder.castView(view, R.id.tvRemark, "field 'tvRemark'");
    target.tvRemark = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.llHeader, "field 'llHeader'");
    finder.castView(view, R.id.llHeader, "field 'llHeader'");
    // initHeader later looks up its inner value and title views inside this container, so this
    // field must be set before that method runs.
    target.llHeader = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.btnAddSincere, "field 'btnAddSincere'");
    finder.castView(view, R.id.btnAddSincere, "field 'btnAddSincere'");
    target.btnAddSincere = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.rvPaymentInfo, "field 'rvPaymentInfo'");
    finder.castView(view, R.id.rvPaymentInfo, "field 'rvPaymentInfo'");
    target.rvPaymentInfo = (RecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.btnSwap, "field 'btnSwap'");
    finder.castView(view, R.id.btnSwap, "field 'btnSwap'");
    target.btnSwap = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.llPriceInfo, "field 'llPriceInfo'");
    finder.castView(view, R.id.llPriceInfo, "field 'llPriceInfo'");
    target.llPriceInfo = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.tvOrderAmount, "field 'tvOrderAmount'");
    finder.castView(view, R.id.tvOrderAmount, "field 'tvOrderAmount'");
    target.tvOrderAmount = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvRealMoney, "field 'tvRealMoney'");
    finder.castView(view, R.id.tvRealMoney, "field 'tvRealMoney'");
    target.tvRealMoney = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.ivCompleteOff, "field 'ivCompleteOff'");
    finder.castView(view, R.id.ivCompleteOff, "field 'ivCompleteOff'");
    target.ivCompleteOff = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
    finder.castView(view, R.id.llBottom, "field 'llBottom'");
    target.llBottom = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.flParent, "field 'flParent'");
    finder.castView(view, R.id.flParent, "field 'flParent'");
    target.flParent = (FrameLayout) view;
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind set, in the same order, so the activity stops holding its
    // views. The header value views that the activity looks up itself are left untouched.
    target.toolbar = null;
    target.llBar = null;
    target.recycler = null;
    target.tvRemark = null;
    target.llHeader = null;
    target.btnAddSincere = null;
    target.rvPaymentInfo = null;
    target.btnSwap = null;
    target.llPriceInfo = null;
    target.tvOrderAmount = null;
    target.tvRealMoney = null;
    target.ivCompleteOff = null;
    target.llBottom = null;
    target.flParent = null;
  }
}
