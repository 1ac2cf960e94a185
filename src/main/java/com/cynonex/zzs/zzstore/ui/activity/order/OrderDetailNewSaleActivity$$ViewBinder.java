/*
 * Connects the views of the sale-order detail layout to the matching fields of
 * OrderDetailNewSaleActivity, and later releases them. bind looks up each of the 25 view ids in
 * source through the ButterKnife finder and stores the cast result on the target. unbind sets the
 * same 25 fields back to null. Both lists must stay in step with each other and with the @Bind
 * fields the activity declares, so adding a view means touching all three places.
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
 * T is bounded by the activity type, so the binder can write the activity's package-private fields
 * directly. That access only compiles because both classes sit in the same package.
 */
public class OrderDetailNewSaleActivity$$ViewBinder<T extends OrderDetailNewSaleActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Looks up the views in layout order. source is whatever the finder searches, such as the
     * activity or its root view. When an id is missing, findRequiredView fails, and the quoted
     * description is the text that names the field in that failure. Binding therefore stops at the
     * first absent view, and every later field is left unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field takes three steps: find the required view, pass it through castView with the
        // same id and description, then assign it with a plain Java cast. That cast throws
        // ClassCastException if the layout declares a different widget type, for example if
        // toolbar were a plain View rather than a MyToolbar.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (MyToolbar) view;
        view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout) view;
        view = (View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
        finder.castView(view, R.id.tvState, "field 'tvState'");
        target.tvState = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvCreateDate, "field 'tvCreateDate'");
        finder.castView(view, R.id.tvCreateDate, "field 'tvCreateDate'");
        target.tvCreateDate = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.llState, "field 'llState'");
        finder.castView(view, R.id.llState, "field 'llState'");
        target.llState = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.tvSwitAddress, "field 'tvSwitAddress'");
        finder.castView(view, R.id.tvSwitAddress, "field 'tvSwitAddress'");
        target.tvSwitAddress = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.llShippingTitle, "field 'llShippingTitle'");
        finder.castView(view, R.id.llShippingTitle, "field 'llShippingTitle'");
        target.llShippingTitle = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.llShippingImage, "field 'llShippingImage'");
        finder.castView(view, R.id.llShippingImage, "field 'llShippingImage'");
        target.llShippingImage = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.iivContact, "field 'iivContact'");
        finder.castView(view, R.id.iivContact, "field 'iivContact'");
        target.iivContact = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivContactNumber, "field 'iivContactNumber'");
        finder.castView(view, R.id.iivContactNumber, "field 'iivContactNumber'");
        target.iivContactNumber = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.tvContactAddress, "field 'tvContactAddress'");
        finder.castView(view, R.id.tvContactAddress, "field 'tvContactAddress'");
        target.tvContactAddress = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.llShippingContent, "field 'llShippingContent'");
        finder.castView(view, R.id.llShippingContent, "field 'llShippingContent'");
        target.llShippingContent = (LinearLayout) view;
        // recycleService must be a RecyclerView, because the activity later sets its layout
        // manager and adapter through this field.
        view = (View) finder.findRequiredView(source, R.id.recycleService, "field 'recycleService'");
        finder.castView(view, R.id.recycleService, "field 'recycleService'");
        target.recycleService = (RecyclerView) view;
        view = (View) finder.findRequiredView(source, R.id.iivCountAmount, "field 'iivCountAmount'");
        finder.castView(view, R.id.iivCountAmount, "field 'iivCountAmount'");
        target.iivCountAmount = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivFreightAmount, "field 'iivFreightAmount'");
        finder.castView(view, R.id.iivFreightAmount, "field 'iivFreightAmount'");
        target.iivFreightAmount = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivOrderAmount, "field 'iivOrderAmount'");
        finder.castView(view, R.id.iivOrderAmount, "field 'iivOrderAmount'");
        target.iivOrderAmount = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivOrderCommission, "field 'iivOrderCommission'");
        finder.castView(view, R.id.iivOrderCommission, "field 'iivOrderCommission'");
        target.iivOrderCommission = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivMaker, "field 'iivMaker'");
        finder.castView(view, R.id.iivMaker, "field 'iivMaker'");
        target.iivMaker = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivOrderNo, "field 'iivOrderNo'");
        finder.castView(view, R.id.iivOrderNo, "field 'iivOrderNo'");
        target.iivOrderNo = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivOrderDate, "field 'iivOrderDate'");
        finder.castView(view, R.id.iivOrderDate, "field 'iivOrderDate'");
        target.iivOrderDate = (ItemInfoView) view;
        // scrollView and swipeContainer are both read by the activity's scroll listener, which
        // allows pull-to-refresh only while the scroll view is at its top.
        view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        finder.castView(view, R.id.scrollView, "field 'scrollView'");
        target.scrollView = (ScrollView) view;
        view = (View) finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
        finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
        target.btnLeft = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
        finder.castView(view, R.id.btnRight, "field 'btnRight'");
        target.btnRight = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
        finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
        target.swipeContainer = (SmartRefreshLayout) view;
        // llParent is the last binding. The activity calls getLayoutTransition on it, so in the
        // layout it must carry a layout transition.
        view = (View) finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
        finder.castView(view, R.id.llParent, "field 'llParent'");
        target.llParent = (LinearLayout) view;
    }

    /**
     * Clears every field that bind set, in the same order, so the activity no longer holds views
     * of a torn-down layout. Code that reads these fields afterwards sees null, which is why the
     * activity's scroll listener checks swipeContainer before using it.
     */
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
        target.iivFreightAmount = null;
        target.iivOrderAmount = null;
        target.iivOrderCommission = null;
        target.iivMaker = null;
        target.iivOrderNo = null;
        target.iivOrderDate = null;
        target.scrollView = null;
        target.btnLeft = null;
        target.btnRight = null;
        // swipeContainer becomes null here, and the activity's scroll listener tests for exactly
        // this case.
        target.swipeContainer = null;
        target.llParent = null;
    }
}
