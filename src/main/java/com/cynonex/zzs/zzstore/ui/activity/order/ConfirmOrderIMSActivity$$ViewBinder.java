/*
 * Connects the view fields of ConfirmOrderIMSActivity to the views of its layout through
 * ButterKnife's ViewBinder contract. bind looks up each of 24 ids in source with the supplied
 * Finder, passes the view to castView with the same id and a field description, and assigns it to
 * the matching field on target. unbind sets the same 24 fields back to null. Both methods must
 * list the same fields as the activity's @Bind declarations, so adding or removing a bound view
 * means changing both methods along with the activity.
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
 * T is bounded by ConfirmOrderIMSActivity, and this class sits in the same package, so bind and
 * unbind can write the activity's package-private fields directly.
 */
public class ConfirmOrderIMSActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderIMSActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each result is stored in its field before the
        // next id is looked up.
        View view;
        // findRequiredView is ButterKnife's lookup for views that must exist; the quoted field
        // name goes into the error raised when the id is absent from source.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // The return value of castView is discarded; the explicit cast on the next line does the
        // assignment, so the field type and the layout's view type must agree.
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (MyToolbar) view;
        view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout) view;
        view = (View) finder.findRequiredView(source, R.id.iivClientName, "field 'iivClientName'");
        finder.castView(view, R.id.iivClientName, "field 'iivClientName'");
        target.iivClientName = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivPhone, "field 'iivPhone'");
        finder.castView(view, R.id.iivPhone, "field 'iivPhone'");
        target.iivPhone = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivAddress, "field 'iivAddress'");
        finder.castView(view, R.id.iivAddress, "field 'iivAddress'");
        target.iivAddress = (ItemInfoView) view;
        // Only the reference is stored here; the activity gives this list its layout manager and
        // adapter in init.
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
        view = (View) finder.findRequiredView(source, R.id.iivCreateBy, "field 'iivCreateBy'");
        finder.castView(view, R.id.iivCreateBy, "field 'iivCreateBy'");
        target.iivCreateBy = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.etRemark, "field 'etRemark'");
        finder.castView(view, R.id.etRemark, "field 'etRemark'");
        target.etRemark = (EditText) view;
        // The remark image grid, set to three items per row by the activity.
        view = (View) finder.findRequiredView(source, R.id.recycleRemark, "field 'recycleRemark'");
        finder.castView(view, R.id.recycleRemark, "field 'recycleRemark'");
        target.recycleRemark = (RecyclerView) view;
        view = (View) finder.findRequiredView(source, R.id.tvProjectNum, "field 'tvProjectNum'");
        finder.castView(view, R.id.tvProjectNum, "field 'tvProjectNum'");
        target.tvProjectNum = (TextView) view;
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
        // Per the imports, the cast is to the com.rey.material Button, not android.widget.Button,
        // so the layout must use that widget for this id.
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
        // The activity later adds a separately inflated shipping-address view into this container.
        view = (View) finder.findRequiredView(source, R.id.llShipping, "field 'llShipping'");
        finder.castView(view, R.id.llShipping, "field 'llShipping'");
        target.llShipping = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.llBar = null;
        target.iivClientName = null;
        target.iivPhone = null;
        target.iivAddress = null;
        target.recycleService = null;
        target.rlInstallOpt = null;
        target.tvPriceDifference = null;
        target.tvStartingPrice = null;
        target.iivFavorable = null;
        target.iivCreateBy = null;
        target.etRemark = null;
        target.recycleRemark = null;
        target.tvProjectNum = null;
        target.tvSubtotal = null;
        target.tvAmount = null;
        target.tvInstallTitle = null;
        target.llKnown = null;
        target.btnConfirm = null;
        target.llParent = null;
        target.llPriceDifference = null;
        target.llBottomTip = null;
        target.llManager = null;
        target.llShipping = null;
    }
}
