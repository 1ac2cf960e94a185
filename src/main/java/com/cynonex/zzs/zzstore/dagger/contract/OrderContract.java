/*
 * Declares the contract between the order screens and one shared presenter type: a base View that
 * each screen interface below extends, and a Presenter that covers order lists, order details,
 * payments, shopping-cart changes and service selection. Because View is a BaseView of this
 * Presenter, one Presenter type can be bound to any of these screens. Most screen interfaces hand
 * out their widgets and adapters rather than data, so whoever holds a view fills and reads the UI
 * directly. Every Presenter method returns void, so no request hands a result back to its caller.
 */
package com.cynonex.zzs.zzstore.dagger.contract;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rey.material.widget.Button;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.adapter.CommoditySendAdapter;
import com.cynonex.zzs.zzstore.adapter.CommoditySendConfirmAdapter;
import com.cynonex.zzs.zzstore.adapter.ConfirmOrderIMSRemarkAdapter;
import com.cynonex.zzs.zzstore.adapter.OrderAddServiceAdapter;
import com.cynonex.zzs.zzstore.adapter.OrderDeliveryAdapter;
import com.cynonex.zzs.zzstore.adapter.OrderDetailStoreAdapter;
import com.cynonex.zzs.zzstore.adapter.OrderFilterAdapter;
import com.cynonex.zzs.zzstore.adapter.OrderListAdapter;
import com.cynonex.zzs.zzstore.adapter.OrderServiceAdapter;
import com.cynonex.zzs.zzstore.adapter.OrderServiceDistributionAdapter;
import com.cynonex.zzs.zzstore.adapter.OrderServiceMeasureAdapter;
import com.cynonex.zzs.zzstore.adapter.OrderServiceNewSaleAdapter;
import com.cynonex.zzs.zzstore.adapter.OrderServicePurchaseAdapter;
import com.cynonex.zzs.zzstore.adapter.OrderServiceSampleAdapter;
import com.cynonex.zzs.zzstore.adapter.SubscribeListAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.RadioBoxAdapter;
import com.cynonex.zzs.zzstore.adapter.interfaces.InitImmersionBarInterface;
import com.cynonex.zzs.zzstore.app.BasePresenter;
import com.cynonex.zzs.zzstore.app.BaseView;
import com.cynonex.zzs.zzstore.data.info.AddToConfirmInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.OrderAddressInfo;
import com.cynonex.zzs.zzstore.data.info.OrderPayInfo;
import com.cynonex.zzs.zzstore.data.info.SelectInstallMenuInfo;
import com.cynonex.zzs.zzstore.data.model.SelectProductAttributesAndLabel;
import com.cynonex.zzs.zzstore.data.model.SelectWithMark;
import com.cynonex.zzs.zzstore.data.model.SortFilter;
import com.cynonex.zzs.zzstore.data.model.UpSampleDetail;
import com.cynonex.zzs.zzstore.data.model.UserAddressPage;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.PinnedHeaderRecyclerView;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;
import com.cynonex.zzs.zzstore.widget.window.OrderAddressWindows;
import com.cynonex.zzs.zzstore.widget.window.RadioBoxWindows;

import java.util.ArrayList;
import java.util.List;
import com.cynonex.zzs.zzstore.data.send.ShopCarDeleteManyProductSend;

/**
 * Only groups the nested interfaces; it declares no members of its own.
 */
public interface OrderContract {
    /**
     * Base of the screen interfaces below. Binding it to BaseView<Presenter> ties every order
     * screen to the Presenter declared in this same contract.
     */
    interface View extends BaseView<Presenter> {
        /**
         * Returns the host as the app's own BaseActivity type rather than a plain platform
         * activity, so callers can use its members without a cast. Every screen interface inherits
         * it from here.
         */
        BaseActivity getSupportActivity();
    }

