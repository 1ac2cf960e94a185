package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.SelectInstallAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.PurchaseCarInfo;
import com.cynonex.zzs.zzstore.data.model.NewSaleDetail;
import com.cynonex.zzs.zzstore.data.model.ProductRenovate;
import com.cynonex.zzs.zzstore.data.model.SelectWithMark;
import com.cynonex.zzs.zzstore.data.model.ShopCar;
import com.cynonex.zzs.zzstore.data.model.UserAddressPage;
import com.cynonex.zzs.zzstore.data.model.product.ProductPicBean;
import com.cynonex.zzs.zzstore.data.send.PurchaseOtherPaymentSend;
import com.cynonex.zzs.zzstore.data.send.PurchaseSelectDetailCitySend;
import com.cynonex.zzs.zzstore.data.send.PurchaseWalletPaymentSend;
import com.cynonex.zzs.zzstore.data.send.ServiceLegumesPaySend;
import com.cynonex.zzs.zzstore.data.send.ServiceOrderPayV2Send;
import com.cynonex.zzs.zzstore.data.send.ShopCarDeleteManyProductSend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OrderAddServiceEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.activity.account.BrowsePicturesActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;
import com.cynonex.zzs.zzstore.widget.window.AttrPopupWindows;
import java.util.ArrayList;

/**
 * 订单模块表示层
 */
@SuppressLint("CheckResult")
public class OrderPresenter implements OrderContract.Presenter {

    OrderContract.View view;

    private String serviceType = "";

    //收货地址
    private UserAddressPage.PayloadBean.RecordsBean userAddressBean = null;

    //购物车商品集合
    private ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> purchaseCarCommodityInfos = new ArrayList<>();

