/*
 * Binds twenty views of the confirm-order layout to the matching fields of
 * ConfirmOrderPurchaseActivity and later clears them. bind looks up each view by resource id in
 * the source object, checks its type and assigns it to the field. unbind sets the same twenty
 * fields back to null, so the activity stops holding those views. Every field the activity reads
 * must be bound in bind and cleared in unbind.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * The type parameter accepts the activity or a subclass, so one binder serves both, and it can
 * write the activity's package-private fields directly.
 */
public class ConfirmOrderPurchaseActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderPurchaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup. It holds each found view only until that view is cast
    // onto its field.
    View view;
    // The quoted field description is what ButterKnife puts in its error message when the id is
    // missing from the layout or the view has another type.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The plain Java cast does the assignment, after castView on the line above has already
    // checked the type.
    target.toolbar = (MyToolbar) view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.recycleService, "field 'recycleService'");
    finder.castView(view, R.id.recycleService, "field 'recycleService'");
    target.recycleService = (RecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.rlInstallOpt, "field 'rlInstallOpt'");
    finder.castView(view, R.id.rlInstallOpt, "field 'rlInstallOpt'");
    target.rlInstallOpt = (RelativeLayout) view;
    view = (View) finder.findRequiredView(source, R.id.tvPriceDifference, "field 'tvPriceDifference'");
    finder.castView(view, R.id.tvPriceDifference, "field 'tvPriceDifference'");
    target.tvPriceDifference = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvStartingPrice, "field 'tvStartingPrice'");
    finder.castView(view, R.id.tvStartingPrice, "field 'tvStartingPrice'");
    target.tvStartingPrice = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.iivFavorable, "field 'iivFavorable'");
    finder.castView(view, R.id.iivFavorable, "field 'iivFavorable'");
    target.iivFavorable = (ItemInfoView) view;
    view = (View) finder.findRequiredView(source, R.id.etRemark, "field 'etRemark'");
    finder.castView(view, R.id.etRemark, "field 'etRemark'");
    target.etRemark = (EditText) view;
    view = (View) finder.findRequiredView(source, R.id.recycleRemark, "field 'recycleRemark'");
    finder.castView(view, R.id.recycleRemark, "field 'recycleRemark'");
    target.recycleRemark = (RecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.tvSubtotal, "field 'tvSubtotal'");
    finder.castView(view, R.id.tvSubtotal, "field 'tvSubtotal'");
    target.tvSubtotal = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvAmount, "field 'tvAmount'");
    finder.castView(view, R.id.tvAmount, "field 'tvAmount'");
    target.tvAmount = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvInstallTitle, "field 'tvInstallTitle'");
    finder.castView(view, R.id.tvInstallTitle, "field 'tvInstallTitle'");
    target.tvInstallTitle = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.llKnown, "field 'llKnown'");
    finder.castView(view, R.id.llKnown, "field 'llKnown'");
    target.llKnown = (LinearLayout) view;
    // btnConfirm is cast to the com.rey.material Button imported above, not android.widget.Button.
    // The layout must use that widget class.
    view = (View) finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm'");
    finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    target.btnConfirm = (Button) view;
    view = (View) finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
    finder.castView(view, R.id.llParent, "field 'llParent'");
    target.llParent = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.llPriceDifference, "field 'llPriceDifference'");
    finder.castView(view, R.id.llPriceDifference, "field 'llPriceDifference'");
    target.llPriceDifference = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.llBottomTip, "field 'llBottomTip'");
    finder.castView(view, R.id.llBottomTip, "field 'llBottomTip'");
    target.llBottomTip = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.llManager, "field 'llManager'");
    finder.castView(view, R.id.llManager, "field 'llManager'");
    target.llManager = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.llCustomer, "field 'llCustomer'");
    finder.castView(view, R.id.llCustomer, "field 'llCustomer'");
    target.llCustomer = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.llShipping, "field 'llShipping'");
    finder.castView(view, R.id.llShipping, "field 'llShipping'");
    target.llShipping = (LinearLayout) view;
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.recycleService = null;
    target.rlInstallOpt = null;
    target.tvPriceDifference = null;
    target.tvStartingPrice = null;
    target.iivFavorable = null;
    target.etRemark = null;
    target.recycleRemark = null;
    target.tvSubtotal = null;
    target.tvAmount = null;
    target.tvInstallTitle = null;
    target.llKnown = null;
    target.btnConfirm = null;
    target.llParent = null;
    target.llPriceDifference = null;
    target.llBottomTip = null;
    target.llManager = null;
    target.llCustomer = null;
    target.llShipping = null;
  }
}