    /**
     * Several methods here take no arguments, such as addMeasureOrder, purchaseOtherPayment and
     * serviceOrderV2Pay. Whatever they need must already be held by the implementation, for
     * example the view from setView or the type from setServiceType, so call those first.
     */
    interface Presenter extends BasePresenter {
        void accountVipPay(String serviceOrderId);
        void addMeasureOrder();
        /**
         * Takes three strings in a fixed order. Swapping serviceType and sysCategoryId still
         * compiles, so check each call site against this order.
         */
        void getInitiatePrice(String serviceType, String sysCategoryId, String hint1);
        /**
         * Page index comes before page size, and both are int. Reversing them compiles without
         * complaint, and the same applies to getNewSaleList.
         */
        void getMeasureOrderList(int pageIndex, int pageSize, String serviceType);
        void getNewSaleList(int pageIndex, int pageSize, String serviceType);
        void getOrderDetailDistribution(String orderId);
        /**
         * Unlike the distribution and new-sale detail requests, this one takes a boolean alongside
         * the order id, so callers choose it on every call.
         */
        void getOrderDetailMeasure(String orderId, boolean showPaySuccess);
        void getOrderDetailNewSale(String orderId);
        void purchaseOtherPayment();
        void purchaseSelectDetail(String singleProductId);
        void purchaseSelectDetailImage(String singleProductId);
        /**
         * payWay and paymod are both int and sit side by side. Swapping them still compiles, so
         * callers have to keep this order themselves.
         */
        void purchaseWalletPayment(int payWay, int paymod, String orderId);
        void saleCommoditySendList(String salesOrderId);
        void selectCitySpecialCategory();
        void selectProductAttributesAndLabel();
        void selectPurchaseMark(String serviceName);
        void selectWithMark(String serviceName);
        /**
         * addPrice is a boxed Double, so null is a legal argument here and the implementation has
         * to handle it. The two String parameters before the int can be swapped without a compile
         * error.
         */
        void serviceLegumesPay(String payScene, int wayType, String orderId, Double addPrice, String reason);
        void serviceOrderV2Pay();
        /**
         * Accepts the base View type. To reach a screen's own getters, an implementation has to
         * cast to the concrete screen interface, such as OrderListView. Passing a different screen
         * type only fails at that cast, when the program runs.
         */
        void setView(OrderContract.View view);
        void setServiceType(String serviceType);
        void shopCarDeleteProduct();
        /**
         * Batch counterpart to the argument-less shopCarDeleteProduct. Here the items are passed
         * in as an ArrayList of send objects, so callers must build that concrete list type.
         */
        void shopCarDeleteManyProduct(ArrayList<ShopCarDeleteManyProductSend> sends);
        void shopCarLookProduct();
    }

    //订单数据
    interface OrderListView extends View {
        //刷新方法
        void onRefresh();

        //菜单
        void setCurrent(int index);

        /**
         * Exposes the filter adapter, the list adapter, the recycler, the drawer and the refresh
         * container themselves. The holder of this view updates list contents, filter state and
         * loading state directly through them.
         */
        OrderFilterAdapter getOrderFilterAdapter();

        OrderListAdapter getAdapter();

        PinnedHeaderRecyclerView getRecycler();

        DrawerLayout getDrawerLayout();

        SmartRefreshLayout getSwipeContainer();

        CustomEmptyView getCustom();

        /**
         * This second recycler is separate from getRecycler, so state rows and order rows live in
         * different lists with their own adapters.
         */
        RecyclerView getRecycleState();

        NavigationView getNavigationView();

        AppBarLayout getLlBar();

        TextView getTvStart();

        TextView getTvEnd();
    }

    //订单数据
    interface OrderSearchView extends View {
        //刷新方法
        void onRefresh();

        /**
         * Uses the same adapter type as OrderListView, so one row-binding class serves both search
         * results and the plain order list.
         */
        OrderListAdapter getAdapter();

        PinnedHeaderRecyclerView getRecycler();

        SmartRefreshLayout getSwipeContainer();

        CustomEmptyView getCustom();

        /**
         * The cancel control is exposed as a TextView, so any click handling goes through the
         * generic platform listener.
         */
        TextView getBtnCancel();

        EditText getEtSearch();
    }

    /*IMS  系统填单总览*/
    interface OrderDetailIMSView extends View {
        /**
         * The largest detail screen here, exposed one widget at a time. Renaming or removing a
         * getter forces the same change in the implementing screen and in any code that fills it.
         */
        OrderServiceAdapter getOrderServiceAdapter();

        RecyclerView getRecycleService();

        SmartRefreshLayout getSwipeContainer();

        ItemInfoView getIivOrderNo();

        ItemInfoView getIivOrderState();

        ItemInfoView getIivSupplier();

