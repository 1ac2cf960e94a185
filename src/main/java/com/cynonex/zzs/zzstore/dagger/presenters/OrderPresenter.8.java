package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.data.ImageInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.ConfirmOrderImsRemarkInfo;
import com.cynonex.zzs.zzstore.data.info.OrderPayInfo;
import com.cynonex.zzs.zzstore.data.info.OrderPaymentRecordInfo;
import com.cynonex.zzs.zzstore.data.info.RadioBoxInfo;
import com.cynonex.zzs.zzstore.data.model.GetServiceOrderDetail;
import com.cynonex.zzs.zzstore.data.model.OrderDetailStore;
import com.cynonex.zzs.zzstore.data.model.product.CityProductItemBean;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPayActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPaymentRecordActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import d.j.a.b.c_2;

import i.b.a.a_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("CheckResult")
public class OrderPresenter implements OrderContract.Presenter {

    OrderContract.View view;

    /**
     * Overwritten by every successful service-detail load and used as the pay type when the pay
     * button is used, so it always follows the last payload received.
     */
    private String serviceType = "";


    /**
     * 订单详情 服务
     */
    public void getOrderDetailService(String orderId, boolean isRefresh) {
        // Only a view implementing OrderDetailIMSView is served. Any other view makes this a no-op
        // with no request sent.
        if (!(view instanceof OrderContract.OrderDetailIMSView)) {
            return;
        }
        OrderContract.OrderDetailIMSView orderView = (OrderContract.OrderDetailIMSView) view;
        RxUtil.getToken(accessToken ->
                AppApplication.getAppComponent().getOrderService()
                        .getServiceOrderDetail(accessToken, orderId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(getServiceOrderDetail -> {
                    orderView.getSwipeContainer().c();
                    // When isRefresh is true, the payment-success tip is shown on every successful
                    // load, before the view is repopulated.
                    if (isRefresh) {
                        AppUtil.showBlackTips(view.getSupportActivity(), "支付成功", R.mipmap.ic_pay_success);
                    }
                    // Cleared before rebuilding so repeated loads, such as after payment, do not
                    // stack old tips.
                    orderView.getLlTips().removeAllViews();
                    GetServiceOrderDetail.PayloadBean payloadBean = getServiceOrderDetail.getPayload();
                    serviceType = payloadBean.getType();
                    String titleName = TipsUtil.getServiceName(payloadBean.getType()) + "单详情";
                    orderView.getTvBarTitle().setText(titleName);
                    // The right bar button is hidden for completed, staff-tagged or cancelled
                    // orders. INVISIBLE keeps its space in the bar layout.
                    if ("COMPLETE".equals(payloadBean.getState()) || "STAFF".equals(payloadBean.getOrderTag())
                            || "CANCEL".equals(payloadBean.getState())) {
                        orderView.getBtnBarRight1().setVisibility(View.INVISIBLE);
                    }else {
                        orderView.getBtnBarRight1().setVisibility(View.VISIBLE);
                    }
                    // Lines are cleared before the state handling below refills them for this
                    // payload.
                    orderView.getLinesAdapter().clearAll();
                    // Precedence matters: a lock flag of 1 or the EXCEPTION state wins over every
                    // other state. RUNNING is split again by node state. Any state not listed
                    // falls through to all-false flags.
                    if (payloadBean.getIsLock() == 1 || "EXCEPTION".equals(payloadBean.getState())) {
                        initOrderState(payloadBean, true, false, true);
                    } else if ("WAIT_APPT".equals(payloadBean.getState()) || "WAIT_TAKE".equals(payloadBean.getState())) {
                        initOrderState(payloadBean, true, true, false);
                    } else if ("RUNNING".equals(payloadBean.getState())) {
                        if ("WAIT_APPT".equals(payloadBean.getNodeState())
                                || "WAIT_CFM_ENV".equals(payloadBean.getNodeState())) {
                            initOrderState(payloadBean, true, true, false);
                        } else {
                            initOrderState(payloadBean, true, false, false);
                        }
                    } else if ("WAIT_CFM".equals(payloadBean.getState())) {
                        initOrderState(payloadBean, true, false, false);
                    } else if ("WAIT_PAY".equals(payloadBean.getState())) {
                        initOrderState(payloadBean, false, true, false);
                    } else {
                        initOrderState(payloadBean, false, false, false);
                    }

                    orderView.getIivOrderNo().setRightText(payloadBean.getSn());
                    // The third-party number row is shown whenever the value is non-null,
                    // including an empty string. Null hides it.
                    if (payloadBean.getEshopSn() != null) {
                        orderView.getIivThirdNo().setRightText(payloadBean.getEshopSn());
                        orderView.getIivThirdNo().setVisibility(View.VISIBLE);
                    }else {
                        orderView.getIivThirdNo().setVisibility(View.GONE);
                    }
                    orderView.getIivOrderState().setRightText(TipsUtil.getStateName(payloadBean.getState()));
                    orderView.getIivClientName().setRightText(payloadBean.getCustomerName());
                    orderView.getIivPhone().setRightText(payloadBean.getCustomerPhone());
                    orderView.getIivAddress().setRightText(payloadBean.getCustomerAddress());

                    // The whole service-info section depends on the node state. When the else
                    // branch runs, none of the home time, review or completion fields are updated.
                    if (!a_2.a(payloadBean.getNodeState())) {
                        orderView.getLlServiceInfo().setVisibility(View.VISIBLE);
                        orderView.getIivServiceNode().setRightText(TipsUtil.getStateName(payloadBean.getNodeState()));
                        GetServiceOrderDetail.PayloadBean.OrderServiceLogBean orderServiceLogBean = payloadBean.getOrderServiceLog();
                        String homeTime = a_2.a(payloadBean.getVisitDate()) ? "暂无" : payloadBean.getVisitDate();
                        if (orderServiceLogBean != null) {
                            orderView.getIivCustomerReviews().setRightText(a_2.a(orderServiceLogBean.getCustomerAccess()) ? "暂无" : orderServiceLogBean.getCustomerAccess());
                            // Home time falls back in order: visit date, then the appointment
                            // failure content when the visit date has none, then "暂无".
                            if (a_2.a(payloadBean.getVisitDate()) && !a_2.a(orderServiceLogBean.getApptFailContent())) {
                                homeTime = payloadBean.getOrderServiceLog().getApptFailContent();
                            }
                            // A null or empty image list hides the completion pictures, and the
                            // adapter is not refreshed.
                            if (orderServiceLogBean.getImgUrl() != null && orderServiceLogBean.getImgUrl().size() > 0) {
                                orderView.getRecycleCompletion().setVisibility(View.VISIBLE);
                                List<ImageInfo> imageInfos = new ArrayList<>();
                                for (GetServiceOrderDetail.PayloadBean.OrderServiceLogBean.ImgUrlBean imgUrlBean : orderServiceLogBean.getImgUrl()) {
                                    ConfirmOrderImsRemarkInfo imageInfo = new ConfirmOrderImsRemarkInfo();
                                    imageInfo.setUrl(imgUrlBean.getImgUrl());
                                    imageInfos.add(imageInfo);
                                }
                                orderView.getCompleteInfoAdapter().refreshData(imageInfos);
                            } else {
                                orderView.getRecycleCompletion().setVisibility(View.GONE);
                            }

                        } else {
                            orderView.getRecycleCompletion().setVisibility(View.GONE);
                            orderView.getIivCustomerReviews().setRightText("暂无");
                        }
                        orderView.getIivHomeTime().setRightText(homeTime);
                        String completeTime = !a_2.a(payloadBean.getUploadPicDate()) ? payloadBean.getUploadPicDate() : "暂无";
                        orderView.getIivCompletion().setRightText(completeTime);

                    } else {
                        orderView.getLlServiceInfo().setVisibility(View.GONE);
                    }

                    if (payloadBean.getWorkerVain() != null && payloadBean.getWorkerVain().size() > 0) {
                        orderView.getLlMaster().setVisibility(View.VISIBLE);
                        orderView.getIivLocationAddress().setRightText(payloadBean.getWorkerVain().get(0).getContent());
                        orderView.getIivTime().setRightText(payloadBean.getWorkerVain().get(0).getCreateDate());
                    } else {
                        orderView.getLlMaster().setVisibility(View.GONE);
                    }

                    // The product list is only refreshed when present. When it is null, the
                    // adapter keeps whatever it held before.
                    if (payloadBean.getProduct() != null) {
                        List<CommodityInfo> list = new ArrayList<>();
                        for (GetServiceOrderDetail.PayloadBean.ProductBean productItemBean : payloadBean.getProduct()) {
                            CommodityInfo commodityInfo = new CommodityInfo();
                            CityProductItemBean.ProductItemBean product = new CityProductItemBean.ProductItemBean();
                            product.setCurrentUserPrice(productItemBean.getPrice());
                            product.setSkuKeyStr(productItemBean.getPropertyKey());
                            product.setSkuValStr(productItemBean.getPropertyValue());
                            commodityInfo.setTitle(productItemBean.getProductName());
                            commodityInfo.setProductItemBean(product);
                            commodityInfo.setNum(productItemBean.getNums());
                            commodityInfo.setRemark(productItemBean.getRemark());
                            commodityInfo.setChargeUnitName(productItemBean.getChargeUnitName());
                            commodityInfo.setChargeWay(productItemBean.getChargeWay());
                            if (!a_2.a(productItemBean.getSpecificationNum())) {
                                // A specification number that is not numeric makes parseDouble
                                // throw NumberFormatException. When the field is absent, the
                                // charge-way number is left unset.
                                commodityInfo.setChargeWayNum(Double.parseDouble(productItemBean.getSpecificationNum()));
                            }
                            list.add(commodityInfo);
                        }
                        orderView.getOrderServiceAdapter().refreshData(list);
                    }

                    orderView.getIivCountAmount().setRightTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));
                    orderView.getIivCountAmount().setRightText(AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(payloadBean.getServiceMoney())));//服务总计

                    if (payloadBean.getCouponInfo() != null && payloadBean.getCouponInfo().size() > 0) {
                        orderView.getIivFavorable().setRightText(RadioBoxInfo.getCouponStr(payloadBean.getCouponMoney(), payloadBean.getCouponInfo().get(0)));
                    } else {
                        orderView.getIivFavorable().setRightText(view.getSupportActivity().getString(R.string.un_use_coupon));

                    }
                    // A null other-money amount is displayed as 0.00 instead of being formatted.
                    orderView.getTvOtherMoney().setText(AppUtil.getSymbolMoney(payloadBean.getOtherMoney() != null ? ValidatorUtil.getTwoDecimalPlaces(payloadBean.getOtherMoney()) : "0.00"));

                    // Added-price rows are rebuilt from scratch on each load. Without this, a
                    // refresh would append duplicates.
                    orderView.getLlPriceIncrease().removeAllViews();
                    // The difference row is hidden first so it only reappears when the current
                    // payload holds a non-ADDPRICE entry.
                    orderView.getLlPriceDifference().setVisibility(View.GONE);
                    if (payloadBean.getOrderPriceAdds() != null && payloadBean.getOrderPriceAdds().size() > 0) {
                        for (int i = 0; i < payloadBean.getOrderPriceAdds().size(); i++) {
                            GetServiceOrderDetail.PayloadBean.OrderPriceAddsBean orderPriceAddsBean = payloadBean.getOrderPriceAdds().get(i);
                            // Any entry that is not ADDPRICE writes the single price-difference
                            // row, so with several such entries the last one in the list is shown.
                            // Each ADDPRICE entry inflates its own row instead.
                            if (!"ADDPRICE".equals(orderPriceAddsBean.getOrderType()))   {
                                orderView.getLlPriceDifference().setVisibility(View.VISIBLE);
                                orderView.getTvPriceDifference().setText(AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(orderPriceAddsBean.getAddMoney())));
                            }else {
                                View otherMoneyView = View.inflate(view.getSupportActivity(), R.layout.layout_price_increase, null);
                                TextView tvPriceIncrease = otherMoneyView.findViewById(R.id.tvPriceIncrease);
                                tvPriceIncrease.setText(AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(orderPriceAddsBean.getAddMoney())));
                                orderView.getLlPriceIncrease().addView(otherMoneyView);
                            }
                        }
                    }

