/*
 * Looks up every view the order detail screen uses in the inflated layout, requires it to be
 * present, casts it to the field's declared type and stores it on the activity, and unbind clears
 * the same fields again. bind must run before any code reads these fields, and after unbind each
 * field is null. The binder keeps no state of its own: the finder decides how views are found, and
 * source is the object it searches in.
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
 * Writes each view field of the activity directly. This is why those fields cannot be private and
 * must stay in this package. Each id and field pair here has to match the @Bind annotation on that
 * field. A subclass of the activity binds through the same T.
 */
public class OrderDetailIMSActivity$$ViewBinder<T extends OrderDetailIMSActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Binds each field in turn with the same three calls. The first missing id stops the method
     * with an exception, so fields bound before it keep their views and the rest stay unset,
     * leaving the activity half bound.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws an exception naming the field when the layout has no view with
        // this id, and the third argument only labels that message. The result of castView is
        // discarded, so the explicit cast two calls later decides the type: a view that is not a
        // MyToolbar or a subclass of it throws ClassCastException there.
        View obj = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(obj, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (MyToolbar) obj;
        // The declared type must match the view the layout places at this id; a mismatch throws at
        // the cast after toolbar has already been stored. obj is reused for each lookup, so only
        // the target's fields carry anything from one step to the next.
        obj = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(obj, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout) obj;
        obj = (View) finder.findRequiredView(source, R.id.llTips, "field 'llTips'");
        finder.castView(obj, R.id.llTips, "field 'llTips'");
        target.llTips = (LinearLayout) obj;
        // ItemInfoView rows are plain lookups here; the activity later changes some of them, for
        // example iivAddress and iivHomeTime are switched to multi-line right text in init.
        obj = (View) finder.findRequiredView(source, R.id.iivOrderNo, "field 'iivOrderNo'");
        finder.castView(obj, R.id.iivOrderNo, "field 'iivOrderNo'");
        target.iivOrderNo = (ItemInfoView) obj;
        obj = (View) finder.findRequiredView(source, R.id.iivThirdNo, "field 'iivThirdNo'");
        finder.castView(obj, R.id.iivThirdNo, "field 'iivThirdNo'");
        target.iivThirdNo = (ItemInfoView) obj;
        obj = (View) finder.findRequiredView(source, R.id.iivOrderState, "field 'iivOrderState'");
        finder.castView(obj, R.id.iivOrderState, "field 'iivOrderState'");
        target.iivOrderState = (ItemInfoView) obj;
        obj = (View) finder.findRequiredView(source, R.id.iivClientName, "field 'iivClientName'");
        finder.castView(obj, R.id.iivClientName, "field 'iivClientName'");
        target.iivClientName = (ItemInfoView) obj;
        obj = (View) finder.findRequiredView(source, R.id.iivPhone, "field 'iivPhone'");
        finder.castView(obj, R.id.iivPhone, "field 'iivPhone'");
        target.iivPhone = (ItemInfoView) obj;
        obj = (View) finder.findRequiredView(source, R.id.iivAddress, "field 'iivAddress'");
        finder.castView(obj, R.id.iivAddress, "field 'iivAddress'");
        target.iivAddress = (ItemInfoView) obj;
        obj = (View) finder.findRequiredView(source, R.id.iivServiceNode, "field 'iivServiceNode'");
        finder.castView(obj, R.id.iivServiceNode, "field 'iivServiceNode'");
        target.iivServiceNode = (ItemInfoView) obj;
        obj = (View) finder.findRequiredView(source, R.id.iivHomeTime, "field 'iivHomeTime'");
        finder.castView(obj, R.id.iivHomeTime, "field 'iivHomeTime'");
        target.iivHomeTime = (ItemInfoView) obj;
        obj = (View) finder.findRequiredView(source, R.id.iivCompletion, "field 'iivCompletion'");
        finder.castView(obj, R.id.iivCompletion, "field 'iivCompletion'");
        target.iivCompletion = (ItemInfoView) obj;
        // Only the view is assigned here; its grid layout manager, item decoration and adapter are
        // attached in the activity's init, so until then it has no adapter.
        obj = (View) finder.findRequiredView(source, R.id.recycleCompletion, "field 'recycleCompletion'");
        finder.castView(obj, R.id.recycleCompletion, "field 'recycleCompletion'");
        target.recycleCompletion = (RecyclerView) obj;
        obj = (View) finder.findRequiredView(source, R.id.iivCustomerReviews, "field 'iivCustomerReviews'");
        finder.castView(obj, R.id.iivCustomerReviews, "field 'iivCustomerReviews'");
        target.iivCustomerReviews = (ItemInfoView) obj;
        obj = (View) finder.findRequiredView(source, R.id.llServiceInfo, "field 'llServiceInfo'");
        finder.castView(obj, R.id.llServiceInfo, "field 'llServiceInfo'");
        target.llServiceInfo = (LinearLayout) obj;
        obj = (View) finder.findRequiredView(source, R.id.iivLocationAddress, "field 'iivLocationAddress'");
        finder.castView(obj, R.id.iivLocationAddress, "field 'iivLocationAddress'");
        target.iivLocationAddress = (ItemInfoView) obj;
        obj = (View) finder.findRequiredView(source, R.id.iivTime, "field 'iivTime'");
        finder.castView(obj, R.id.iivTime, "field 'iivTime'");
        target.iivTime = (ItemInfoView) obj;
        obj = (View) finder.findRequiredView(source, R.id.llMaster, "field 'llMaster'");
        finder.castView(obj, R.id.llMaster, "field 'llMaster'");
        target.llMaster = (LinearLayout) obj;
        // recycleService gets its vertical LinearLayoutManager and OrderServiceAdapter only in
        // init.
        obj = (View) finder.findRequiredView(source, R.id.recycleService, "field 'recycleService'");
        finder.castView(obj, R.id.recycleService, "field 'recycleService'");
        target.recycleService = (RecyclerView) obj;
        obj = (View) finder.findRequiredView(source, R.id.iivCountAmount, "field 'iivCountAmount'");
        finder.castView(obj, R.id.iivCountAmount, "field 'iivCountAmount'");
        target.iivCountAmount = (ItemInfoView) obj;
        obj = (View) finder.findRequiredView(source, R.id.iivFavorable, "field 'iivFavorable'");
        finder.castView(obj, R.id.iivFavorable, "field 'iivFavorable'");
        target.iivFavorable = (ItemInfoView) obj;
        // TextView fields hold the plain text rows such as the amount and remark texts; their
        // casts fail only if the layout puts a non-TextView at the id.
        obj = (View) finder.findRequiredView(source, R.id.tvOtherMoney, "field 'tvOtherMoney'");
        finder.castView(obj, R.id.tvOtherMoney, "field 'tvOtherMoney'");
        target.tvOtherMoney = (TextView) obj;
        obj = (View) finder.findRequiredView(source, R.id.tvClientTitle, "field 'tvClientTitle'");
        finder.castView(obj, R.id.tvClientTitle, "field 'tvClientTitle'");
        target.tvClientTitle = (TextView) obj;
        obj = (View) finder.findRequiredView(source, R.id.tvPriceDifference, "field 'tvPriceDifference'");
        finder.castView(obj, R.id.tvPriceDifference, "field 'tvPriceDifference'");
        target.tvPriceDifference = (TextView) obj;
        obj = (View) finder.findRequiredView(source, R.id.tvCountAmount, "field 'tvCountAmount'");
        finder.castView(obj, R.id.tvCountAmount, "field 'tvCountAmount'");
        target.tvCountAmount = (TextView) obj;
        obj = (View) finder.findRequiredView(source, R.id.iivCreateDate, "field 'iivCreateDate'");
        finder.castView(obj, R.id.iivCreateDate, "field 'iivCreateDate'");
        target.iivCreateDate = (ItemInfoView) obj;
        obj = (View) finder.findRequiredView(source, R.id.iivCreateBy, "field 'iivCreateBy'");
        finder.castView(obj, R.id.iivCreateBy, "field 'iivCreateBy'");
        target.iivCreateBy = (ItemInfoView) obj;
        obj = (View) finder.findRequiredView(source, R.id.tvRemark, "field 'tvRemark'");
        finder.castView(obj, R.id.tvRemark, "field 'tvRemark'");
        target.tvRemark = (TextView) obj;
        obj = (View) finder.findRequiredView(source, R.id.recycleRemark, "field 'recycleRemark'");
        finder.castView(obj, R.id.recycleRemark, "field 'recycleRemark'");
        target.recycleRemark = (RecyclerView) obj;
        obj = (View) finder.findRequiredView(source, R.id.iivOrderPay, "field 'iivOrderPay'");
        finder.castView(obj, R.id.iivOrderPay, "field 'iivOrderPay'");
        target.iivOrderPay = (ItemInfoView) obj;
        obj = (View) finder.findRequiredView(source, R.id.iivOrderReimburse, "field 'iivOrderReimburse'");
        finder.castView(obj, R.id.iivOrderReimburse, "field 'iivOrderReimburse'");
        target.iivOrderReimburse = (ItemInfoView) obj;
        obj = (View) finder.findRequiredView(source, R.id.llOrderPay, "field 'llOrderPay'");
        finder.castView(obj, R.id.llOrderPay, "field 'llOrderPay'");
        target.llOrderPay = (LinearLayout) obj;
        // tvHotLine is passed to MPermissionHelper.initCall in init, so the view bound here is the
        // one that helper receives.
        obj = (View) finder.findRequiredView(source, R.id.tvHotLine, "field 'tvHotLine'");
        finder.castView(obj, R.id.tvHotLine, "field 'tvHotLine'");
        target.tvHotLine = (TextView) obj;
        // btnPay is typed TextView, so the cast also accepts any TextView subclass, such as a
        // Button, in the layout.
        obj = (View) finder.findRequiredView(source, R.id.btnPay, "field 'btnPay'");
        finder.castView(obj, R.id.btnPay, "field 'btnPay'");
        target.btnPay = (TextView) obj;
        obj = (View) finder.findRequiredView(source, R.id.tvServiceTitle, "field 'tvServiceTitle'");
        finder.castView(obj, R.id.tvServiceTitle, "field 'tvServiceTitle'");
        target.tvServiceTitle = (TextView) obj;
        // The activity's init calls getLayoutTransition() on this view and uses the result at
        // once; a LinearLayout has a LayoutTransition only if the layout enables one, so the view
        // bound here needs it for init to work.
        obj = (View) finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
        finder.castView(obj, R.id.llParent, "field 'llParent'");
        target.llParent = (LinearLayout) obj;
        obj = (View) finder.findRequiredView(source, R.id.llPriceDifference, "field 'llPriceDifference'");
        finder.castView(obj, R.id.llPriceDifference, "field 'llPriceDifference'");
        target.llPriceDifference = (LinearLayout) obj;
        obj = (View) finder.findRequiredView(source, R.id.llPriceIncrease, "field 'llPriceIncrease'");
        finder.castView(obj, R.id.llPriceIncrease, "field 'llPriceIncrease'");
        target.llPriceIncrease = (LinearLayout) obj;
        obj = (View) finder.findRequiredView(source, R.id.iivSupplier, "field 'iivSupplier'");
        finder.castView(obj, R.id.iivSupplier, "field 'iivSupplier'");
        target.iivSupplier = (ItemInfoView) obj;
        // Clicks on iivSupplierPhone start the phone-permission request set up in init.
        obj = (View) finder.findRequiredView(source, R.id.iivSupplierPhone, "field 'iivSupplierPhone'");
        finder.castView(obj, R.id.iivSupplierPhone, "field 'iivSupplierPhone'");
        target.iivSupplierPhone = (ItemInfoView) obj;
        obj = (View) finder.findRequiredView(source, R.id.llSupplier, "field 'llSupplier'");
        finder.castView(obj, R.id.llSupplier, "field 'llSupplier'");
        target.llSupplier = (LinearLayout) obj;
        obj = (View) finder.findRequiredView(source, R.id.llOther, "field 'llOther'");
        finder.castView(obj, R.id.llOther, "field 'llOther'");
        target.llOther = (LinearLayout) obj;
        obj = (View) finder.findRequiredView(source, R.id.llDelivery, "field 'llDelivery'");
        finder.castView(obj, R.id.llDelivery, "field 'llDelivery'");
        target.llDelivery = (LinearLayout) obj;
        obj = (View) finder.findRequiredView(source, R.id.llShipping, "field 'llShipping'");
        finder.castView(obj, R.id.llShipping, "field 'llShipping'");
        target.llShipping = (LinearLayout) obj;
        // recycleDelivery gets its vertical layout manager and OrderDeliveryAdapter in init.
        obj = (View) finder.findRequiredView(source, R.id.recycleDelivery, "field 'recycleDelivery'");
        finder.castView(obj, R.id.recycleDelivery, "field 'recycleDelivery'");
        target.recycleDelivery = (RecyclerView) obj;
        // swipeContainer and scrollView are bound last; the activity's scroll listener reads both
        // and null-checks only swipeContainer.
        obj = (View) finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
        finder.castView(obj, R.id.swipeContainer, "field 'swipeContainer'");
        target.swipeContainer = (SmartRefreshLayout) obj;
        // scrollView's scroll position decides in init whether pull-to-refresh on swipeContainer
        // is enabled.
        obj = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        finder.castView(obj, R.id.scrollView, "field 'scrollView'");
        target.scrollView = (ScrollView) obj;
    }

    /**
     * Clears exactly the 47 fields set in bind, in the same order, so the activity no longer
     * refers to the layout's views. A field added to bind has to be added here too, or it keeps
     * its view after unbinding. Calling it twice does no harm, since it only writes null.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.llBar = null;
        target.llTips = null;
        target.iivOrderNo = null;
        target.iivThirdNo = null;
        target.iivOrderState = null;
        target.iivClientName = null;
        target.iivPhone = null;
        target.iivAddress = null;
        target.iivServiceNode = null;
        target.iivHomeTime = null;
        target.iivCompletion = null;
        target.recycleCompletion = null;
        target.iivCustomerReviews = null;
        target.llServiceInfo = null;
        target.iivLocationAddress = null;
        target.iivTime = null;
        target.llMaster = null;
        target.recycleService = null;
        target.iivCountAmount = null;
        target.iivFavorable = null;
        target.tvOtherMoney = null;
        target.tvClientTitle = null;
        target.tvPriceDifference = null;
        target.tvCountAmount = null;
        target.iivCreateDate = null;
        target.iivCreateBy = null;
        target.tvRemark = null;
        target.recycleRemark = null;
        target.iivOrderPay = null;
        target.iivOrderReimburse = null;
        target.llOrderPay = null;
        target.tvHotLine = null;
        target.btnPay = null;
        target.tvServiceTitle = null;
        target.llParent = null;
        target.llPriceDifference = null;
        target.llPriceIncrease = null;
        target.iivSupplier = null;
        target.iivSupplierPhone = null;
        target.llSupplier = null;
        target.llOther = null;
        target.llDelivery = null;
        target.llShipping = null;
        target.recycleDelivery = null;
        target.swipeContainer = null;
        // Activity callbacks that fire after this see null fields; the scroll listener guards
        // swipeContainer with a null check, and the wallet-event subscriber drops any exception
        // from autoRefresh.
        target.scrollView = null;
    }
}