        ItemInfoView getIivSupplierPhone();

        ItemInfoView getIivCreateDate();

        ItemInfoView getIivCreateBy();

        ItemInfoView getIivThirdNo();

        ItemInfoView getIivOrderPay();

        ItemInfoView getIivOrderReimburse();

        ItemInfoView getIivClientName();

        ItemInfoView getIivPhone();

        ItemInfoView getIivAddress();

        ItemInfoView getIivLocationAddress();

        ItemInfoView getIivHomeTime();

        ItemInfoView getIivTime();

        ItemInfoView getIivCompletion();

        ItemInfoView getIivCustomerReviews();

        ItemInfoView getIivServiceNode();

        ItemInfoView getIivFavorable();

        LinearLayout getLlSupplier();

        LinearLayout getLlServiceInfo();

        LinearLayout getLlMaster();

        LinearLayout getLlOrderPay();

        LinearLayout getLlDelivery();

        LinearLayout getLlPriceIncrease();

        LinearLayout getLlOther();

        LinearLayout getLlShipping();

        ItemInfoView getIivCountAmount();

        TextView getTvCountAmount();

        /**
         * This getter and getCompleteInfoAdapter return the same adapter type for two separate
         * lists. Keep this one paired with getRecycleRemark and the other with
         * getRecycleCompletion.
         */
        ConfirmOrderIMSRemarkAdapter getConfirmOrderIMSRemarkAdapter();

        RecyclerView getRecycleRemark();

        /**
         * The lines adapter and its popup window are exposed as a pair, as in several other detail
         * screens below.
         */
        LinesAdapter getLinesAdapter();

        LinesPopupWindows getLinesPopupWindows();

        TextView getTvRemark();

        LinearLayout getLlTips();

        LinearLayout getLlPriceDifference();

        TextView getTvPriceDifference();

        TextView getTvOtherMoney();

        LinearLayout getLlParent();

        ConfirmOrderIMSRemarkAdapter getCompleteInfoAdapter();

        RecyclerView getRecycleCompletion();

        OrderDeliveryAdapter getOrderDeliveryAdapter();

        RecyclerView getRecycleDelivery();

        TextView getTvServiceTitle();

        TextView getTvClientTitle();

        ImageView getBtnBarRight1();

        TextView getTvBarTitle();

        TextView getTvHotLine();

        /**
         * Unlike the getters around it, this takes content instead of returning a widget, so the
         * screen itself decides how a tip is shown.
         */
        void addTips(String tips);

        /**
         * The pay action is a TextView here, while OrderPayView exposes a material Button for its
         * submit action.
         */
        TextView getBtnPay();
    }

    //调度中
    interface OrderDispatchView extends View {
    }

    /**
     * Adds no members, so a screen of this type offers only what View and BaseView declare.
     */
    interface OrderIncreaseView extends View {
    }

    /**
     * Also adds nothing to View. It exists only as a separate type.
     */
    interface OrderView extends View {
    }

    //缴费
    interface OrderPayView extends View {
        Button getBtnSubmit();

        ItemInfoView getIivAliPay();

        ItemInfoView getIivWeChatPay();

        ItemInfoView getIivWallet();

        TextView getTvMoney();

        /**
         * Takes a boxed Double, so null compiles as an argument. The screen implementation decides
         * how to show it.
         */
        void setMoneyText(Double money);

        /**
         * Hands out the screen's own payment info object rather than a copy made by this contract,
         * so changes made through it are visible to the screen.
         */
        OrderPayInfo getOrderPayInfo();

        //0 支付宝 1 微信  2钱包 3豆子
        int getPayFlag();

        /**
         * Declared with throws Exception, so every caller has to catch it or declare it in turn.
         */
        void switchPay(int flag) throws Exception;

        //赠送云豆
        void setZadou(double money);

        ItemInfoView getIivLegumes();

        TextView getTvHotLine();

        LinearLayout getLlContent();
    }


    //新填单总览
    interface OrderDetailStoreView extends View {

        /**
         * Mostly display widgets, plus one list with its adapter, a refresh container, a scroll
         * view and a single pay action.
         */
        LinearLayout getLlParent();

        TextView getTvState();

        LinearLayout getLlState();

        TextView getBtnPay();

        ItemInfoView getIivOrderNo();

