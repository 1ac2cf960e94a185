/*
 * Binds the six views of the legumes balance screen onto MyLegumesActivity by id. Each lookup must
 * succeed and is cast to the field's type, including the custom ItemInfoView for the recharge row.
 * unbind nulls the same six fields, so the activity's getters return null afterwards.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;

public class MyLegumesActivity$$ViewBinder<T extends MyLegumesActivity> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    android.view.View view1;
    // findRequiredView stops binding with an error naming the field if the layout has no view with
    // this id.
    view =  (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    view1 = view;
    finder.castView(view1, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view1;
    view =  (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    view1 = view;
    finder.castView(view1, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view1;
    view =  (View) finder.findRequiredView(source, R.id.tvInfo, "field 'tvInfo'");
    view1 = view;
    finder.castView(view1, R.id.tvInfo, "field 'tvInfo'");
    target.tvInfo = (TextView) view1;
    view =  (View) finder.findRequiredView(source, R.id.tvAmount, "field 'tvAmount'");
    view1 = view;
    finder.castView(view1, R.id.tvAmount, "field 'tvAmount'");
    target.tvAmount = (TextView) view1;
    view =  (View) finder.findRequiredView(source, R.id.iivRecharge, "field 'iivRecharge'");
    view1 = view;
    finder.castView(view1, R.id.iivRecharge, "field 'iivRecharge'");
    // The cast works only if the layout declares iivRecharge as ItemInfoView or a subclass;
    // otherwise it throws ClassCastException.
    target.iivRecharge = (ItemInfoView) view1;
    view =  (View) finder.findRequiredView(source, R.id.tvCouponInfo, "field 'tvCouponInfo'");
    view1 = view;
    finder.castView(view1, R.id.tvCouponInfo, "field 'tvCouponInfo'");
    target.tvCouponInfo = (TextView) view1;
  }

  @Override
  public void unbind(T target) {
    // Clears fields in the same order as bind; any field added there must also be cleared here.
    target.toolbar = null;
    target.llBar = null;
    target.tvInfo = null;
    target.tvAmount = null;
    target.iivRecharge = null;
    target.tvCouponInfo = null;
  }

}
