/*
 * Drives an order detail screen for two kinds of record, a sales order and an advance deposit. It
 * fetches each record from the order service, copies the payload into the view's text fields and
 * adapters, and keeps the last payload plus one shared SincereInfo for other screens to read.
 * Server requests wrap the service call with RxUtil.getToken and then apply RxUtil's expiry and
 * scheduler transformers and the activity lifecycle binding. Records can be voided or reactivated,
 * a receipt posted through orderReceipt, the order shared through WeChatUtil with the store logo
 * as thumbnail, and orders or receipts printed once printList has chosen a printer. getSalesDetail
 * can chain several of these through its flags after the detail loads.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.dialog.IficationAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.contract.OrderDetailContract;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.IficationInfo;
import com.cynonex.zzs.zzstore.data.info.PaymentInfo;
import com.cynonex.zzs.zzstore.data.info.ReceivedInfo;
import com.cynonex.zzs.zzstore.data.info.SincereInfo;
import com.cynonex.zzs.zzstore.data.model.AdvanceDetail;
import com.cynonex.zzs.zzstore.data.model.PrintList;
import com.cynonex.zzs.zzstore.data.model.SalesDetail;
import com.cynonex.zzs.zzstore.data.send.CancelAdvanceSend;
import com.cynonex.zzs.zzstore.data.send.CancelOrActivationSalesSend;
import com.cynonex.zzs.zzstore.data.send.OrderReceiptSend;
import com.cynonex.zzs.zzstore.data.send.PrintAllSend;
import com.cynonex.zzs.zzstore.data.send.PrintListSend;
import com.cynonex.zzs.zzstore.data.send.PrintSend;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.activity.order.AddOrderActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.AddSincereActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.BitmapUtil;
import com.cynonex.zzs.zzstore.utils.NumToCNUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.utils.WeChatUtil;
import com.cynonex.zzs.zzstore.widget.dialog.PrintDialog;

import com.dialog.util.DialogUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Disposables returned by subscribe are never stored; each chain's lifetime comes from
 * bindToLifecycle on the activity, and this annotation silences lint's CheckResult warning for the
 * whole class.
 */
@SuppressLint("CheckResult")
public class OrderDetailPresenter implements OrderDetailContract.Presenter {

    /**
     * Every UI change and every Activity used for dialogs, toasts, results and launches comes
     * through this view, so each callback assumes it still has a live activity.
     */
    private OrderDetailContract.View view;
    /**
     * Null until getSalesDetail succeeds; getSalesPayload and getListId read it afterwards.
     */
    private SalesDetail.PayloadBean salesPayload;
    /**
     * Null until getAdvanceDetail succeeds; the swap-button click reads this field when it fires,
     * so it passes the most recently loaded deposit.
     */
    private AdvanceDetail.PayloadBean advancePayload;
    /**
     * One instance for the presenter's whole life, created in the constructor and overwritten
     * field by field by each detail load, so values set by an earlier load stay in place unless a
     * later load sets them again.
     */
    private SincereInfo sincereInfo;

    public OrderDetailPresenter(OrderDetailContract.View view) {
        this.view = view;
        sincereInfo = new SincereInfo();
    }

    /**
     * Adds one detail line's measure to a running total, picked by chargeWay: 2 adds length ×
     * amount, 3 adds width × length × amount, 4 adds weight × amount, and any other value, or an
     * object that is not an OrderItemDetailListBean, returns the total unchanged. Example with
     * chargeWay 3, width 0.5, length 2 and amount 3: 0.5 × 2 = 1, times 3 = 3, so a running total
     * of 1.5 becomes 4.5. The arithmetic goes through ArithUtil's add and mul rather than plain
     * operators.
     */
    public double ariBottomValue(double bottomValue, int chargeWay, Object object) {
        if (object instanceof SalesDetail.PayloadBean.OrderItemDetailListBean) {
            SalesDetail.PayloadBean.OrderItemDetailListBean orderItemDetailListBean = (SalesDetail.PayloadBean.OrderItemDetailListBean) object;
            if (2 == chargeWay) {
                bottomValue = ArithUtil.add(ArithUtil.mul(orderItemDetailListBean.getLength(), orderItemDetailListBean.getAmount().doubleValue()), bottomValue);
            } else if (3 == chargeWay) {
                bottomValue = ArithUtil.add(bottomValue, ArithUtil.mul(ArithUtil.mul(orderItemDetailListBean.getWidth(), orderItemDetailListBean.getLength()), orderItemDetailListBean.getAmount().doubleValue()));
            } else if (4 == chargeWay) {
                bottomValue = ArithUtil.add(ArithUtil.mul(orderItemDetailListBean.getWeight(), orderItemDetailListBean.getAmount().doubleValue()), bottomValue);
            }
        }
        return bottomValue;
    }