                    String orderDate = a_2.a(payloadBean.getCreateDate()) ? "无" : payloadBean.getCreateDate();
                    orderView.getIivCreateDate().setRightText(orderDate);
                    String createBy = a_2.a(payloadBean.getStoreName()) ? "无" : payloadBean.getStoreName();

                    orderView.getIivCreateBy().setRightText(createBy);
                    String remark = !a_2.a(payloadBean.getRemark()) ? payloadBean.getRemark() : "无";
                    orderView.getTvRemark().setText(remark);

                    // Remark images are refreshed only for a non-empty list. Otherwise the adapter
                    // keeps its previous content.
                    if (payloadBean.getImgList() != null && payloadBean.getImgList().size() > 0) {
                        List<ImageInfo> imageInfos = new ArrayList<>();
                        for (String url : payloadBean.getImgList()) {
                            ConfirmOrderImsRemarkInfo imageInfo = new ConfirmOrderImsRemarkInfo();
                            imageInfo.setUrl(url);
                            imageInfos.add(imageInfo);
                        }
                        orderView.getConfirmOrderIMSRemarkAdapter().refreshData(imageInfos);
                    }

                    orderView.getIivOrderPay().setRightTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));
                    // The payment section is hidden only when both the payment bills and the
                    // refund bills are null or empty. Either list alone makes it visible.
                    if ((payloadBean.getOrderServiceBills() == null || payloadBean.getOrderServiceBills().size() <= 0)
                            && (payloadBean.getBackMoneyBills() == null || payloadBean.getBackMoneyBills().size() <= 0)) {
                        orderView.getLlOrderPay().setVisibility(View.GONE);
                    } else {
                        if (payloadBean.getOrderServiceBills() != null && payloadBean.getOrderServiceBills().size() > 0) {
                            orderView.getLlOrderPay().setVisibility(View.VISIBLE);
                            orderView.getIivOrderPay().setVisibility(View.VISIBLE);
                            ArrayList<OrderPaymentRecordInfo> records = new ArrayList<>();
                            // Payments are summed as BigDecimal so the total stays exact. For
                            // example, 10.10 + 5.20 gives 15.30, with no binary rounding before
                            // two-decimal formatting.
                            BigDecimal count = new BigDecimal(0);
                            for (GetServiceOrderDetail.PayloadBean.OrderServiceBillsBean orderServiceBillsBean : payloadBean.getOrderServiceBills()) {
                                OrderPaymentRecordInfo paymentRecordInfo = new OrderPaymentRecordInfo();
                                count = count.add(orderServiceBillsBean.getAmount());
                                paymentRecordInfo.setAmount(orderServiceBillsBean.getAmount());
                                paymentRecordInfo.setCreateDate(orderServiceBillsBean.getCreateDate());
                                paymentRecordInfo.setOrderType(orderServiceBillsBean.getPayItem());
                                paymentRecordInfo.setPayWay(orderServiceBillsBean.getPayWay());
                                paymentRecordInfo.setReceiptBillSn(orderServiceBillsBean.getReceiptBillSn());
                                paymentRecordInfo.setRemark(orderServiceBillsBean.getRemark());
                                records.add(paymentRecordInfo);
                            }
                            orderView.getIivOrderPay().setRightText(AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(count)));
                            // The records list is captured by the click handler. Each load builds
                            // a fresh list, so the launched screen receives the bills from this
                            // payload.
                            c_2.a(orderView.getIivOrderPay()).subscribe(o -> OrderPaymentRecordActivity.launch(view.getSupportActivity(), "支付记录", records));
                        }

                        if (payloadBean.getBackMoneyBills() != null && payloadBean.getBackMoneyBills().size() > 0) {
                            orderView.getLlOrderPay().setVisibility(View.VISIBLE);
                            orderView.getIivOrderReimburse().setVisibility(View.VISIBLE);
                            ArrayList<OrderPaymentRecordInfo> records = new ArrayList<>();
                            // Refunds are summed as double through ArithUtil.add. A bill with a
                            // null amount is skipped in the total but still appears in the refund
                            // record list.
                            double count = 0;
                            for (GetServiceOrderDetail.PayloadBean.BackMoneyBillsBean orderServiceBillsBean : payloadBean.getBackMoneyBills()) {
                                OrderPaymentRecordInfo paymentRecordInfo = new OrderPaymentRecordInfo();
                                paymentRecordInfo.setAmount(orderServiceBillsBean.getAmount());
                                paymentRecordInfo.setCreateDate(orderServiceBillsBean.getCreateDate());
                                paymentRecordInfo.setOrderType(orderServiceBillsBean.getPayItem());
                                paymentRecordInfo.setPayWay(orderServiceBillsBean.getPayWay());
                                paymentRecordInfo.setReceiptBillSn(orderServiceBillsBean.getReceiptBillSn());
                                paymentRecordInfo.setRemark(orderServiceBillsBean.getRemark());
                                // Marks each entry in this list as a refund so the record screen
                                // can tell it apart from a payment.
                                paymentRecordInfo.setRefunded(true);
                                records.add(paymentRecordInfo);
                                if (orderServiceBillsBean.getAmount() != null) {
                                    count = ArithUtil.add(count, orderServiceBillsBean.getAmount().doubleValue());
                                }
                            }
                            orderView.getIivOrderReimburse().setRightText(AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(count)));
                            c_2.a(orderView.getIivOrderReimburse()).subscribe(o -> OrderPaymentRecordActivity.launch(view.getSupportActivity(), "退款记录", records));
                        }
                    }
                    // The order total is set only when present. Otherwise the text from an earlier
                    // load remains.
                    if (payloadBean.getTotalMoney() != null) {
                        orderView.getTvCountAmount().setText(AppUtil.getSymbolMoney("订单总计:", ValidatorUtil.getTwoDecimalPlaces(payloadBean.getTotalMoney())));
                    }
                    if ("WAIT_PAY".equals(payloadBean.getState())  ) {
                        orderView.getBtnPay().setVisibility(View.VISIBLE);
                        // serviceType is read when the pay button fires, not when it is bound, so
                        // it carries the type of the most recently loaded detail rather than the
                        // one current at binding time.
                        c_2.a(orderView.getBtnPay()).subscribe(o -> OrderPayActivity.launch(view.getSupportActivity(),
                                OrderPayInfo.getPayInfo(serviceType, payloadBean.getTotalMoney().doubleValue(), payloadBean.getId(), "SERVICEORDERPAY")));
                    } else {
                        orderView.getBtnPay().setVisibility(View.GONE);
                    }

                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * 订单详情 店铺
     */
    public void getOrderDetailStore(String id) {
        // Only a view implementing OrderDetailStoreView is served. Any other view returns without
        // a request.
        if (!(view instanceof OrderContract.OrderDetailStoreView)) {
            return;
        }
        OrderContract.OrderDetailStoreView orderView = (OrderContract.OrderDetailStoreView) view;
        RxUtil.getToken(accessToken -> AppApplication.getAppComponent().getOrderService().orderDetailStore(accessToken, id))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(orderDetailStore -> {
                    orderView.getSwipeContainer().c();
                    OrderDetailStore.PayloadBean payload = orderDetailStore.getPayload();

                    // Only WAIT_CFM orders get a pay button. It charges the commission amount
                    // under STORE_ORDER with the MINIPROGRAMOFFLINEORDER pay item.
                    if ("WAIT_CFM".equals(payload.getState())) {
                        orderView.getTvState().setText("订单待确认");
                        orderView.getBtnPay().setVisibility(View.VISIBLE);
                        orderView.getBtnPay().setText("支付成交佣金");
                        c_2.a(orderView.getBtnPay()).subscribe(o -> OrderPayActivity.launch(view.getSupportActivity(), OrderPayInfo.getPayInfo("STORE_ORDER", payload.getCommission().doubleValue(), payload.getId(), "MINIPROGRAMOFFLINEORDER")));

                    } else {
                        orderView.getTvState().setText("订单" + TipsUtil.getStateName(payload.getState()));
                        orderView.getBtnPay().setVisibility(View.GONE);
                    }

                    // The update date is preferred. The create date is shown when a_2.a holds for
                    // the update date.
                    String time = a_2.a(payload.getUpdateDate()) ? payload.getCreateDate() : payload.getUpdateDate();
                    orderView.getTvCreateDate().setText(time);
                    // Cancelled orders get a grey state bar. Every other state uses blue.
                    if ("CANCEL".equals(payload.getState())) {
                        orderView.getLlState().setBackgroundResource(R.color.gray_trans);
                    }else {
                        orderView.getLlState().setBackgroundResource(R.color.blue);
                    }
                    orderView.getTvPhone().setText(payload.getCustomerPhone());
                    // Dashes are stripped before dialing, so "123-4567" is called as "1234567".
                    // The displayed text keeps the dashes.
                    MPermissionHelper.initCall(view.getSupportActivity(), () -> AppUtil.callPhone(view.getSupportActivity(), payload.getCustomerPhone().replace("-", "")), orderView.getTvPhone());

                    // Pictures are refreshed only when the list is non-null. Otherwise earlier
                    // pictures stay.
                    if (payload.getPics() != null) {
                        orderView.getAdapter().refreshData(payload.getPics());
                    }
                    SpannableStringUtil.Builder countAmount = SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(payload.getTotalMoney()));
                    orderView.getIivCountAmount().setRightText(countAmount.create());

                    // The store rate is held as a fraction and multiplied by 100 for display. For
                    // example, 0.05 becomes 5.0 before subZeroAndDot, then gets a percent sign.
                    orderView.getIivPercent().setRightText(ValidatorUtil.subZeroAndDot(ArithUtil.mul(payload.getStoreRate(), 100d)) + "%");
                    SpannableStringUtil.Builder serviceCommission = SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(payload.getCommission())).setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));
                    orderView.getIivOrderCommission().setRightText(serviceCommission.create());
                    // The order number and date fall back to "暂无" and "无" respectively when a_2.a
                    // holds for them.
                    orderView.getIivOrderNo().setRightText(a_2.a(payload.getSn()) ? "暂无" : payload.getSn());
                    String orderDate = a_2.a(payload.getCreateDate()) ? "无" : payload.getCreateDate();
                    orderView.getIivOrderDate().setRightText(orderDate);
                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                });
    }


}
