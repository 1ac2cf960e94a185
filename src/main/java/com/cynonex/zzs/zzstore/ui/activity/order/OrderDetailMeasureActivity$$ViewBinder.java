/*
 * Connects OrderDetailMeasureActivity's view fields to its inflated layout and later releases
 * them. bind looks up one required view per field through the supplied Finder in source, passes it
 * to castView, casts it to the field's declared type and stores it on the target; unbind sets the
 * same fields back to null. The field names and view ids must stay in step with the activity's
 * @Bind declarations and its layout, because every lookup here is required rather than optional.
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
 * Generic over T so the binder can fill any subclass of the activity; it writes the fields
 * directly, which works because they are package-private and this class is in the same package.
 */
public class OrderDetailMeasureActivity$$ViewBinder<T extends OrderDetailMeasureActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups in a fixed sequence; the first view missing from the layout stops binding
     * with an error naming its field, so every field later in the list stays unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local reference is reused for every lookup; each block overwrites it before reading
        // it.
        View view;
        // The last argument is only the text used in the failure message when R.id.toolbar is not
        // found under source.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // castView receives the view with its id and description so a problem can be reported
        // against this field; the assignment below still does its own cast.
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        // If the layout puts a view of another class at this id, this cast throws
        // ClassCastException, so MyToolbar must match the widget declared in the layout.
        target.toolbar = (MyToolbar) view;
        view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        // AppBarLayout comes from the design support library, so the layout must use that class,
        // or a subclass, for llBar.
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
        // ItemInfoView fields are bound the same way as framework widgets; the cast only needs the
        // layout to create that custom class, or a subclass, at each of these ids.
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
        view = (View) finder.findRequiredView(source, R.id.iivSupplier, "field 'iivSupplier'");
        finder.castView(view, R.id.iivSupplier, "field 'iivSupplier'");
        target.iivSupplier = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.recycleService, "field 'recycleService'");
        finder.castView(view, R.id.recycleService, "field 'recycleService'");
        // recycleService is only located here; its layout manager and adapter are attached later
        // by the activity's init, so it shows no content right after bind.
        target.recycleService = (RecyclerView) view;
        view = (View) finder.findRequiredView(source, R.id.iivCountAmount, "field 'iivCountAmount'");
        finder.castView(view, R.id.iivCountAmount, "field 'iivCountAmount'");
        target.iivCountAmount = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivFavorable, "field 'iivFavorable'");
        finder.castView(view, R.id.iivFavorable, "field 'iivFavorable'");
        target.iivFavorable = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivOtherAmount, "field 'iivOtherAmount'");
        finder.castView(view, R.id.iivOtherAmount, "field 'iivOtherAmount'");
        target.iivOtherAmount = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivOrderAmount, "field 'iivOrderAmount'");
        finder.castView(view, R.id.iivOrderAmount, "field 'iivOrderAmount'");
        target.iivOrderAmount = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.tvRemark, "field 'tvRemark'");
        finder.castView(view, R.id.tvRemark, "field 'tvRemark'");
        target.tvRemark = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.recycleRemark, "field 'recycleRemark'");
        finder.castView(view, R.id.recycleRemark, "field 'recycleRemark'");
        target.recycleRemark = (RecyclerView) view;
        view = (View) finder.findRequiredView(source, R.id.iivTBSn, "field 'iivTBSn'");
        finder.castView(view, R.id.iivTBSn, "field 'iivTBSn'");
        target.iivTBSn = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivClientName, "field 'iivClientName'");
        finder.castView(view, R.id.iivClientName, "field 'iivClientName'");
        target.iivClientName = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivOrderNo, "field 'iivOrderNo'");
        finder.castView(view, R.id.iivOrderNo, "field 'iivOrderNo'");
        target.iivOrderNo = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivProgressContent, "field 'iivProgressContent'");
        finder.castView(view, R.id.iivProgressContent, "field 'iivProgressContent'");
        target.iivProgressContent = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivProgress, "field 'iivProgress'");
        finder.castView(view, R.id.iivProgress, "field 'iivProgress'");
        target.iivProgress = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.llProgress, "field 'llProgress'");
        finder.castView(view, R.id.llProgress, "field 'llProgress'");
        target.llProgress = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.iivOrderDate, "field 'iivOrderDate'");
        finder.castView(view, R.id.iivOrderDate, "field 'iivOrderDate'");
        target.iivOrderDate = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        finder.castView(view, R.id.scrollView, "field 'scrollView'");
        target.scrollView = (ScrollView) view;
        view = (View) finder.findRequiredView(source, R.id.btnPay, "field 'btnPay'");
        finder.castView(view, R.id.btnPay, "field 'btnPay'");
        // btnPay is typed as TextView, so any TextView subclass in the layout, Button included,
        // satisfies this cast.
        target.btnPay = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
        finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
        // SmartRefreshLayout is a third-party refresh container; the activity's init calls
        // autoRefresh on this field, which would throw NullPointerException if this lookup had not
        // run first.
        target.swipeContainer = (SmartRefreshLayout) view;
        view = (View) finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
        finder.castView(view, R.id.llParent, "field 'llParent'");
        target.llParent = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.llRemark, "field 'llRemark'");
        finder.castView(view, R.id.llRemark, "field 'llRemark'");
        target.llRemark = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.llOtherAmount, "field 'llOtherAmount'");
        finder.castView(view, R.id.llOtherAmount, "field 'llOtherAmount'");
        target.llOtherAmount = (LinearLayout) view;
        // spilt is declared as plain View, so no castView check or cast is needed and the found
        // view is stored as is.
        view = (View) finder.findRequiredView(source, R.id.spilt, "field 'spilt'");
        target.spilt = view;
    }

    /**
     * Clears every field set by bind, in the same order, so the target stops referencing the view
     * hierarchy; code that reads these fields afterwards sees null, which the activity's scroll
     * listener guards against for swipeContainer.
     */
    @Override
    public void unbind(T target) {
        // Only the fields are reset; the views themselves are not touched, and calling unbind
        // twice just writes null again.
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
        target.iivSupplier = null;
        target.recycleService = null;
        target.iivCountAmount = null;
        target.iivFavorable = null;
        target.iivOtherAmount = null;
        target.iivOrderAmount = null;
        target.tvRemark = null;
        target.recycleRemark = null;
        target.iivTBSn = null;
        target.iivClientName = null;
        target.iivOrderNo = null;
        target.iivProgressContent = null;
        target.iivProgress = null;
        target.llProgress = null;
        target.iivOrderDate = null;
        target.scrollView = null;
        target.btnPay = null;
        target.swipeContainer = null;
        target.llParent = null;
        target.llRemark = null;
        target.llOtherAmount = null;
        target.spilt = null;
    }
}
