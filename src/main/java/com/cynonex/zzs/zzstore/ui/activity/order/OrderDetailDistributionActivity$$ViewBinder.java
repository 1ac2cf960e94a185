/*
 * Copies the views an OrderDetailDistributionActivity needs from its layout into the activity's
 * fields, and later clears them. bind looks up each id in the source through the ButterKnife
 * Finder, checks the view against the field's type, and assigns it to the target. unbind sets the
 * same 22 fields back to null. The activity's own code reads these fields, so none of them are
 * usable before bind or after unbind.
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
 * T is bounded by the activity class so bind can write its fields directly, which is why every
 * bound field there is package-visible rather than private.
 */
@SuppressWarnings("unchecked")
public class OrderDetailDistributionActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailDistributionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks any of these ids makes bind fail at once
   * instead of leaving a field null; the quoted field name in each call is the text used to
   * describe that failure.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source
  ) {
    // view is scratch storage reused by each lookup; only the final cast into a target field keeps
    // a reference.
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView checks that the view found for this id suits the field before the plain cast
    // narrows it to MyToolbar; the same two-step pattern repeats for each typed field below.
    view = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    // spilt is declared as a plain View, so the castView step is skipped and the result is stored
    // directly.
    target.spilt = (View) finder.findRequiredView(source, R.id.spilt, "field 'spilt'");
    view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    view = finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    view = finder.castView(view, R.id.tvState, "field 'tvState'");
    target.tvState = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvCreateDate, "field 'tvCreateDate'");
    view = finder.castView(view, R.id.tvCreateDate, "field 'tvCreateDate'");
    target.tvCreateDate = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.llState, "field 'llState'");
    view = finder.castView(view, R.id.llState, "field 'llState'");
    target.llState = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.tvSwitAddress, "field 'tvSwitAddress'");
    view = finder.castView(view, R.id.tvSwitAddress, "field 'tvSwitAddress'");
    target.tvSwitAddress = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.llShippingTitle, "field 'llShippingTitle'");
    view = finder.castView(view, R.id.llShippingTitle, "field 'llShippingTitle'");
    target.llShippingTitle = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.llShippingImage, "field 'llShippingImage'");
    view = finder.castView(view, R.id.llShippingImage, "field 'llShippingImage'");
    target.llShippingImage = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.iivContact, "field 'iivContact'");
    view = finder.castView(view, R.id.iivContact, "field 'iivContact'");
    target.iivContact = (ItemInfoView) view;
    view = (View) finder.findRequiredView(source, R.id.iivContactNumber, "field 'iivContactNumber'");
    view = finder.castView(view, R.id.iivContactNumber, "field 'iivContactNumber'");
    target.iivContactNumber = (ItemInfoView) view;
    view = (View) finder.findRequiredView(source, R.id.tvContactAddress, "field 'tvContactAddress'");
    view = finder.castView(view, R.id.tvContactAddress, "field 'tvContactAddress'");
    target.tvContactAddress = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.llShippingContent, "field 'llShippingContent'");
    view = finder.castView(view, R.id.llShippingContent, "field 'llShippingContent'");
    target.llShippingContent = (LinearLayout) view;
    // Only the view is bound here; the activity's init sets the layout manager and adapter on it
    // afterwards.
    view = (View) finder.findRequiredView(source, R.id.recycleService, "field 'recycleService'");
    view = finder.castView(view, R.id.recycleService, "field 'recycleService'");
    target.recycleService = (RecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.iivCountAmount, "field 'iivCountAmount'");
    view = finder.castView(view, R.id.iivCountAmount, "field 'iivCountAmount'");
    target.iivCountAmount = (ItemInfoView) view;
    view = (View) finder.findRequiredView(source, R.id.iivOrderCommission, "field 'iivOrderCommission'");
    view = finder.castView(view, R.id.iivOrderCommission, "field 'iivOrderCommission'");
    target.iivOrderCommission = (ItemInfoView) view;
    view = (View) finder.findRequiredView(source, R.id.iivOrderNo, "field 'iivOrderNo'");
    view = finder.castView(view, R.id.iivOrderNo, "field 'iivOrderNo'");
    target.iivOrderNo = (ItemInfoView) view;
    view = (View) finder.findRequiredView(source, R.id.iivOrderDate, "field 'iivOrderDate'");
    view = finder.castView(view, R.id.iivOrderDate, "field 'iivOrderDate'");
    target.iivOrderDate = (ItemInfoView) view;
    view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    view = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView) view;
    view = (View) finder.findRequiredView(source, R.id.btnPay, "field 'btnPay'");
    view = finder.castView(view, R.id.btnPay, "field 'btnPay'");
    target.btnPay = (TextView) view;
    // swipeContainer is the field the activity's scroll listener and WalletInfoEvent handler
    // touch, so its lifetime matters beyond this method.
    view = (View) finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    view = finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = (SmartRefreshLayout) view;
    // llParent must come from a layout that gives it a LayoutTransition, because init calls
    // getLayoutTransition() on it without a null check.
    view = (View) finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
    view = finder.castView(view, R.id.llParent, "field 'llParent'");
    target.llParent = (LinearLayout) view;
  }

  /**
   * Clears the same fields bind set, so that the activity holds no view references afterwards; any
   * callback that runs later sees nulls.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.spilt = null;
    target.llBar = null;
    target.tvState = null;
    target.tvCreateDate = null;
    target.llState = null;
    target.tvSwitAddress = null;
    target.llShippingTitle = null;
    target.llShippingImage = null;
    target.iivContact = null;
    target.iivContactNumber = null;
    target.tvContactAddress = null;
    target.llShippingContent = null;
    target.recycleService = null;
    target.iivCountAmount = null;
    target.iivOrderCommission = null;
    target.iivOrderNo = null;
    target.iivOrderDate = null;
    target.scrollView = null;
    target.btnPay = null;
    // Once this is null, the scroll listener in init skips its work through its null check, and
    // the bus handler's autoRefresh call fails inside its try block.
    target.swipeContainer = null;
    target.llParent = null;
  }
}
