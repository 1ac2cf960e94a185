package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.view.View;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.data.ImageInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.ConfirmOrderImsRemarkInfo;
import com.cynonex.zzs.zzstore.data.info.OrderPatchInfo;
import com.cynonex.zzs.zzstore.data.info.OrderPayInfo;
import com.cynonex.zzs.zzstore.data.info.RadioBoxInfo;
import com.cynonex.zzs.zzstore.data.model.GetProductCoupon;
import com.cynonex.zzs.zzstore.data.model.OrderPurchaseDetail;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDispatchActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPayActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.StringProxy;
import com.cynonex.zzs.zzstore.utils.TipsUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;

import d.j.a.b.c_2;

import i.b.a.a_2;
import java.util.ArrayList;

/**
 * 订单操作
 */
@SuppressLint("CheckResult")
public class OrderPresenter implements OrderContract.Presenter {
    OrderContract.View view;

    /**
     * Loads one purchase order by masterId and fills the detail screen from it. Pass isPaySuccess
     * as true only when returning from a payment, to show the success tip.
     */
    public void getOrderDetailPurchase1(String masterId, boolean isPaySuccess) {
        // Only a view implementing OrderDetailPurchaseView has the widgets filled below, so any
        // other view returns without a request.
        if (!(view instanceof OrderContract.OrderDetailPurchaseView)) {
            return;
        }
        OrderContract.OrderDetailPurchaseView orderDetailPurchaseView = (OrderContract.OrderDetailPurchaseView) this.view;
        // The token is fetched first and then used for the detail request. bindToLifecycle ties
        // the subscription to the activity so the result is not delivered after it ends.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().orderDetailPurchase(token, masterId))
                .compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers()).compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(orderDetailPurchase -> {
                    orderDetailPurchaseView.getSwipeContainer().c();
                    //若支付成功添加回弹提示
                    if (isPaySuccess) {
                        AppUtil.showBlackTips(view.getSupportActivity(), "支付成功", R.mipmap.ic_pay_success);
                    }
                    OrderPurchaseDetail.PayloadBean payload = orderDetailPurchase.getPayload();
                    orderDetailPurchaseView.getLinesAdapter().clearAll();
                    // This first state check only sets the right bar icon and the flags for
                    // initOrderPurchaseState. Any other state makes the icon INVISIBLE rather than
                    // GONE, so its space is kept.
                    if ("WAIT_PAY".equals(payload.getState())) {
                        orderDetailPurchaseView.getIvBarRight().setVisibility(View.VISIBLE);
                        initOrderPurchaseState(payload, false, true);
                    } else if ("COMPLETE".equals(payload.getState())) {
                        orderDetailPurchaseView.getIvBarRight().setVisibility(View.VISIBLE);
                        initOrderPurchaseState(payload, true, false);
                    } else {
                        orderDetailPurchaseView.getIvBarRight().setVisibility(View.INVISIBLE);
                    }
                    // This second state check sets the bottom buttons. The WAIT_PAY branch leaves
                    // btnRight's visibility as it was.
                    if ("WAIT_PAY".equals(payload.getState())) {
                        orderDetailPurchaseView.getBtnLeft().setVisibility(View.VISIBLE);
                        orderDetailPurchaseView.getBtnLeft().setText("支付订单");
                        // The lambda captures this payload, so a tap pays the total loaded at this
                        // point. BigDecimal is converted to Double for OrderPayInfo.
                        c_2.a(orderDetailPurchaseView.getBtnLeft()).subscribe(o -> OrderPayActivity.launch(view.getSupportActivity(), OrderPayInfo.getPayInfo("P_SALESORDER", Double.valueOf(payload.getTotalMoney().doubleValue()), payload.getId(), "SERVICEORDERPAY")));
                    } else if ("DELIVERY".equals(payload.getState()) || "RECEIPT".equals(payload.getState())) {
                        orderDetailPurchaseView.getBtnLeft().setVisibility(View.VISIBLE);
                        orderDetailPurchaseView.getBtnLeft().setText("查看配送信息");
                        c_2.a(orderDetailPurchaseView.getBtnLeft()).subscribe(o -> OrderDispatchActivity.launch(view.getSupportActivity(), OrderPatchInfo.getOrderPatchInfos(payload)));
                        // In DELIVERY, btnRight stays hidden. RECEIPT shows it again just below as
                        // the confirm-receipt action.
                        orderDetailPurchaseView.getBtnRight().setVisibility(View.GONE);
                        if ("RECEIPT".equals(payload.getState())) {
                            orderDetailPurchaseView.getBtnRight().setVisibility(View.VISIBLE);
                            orderDetailPurchaseView.getBtnRight().setText("确认收货");
                            c_2.a(orderDetailPurchaseView.getBtnRight()).subscribe(o -> {
                                SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                                selfDialog.setTitle("提示");
                                selfDialog.setMessage("确认收到全部商品?\n如有售后问题请及时联系客服");
                                selfDialog.setYesOnclickListener("确认收货", () -> {
                                    // Receipt is confirmed with the masterId this method was
                                    // called with, not payload.getId().
                                    confirmReceipt(masterId);
                                    selfDialog.dismiss();
                                });
                                selfDialog.setYesTextColor(R.color.red_information);
                                selfDialog.setNoOnclickListener("取消", selfDialog::dismiss);
                                selfDialog.setNoTextColor(R.color.blue);
                                selfDialog.show();

                            });
                        }
                    } else {
                        // Every state other than WAIT_PAY, DELIVERY and RECEIPT shows no action
                        // buttons.
                        orderDetailPurchaseView.getBtnLeft().setVisibility(View.GONE);
                        orderDetailPurchaseView.getBtnRight().setVisibility(View.GONE);
                    }
                    orderDetailPurchaseView.getTvState().setText("订单" + TipsUtil.getStateName(payload.getState()));
                    orderDetailPurchaseView.getTvCreateDate().setText(a_2.a(payload.getUpdateDate()) ? "无" : payload.getUpdateDate());
                    orderDetailPurchaseView.getLlState().setBackgroundResource("CANCEL".equals(payload.getState()) ? R.color.gray_trans : R.color.blue);
                    orderDetailPurchaseView.getIivContact().setRightText(a_2.a(payload.getDeliveryCustomer()) ? "—" : payload.getDeliveryCustomer());
                    orderDetailPurchaseView.getIivContactNumber().setRightText(a_2.a(payload.getDeliveryPhone()) ? "—" : payload.getDeliveryPhone());
                    // The delivery address parts are joined with no separator. Parts for which
                    // a_2.a is true are skipped, and "—" is shown when all of them are.
                    StringBuilder addressBuffer = new StringBuilder();
                    if (!a_2.a(payload.getDeliveryProvince())) {
                        addressBuffer.append(payload.getDeliveryProvince());
                    }
                    if (!a_2.a(payload.getDeliveryCity())) {
                        addressBuffer.append(payload.getDeliveryCity());
                    }
                    if (!a_2.a(payload.getDeliveryArea())) {
                        addressBuffer.append(payload.getDeliveryArea());
                    }
                    if (!a_2.a(payload.getDeliveryStreet())) {
                        addressBuffer.append(payload.getDeliveryStreet());
                    }
                    if (!a_2.a(payload.getDeliveryDetailAddress())) {
                        addressBuffer.append(payload.getDeliveryDetailAddress());
                    }
                    orderDetailPurchaseView.getTvContactAddress().setText(a_2.a(addressBuffer.toString()) ? "—" : addressBuffer.toString());
                    // The product list takes precedence over childOrder. When both are null,
                    // refreshData is not called and the adapter keeps its earlier items.
                    if (payload.getProduct() != null) {//普通订单生成列表
                        ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
                        for (OrderPurchaseDetail.PayloadBean.ProductBean productBean : payload.getProduct()) {
                            CommodityInfo commodityInfo = getOrderDetailPurchaseCommodity(productBean);
                            commodityInfo.setState(payload.getState());
                            commodityInfos.add(commodityInfo);
                        }
                        orderDetailPurchaseView.getOrderServiceAdapter().refreshData(commodityInfos);
                    } else if (payload.getChildOrder() != null) {//分单生成列表
                        ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
                        // All child orders are flattened into one list, and each item gets the
                        // parent order's state. A child with a null product list adds nothing.
                        for (OrderPurchaseDetail.PayloadBean.ChildOrderBean childOrderBean : payload.getChildOrder()) {
                            if (childOrderBean.getProduct() != null) {
                                for (OrderPurchaseDetail.PayloadBean.ProductBean productBean : childOrderBean.getProduct()) {
                                    CommodityInfo commodityInfo = getOrderDetailPurchaseCommodity(productBean);
                                    commodityInfo.setState(payload.getState());
                                    commodityInfos.add(commodityInfo);
                                }
                            }
                        }
                        orderDetailPurchaseView.getOrderServiceAdapter().refreshData(commodityInfos);
                    }
                    SpannableStringUtil.Builder builder = SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(payload.getProductMoney())));
                    // The "(已减…)" suffix is added only for a non-null, non-zero activity discount.
                    // A null or 0.0 discount shows the product money alone.
                    if (payload.getActivityPreferencesMoney() != null && payload.getActivityPreferencesMoney().doubleValue() != 0.0) {
                        builder.append("(已减").append(AppUtil.getSymbolMoney(payload.getActivityPreferencesMoney())).append(")");
                    }
                    orderDetailPurchaseView.getIivCountAmount().setRightText(builder.create());
                    // The other-amount row is always a formatted zero.
                    orderDetailPurchaseView.getIivOtherAmount().setRightText(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(Double.valueOf(0.0))));
                    orderDetailPurchaseView.getIivOrderAmount().setRightTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));
                    orderDetailPurchaseView.getIivOrderAmount().setRightText(AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(payload.getTotalMoney())));
                    if (payload.getCouponInfo() != null && payload.getCouponInfo().size() > 0) {
                        // Only the first coupon in couponInfo is shown, cast to the
                        // GetProductCoupon bean type.
                        orderDetailPurchaseView.getIivFavorable().setRightText(RadioBoxInfo.getCouponStr(payload.getCouponMoney(), (GetProductCoupon.PayloadBean.CouponInfoBean) payload.getCouponInfo().get(0)));
                    } else {
                        orderDetailPurchaseView.getIivFavorable().setRightText(view.getSupportActivity().getString(R.string.un_use_coupon));
                    }
                    // The remark section is hidden only when there is no remark text and no image.
                    // Otherwise the text and the images are shown or skipped one by one.
                    if (a_2.a(payload.getRemark()) && (payload.getImgList() == null || payload.getImgList().size() == 0)) {
                        orderDetailPurchaseView.getLlRemark().setVisibility(View.GONE);
                    } else {
                        if (a_2.a(payload.getRemark())) {
                            orderDetailPurchaseView.getTvRemark().setVisibility(View.GONE);
                        } else {
                            orderDetailPurchaseView.getTvRemark().setVisibility(View.VISIBLE);
                            orderDetailPurchaseView.getTvRemark().setText(payload.getRemark());
                        }
                        // With no images, the image adapter is not refreshed and keeps whatever it
                        // had before.
                        if (payload.getImgList() != null && payload.getImgList().size() > 0) {
                            ArrayList<ImageInfo> imageInfos = new ArrayList<>();
                            for (String img : payload.getImgList()) {
                                ImageInfo imageInfo = new ConfirmOrderImsRemarkInfo();
                                imageInfo.setUrl(img);
                                imageInfos.add(imageInfo);
                            }
                            orderDetailPurchaseView.getConfirmOrderIMSRemarkAdapter().refreshData(imageInfos);
                        }
                    }
                    //订单联系人
                    orderDetailPurchaseView.getIivClientName().setVisibility(a_2.a(payload.getCustomerName()) ? View.GONE : View.VISIBLE);
                    orderDetailPurchaseView.getIivClientName().setRightText(a_2.a(payload.getCustomerName()) ? "" : payload.getCustomerName());

                    orderDetailPurchaseView.getIivClientPhone().setVisibility(a_2.a(payload.getCustomerPhone()) ? View.GONE : View.VISIBLE);
                    orderDetailPurchaseView.getIivClientPhone().setRightText(a_2.a(payload.getCustomerPhone()) ? "" : payload.getCustomerPhone());

                    String address = StringProxy.build().appendNoNull(payload.getProvince())
                            .appendNoNull(payload.getCity())
                            .appendNoNull(payload.getArea())
                            .appendNoNull(payload.getStreet())
                            .appendNoNull(payload.getDetailAddress()).toString();
                    orderDetailPurchaseView.getIivDetailAddress().setVisibility(a_2.a(address) ? View.GONE : View.VISIBLE);
                    orderDetailPurchaseView.getIivDetailAddress().setRightText(address);

                    // The divider is hidden only when the name, phone and address all give true
                    // from a_2.a.
                    if (a_2.a(payload.getCustomerName()) && a_2.a(payload.getCustomerPhone()) && a_2.a(address)) {
                        orderDetailPurchaseView.getOrderSpilt().setVisibility(View.GONE);
                    } else {
                        orderDetailPurchaseView.getOrderSpilt().setVisibility(View.VISIBLE);
                    }

                    orderDetailPurchaseView.getIivOrderNo().setRightText(a_2.a(payload.getSn()) ? "暂无" : payload.getSn());
                    orderDetailPurchaseView.getIivOrderDate().setRightText(a_2.a(payload.getCreateDate()) ? "无" : payload.getCreateDate());
                }, throwable -> {
                    // Only the error path calls dismissProgress. The stack trace is printed and
                    // the screen keeps its earlier content.
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                });
    }
}