        ItemInfoView getIivOrderDate();

        ItemInfoView getIivPercent();

        TextView getTvCreateDate();

        TextView getTvPhone();

        RecyclerView getRecycler();

        OrderDetailStoreAdapter getAdapter();

        SmartRefreshLayout getSwipeContainer();

        ItemInfoView getIivOrderCommission();

        ItemInfoView getIivCountAmount();

        /**
         * The scroll view is exposed so the holder can control the page position itself, as
         * several other detail screens here also allow.
         */
        ScrollView getScrollView();
    }

    //购货填单总览
    interface OrderDetailPurchaseView extends View {
        /**
         * A purchase detail screen that combines a service list, a remark list, a lines popup,
         * address and contact fields, and amount rows.
         */
        OrderServicePurchaseAdapter getOrderServiceAdapter();

        RecyclerView getRecycleService();

        RecyclerView getRecycleRemark();

        LinearLayout getLlParent();

        SmartRefreshLayout getSwipeContainer();

        ConfirmOrderIMSRemarkAdapter getConfirmOrderIMSRemarkAdapter();

        LinesAdapter getLinesAdapter();

        LinesPopupWindows getLinesPopupWindows();

        /**
         * The two bottom actions are named by position, left and right, not by what they do. Their
         * labels and handlers are set by whoever fills the screen.
         */
        TextView getBtnLeft();

        TextView getBtnRight();

        TextView getTvState();

        LinearLayout getLlRemark();

        /**
         * Written as android.view.View in full because the nested View interface of this contract
         * hides the platform class inside it.
         */
        android.view.View getOrderSpilt();

        TextView getTvRemark();

        ItemInfoView getIivClientName();

        ItemInfoView getIivClientPhone();

        TextView getTvCreateDate();

        TextView getTvContactAddress();

        LinearLayout getLlState();

        LinearLayout getLlShippingContent();

        LinearLayout getLlShippingImage();

        TextView getTvSwitAddress();

        ItemInfoView getIivOrderNo();

        ItemInfoView getIivOrderDate();

        ItemInfoView getIivContact();

        ItemInfoView getIivContactNumber();

        LinearLayout getLlCustomerService();

        ItemInfoView getIivCountAmount();

        ItemInfoView getIivOrderAmount();

        ItemInfoView getIivFavorable();

        ItemInfoView getIivOtherAmount();

        LinearLayout getLlShippingTitle();

        ScrollView getScrollView();

        ItemInfoView getIivDetailAddress();

        ImageView getIvBarRight();
    }

    //测量填单总览
    interface OrderDetailMeasureView extends View {
        /**
         * Shares the layout of the purchase detail screen, with progress rows, a separate
         * other-amount block, a pay action and a bar title added.
         */
        OrderServiceMeasureAdapter getOrderServiceAdapter();

        RecyclerView getRecycleService();

        RecyclerView getRecycleRemark();

        LinearLayout getLlParent();

        SmartRefreshLayout getSwipeContainer();

        ConfirmOrderIMSRemarkAdapter getConfirmOrderIMSRemarkAdapter();

        LinesAdapter getLinesAdapter();

        LinesPopupWindows getLinesPopupWindows();

        TextView getTvRemark();

        ItemInfoView getIivClientName();

        TextView getTvCreateDate();

        TextView getTvContactAddress();

        LinearLayout getLlState();

        TextView getTvState();

        /**
         * The progress value and its content are separate widgets inside getLlProgress, so hiding
         * that layout hides both.
         */
        ItemInfoView getIivProgress();

        ItemInfoView getIivProgressContent();

        LinearLayout getLlProgress();

        LinearLayout getLlShippingContent();

        LinearLayout getLlShippingImage();

        TextView getTvSwitAddress();

        ItemInfoView getIivOrderNo();

        ItemInfoView getIivOrderDate();

        ItemInfoView getIivContact();

        ItemInfoView getIivContactNumber();

        LinearLayout getLlRemark();

        LinearLayout getLlOtherAmount();

        ItemInfoView getIivCountAmount();

        ItemInfoView getIivOrderAmount();

        ItemInfoView getIivFavorable();

        ItemInfoView getIivOtherAmount();

        /**
         * Fully qualified for the same reason as getOrderSpilt: the contract's own View would
         * otherwise be picked.
         */
        android.view.View getSpilt();