    /**
     * 他人购买支付
     * 参数：
     *     orderId,  //销售单id
     *     payMod,//支付模式
     *     payWay,//付款方式：1微信2支付宝
     *     productType   //SALESORDERPAY（商家采购单购买）
     */
    @SuppressLint("CheckResult")
    @Override
    public void purchaseOtherPayment() {
        // Callers must have passed an OrderContract.OrderPayView to setView before calling this,
        // or the cast throws ClassCastException before any request is sent.
        final OrderContract.OrderPayView orderPayView = (OrderContract.OrderPayView) view;
        PurchaseOtherPaymentSend send = new PurchaseOtherPaymentSend();
        ArrayList<String> orderIds = new ArrayList<>();
        orderIds.add(orderPayView.getOrderPayInfo().getOrderId());
        send.setOrderId(orderIds);
        send.setPayMod(1);
        send.setPaysceneType(1);
        // Only payFlag 1 is sent as payWay 1; every other flag value, including 3 or 4, is sent as
        // payWay 2.
        send.setPayWay(orderPayView.getPayFlag() == 1 ? 1 : 2);
        send.setProductType("SALESORDERPAY");
        send.setProductName("销售单(商家采购单)支付");
        AppUtil.showTipsProgress(view.getSupportActivity(), "支付中");

        // Each request follows the same chain: fetch a token, apply the token-expiry check, switch
        // schedulers, then bind to the activity lifecycle so the subscription ends with the page.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().purchaseOtherPayment(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(payment -> {
                    // The progress dialog is closed before payResult runs.
                    AppUtil.dismissTipsProgress();
                    payResult(payment, orderPayView.getPayFlag());
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    showPayErrorBlackTips(throwable);
                    throwable.printStackTrace();
                });
    }

    /**
     * 商品详情--规格选项(选装和维保)
     * 弹出选择窗口，类型『P_SALESORDER』
     * <p>
     * 参数
     * singleProductId 选装商品id
     */
    @SuppressLint("CheckResult")
    @Override
    public void purchaseSelectDetail(String singleProductId) {
        PurchaseSelectDetailCitySend send = new PurchaseSelectDetailCitySend();
        send.setId(singleProductId);
        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().purchaseSelectDetailCity(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    AppUtil.dismissTipsProgress();
                    // A null model or payload closes the progress and shows nothing.
                    if (model != null) {
                        if (model.getPayload() != null) {
                            final ProductRenovate.PayloadBean.RecordsBean productBean = model.getPayload();
                            final AttrPopupWindows attrPopupWindows =
                                    SelectInstallAdapter.initSelectInstallWindows(view.getSupportActivity(), productBean, "P_SALESORDER");
                            // The window closes only when getCommodityInfo returns non-null.
                            // Otherwise a click leaves it open and posts nothing.
                            attrPopupWindows.setRightOnClick("保存商品", v -> {
                                CommodityInfo commodityInfo = attrPopupWindows.getCommodityInfo();
                                if (commodityInfo != null) {
                                    AppUtil.hideSoftInput(view.getSupportActivity());
                                    // The chosen option is delivered as an OrderAddServiceEvent
                                    // over RxBus; this presenter keeps no reference to it.
                                    RxBus.getDefault().post(new OrderAddServiceEvent(commodityInfo));
                                    attrPopupWindows.dismiss();
                                }
                            });
                            attrPopupWindows.showAtLocation(AppUtil.getRootView(view.getSupportActivity()));
                        }
                    }
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                });
    }


    /**
     * 商品详情--浏览商品图片
     * <p>
     * 参数
     * singleProductId 选装商品id
     */
    @SuppressLint("CheckResult")
    @Override
    public void purchaseSelectDetailImage(String singleProductId) {

        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().purchaseSelectDetail(token, singleProductId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(productRenovate -> {
                    AppUtil.dismissTipsProgress();
                   if (productRenovate!=null){
                       if (productRenovate.getPayload() != null) {

                           // Every product picture becomes one BrowsePicturesInfo, in the
                           // payload's order.
                           ArrayList<BrowsePicturesActivity.BrowsePicturesInfo> browsePicturesInfos = new ArrayList<>();
                           for (ProductPicBean productPicBean : productRenovate.getPayload().getProductPic()) {
                               BrowsePicturesActivity.BrowsePicturesInfo browsePicturesInfo = new BrowsePicturesActivity.BrowsePicturesInfo();
                               browsePicturesInfo.setPicUrl(productPicBean.getUrl());
                               browsePicturesInfos.add(browsePicturesInfo);
                           }
                           // With no pictures a toast appears instead of opening the browser.
                           if (browsePicturesInfos.size() > 0) {
                               // Browsing starts at the first picture.
                               BrowsePicturesActivity.launch(view.getSupportActivity(), browsePicturesInfos,0,false);
                           } else {
                               Toast.makeText(view.getSupportActivity(), "暂无商品浏览图", Toast.LENGTH_SHORT).show();
                           }
                       }
                   }

                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                });
    }


    /**
     * 商家采购单钱包支付
     * 参数：
     * payWay 支付方式
     * payMod 支付模式
     * orderId  销售单ID
     */
    @SuppressLint("CheckResult")
    @Override
    public void purchaseWalletPayment(int payWay, int paymod, String orderId) {
        PurchaseWalletPaymentSend send = new PurchaseWalletPaymentSend();
        send.setPayWay(payWay);
        send.setPayMod(paymod);
        ArrayList<String> orderIds = new ArrayList<>();
        orderIds.add(orderId);
        send.setOrderId(orderIds);
        send.setPaysceneType(1);
        send.setProductType("SALESORDERPAY");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().purchaseWalletPayment(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(payment -> {
                    AppUtil.dismissTipsProgress();
                    // The activity is closed before the success event is posted, so the result is
                    // shown by whichever subscriber handles WalletInfoEvent.
                    view.getSupportActivity().finish();
                    RxBus.getDefault().post(new WalletInfoEvent(1, "支付成功", R.mipmap.ic_pay_success));
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    // Only an ApiException shows its message to the user; any other error is only
                    // printed.
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        AppUtil.showBlackTips(view.getSupportActivity(), apiException.message, R.mipmap.ic_pay_error);
                    }
                    throwable.printStackTrace();
                });
    }


    /**
     * 确认订单-选择安装页获取商品列表
     */
    @SuppressLint("CheckResult")
    @Override
    public void saleCommoditySendList(String salesOrderId) {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().saleCommoditySendList(token, salesOrderId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(productBean -> {
                    // The view must be a CommoditiySendView. The cast happens on success, so a
                    // wrong view type fails only once data arrives.
                    final OrderContract.CommoditiySendView commoditySendView = (OrderContract.CommoditiySendView) view;
                    if (productBean != null && productBean.getPayload() != null) {
                        ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
                        for (NewSaleDetail.PayloadBean.ProductBean newSaleCommodityInfo : productBean.getPayload()) {
                            CommodityInfo commodityInfo = getOrderDetailNewSaleCommodity(newSaleCommodityInfo);
                            commodityInfos.add(commodityInfo);
                        }

                        // Data is refreshed before selectAll so the default full selection covers
                        // the newly loaded items.
                        commoditySendView.getAdapter().refreshData(commodityInfos);
                        //默认全选
                        commoditySendView.getAdapter().selectAll(true);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * 城市特殊分类菜单
     */
    @SuppressLint("CheckResult")
    @Override
    public void selectCitySpecialCategory() {
        // The merchant id comes from the stored login info and is read once, before the request.
        String merchantId = AppApplication.getAppComponent().getLoginInfo().getId();
        AppUtil.showProgress(view.getSupportActivity());
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().selectCitySpecialCategory(token, merchantId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    AppUtil.dismissProgress();
                    // The result is dropped for any view that is not a SelectPurchaseView.
                    if (view instanceof OrderContract.SelectPurchaseView) {
                        ((OrderContract.SelectPurchaseView) view).initMenu(model.getPayload());
                    }
                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * 商品属性以及标签
     */
    @SuppressLint("CheckResult")
    @Override
    public void selectProductAttributesAndLabel() {
        AppUtil.showProgress(view.getSupportActivity());
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().selectProductAttributesAndLabel(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    AppUtil.dismissProgress();
                    if (view instanceof OrderContract.SelectPurchaseView) {
                        OrderContract.SelectPurchaseView selectPurchaseView = (OrderContract.SelectPurchaseView) view;
                        selectPurchaseView.getScrollView().setVisibility(View.VISIBLE);
                        selectPurchaseView.getCustom().setVisibility(View.GONE);
                        selectPurchaseView.initMenu(model);
                        // The city special category menu is loaded only after the attribute menu
                        // has been initialised, so it runs second. The error branch calls it too,
                        // so it loads whether or not the attribute request succeeds. It shows and
                        // dismisses its own progress.
                        selectCitySpecialCategory();
                    }
                }, throwable -> {
                    AppUtil.dismissProgress();
                    selectCitySpecialCategory();
                    throwable.printStackTrace();
                });
    }

    /**
     * 确认订单-查询商家已开通的主营类目
     *
     * @param serviceName 服务名称
     */
    @SuppressLint("CheckResult")
    @Override
    public void selectPurchaseMark(String serviceName) {
        String merchantId = AppApplication.getAppComponent().getLoginInfo().getId();
        AppUtil.showProgress(view.getSupportActivity());
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().selectPurchaseMark(token, merchantId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    AppUtil.dismissProgress();
                    // The result is ignored unless the view is a SelectInstallView.
                    if (view instanceof OrderContract.SelectInstallView) {
                        final OrderContract.SelectInstallView selectInstallView = (OrderContract.SelectInstallView) view;
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("您的主营类目:");
                        boolean isOpen = false;
                        if (model.getPayload() != null) {
                            // Only categories that are not yet open are listed by name. The
                            // separator depends on the item's index in the whole payload, not
                            // among the unopened ones. For example, unopened A and B as the last
                            // two items give "您的主营类目:A、B,暂未开通…服务". If the last item is open, the
                            // last listed name is followed by "、" instead of ",".
                            for (int i = 0; i < model.getPayload().size(); i++) {
                                final SelectWithMark.PayloadBean openServiceBean = model.getPayload().get(i);
                                if (openServiceBean.isExistData()) {
                                    isOpen = true;
                                } else {
                                    stringBuffer.append(openServiceBean.getName());
                                    stringBuffer.append(i == model.getPayload().size() - 1 ? "," : "、");
                                }
                            }
                        }
                        stringBuffer.append("暂未开通" + TipsUtil.getServiceName(serviceName) + "服务");
                        // A single item with existData is enough to show the menu, and the menu
                        // then gets the whole payload, unopened items included. The empty view
                        // with the built sentence appears only when no item is open or the payload
                        // is null.
                        if (isOpen) {
                            selectInstallView.initMenu(model.getPayload());
                            selectInstallView.getScrollView().setVisibility(View.VISIBLE);
                            selectInstallView.getLlBottom().setVisibility(View.VISIBLE);
                            selectInstallView.getCustom().setVisibility(View.GONE);
                        } else {
                            AppUtil.showEmptyView(selectInstallView.getCustom(), R.mipmap.bg_no_goods, stringBuffer.toString());
                            selectInstallView.getScrollView().setVisibility(View.GONE);
                            selectInstallView.getLlBottom().setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * 确认订单-按服务类型查询商家已开通的主营类目
     *
     * @param serviceName 服务名称
     */
    @SuppressLint("CheckResult")
    @Override
    public void selectWithMark(String serviceName) {
        // The flow matches selectPurchaseMark, but the query is narrowed to the service type
        // derived from serviceName.
        String merchantId = AppApplication.getAppComponent().getLoginInfo().getId();
        AppUtil.showProgress(view.getSupportActivity());
        RxUtil.getToken(token ->
                AppApplication.getAppComponent().getOrderService().selectWithMark(token, merchantId,
                        AppUtil.getServiceType(serviceName)))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    AppUtil.dismissProgress();
                    if (view instanceof OrderContract.SelectInstallView) {
                        final OrderContract.SelectInstallView selectInstallView = (OrderContract.SelectInstallView) view;
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("您的主营类目:");
                        boolean isOpen = false;
                        if (model.getPayload() != null) {
                            // Same message building as selectPurchaseMark: separators are chosen
                            // by the index in the full payload, and only unopened names are
                            // listed.
                            for (int i = 0; i < model.getPayload().size(); i++) {
                                final SelectWithMark.PayloadBean openServiceBean = model.getPayload().get(i);
                                if (openServiceBean.isExistData()) {
                                    isOpen = true;
                                } else {
                                    stringBuffer.append(openServiceBean.getName());
                                    stringBuffer.append(i == model.getPayload().size() - 1 ? "," : "、");
                                }
                            }
                        }
                        stringBuffer.append("暂未开通" + TipsUtil.getServiceName(serviceName) + "服务");
                        if (isOpen) {
                            selectInstallView.initMenu(model.getPayload());
                            selectInstallView.getScrollView().setVisibility(View.VISIBLE);
                            selectInstallView.getLlBottom().setVisibility(View.VISIBLE);
                            selectInstallView.getCustom().setVisibility(View.GONE);
                        } else {
                            AppUtil.showEmptyView(selectInstallView.getCustom(), R.mipmap.bg_no_goods, stringBuffer.toString());
                            selectInstallView.getScrollView().setVisibility(View.GONE);
                            selectInstallView.getLlBottom().setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * 服务单豆支付
     * payScene 支付场景。SERVICEORDERPAY=服务单支付。SERVICEORDERPRICE=服务单加价
     * wayType 支付方式
     * orderId 服务单订单id
     * addPrice 加价金额
     * reason 加价原因
     */
    @SuppressLint("CheckResult")
    @Override
    public void serviceLegumesPay(String payScene, int wayType, String orderId, Double addPrice, String reason) {
        ServiceLegumesPaySend send = new ServiceLegumesPaySend();
        // For order payment the id goes into an id list. For an add-price payment it goes into the
        // single orderId field together with addPrice and reason.
        if ("SERVICEORDERPAY".equals(payScene)) { //服务单订单支付
            send.setPayScenes(1);
            ArrayList<String> orderIds = new ArrayList<>();
            orderIds.add(orderId);
            send.setOrderIdArray(orderIds);
        } else if ("SERVICEORDERPRICE".equals(payScene)) { //服务单订单加价
            send.setPayScenes(2);
            send.setOrderId(orderId);
            send.setAddPrice(addPrice);
            send.setReason(reason);
        }

        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().serviceLegumesPay(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(payment -> {
                    AppUtil.dismissTipsProgress();
                    // The activity is closed before the success event is posted, so the result is
                    // shown by whichever subscriber handles WalletInfoEvent.
                    view.getSupportActivity().finish();
                    RxBus.getDefault().post(new WalletInfoEvent(1, "支付成功", R.mipmap.ic_pay_success));
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    showPayErrorBlackTips(throwable);
                    throwable.printStackTrace();
                });
    }

    /**
     * 订单支付-支付
     * <p>
     * payFlag：1=WECHAT，2=ALI，3=WALLET，4=ZA_BEAN
     * 3、4 直接扣款，其余走第三方支付
     */
    @SuppressLint("CheckResult")
    @Override
    public void serviceOrderV2Pay() {
        final OrderContract.OrderPayView orderPayView = (OrderContract.OrderPayView) view;
        ServiceOrderPayV2Send send = new ServiceOrderPayV2Send();
        // There is no default branch. A payFlag outside 1 to 4 leaves payWay unset, and the
        // request still goes out through the third-party path below.
        switch (orderPayView.getPayFlag()) {
            case 1:
                send.setPayWay("WECHAT");
                break;
            case 2:
                send.setPayWay("ALI");
                break;
            case 3:
                send.setPayWay("WALLET");
                break;
            case 4:
                send.setPayWay("ZA_BEAN");
                break;
        }

        send.setPaysceneType("APP");
        ArrayList<String> orderIds = new ArrayList<>();
        orderIds.add(orderPayView.getOrderPayInfo().getOrderId());
        send.setOrderIds(orderIds);
        send.setReason(orderPayView.getOrderPayInfo().getReason());
        send.setAliPayRedirectUrl("");
        // The total is sent as its string form; a total of 12.5 becomes "12.5".
        send.setAmount(String.valueOf(orderPayView.getOrderPayInfo().getTotalMoney()));
        // A payScenes value other than these two leaves payItem unset.
        if ("SERVICEORDERPAY".equals(orderPayView.getOrderPayInfo().getPayScenes())) { //服务单订单支付
            send.setPayItem("PAY_ORDER");
        } else if ("SERVICEORDERPRICE".equals(orderPayView.getOrderPayInfo().getPayScenes())) { //服务单订单加价
            send.setPayItem("PAY_ADD_PRICE");
        }

        // WALLET and ZA_BEAN are charged directly via serviceOrderPayV2T. On success the page
        // closes and a WalletInfoEvent reports the result. WECHAT and ALI instead pass the
        // response and flag to payResult.
        if(orderPayView.getPayFlag()==3||orderPayView.getPayFlag()==4){
            RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().serviceOrderPayV2T(token, send))
                    .compose(RxUtil.isTokenExpired())
                    .compose(RxUtil.applySchedulers())
                    .compose(view.getSupportActivity().bindToLifecycle())
                    .subscribe(model -> {
                        AppUtil.dismissTipsProgress();
                        view.getSupportActivity().finish();
                       RxBus.getDefault().post(new WalletInfoEvent(1, "支付成功", R.mipmap.ic_pay_success));
                    }, throwable -> {
                        AppUtil.dismissTipsProgress();
                        showPayErrorBlackTips(throwable);
                        throwable.printStackTrace();
                    });

        }else{
            RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().serviceOrderPayV2(token, send))
                    .compose(RxUtil.isTokenExpired())
                    .compose(RxUtil.applySchedulers())
                    .compose(view.getSupportActivity().bindToLifecycle())
                    .subscribe(payment -> {
                        AppUtil.dismissTipsProgress();
                        payResult(payment, orderPayView.getPayFlag());
                    }, throwable -> {
                        AppUtil.dismissTipsProgress();
                        showPayErrorBlackTips(throwable);
                        throwable.printStackTrace();
                    });
        }


    }

    /**
     * The given list is stored as-is, not copied, and shopCarLookProduct later replaces it.
     */
    public void setPurchaseCarCommodityInfos(ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> purchaseCarCommodityInfos) {
        this.purchaseCarCommodityInfos = purchaseCarCommodityInfos;
    }

    @Override
    public void setView(OrderContract.View view) {
        // Every request method uses this view for its activity and lifecycle, so it must be set
        // first.
        this.view = view;
    }

    @Override
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setUserAddressBean(UserAddressPage.PayloadBean.RecordsBean userAddressBean) {
        this.userAddressBean = userAddressBean;
    }


    /**
     * 删除购物车中的商品-删除单个商品
     */
    @SuppressLint("CheckResult")
    @Override
    public void shopCarDeleteProduct() {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarDeleteProduct(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {

                }, Throwable::printStackTrace);
    }

    /**
     * 删除购物车中的商品-删除多个商品
     */
    @SuppressLint("CheckResult")
    @Override
    public void shopCarDeleteManyProduct(ArrayList<ShopCarDeleteManyProductSend> sends) {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarDeleteManyProduct(token, sends))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    // A successful multi-item delete closes the current page.
                    view.getSupportActivity().finish();
                }, Throwable::printStackTrace);
    }

    /**
     * 查看购物车中的商品
     */
    @SuppressLint("CheckResult")
    @Override
    public void shopCarLookProduct() {
        // The cart is requested with the flag true.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarLookProduct(token, true))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(shopCar -> {
                    AppUtil.dismissTipsProgress();
                    // The cart is parsed only for ConfirmOrderPurchaseView. A null payload or null
                    // category list leaves the previous grouped list in place.
                    if (view instanceof OrderContract.ConfirmOrderPurchaseView) {
                        if (shopCar.getPayload() != null && shopCar.getPayload().getCategoryList() != null) {
                            // The grouped list is rebuilt on every load, replacing the reference
                            // given to setPurchaseCarCommodityInfos, so earlier entries do not
                            // carry over.
                            purchaseCarCommodityInfos = new ArrayList<>();
                            ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
                            for (ShopCar.PayloadBean.CategoryListBean categoryListBean : shopCar.getPayload().getCategoryList()) {
                                PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarCommodityInfo = new PurchaseCarInfo.PurchaseCarCommodityInfo();
                                purchaseCarCommodityInfo.setShopCarId(categoryListBean.getId());
                                purchaseCarCommodityInfo.setCheck(categoryListBean.getChecked());
                                purchaseCarCommodityInfo.setSysCategoryId(categoryListBean.getCategoryId());
                                purchaseCarCommodityInfo.setSysCategoryName(categoryListBean.getCategoryName());
                                ArrayList<CommodityInfo> commodityInfo = new ArrayList<>();
                                for (ShopCar.PayloadBean.CategoryListBean.ProductListBean productListBean1 : categoryListBean.getProductList()) {
                                    // Each product is built with type "P_SALESORDER", the same
                                    // type purchaseSelectDetail uses for its window.
                                    CommodityInfo commodityInfo1 = SelectInstallAdapter.initCommodityInfo(view.getSupportActivity(), productListBean1.getProduct(),
                                            productListBean1.getSkuId(), "P_SALESORDER");
                                    commodityInfo1.setNum(productListBean1.getNum());
                                    // When specifications is null, chargeWayNum keeps whatever
                                    // initCommodityInfo set.
                                    if (productListBean1.getSpecifications()!=null){
                                        commodityInfo1.setChargeWayNum(productListBean1.getSpecifications().doubleValue());
                                    }
                                    commodityInfo1.setSelect(productListBean1.getChecked());
                                    commodityInfo1.setShopCarId(productListBean1.getId());
                                    commodityInfo1.setRemark(productListBean1.getRemark());
                                    commodityInfo.add(commodityInfo1);
                                }
                                purchaseCarCommodityInfo.setCommodityInfos(commodityInfo);
                                // The flat list holds the same CommodityInfo objects as the
                                // per-category lists, so a change made through one list is visible
                                // through the other.
                                commodityInfos.addAll(commodityInfo);
                                purchaseCarCommodityInfos.add(purchaseCarCommodityInfo);
                            }
                            ((OrderContract.ConfirmOrderPurchaseView) view).refreshCommodityAndMoney(commodityInfos);
                        }
                    }
                }, Throwable::printStackTrace);
    }




}