    /**
     * 作废订单与激活订单
     */
    public void cancelOrActivationSales(String id, int status, int updateBy, int version) {
        CancelOrActivationSalesSend cancelOrActivationSalesSend = new CancelOrActivationSalesSend();
        cancelOrActivationSalesSend.setId(id);
        cancelOrActivationSalesSend.setOrderStatue(status);
        cancelOrActivationSalesSend.setUpdateBy(updateBy);
        cancelOrActivationSalesSend.setVersion(version);
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().cancelOrActivationSales(token, id, cancelOrActivationSalesSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(m -> {
                    // Status 3 closes the screen with RESULT_OK. Any other status stays on the
                    // screen, asks the view to refresh and still sets RESULT_OK so the caller sees
                    // a change.
                    if (status == 3) {
                        view.getSupportActivity().setResult(Activity.RESULT_OK);
                        view.getSupportActivity().finish();
                    } else {
                        view.refresh();
                        view.getSupportActivity().setResult(Activity.RESULT_OK);
                    }
                }, t -> {
                    t.printStackTrace();
                    // Only ApiException failures reach the user as a toast of their message; any
                    // other error is just printed.
                    if (t instanceof ApiException) {
                        ApiException apiException = (ApiException) t;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                });


    }

    /**
     * 作废定金与激活定金
     */
    public void cancelOrActivationAdvance(String id, int status, int updateBy, int version) {
        AppUtil.showProgress(view.getSupportActivity());
        CancelAdvanceSend cancelAdvanceSend = new CancelAdvanceSend();
        cancelAdvanceSend.setId(id);
        cancelAdvanceSend.setDepositStatue(status);
        cancelAdvanceSend.setUpdateBy(updateBy);
        cancelAdvanceSend.setVersion(version);

        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().cancelAdvance(token, id, cancelAdvanceSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(m -> {
                    AppUtil.dismissProgress();
                    view.getSupportActivity().setResult(Activity.RESULT_OK);
                    view.getSupportActivity().finish();
                }, t -> {
                    // The progress dialog has to be dismissed on the error path as well, or it
                    // stays up once the request fails.
                    AppUtil.dismissProgress();
                    t.printStackTrace();
                });
    }

    /**
     * Loads one deposit, fills the shared header fields, the commodity list and the payment list,
     * and copies address and payment data into sincereInfo. When isAdvance is true, it then opens
     * AddSincereActivity in its true mode with that sincereInfo.
     */
    public void getAdvanceDetail(String depositId, boolean isAdvance) {
        AppUtil.showProgress(view.getSupportActivity());
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().advanceDetail(token, depositId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .doOnNext(m -> { if (null == m || null == m.getPayload()) AppUtil.dismissProgress(); })
                .filter(m -> null != m && null != m.getPayload())
                .subscribe(m -> {
                    AppUtil.dismissProgress();
                    advancePayload = m.getPayload();
                    view.getTvOrderSn().setText(advancePayload.getDepositSn());
                    view.getTvName().setText(advancePayload.getClient());
                    // The four address parts are joined with no separator, and Java string
                    // concatenation writes a null part as the text null.
                    view.getTvAddress().setText(advancePayload.getProvince() + advancePayload.getCity() + advancePayload.getArea() + advancePayload.getAddress());
                    view.getTvTime().setText(advancePayload.getCreateDate());
                    view.getTvSales().setText(advancePayload.getSeller());
                    view.getTvPhone().setText(advancePayload.getPhone());
                    view.getTvRemark().setText(advancePayload.getRemark());
                    ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
                    // A null or empty item list leaves commodityInfos empty, and the adapter is
                    // still refreshed with that empty list.
                    if (advancePayload.getOrderDepositItems() != null && advancePayload.getOrderDepositItems().size() > 0) {
                        for (int i = 0; i < advancePayload.getOrderDepositItems().size(); i++) {
                            AdvanceDetail.PayloadBean.OrderDepositItemsBean orderDepositItemsBean = advancePayload.getOrderDepositItems().get(i);
                            AdvanceDetail.PayloadBean.OrderDepositItemsBean.ProductBean productBean = orderDepositItemsBean.getProduct();
                            CommodityInfo commodityInfo = new CommodityInfo();
                            commodityInfo.setTitle(productBean.getName());
                            commodityInfo.setPropertysName(orderDepositItemsBean.getPropertysName());
                            if (productBean.getProductPic() != null && productBean.getProductPic().size() > 0) {
                                // Only the first product picture is used; with no pictures the
                                // image is left unset.
                                commodityInfo.setImage(productBean.getProductPic().get(0).getUrl());
                            }
                            // intValue drops any fractional part of the amount, so an amount of
                            // 2.5 is shown as 2.
                            commodityInfo.setNum(orderDepositItemsBean.getAmount().intValue());
                            commodityInfo.setPromotionPrice(orderDepositItemsBean.getProduct().getPromotionPrice());
                            commodityInfo.setRetailPrice(orderDepositItemsBean.getProduct().getRetailPrice());
                            commodityInfo.setIsDiscuss(orderDepositItemsBean.getProduct().getIsDiscuss());
                            commodityInfo.setChargeUnitName(productBean.getChargeUnitName());
                            commodityInfo.setId(orderDepositItemsBean.getProductId());
                            commodityInfo.setPrice(orderDepositItemsBean.getPrice());
                            commodityInfo.setChargeUnit(orderDepositItemsBean.getProduct().getChargeUnit());
                            commodityInfo.setChargeWay(orderDepositItemsBean.getProduct().getChargeWay());
                            commodityInfo.setChargeWayName(orderDepositItemsBean.getProduct().getChargeWayName());
                            commodityInfo.setChargeUnitName(orderDepositItemsBean.getProduct().getChargeUnitName());
                            commodityInfos.add(commodityInfo);
                        }
                    }
                    // The second argument is true for deposits and false in getSalesDetail, so the
                    // adapter can tell the two record kinds apart.
                    view.getOrderCommodityAdapter().refreshData(commodityInfos,true);

                    // A null bill list is treated as empty, so the payment adapter and sincereInfo
                    // receive empty lists instead of null.
                    List<AdvanceDetail.PayloadBean.OrderReceiptBillBean> orderReceiptBillBeans = advancePayload.getOrderReceiptBill() != null ? advancePayload.getOrderReceiptBill() : new ArrayList<AdvanceDetail.PayloadBean.OrderReceiptBillBean>();
                    List<PaymentInfo> paymentInfos = new ArrayList<>();
                    ArrayList<ReceivedInfo> receivedInfos = new ArrayList<>();
                    // Each receipt bill yields two objects: a full PaymentInfo row for the payment
                    // adapter, and a ReceivedInfo pairing the pay-item title from
                    // AppUtil.getPayItem with the amount, which goes to sincereInfo.
                    for (AdvanceDetail.PayloadBean.OrderReceiptBillBean orderReceiptBillBean : orderReceiptBillBeans) {

                        PaymentInfo paymentInfo = new PaymentInfo();
                        paymentInfo.setAmount(orderReceiptBillBean.getAmount());
                        paymentInfo.setPayItem(orderReceiptBillBean.getPayItem());
                        paymentInfo.setReceiptBillSn(orderReceiptBillBean.getReceiptBillSn());
                        paymentInfo.setId(orderReceiptBillBean.getId());
                        paymentInfo.setOrderDepositId(orderReceiptBillBean.getOrderDepositId());
                        paymentInfo.setAddress(orderReceiptBillBean.getAddress());
                        paymentInfo.setClient(orderReceiptBillBean.getClient());
                        paymentInfo.setCreateBy(orderReceiptBillBean.getCreateBy());
                        paymentInfo.setPayWay(orderReceiptBillBean.getPayWay());
                        paymentInfo.setCreateDate(orderReceiptBillBean.getCreateDate());
                        paymentInfos.add(paymentInfo);

                        ReceivedInfo receivedInfo = new ReceivedInfo();
                        receivedInfo.setTitle(AppUtil.getPayItem(orderReceiptBillBean.getPayItem()));
                        receivedInfo.setValue(orderReceiptBillBean.getAmount());
                        receivedInfos.add(receivedInfo);
                    }
                    view.getPaymentInfoAdapter().refreshData(paymentInfos);
                    // Unlike getSalesDetail, this sets neither storeId nor the final and total
                    // amounts, so sincereInfo keeps whatever an earlier sales load stored there.
                    sincereInfo.setReceivedInfos(receivedInfos);
                    sincereInfo.setClient(advancePayload.getClient());
                    sincereInfo.setProvince(advancePayload.getProvince());
                    sincereInfo.setCity(advancePayload.getCity());
                    sincereInfo.setArea(advancePayload.getArea());
                    sincereInfo.setAddress(advancePayload.getAddress());
                    sincereInfo.setPayWay(advancePayload.getPayWay());
                    sincereInfo.setId(advancePayload.getId());
                    sincereInfo.setPhone(advancePayload.getPhone());
                    sincereInfo.setSn(advancePayload.getDepositSn());
                    // throttleFirst lets only the first click in any one-second window through, so
                    // a double tap opens AddOrderActivity once.
                    RxView.clicks(view.getBtnSwap())
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(o ->
                                    AddOrderActivity.launch(view.getSupportActivity(), false, advancePayload)
                            );

                    // Launched only after sincereInfo has been filled above, because the activity
                    // is given that object.
                    if (isAdvance) {
                        AddSincereActivity.launch(view.getSupportActivity(), true, sincereInfo);
                    }
                }, t -> {
                    AppUtil.dismissProgress();
                    t.printStackTrace();
                });
    }

    /**
     * Loads one sales order and fills the screen like getAdvanceDetail, adding the amount texts,
     * per-item totals and status-driven visibility. The flags then chain further work in this
     * order: open AddSincereActivity, resend status 2 through cancelOrActivationSales, print the
     * order, print one receipt. receiptId is read only when printReceipt is true.
     */
    public void getSalesDetail(String orderId, boolean isSincere, boolean isByEditor, boolean printOrder, boolean printReceipt, String receiptId) {
        AppUtil.showProgress(view.getSupportActivity());
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().salesDetail(token, orderId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .doOnNext(m -> { if (null == m || null == m.getPayload()) AppUtil.dismissProgress(); })
                .filter(m -> null != m && null != m.getPayload())
                .subscribe(m -> {
                    AppUtil.dismissProgress();
                    SalesDetail.PayloadBean payload = m.getPayload();
                    salesPayload = payload;
                    view.getTvOrderSn().setText(payload.getOrderSn());
                    view.getTvName().setText(payload.getClient());
                    view.getTvAddress().setText(payload.getProvince() + payload.getCity() + payload.getArea() + payload.getAddress());
                    view.getTvTime().setText(payload.getCreateDate());
                    view.getTvSales().setText(payload.getSeller());
                    view.getTvPhone().setText(payload.getPhone());
                    view.getTvRemark().setText(payload.getRemark());
                    // The displayed text is the amount, then in parentheses NumToCNUtil's
                    // conversion of the same amount, with the whole string passed to
                    // AppUtil.getSymbolMoney.
                    view.getTvOrderAmount().setText(AppUtil.getSymbolMoney(payload.getTotalAmount() + "(" + NumToCNUtil.number2CNMontrayUnit(payload.getTotalAmount()) + ")"));
                    view.getTvRealMoney().setText(AppUtil.getSymbolMoney(payload.getFinalAmount() + "(" + NumToCNUtil.number2CNMontrayUnit(payload.getFinalAmount()) + ")"));
                    /**
                     * 订单详情
                     */
                    ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
                    if (payload.getOrderItems() != null && payload.getOrderItems().size() > 0) {
                        for (int i = 0; i < payload.getOrderItems().size(); i++) {
                            SalesDetail.PayloadBean.OrderItemsBean orderItemsBean = payload.getOrderItems().get(i);
                            SalesDetail.PayloadBean.OrderItemsBean.ProductBean productBean = orderItemsBean.getProduct();
                            CommodityInfo commodityInfo = new CommodityInfo();
                            commodityInfo.setTitle(productBean.getName());
                            // A null propertysName becomes an empty string here, while the deposit
                            // path passes the value through unchanged.
                            commodityInfo.setPropertysName(orderItemsBean.getPropertysName() == null ? "" : "" + orderItemsBean.getPropertysName());
                            if (productBean.getProductPic() != null && productBean.getProductPic().size() > 0) {
                                commodityInfo.setImage(productBean.getProductPic().get(0).getUrl());
                            }
                            commodityInfo.setNum(orderItemsBean.getAmount().intValue());
                            commodityInfo.setPromotionPrice(orderItemsBean.getProduct().getPromotionPrice());
                            commodityInfo.setRetailPrice(orderItemsBean.getProduct().getRetailPrice());
                            commodityInfo.setIsDiscuss(orderItemsBean.getProduct().getIsDiscuss());
                            commodityInfo.setChargeUnitName(productBean.getChargeUnitName());
                            commodityInfo.setChargeUnit(orderItemsBean.getProduct().getChargeUnit());
                            commodityInfo.setChargeUnitName(orderItemsBean.getProduct().getChargeUnitName());
                            commodityInfo.setChargeWay(orderItemsBean.getProduct().getChargeWay());
                            commodityInfo.setChargeWayName(orderItemsBean.getProduct().getChargeWayName());

                            // Only items with detail lines get a bottom value: each line's measure
                            // is summed through ariBottomValue using the product's chargeWay, and
                            // the total is formatted with the pattern #.#### by
                            // ValidatorUtil.getPriceDios. Items without detail lines leave the
                            // bottom value unset.
                            if (orderItemsBean.getOrderItemDetailList() != null && orderItemsBean.getOrderItemDetailList().size() > 0) {
                                double bottomValue = 0d;
                                for (SalesDetail.PayloadBean.OrderItemDetailListBean orderItemDetailListBean : orderItemsBean.getOrderItemDetailList()) {
                                    bottomValue = ariBottomValue(bottomValue, productBean.getChargeWay(), orderItemDetailListBean);
                                }
                                commodityInfo.setBottomValue(String.valueOf(ValidatorUtil.getPriceDios(bottomValue, "#.####")));
                            }
                            // Spec rows are built from the same detail list by AddOrderPresenter's
                            // static helper, and the bottom title reuses the charge unit name.
                            commodityInfo.setCommoditySpecInfos(AddOrderPresenter.getCommoditySpecInfos(orderItemsBean.getOrderItemDetailList()));
                            commodityInfo.setBottomTitle(productBean.getChargeUnitName());
                            commodityInfos.add(commodityInfo);
                        }
                    }
                    view.getOrderCommodityAdapter().refreshData(commodityInfos,false);

                    /**
                     * 收款详情
                     */
                    List<SalesDetail.PayloadBean.OrderReceiptBillBean> orderReceiptBillBeans = payload.getOrderReceiptBill() != null ? payload.getOrderReceiptBill() : new ArrayList<SalesDetail.PayloadBean.OrderReceiptBillBean>();
                    List<PaymentInfo> paymentInfos = new ArrayList<>();
                    ArrayList<ReceivedInfo> receivedInfos = new ArrayList<>();
                    for (SalesDetail.PayloadBean.OrderReceiptBillBean orderReceiptBillBean : orderReceiptBillBeans) {

                        PaymentInfo paymentInfo = new PaymentInfo();
                        paymentInfo.setAmount(orderReceiptBillBean.getAmount());
                        paymentInfo.setPayItem(orderReceiptBillBean.getPayItem());
                        paymentInfo.setReceiptBillSn(orderReceiptBillBean.getReceiptBillSn());
                        paymentInfo.setId(orderReceiptBillBean.getId());
                        paymentInfo.setOrderDepositId(orderReceiptBillBean.getOrderDepositId());
                        paymentInfo.setAddress(orderReceiptBillBean.getAddress());
                        paymentInfo.setClient(orderReceiptBillBean.getClient());
                        paymentInfo.setCreateBy(orderReceiptBillBean.getCreateBy());
                        paymentInfo.setCreateDate(orderReceiptBillBean.getCreateDate());
                        paymentInfo.setPayWay(orderReceiptBillBean.getPayWay());
                        paymentInfos.add(paymentInfo);

                        ReceivedInfo receivedInfo = new ReceivedInfo();
                        receivedInfo.setTitle(AppUtil.getPayItem(orderReceiptBillBean.getPayItem()));
                        receivedInfo.setValue(orderReceiptBillBean.getAmount());
                        receivedInfos.add(receivedInfo);
                    }
                    view.getPaymentInfoAdapter().refreshData(paymentInfos);

                    sincereInfo.setClient(payload.getClient());
                    sincereInfo.setProvince(payload.getProvince());
                    sincereInfo.setCity(payload.getCity());
                    sincereInfo.setArea(payload.getArea());
                    sincereInfo.setAddress(payload.getAddress());
                    sincereInfo.setPayWay(payload.getPayWay());
                    sincereInfo.setId(payload.getId());
                    sincereInfo.setPhone(payload.getPhone());
                    sincereInfo.setSn(payload.getOrderSn());
                    sincereInfo.setStoreId(payload.getStoreId());
                    sincereInfo.setFinalAmount(payload.getFinalAmount());
                    sincereInfo.setTotalAmount(payload.getTotalAmount());
                    sincereInfo.setReceivedInfos(receivedInfos);

                    // The swap button here resends status 2 for this order, unlike the deposit
                    // screen where it opens AddOrderActivity; the same one-second throttle
                    // applies.
                    RxView.clicks(view.getBtnSwap())
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(o ->
                                    cancelOrActivationSales(payload.getId(), 2, 0, payload.getVersion())
                            );
                    // Status 3 hides both the bottom bar and the complete-off image and locks the
                    // payment rows. Status 1 shows the bar and unlocks the rows. Status 2 shows
                    // the image, hides the bar and locks the rows. Any other value only hides the
                    // image and leaves the bar and adapter as they were.
                    if (payload.getOrderStatue() == 3) {
                        view.getLlBottom().setVisibility(View.GONE);
                        view.getIvCompleteOff().setVisibility(View.GONE);
                        view.getPaymentInfoAdapter().setEnable(false);
                    } else if (payload.getOrderStatue() == 1) {
                        view.getLlBottom().setVisibility(View.VISIBLE);
                        view.getIvCompleteOff().setVisibility(View.GONE);
                        view.getPaymentInfoAdapter().setEnable(true);
                    } else if (payload.getOrderStatue() == 2) {
                        view.getIvCompleteOff().setVisibility(View.VISIBLE);
                        view.getLlBottom().setVisibility(View.GONE);
                        view.getPaymentInfoAdapter().setEnable(false);
                    } else {
                        view.getIvCompleteOff().setVisibility(View.GONE);
                    }


                    if (isSincere) {
                        AddSincereActivity.launch(view.getSupportActivity(), false, sincereInfo);
                    }

                    if (isByEditor) {
                        // Runs after the screen is filled; the status-2 call then calls
                        // view.refresh and sets RESULT_OK without finishing the activity.
                        cancelOrActivationSales(payload.getId(), 2, 0, payload.getVersion());
                    }

                    if (printOrder) {
                        // A String argument sends printList down the single-order print path.
                        printList(orderId, "PRINTER_ORDER");
                    }
                    if (printReceipt) {
                        // The one receipt id is wrapped in a list so that printList takes its
                        // Collection branch and prints through printAll.
                        List<String> sndStrList = new ArrayList<>();
                        sndStrList.add(receiptId);
                        printList(sndStrList, "PRINTER_RECEIPT");
                    }

                }, t -> {
                    AppUtil.dismissProgress();
                    t.printStackTrace();
                });
    }

    /**
     * Shares a web page through WeChatUtil. The message is built from the logged-in store name, a
     * fixed phrase and the given name, and the thumbnail and scene are passed through unchanged.
     */
    private void sendOrderInfo(String title, String des, String name, Bitmap thumb, int scene) {
        WeChatUtil.getInstance(view.getSupportActivity()).shareWebPage(
                title,
                des,
                AppApplication.getAppComponent().getLoginInfo().getStoreName() + " 给你发送了订单编号: " + name + " 电子单",
                thumb,
                scene
        );
    }

    // 下载图片
    public void downloadPicFromNet(String title, String des, String name, int scene) {
        AppUtil.showProgress(view.getSupportActivity());
        AppApplication.getAppComponent().getAccountService().downloadPicFromNet(AppApplication.getAppComponent().getLoginInfo().getStoreLogo())
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(
                        m -> Observable.create(e -> {
                            Bitmap bitmap = BitmapUtil.bytes2Bimap(m.bytes());
                            sendOrderInfo(title, des, name, bitmap, scene);
                            e.onNext(bitmap);
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(bitmap -> {
                                    AppUtil.dismissProgress();
                                }, t -> {
                                    AppUtil.dismissProgress();
                                    t.printStackTrace();
                                }), t -> {
                            AppUtil.dismissProgress();
                            t.printStackTrace();
                            // Fallback thumbnail, used only on the outer error path, after the
                            // progress dialog is already dismissed.
                            Bitmap bitmapThumb = BitmapFactory.decodeResource(view.getSupportActivity().getResources(), R.mipmap.icon_app_aigou);
                            sendOrderInfo(title, des, name, bitmapThumb, scene);
                        }

                );

    }

    /**
     * Posts the receipt bill number both as the path argument and inside the request body. On
     * success it toasts and asks the view to refresh. Failures are only printed, with no message
     * and no progress dialog.
     */
    public void orderReceipt(String receiptBillSn) {
        OrderReceiptSend orderReceiptSend = new OrderReceiptSend();
        orderReceiptSend.setReceiptBillSn(receiptBillSn);
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().orderReceipt(token, receiptBillSn, orderReceiptSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(m -> {
                    Toast.makeText(view.getSupportActivity(), "退款成功", Toast.LENGTH_SHORT).show();
                    view.refresh();
                }, t -> {
                    t.printStackTrace();
                });
    }

    // 打印订单接口
    public void print(String id, String printerId, String templeCode) {
        AppUtil.showProgress(view.getSupportActivity());
        PrintSend printSend = new PrintSend();
        printSend.setId(id);
        printSend.setTempletCode(templeCode);
        printSend.setPrinterId(printerId);
        RxUtil.getToken(token -> AppApplication.getAppComponent().getPrintService().print(token, printSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(m -> {
                    AppUtil.dismissProgress();
                    Toast.makeText(view.getSupportActivity(), "打印成功", Toast.LENGTH_SHORT).show();
                }, t -> {
                    AppUtil.dismissProgress();
                    if (t instanceof ApiException) {
                        ApiException apiException = (ApiException) t;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                    }
                });
    }

    // 根据小票id来打印收据
    public void printAll(List<String> sndStrList, String printerId, String templeCode) {
        AppUtil.showProgress(view.getSupportActivity());
        PrintAllSend printSend = new PrintAllSend();
        printSend.setIds(sndStrList);
        printSend.setTempletCode(templeCode);
        printSend.setPrinterId(printerId);
        RxUtil.getToken(token -> AppApplication.getAppComponent().getPrintService().printAll(token, printSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(m -> {
                    AppUtil.dismissProgress();
                    Toast.makeText(view.getSupportActivity(), "打印成功", Toast.LENGTH_SHORT).show();
                }, t -> {
                    AppUtil.dismissProgress();
                    if (t instanceof ApiException) {
                        ApiException apiException = (ApiException) t;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                    }
                });
    }

    /**
     * 获取打印机列表，选择打印机后打印
     */
    public void printList(Object orderIdOrIds, String templetCode) {
        AppUtil.showProgress(view.getSupportActivity());
        PrintListSend printListSend = new PrintListSend();
        printListSend.setStoreId(AppApplication.getAppComponent().getLoginInfo().getId());
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(1);
        pageBean.setSize(100);
        printListSend.setPage(pageBean);
        RxUtil.getToken(token -> AppApplication.getAppComponent().getPrintService().printList(token, printListSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(m -> {
                    AppUtil.dismissProgress();
                    List<IficationInfo> ificationInfos = new ArrayList<>();
                    List<PrintList.PayloadBean.RecordsBean> printListBeans = m.getPayload().getRecords();
                    // With no printers, the dialog's positive button starts a call to the hot_line
                    // string resource, parsed as a Uri. It does so only if CALL_PHONE is already
                    // granted; otherwise the tap does nothing further.
                    if (printListBeans == null || printListBeans.size() == 0) {
                        DialogUtils.showDialog(view.getSupportActivity(), "", "暂无打印机，请联系当地服务商购买", "拨打客服热线", "知道了", (alert, isPositive) -> {
                            if (isPositive) {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(view.getSupportActivity().getString(R.string.hot_line)));
                                if (android.support.v4.content.ContextCompat.checkSelfPermission(view.getSupportActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                    view.getSupportActivity().startActivity(intent);
                                }
                            }
                        });
                    } else if (printListBeans.size() == 1) {
                        // 默认打印第一个
                        if (orderIdOrIds instanceof String) {
                            // With exactly one printer there is no dialog, and the job goes
                            // straight to that printer.
                            print((String) orderIdOrIds, printListBeans.get(0).getId(), templetCode);

                        } else if (orderIdOrIds instanceof Collection<?>) {
                            printAll((List<String>) orderIdOrIds, printListBeans.get(0).getId(), templetCode);

                        }

                    } else {
                        // 选择打印
                        for (PrintList.PayloadBean.RecordsBean bindTerminalInfo : printListBeans) {
                            IficationInfo ificationInfo = new IficationInfo();
                            ificationInfo.setTitle(bindTerminalInfo.getRemark());
                            ificationInfo.setId(bindTerminalInfo.getId());
                            ificationInfos.add(ificationInfo);
                        }
                        IficationAdapter iticationAdapter = new IficationAdapter(view.getSupportActivity(), ificationInfos);
                        PrintDialog iticationDialog = new PrintDialog(view.getSupportActivity());
                        // The dialog title follows the same String versus Collection test used
                        // when dispatching the print.
                        if (orderIdOrIds instanceof String) {
                            iticationDialog.setTitle("打印销售单");
                        } else if (orderIdOrIds instanceof Collection<?>) {
                            iticationDialog.setTitle("打印收据");
                        }

                        iticationDialog.setAdapter(iticationAdapter);
                        iticationDialog.setYesOnclickListener("确定", () -> {
                            IficationInfo ificationInfo = iticationDialog.getAdapter().getSelectorValue();
                            // A selection without an id shows a toast and returns before dismiss,
                            // so the dialog stays open for another choice.
                            if (ificationInfo.getId() == null) {
                                Toast.makeText(view.getSupportActivity(), "打印失败，请选择打印机", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            if (orderIdOrIds instanceof String) {
                                print((String) orderIdOrIds, ificationInfo.getId(), templetCode);

                            } else if (orderIdOrIds instanceof Collection<?>) {
                                printAll((List<String>) orderIdOrIds, ificationInfo.getId(), templetCode);

                            }

                            // Dismissed right after the print request is started, not after it
                            // finishes; the request's own progress dialog and toast report the
                            // result.
                            iticationDialog.dismiss();
                        });
                        iticationDialog.setNoOnclickListener("取消", () ->
                                iticationDialog.dismiss());

                        iticationDialog.show();
                    }

                }, t -> {
                    AppUtil.dismissProgress();
                    if (t instanceof ApiException) {
                        ApiException apiException = (ApiException) t;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Returns the shared instance, not a copy, so changes made by the caller show up here as well.
     */
    public SincereInfo getSincereInfo() {
        return sincereInfo;
    }

    public SalesDetail.PayloadBean getSalesPayload() {
        return salesPayload;
    }

    /**
     * Collects every receipt bill id of the loaded sales order as a string; a null bill list gives
     * an empty list. It needs getSalesDetail to have stored a payload first, because salesPayload
     * is null before that.
     */
    public List<String> getListId() {
        SalesDetail.PayloadBean payloadBean = getSalesPayload();
        List<String> sndStrList = new ArrayList<>();
        if (payloadBean.getOrderReceiptBill() != null) {
            for (SalesDetail.PayloadBean.OrderReceiptBillBean orderReceiptBillBean : payloadBean.getOrderReceiptBill()) {
                sndStrList.add("" + orderReceiptBillBean.getId());
            }
        }
        return sndStrList;
    }

    /**
     * Null until getAdvanceDetail has loaded a deposit; after that it returns the most recently
     * loaded one.
     */
    public AdvanceDetail.PayloadBean getAdvancePayload() {
        return advancePayload;
    }
}
