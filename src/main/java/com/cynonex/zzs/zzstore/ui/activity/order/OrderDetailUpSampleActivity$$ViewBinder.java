/*
 * Copies each view that OrderDetailUpSampleActivity marks with @Bind out of the inflated layout
 * into the activity's field, and later clears those fields again. bind looks up each id through
 * the Finder, which searches the given source, and assigns the cast view. unbind sets the same 23
 * fields back to null. The activity's init code and its getters read these fields, so bind has to
 * finish before they run, and after unbind the getters return null.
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
 * Fields are written directly on the target, so the activity must keep every bound field
 * non-private and in this package; T also lets the binder serve subclasses of the activity.
 */
public class OrderDetailUpSampleActivity$$ViewBinder<T extends OrderDetailUpSampleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup and holds only the view being bound at that moment.
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        // If the layout's view with this id is not a MyToolbar, this cast throws
        // ClassCastException; the same holds for each later assignment and its declared type.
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
        view = (View) finder.findRequiredView(source, R.id.recycleService, "field 'recycleService'");
        finder.castView(view, R.id.recycleService, "field 'recycleService'");
        // Only the view is bound here; its layout manager and adapter are set in the activity's
        // init.
        target.recycleService = (RecyclerView) view;
        view = (View) finder.findRequiredView(source, R.id.iivOrderNo, "field 'iivOrderNo'");
        finder.castView(view, R.id.iivOrderNo, "field 'iivOrderNo'");
        target.iivOrderNo = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivOrderDate, "field 'iivOrderDate'");
        finder.castView(view, R.id.iivOrderDate, "field 'iivOrderDate'");
        target.iivOrderDate = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        finder.castView(view, R.id.scrollView, "field 'scrollView'");
        // The activity watches this view's scroll position to switch pull-to-refresh on and off.
        target.scrollView = (ScrollView) view;
        view = (View) finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
        finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
        target.btnLeft = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
        finder.castView(view, R.id.btnRight, "field 'btnRight'");
        target.btnRight = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
        finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
        // Read again in the activity's scroll listener, which checks it for null because unbind
        // clears it.
        target.swipeContainer = (SmartRefreshLayout) view;
        view = (View) finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
        finder.castView(view, R.id.llParent, "field 'llParent'");
        // The activity takes this view's LayoutTransition in init and anchors its popup window to
        // it.
        target.llParent = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.iivProgress, "field 'iivProgress'");
        finder.castView(view, R.id.iivProgress, "field 'iivProgress'");
        target.iivProgress = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivProgressContent, "field 'iivProgressContent'");
        finder.castView(view, R.id.iivProgressContent, "field 'iivProgressContent'");
        target.iivProgressContent = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.llProgress, "field 'llProgress'");
        finder.castView(view, R.id.llProgress, "field 'llProgress'");
        target.llProgress = (LinearLayout) view;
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
        target.iivOrderNo = null;
        target.iivOrderDate = null;
        target.scrollView = null;
        target.btnLeft = null;
        target.btnRight = null;
        target.swipeContainer = null;
        target.llParent = null;
        target.iivProgress = null;
        target.iivProgressContent = null;
        target.llProgress = null;
    }
}
