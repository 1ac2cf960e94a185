/*
 * Wires the views of the coupon list screen into the fields of a CouponCustomerActivity and clears
 * them again. bind looks up each of 22 view ids in source through the ButterKnife Finder and casts
 * each found view to its field's type. unbind sets those same 22 fields back to null. bind needs
 * the layout holding these ids to be in place first, and the activity's view fields stay null
 * before bind and after unbind.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

/**
 * T is CouponCustomerActivity or a subclass, so the fields assigned below must stay declared there
 * with at least package access for this class to reach them.
 */
public class CouponCustomerActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.account.CouponCustomerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup, and each id goes through the same steps: find it, check it,
    // then assign it.
    View view;
    // findRequiredView throws an exception naming the field in the quoted text when source lacks
    // this id. A layout without the id therefore stops bind here instead of leaving toolbar null.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The plain cast throws ClassCastException if the layout puts a view that is not a MyToolbar
    // under this id. The same holds for every typed field below.
    target.toolbar = (com.cynonex.zzs.zzstore.widget.view.MyToolbar)(view);
    view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (android.support.design.widget.AppBarLayout)(view);
    view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (android.support.v7.widget.RecyclerView)(view);
    view = (View) finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = (com.scwang.smartrefresh.layout.SmartRefreshLayout)(view);
    view = (View) finder.findRequiredView(source, R.id.custom, "field 'custom'");
    finder.castView(view, R.id.custom, "field 'custom'");
    target.custom = (com.cynonex.zzs.zzstore.widget.view.CustomEmptyView)(view);
    view = (View) finder.findRequiredView(source, R.id.tvCreateCoupon, "field 'tvCreateCoupon'");
    finder.castView(view, R.id.tvCreateCoupon, "field 'tvCreateCoupon'");
    target.tvCreateCoupon = (android.widget.TextView)(view);
    view = (View) finder.findRequiredView(source, R.id.flState, "field 'flState'");
    finder.castView(view, R.id.flState, "field 'flState'");
    target.flState = (android.widget.FrameLayout)(view);
    view = (View) finder.findRequiredView(source, R.id.flDate, "field 'flDate'");
    finder.castView(view, R.id.flDate, "field 'flDate'");
    target.flDate = (android.widget.FrameLayout)(view);
    view = (View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    finder.castView(view, R.id.tvState, "field 'tvState'");
    target.tvState = (android.widget.TextView)(view);
    view = (View) finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    finder.castView(view, R.id.tvDate, "field 'tvDate'");
    target.tvDate = (android.widget.TextView)(view);
    view = (View) finder.findRequiredView(source, R.id.llTag, "field 'llTag'");
    finder.castView(view, R.id.llTag, "field 'llTag'");
    target.llTag = (android.widget.LinearLayout)(view);
    view = (View) finder.findRequiredView(source, R.id.tvStart, "field 'tvStart'");
    finder.castView(view, R.id.tvStart, "field 'tvStart'");
    target.tvStart = (android.widget.TextView)(view);
    view = (View) finder.findRequiredView(source, R.id.tvEnd, "field 'tvEnd'");
    finder.castView(view, R.id.tvEnd, "field 'tvEnd'");
    target.tvEnd = (android.widget.TextView)(view);
    view = (View) finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'");
    finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    target.btnCancel = (android.widget.TextView)(view);
    view = (View) finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm'");
    finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    target.btnConfirm = (android.widget.TextView)(view);
    view = (View) finder.findRequiredView(source, R.id.llCouponDate, "field 'llCouponDate'");
    finder.castView(view, R.id.llCouponDate, "field 'llCouponDate'");
    target.llCouponDate = (android.widget.LinearLayout)(view);
    view = (View) finder.findRequiredView(source, R.id.tvAll, "field 'tvAll'");
    finder.castView(view, R.id.tvAll, "field 'tvAll'");
    target.tvAll = (android.widget.TextView)(view);
    view = (View) finder.findRequiredView(source, R.id.tvUnUse, "field 'tvUnUse'");
    finder.castView(view, R.id.tvUnUse, "field 'tvUnUse'");
    target.tvUnUse = (android.widget.TextView)(view);
    view = (View) finder.findRequiredView(source, R.id.tvUse, "field 'tvUse'");
    finder.castView(view, R.id.tvUse, "field 'tvUse'");
    target.tvUse = (android.widget.TextView)(view);
    view = (View) finder.findRequiredView(source, R.id.llCouponState, "field 'llCouponState'");
    finder.castView(view, R.id.llCouponState, "field 'llCouponState'");
    target.llCouponState = (android.widget.LinearLayout)(view);
    view = (View) finder.findRequiredView(source, R.id.llTagDialog, "field 'llTagDialog'");
    finder.castView(view, R.id.llTagDialog, "field 'llTagDialog'");
    target.llTagDialog = (android.widget.LinearLayout)(view);
    // bgTagDialog is kept as a plain View, so it gets no castView step and any view type in the
    // layout is accepted.
    view = (View) finder.findRequiredView(source, R.id.bgTagDialog, "field 'bgTagDialog'");
    target.bgTagDialog = (View)(view);
  }

  @Override
  public void unbind(T target) {
    // Clears the same fields bind assigned, in the same order. Any change to the bound views has
    // to be made in both methods so that no view reference stays in the activity after unbind.
    target.toolbar = null;
    target.llBar = null;
    target.recycler = null;
    target.swipeContainer = null;
    target.custom = null;
    target.tvCreateCoupon = null;
    target.flState = null;
    target.flDate = null;
    target.tvState = null;
    target.tvDate = null;
    target.llTag = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.llCouponDate = null;
    target.tvAll = null;
    target.tvUnUse = null;
    target.tvUse = null;
    target.llCouponState = null;
    target.llTagDialog = null;
    target.bgTagDialog = null;
  }
}
