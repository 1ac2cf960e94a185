/*
 * Connects MallStaffStoreFragment's view fields to the views of an inflated layout and releases
 * them again. bind looks up each of eighteen ids in source, checks the view's type and stores it
 * in the matching field of target. unbind sets the same eighteen fields back to null. bind must
 * run before the fragment touches any of these fields, and after unbind they read null.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

/**
 * The type bound lets one binder serve MallStaffStoreFragment and its subclasses. Because it
 * writes the fields directly, they must stay non-private and this class must stay in the same
 * package as the fragment.
 */
public class MallStaffStoreFragment$$ViewBinder<T extends MallStaffStoreFragment>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Every field goes through the same three steps. findRequiredView fails if source has no view
   * with that id. castView checks the view against the field's type. The explicit cast then stores
   * it. The quoted string names the field in ButterKnife's error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
    View view;
    // Lookups run in field order, so a missing id stops bind at that field and leaves every later
    // field unassigned.
    view = (View) finder.findRequiredView(source, R.id.tvLook, "field 'tvLook'");
      finder.castView(view, R.id.tvLook, "field 'tvLook'");
    target.tvLook=(TextView)view;
    view = (View) finder.findRequiredView(source, R.id.tvShareCount, "field 'tvShareCount'");
      finder.castView(view, R.id.tvShareCount, "field 'tvShareCount'");
    target.tvShareCount=(TextView)view;
    view = (View) finder.findRequiredView(source, R.id.tvCustomerPre, "field 'tvCustomerPre'");
      finder.castView(view, R.id.tvCustomerPre, "field 'tvCustomerPre'");
    target.tvCustomerPre=(TextView)view;
    view = (View) finder.findRequiredView(source, R.id.tvCustomerClick, "field 'tvCustomerClick'");
      finder.castView(view, R.id.tvCustomerClick, "field 'tvCustomerClick'");
    target.tvCustomerClick=(TextView)view;
    view = (View) finder.findRequiredView(source, R.id.tvOrderAmount, "field 'tvOrderAmount'");
      finder.castView(view, R.id.tvOrderAmount, "field 'tvOrderAmount'");
    target.tvOrderAmount=(TextView)view;
    view = (View) finder.findRequiredView(source, R.id.tvOrderNum, "field 'tvOrderNum'");
      finder.castView(view, R.id.tvOrderNum, "field 'tvOrderNum'");
    target.tvOrderNum=(TextView)view;
    view = (View) finder.findRequiredView(source, R.id.tvStoreOrderAmount, "field 'tvStoreOrderAmount'");
      finder.castView(view, R.id.tvStoreOrderAmount, "field 'tvStoreOrderAmount'");
    target.tvStoreOrderAmount=(TextView)view;
    view = (View) finder.findRequiredView(source, R.id.tvStoreOrderNum, "field 'tvStoreOrderNum'");
      finder.castView(view, R.id.tvStoreOrderNum, "field 'tvStoreOrderNum'");
    target.tvStoreOrderNum=(TextView)view;
    // These four info views are bound like the data views, but the fragment only uses them as
    // click targets that open explanation dialogs.
    view = (View) finder.findRequiredView(source, R.id.tvStoreInfo, "field 'tvStoreInfo'");
      finder.castView(view, R.id.tvStoreInfo, "field 'tvStoreInfo'");
    target.tvStoreInfo=(TextView)view;
    view = (View) finder.findRequiredView(source, R.id.tvOrderInfo, "field 'tvOrderInfo'");
      finder.castView(view, R.id.tvOrderInfo, "field 'tvOrderInfo'");
    target.tvOrderInfo=(TextView)view;
    view = (View) finder.findRequiredView(source, R.id.tvStoreOrderInfo, "field 'tvStoreOrderInfo'");
      finder.castView(view, R.id.tvStoreOrderInfo, "field 'tvStoreOrderInfo'");
    target.tvStoreOrderInfo=(TextView)view;
    view = (View) finder.findRequiredView(source, R.id.tvLookInfo, "field 'tvLookInfo'");
      finder.castView(view, R.id.tvLookInfo, "field 'tvLookInfo'");
    target.tvLookInfo=(TextView)view;
    // The four period tabs bound from here are restyled together by the fragment's switchDate.
    // tvDate is cleared by search and shows a custom range label.
    view = (View) finder.findRequiredView(source, R.id.tvToday, "field 'tvToday'");
      finder.castView(view, R.id.tvToday, "field 'tvToday'");
    target.tvToday=(TextView)view;
    view = (View) finder.findRequiredView(source, R.id.tvYesterday, "field 'tvYesterday'");
      finder.castView(view, R.id.tvYesterday, "field 'tvYesterday'");
    target.tvYesterday=(TextView)view;
    view = (View) finder.findRequiredView(source, R.id.tvWeek, "field 'tvWeek'");
      finder.castView(view, R.id.tvWeek, "field 'tvWeek'");
    target.tvWeek=(TextView)view;
    view = (View) finder.findRequiredView(source, R.id.tvMonth, "field 'tvMonth'");
      finder.castView(view, R.id.tvMonth, "field 'tvMonth'");
    target.tvMonth=(TextView)view;
    view = (View) finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
      finder.castView(view, R.id.tvDate, "field 'tvDate'");
    target.tvDate=(TextView)view;
    // llContent is the only layout field; the fragment uses it as the anchor view when it shows
    // its date popup.
    view = (View) finder.findRequiredView(source, R.id.llContent, "field 'llContent'");
      finder.castView(view, R.id.llContent, "field 'llContent'");
    target.llContent=(LinearLayout)view;
  }

  /**
   * Clears every field that bind assigned, so the fragment keeps no references into a destroyed
   * layout; any access after this reads null.
   */
  @Override
  public void unbind(final T target) {
    target.tvLook=null;
    target.tvShareCount=null;
    target.tvCustomerPre=null;
    target.tvCustomerClick=null;
    target.tvOrderAmount=null;
    target.tvOrderNum=null;
    target.tvStoreOrderAmount=null;
    target.tvStoreOrderNum=null;
    target.tvStoreInfo=null;
    target.tvOrderInfo=null;
    target.tvStoreOrderInfo=null;
    target.tvLookInfo=null;
    target.tvToday=null;
    target.tvYesterday=null;
    target.tvWeek=null;
    target.tvMonth=null;
    target.tvDate=null;
    target.llContent=null;
  }
}