        LinearLayout getLlShippingTitle();

        ScrollView getScrollView();

        ImageView getIvBarRight();

        TextView getTvBarTitle();

        ItemInfoView getIivTBSn();

        TextView getBtnPay();
    }

    //配送填单总览
    interface OrderDetailDistributionView extends View {
        /**
         * A lighter detail screen: it has no remark list or lines popup, only the service list,
         * contact and address fields, amounts and a pay action.
         */
        SmartRefreshLayout getSwipeContainer();

        OrderServiceDistributionAdapter getOrderServiceAdapter();

        RecyclerView getRecycleService();

        ItemInfoView getIivOrderNo();

        ItemInfoView getIivOrderDate();

        ItemInfoView getIivContact();

        ItemInfoView getIivContactNumber();

        LinearLayout getLlState();

        LinearLayout getLlShippingContent();

        LinearLayout getLlShippingImage();

        ScrollView getScrollView();

        TextView getTvState();

        TextView getTvContactAddress();

        TextView getTvSwitAddress();

        TextView getTvCreateDate();

        LinearLayout getLlParent();

        LinearLayout getLlShippingTitle();

        TextView getBtnPay();

        ItemInfoView getIivCountAmount();

        ItemInfoView getIivOrderCommission();

        /**
         * Fully qualified because the nested View shadows the platform class here.
         */
        android.view.View getSpilt();
    }

    //上样填单总览
    interface OrderDetailUpSampleView extends View {

        /**
         * Closely mirrors the new-sale screen below, but adds progress rows and uses the sample
         * service adapter.
         */
        LinearLayout getLlParent();

        LinesAdapter getLinesAdapter();

        LinesPopupWindows getLinesPopupWindows();

        ScrollView getScrollView();

        OrderServiceSampleAdapter getOrderServiceAdapter();

        RecyclerView getRecycleService();

        SmartRefreshLayout getSwipeContainer();

        TextView getTvState();

        TextView getTvContactAddress();

        TextView getTvCreateDate();

        TextView getTvSwitAddress();

        LinearLayout getLlState();

        LinearLayout getLlProgress();

        LinearLayout getLlShippingContent();

        LinearLayout getLlShippingImage();

        ItemInfoView getIivOrderNo();

        ItemInfoView getIivOrderDate();

        ItemInfoView getIivProgressContent();

        ItemInfoView getIivProgress();

        ItemInfoView getIivContact();

        ItemInfoView getIivContactNumber();

        TextView getBtnLeft();

        TextView getBtnRight();

        ImageView getIvBarRight();

        LinearLayout getLlShippingTitle();
    }

    //新销填单总览
    interface OrderDetailNewSaleView extends View {

        /**
         * Adds freight, order amount, commission and maker rows that the up-sample screen does not
         * have.
         */
        LinearLayout getLlParent();

        LinesAdapter getLinesAdapter();

        LinesPopupWindows getLinesPopupWindows();

        ScrollView getScrollView();

        OrderServiceNewSaleAdapter getOrderServiceAdapter();

        RecyclerView getRecycleService();

        SmartRefreshLayout getSwipeContainer();

        TextView getTvState();

        TextView getTvContactAddress();

        TextView getTvCreateDate();

        TextView getTvSwitAddress();

        LinearLayout getLlState();

        LinearLayout getLlShippingContent();

        LinearLayout getLlShippingImage();

        ItemInfoView getIivOrderNo();

        ItemInfoView getIivOrderDate();

        ItemInfoView getIivContact();

        ItemInfoView getIivContactNumber();

        ItemInfoView getIivFreightAmount();

        ItemInfoView getIivOrderAmount();

        ItemInfoView getIivOrderCommission();

        ItemInfoView getIivMaker();

        TextView getBtnLeft();

        TextView getBtnRight();

        ImageView getIvBarRight();

        LinearLayout getLlShippingTitle();

        ItemInfoView getIivCountAmount();
    }

    //取消订单
    interface OrderCancelView extends View {
        /**
         * Offers both a free-text reason field and a radio-box picker with its popup, so a reason
         * can come from either source.
         */
        EditText getEtReason();

        ItemInfoView getIivReason();

        LinearLayout getLlReason();

        TextView getTvHotLine();

