/*
 * Connects the coupon detail screen's view fields to views in a source using ButterKnife's Finder,
 * and clears them again. bind looks up each required view by id and assigns it to the matching
 * package-private field of the target activity. unbind sets the same fields back to null so the
 * activity stops holding the views. bind must run before the activity touches any of these fields,
 * and every field set in bind is cleared in unbind.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * The type parameter lets the same binder fill a CouponDetailActivity or any subclass of it.
 */
public class CouponDetailActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.account.CouponDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is stored into its field before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws when the source has no view with the id, and the quoted field name
    // goes into that error message. The plain cast after castView throws ClassCastException if the
    // layout holds a view of another type, for example a non-ItemInfoView under iivCouponName.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = finder.findRequiredView(source, R.id.iivCommodityRange, "field 'iivCommodityRange'");
    finder.castView(view, R.id.iivCommodityRange, "field 'iivCommodityRange'");
    target.iivCommodityRange = (ItemInfoView) view;
    view = finder.findRequiredView(source, R.id.iivCouponName, "field 'iivCouponName'");
    finder.castView(view, R.id.iivCouponName, "field 'iivCouponName'");
    target.iivCouponName = (ItemInfoView) view;
    view = finder.findRequiredView(source, R.id.iivStartDate, "field 'iivStartDate'");
    finder.castView(view, R.id.iivStartDate, "field 'iivStartDate'");
    target.iivStartDate = (ItemInfoView) view;
    view = finder.findRequiredView(source, R.id.iivEndDate, "field 'iivEndDate'");
    finder.castView(view, R.id.iivEndDate, "field 'iivEndDate'");
    target.iivEndDate = (ItemInfoView) view;
    view = finder.findRequiredView(source, R.id.iivCondition, "field 'iivCondition'");
    finder.castView(view, R.id.iivCondition, "field 'iivCondition'");
    target.iivCondition = (ItemInfoView) view;
    view = finder.findRequiredView(source, R.id.iivConditionContent, "field 'iivConditionContent'");
    finder.castView(view, R.id.iivConditionContent, "field 'iivConditionContent'");
    target.iivConditionContent = (ItemInfoView) view;
    view = finder.findRequiredView(source, R.id.iivConditionDesc, "field 'iivConditionDesc'");
    finder.castView(view, R.id.iivConditionDesc, "field 'iivConditionDesc'");
    target.iivConditionDesc = (ItemInfoView) view;
    view = finder.findRequiredView(source, R.id.llCommodityTag, "field 'llCommodityTag'");
    finder.castView(view, R.id.llCommodityTag, "field 'llCommodityTag'");
    target.llCommodityTag = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tvComplete, "field 'tvComplete'");
    finder.castView(view, R.id.tvComplete, "field 'tvComplete'");
    target.tvComplete = (TextView) view;
    view = finder.findRequiredView(source, R.id.iivLimit, "field 'iivLimit'");
    finder.castView(view, R.id.iivLimit, "field 'iivLimit'");
    target.iivLimit = (ItemInfoView) view;
    view = finder.findRequiredView(source, R.id.iivCouponNum, "field 'iivCouponNum'");
    finder.castView(view, R.id.iivCouponNum, "field 'iivCouponNum'");
    target.iivCouponNum = (ItemInfoView) view;
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.iivCommodityRange = null;
    target.iivCouponName = null;
    target.iivStartDate = null;
    target.iivEndDate = null;
    target.iivCondition = null;
    target.iivConditionContent = null;
    target.iivConditionDesc = null;
    target.llCommodityTag = null;
    target.recycler = null;
    target.tvComplete = null;
    target.iivLimit = null;
    target.iivCouponNum = null;
  }
}
