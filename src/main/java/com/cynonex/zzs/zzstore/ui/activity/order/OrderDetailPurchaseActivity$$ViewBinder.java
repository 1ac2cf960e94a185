/*
 * Wires the views of the purchase order detail layout into the fields of an
 * OrderDetailPurchaseActivity and releases them again. bind looks up each view by resource id
 * through the given Finder, which decides how source is searched, and stores it in the matching
 * package-private field of the target. unbind sets those same fields back to null. The activity's
 * getters hand these fields to its presenter, so they hold views only between bind and unbind.
 * bind must run before anything reads the fields, and after unbind every getter returns null.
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
 * The type parameter lets this binder serve subclasses of the activity as well, since they inherit
 * the same fields.
 */
public class OrderDetailPurchaseActivity$$ViewBinder<T extends OrderDetailPurchaseActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each view is stored in its field before the next
        // lookup overwrites the local.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // The result of castView is discarded, and the field gets its value from the plain cast on
        // the next line. A view of the wrong type in the layout therefore fails with a
        // ClassCastException there at the latest.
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

        view = finder.findRequiredView(source, R.id.tvSwitAddress, "field 'tvSwitAddress'");
        finder.castView(view, R.id.tvSwitAddress, "field 'tvSwitAddress'");
        target.tvSwitAddress = (TextView) view;

        view = finder.findRequiredView(source, R.id.llShippingTitle, "field 'llShippingTitle'");
        finder.castView(view, R.id.llShippingTitle, "field 'llShippingTitle'");
        target.llShippingTitle = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.llShippingImage, "field 'llShippingImage'");
        finder.castView(view, R.id.llShippingImage, "field 'llShippingImage'");
        target.llShippingImage = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.iivContact, "field 'iivContact'");
        finder.castView(view, R.id.iivContact, "field 'iivContact'");
        // ItemInfoView comes from the app's own widget package, so the layout must declare this id
        // with that class or a subclass.
        target.iivContact = (ItemInfoView) view;

        view = finder.findRequiredView(source, R.id.iivContactNumber, "field 'iivContactNumber'");
        finder.castView(view, R.id.iivContactNumber, "field 'iivContactNumber'");
        target.iivContactNumber = (ItemInfoView) view;

        view = finder.findRequiredView(source, R.id.tvContactAddress, "field 'tvContactAddress'");
        finder.castView(view, R.id.tvContactAddress, "field 'tvContactAddress'");
        target.tvContactAddress = (TextView) view;

        view = finder.findRequiredView(source, R.id.llShippingContent, "field 'llShippingContent'");
        finder.castView(view, R.id.llShippingContent, "field 'llShippingContent'");
        target.llShippingContent = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.recycleService, "field 'recycleService'");
        finder.castView(view, R.id.recycleService, "field 'recycleService'");
        // Right after bind this list has no layout manager or adapter; the activity's init sets
        // both.
        target.recycleService = (RecyclerView) view;

        view = finder.findRequiredView(source, R.id.iivCountAmount, "field 'iivCountAmount'");
        finder.castView(view, R.id.iivCountAmount, "field 'iivCountAmount'");
        target.iivCountAmount = (ItemInfoView) view;

        view = finder.findRequiredView(source, R.id.iivFavorable, "field 'iivFavorable'");
        finder.castView(view, R.id.iivFavorable, "field 'iivFavorable'");
        target.iivFavorable = (ItemInfoView) view;

        view = finder.findRequiredView(source, R.id.iivOtherAmount, "field 'iivOtherAmount'");
        finder.castView(view, R.id.iivOtherAmount, "field 'iivOtherAmount'");
        target.iivOtherAmount = (ItemInfoView) view;

        view = finder.findRequiredView(source, R.id.iivOrderAmount, "field 'iivOrderAmount'");
        finder.castView(view, R.id.iivOrderAmount, "field 'iivOrderAmount'");
        target.iivOrderAmount = (ItemInfoView) view;

        view = finder.findRequiredView(source, R.id.tvRemark, "field 'tvRemark'");
        finder.castView(view, R.id.tvRemark, "field 'tvRemark'");
        target.tvRemark = (TextView) view;

        view = finder.findRequiredView(source, R.id.recycleRemark, "field 'recycleRemark'");
        finder.castView(view, R.id.recycleRemark, "field 'recycleRemark'");
        // Like recycleService, this list gets its grid layout manager, decoration and adapter only
        // later, in init.
        target.recycleRemark = (RecyclerView) view;

        view = finder.findRequiredView(source, R.id.iivClientName, "field 'iivClientName'");
        finder.castView(view, R.id.iivClientName, "field 'iivClientName'");
        target.iivClientName = (ItemInfoView) view;

        view = finder.findRequiredView(source, R.id.iivClientPhone, "field 'iivClientPhone'");
        finder.castView(view, R.id.iivClientPhone, "field 'iivClientPhone'");
        target.iivClientPhone = (ItemInfoView) view;

        view = finder.findRequiredView(source, R.id.iivDetailAddress, "field 'iivDetailAddress'");
        finder.castView(view, R.id.iivDetailAddress, "field 'iivDetailAddress'");
        target.iivDetailAddress = (ItemInfoView) view;

        view = finder.findRequiredView(source, R.id.iivOrderNo, "field 'iivOrderNo'");
        finder.castView(view, R.id.iivOrderNo, "field 'iivOrderNo'");
        target.iivOrderNo = (ItemInfoView) view;

        view = finder.findRequiredView(source, R.id.iivOrderDate, "field 'iivOrderDate'");
        finder.castView(view, R.id.iivOrderDate, "field 'iivOrderDate'");
        target.iivOrderDate = (ItemInfoView) view;

        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        finder.castView(view, R.id.scrollView, "field 'scrollView'");
        target.scrollView = (ScrollView) view;

        view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
        finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
        target.btnLeft = (TextView) view;

        view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
        finder.castView(view, R.id.btnRight, "field 'btnRight'");
        target.btnRight = (TextView) view;

        view = finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
        finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
        // The scroll listener that init installs enables and disables this refresh layout.
        target.swipeContainer = (SmartRefreshLayout) view;

        view = finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
        finder.castView(view, R.id.llParent, "field 'llParent'");
        target.llParent = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.llRemark, "field 'llRemark'");
        finder.castView(view, R.id.llRemark, "field 'llRemark'");
        target.llRemark = (LinearLayout) view;

        // orderSpilt is declared as a plain View, so neither castView nor a cast is needed, and a
        // view of any type with this id is accepted.
        view = finder.findRequiredView(source, R.id.orderSpilt, "field 'orderSpilt'");
        target.orderSpilt = view;

        view = finder.findRequiredView(source, R.id.llCustomerService, "field 'llCustomerService'");
        finder.castView(view, R.id.llCustomerService, "field 'llCustomerService'");
        target.llCustomerService = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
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
        target.iivFavorable = null;
        target.iivOtherAmount = null;
        target.iivOrderAmount = null;
        target.tvRemark = null;
        target.recycleRemark = null;
        target.iivClientName = null;
        target.iivClientPhone = null;
        target.iivDetailAddress = null;
        target.iivOrderNo = null;
        target.iivOrderDate = null;
        target.scrollView = null;
        target.btnLeft = null;
        target.btnRight = null;
        target.swipeContainer = null;
        target.llParent = null;
        target.llRemark = null;
        target.orderSpilt = null;
        target.llCustomerService = null;
    }
}