        RadioBoxAdapter getRadioBoxAdapter();

        RadioBoxWindows getRadioBoxWindows();
    }

    //填单提交
    interface AddOrderIMSView extends View {
        /**
         * The order entry form: contact inputs, an address popup, install options and a next
         * action, plus two setters that push data into the screen.
         */
        ItemInfoView getIivContact();

        ItemInfoView getIivContactNumber();

        ItemInfoView getIivContactAddress();

        ItemInfoView getIivLocal();

        Button getBtnNext();

        EditText getEtAddress();

        EditText getEtClient();

        EditText getEtPhone();

        OrderAddServiceAdapter getAddServiceAdapter();

        LinearLayout getLlKnown();

        LinearLayout getLlManager();

        LinearLayout getLlServiceTips();

        LinearLayout getLlParent();

        LinearLayout getLlShipping();

        LinearLayout getLlShippingImage();

        LinearLayout getLlShippingContent();

        TextView getTvSwitAddress();

        OrderAddressWindows getOrderAddressWindows();

        /**
         * Takes a primitive double, so a missing price cannot be passed as null.
         */
        void setStartPrice(double startPrice);

        TextView getTvAddInstall();

        TextView getTvServiceTips();

        /**
         * Takes one record bean nested in UserAddressPage, so an address picked from that page
         * result can be passed in directly.
         */
        void setUserAddressInfo(UserAddressPage.PayloadBean.RecordsBean userInfo);

        RelativeLayout getRlInstallOpt();

        /**
         * Takes no arguments and returns nothing, so the screen acts only on its own state when
         * this is called.
         */
        void orderServiceAddOpt();

        TextView getTvAmount();

        ImageView getIvInstallOpt();
    }

    interface OrderPaymentRecordView extends View {

    }

    //交易订单
    interface ConfirmOrderView extends View {
        /**
         * Returns the confirm info the screen holds, which is the only data object this screen
         * exposes. Everything else here is a widget or an adapter.
         */
        AddToConfirmInfo getInfo();

        OrderServiceAdapter getAdapter();

        RecyclerView getRecycleService();

        ItemInfoView getIivAddress();

        ItemInfoView getIivPhone();

        ItemInfoView getIivClientName();

        ItemInfoView getIivCreateBy();

        TextView getTvProjectNum();

        TextView getTvStartingPrice();

        /**
         * Pushes the order id into the screen. The sample and purchase confirm screens declare the
         * same setter.
         */
        void setOrderId(String orderId);

        LinearLayout getLlParent();

        TextView getTvSubtotal();

        TextView getTvPriceDifference();

        LinearLayout getLlPriceDifference();

        Button getBtnConfirm();

        ConfirmOrderIMSRemarkAdapter getConfirmOrderIMSRemarkAdapter();

        RecyclerView getRecycleRemark();

        TextView getTvAmount();

        LinearLayout getLlKnown();

        EditText getEtRemark();

        RadioBoxAdapter getRadioBoxAdapter();

        RadioBoxWindows getRadioBoxWindows();

        ItemInfoView getIivFavorable();

        RelativeLayout getRlInstallOpt();
    }

    //交易订单
    interface ConfirmOrderPurchaseView extends View {
        /**
         * The purchase confirm screen combines the address entry fields of AddOrderIMSView with
         * the amount and remark parts of ConfirmOrderView.
         */
        OrderServicePurchaseAdapter getAdapter();

        ConfirmOrderIMSRemarkAdapter getConfirmOrderIMSRemarkAdapter();

        EditText getEtRemark();

        RadioBoxAdapter getRadioBoxAdapter();

        RadioBoxWindows getRadioBoxWindows();

        void setOrderId(String orderId);

        void setUserAddressInfo(UserAddressPage.PayloadBean.RecordsBean userInfo);

        /**
         * Takes the commodity list as an ArrayList, not as a List, so callers must pass that
         * concrete type.
         */
        void refreshCommodityAndMoney(ArrayList<CommodityInfo> listCommodity);

        LinearLayout getLlShipping();

        TextView getTvAddress();

        ImageView getIvClientTitle();

        LinearLayout getLlClientTitle();

        TextView getTvInstallTitle();

        LinearLayout getLlPriceDifference();

        LinearLayout getLlBottomTip();

        TextView getTvPriceDifference();

        TextView getTvClientTitle();

        TextView getTvSubtotal();

        LinearLayout getLlKnown();

        TextView getTvContactAddress();

        RecyclerView getRecycleRemark();

        LinearLayout getLlCustomer();

        LinearLayout getLlContent();

        LinearLayout getLlManager();

        LinearLayout getLlParent();

        /**
         * Hands out the address info the screen holds, next to the raw input fields it came from.
         */
        OrderAddressInfo getOrderAddressInfo();

        ItemInfoView getIivFavorable();

        EditText getEtPhone();

        EditText getEtClient();

        EditText getEtAddress();

        ItemInfoView getIivContact();

        ItemInfoView getIivContactNumber();

        ItemInfoView getIivLocal();

        LinearLayout getLlShippingContent();

        LinearLayout getLlShippingImage();

        TextView getTvSwitAddress();

        Button getBtnConfirm();

        TextView getTvAmount();

        TextView getTvStartingPrice();

        RelativeLayout getRlInstallOpt();

        RecyclerView getRecycleService();
    }

    //预约列表
    interface SubscribeListView extends View {

        /**
         * Exposes only the list adapter, the refresh container and the empty view, so paging and
         * empty-state handling are left to the holder.
         */
        SubscribeListAdapter getAdapter();

        SmartRefreshLayout getSwipeContainer();

        CustomEmptyView getCustom();
    }

    //商品发货
    interface CommoditiySendView extends View {
        /**
         * The select-all control is a CheckBox, so its checked state can be read next to the
         * adapter's rows.
         */
        CommoditySendAdapter getAdapter();

        CheckBox getBtnAll();
    }


    //发货确认
    interface CommoditySendConfirmView extends View {

        /**
         * Exposes both delivery layouts, city and company, each with its own input fields.
         * Choosing which one is shown is left to the holder.
         */
        LinearLayout getLlCitySend();
        CommoditySendConfirmAdapter getAdapter();

        EditText getEtCompanyName();

        EditText getEtCompanyNo();

        LinearLayout getLlCompanySend();

        LinearLayout getLlCompanySendChild();

        TextView getBtnSend();

        EditText getEtDeliverName();

        EditText getEtDeliverPhone();

        RecyclerView getRecycler();
    }


    //购货填单
    interface SelectPurchaseView extends View {

        /**
         * initMenu is overloaded on the argument type. A literal null matches both versions and
         * does not compile without a cast.
         */
        void initMenu(SelectProductAttributesAndLabel ps);

        void initMenu(List<SortFilter.PayloadBean> sps);

        ScrollView getScrollView();

        int getCurrentIndex();

        LinearLayout getLlMenu();

        SmartRefreshLayout getSwipeContainer();

        RecyclerView getRecycler();

        /**
         * Installs a callback on the screen instead of returning a widget. The screen holds it for
         * later use.
         */
        void setInitImmersionBarInterface(InitImmersionBarInterface initImmersionBar);

        CustomEmptyView getCustom();
    }


    //选择安装服务
    interface SelectInstallView extends View {

        /**
         * Builds the menu from a list of payload beans. getMenuList then returns the screen's menu
         * entries as an ArrayList.
         */
        void initMenu(List<SelectWithMark.PayloadBean> ps);

        LinearLayout getLlBottom();

        LinearLayout getLlKnown();

        ScrollView getScrollView();

        int getCurrentIndex();

        LinearLayout getLlMenu();

        SmartRefreshLayout getSwipeContainer();

        RecyclerView getRecycler();

        ArrayList<SelectInstallMenuInfo> getMenuList();

        CustomEmptyView getCustom();
    }

    //上样确认订单
    interface ConfirmOrderSampleView extends View {

        /**
         * The smallest confirm screen: an adapter plus the same address and order-id setters as
         * the purchase confirm screen.
         */
        OrderServiceSampleAdapter getAdapter();

        void setUserAddressInfo(UserAddressPage.PayloadBean.RecordsBean userInfo);

        void setOrderId(String orderId);
    }

    //上样节点状态
    interface NodeStateUpSampleView extends View {
        /**
         * Binds a whole payload bean in one call instead of exposing widgets like most screens
         * here.
         */
        void bindData(UpSampleDetail.PayloadBean payloadBean);
    }
}
