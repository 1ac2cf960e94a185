package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.text.SpannableStringBuilder;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.ConfirmOrderImsRemarkInfo;
import com.cynonex.zzs.zzstore.data.info.OrderPayInfo;
import com.cynonex.zzs.zzstore.data.info.WxPayInfo;
import com.cynonex.zzs.zzstore.data.model.PayResult;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.data.send.AccountVipPaySend;
import com.cynonex.zzs.zzstore.data.send.AddMeasureOrderSend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OrderDropGoodsEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPayActivity;
import com.cynonex.zzs.zzstore.utils.AliPayUtil;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.OSSUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.utils.WeChatUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import f.a.p;

import i.b.a.a_2;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The Disposables returned by subscribe are discarded throughout this class, so the CheckResult
 * lint warning is suppressed.
 */
@SuppressLint("CheckResult")
public class OrderPresenter implements OrderContract.Presenter {

    OrderContract.View view;

    private void payResult(PayResult payResult, int payFlag) {
        // With no payload, or when the data fails this check, the payment counts as already
        // settled and success is reported straight away.
        if (payResult.getPayload() != null && !a_2.a(payResult.getPayload().getData())) {
            if (payFlag == 1) {
                WxPayInfo wxPayInfo = new Gson().fromJson(payResult.getPayload().getData(), WxPayInfo.class);
                // This branch only starts the WeChat payment. For this flag the method neither
                // finishes the activity nor posts a success event.
                WeChatUtil.getInstance(view.getSupportActivity()).wxPay(wxPayInfo.getAppid(), wxPayInfo.getPartnerid(), wxPayInfo.getPrepayid(),
                        wxPayInfo.getNoncestr(), wxPayInfo.getTimestampX(), wxPayInfo.getPackageX(), wxPayInfo.getSign());
            } else if (payFlag == 2) {
                AliPayUtil.getInstance(view.getSupportActivity()).aliPay(view.getSupportActivity(), payResult.getPayload().getData(), map -> {
                    // "9000" is the Alipay success status. Any other status keeps the screen open
                    // and shows a retry tip.
                    if (map.get("resultStatus").equals("9000")) {
                        view.getSupportActivity().finish();
                        RxBus.getDefault().post(new WalletInfoEvent(1, "支付成功", R.mipmap.ic_pay_success));
                    } else {
                        AppUtil.showBlackTips(view.getSupportActivity(), "支付失败,请重试", R.mipmap.ic_pay_error);
                    }
                });
            } else if (payFlag == 3 || payFlag == 4) {
                view.getSupportActivity().finish();
                RxBus.getDefault().post(new WalletInfoEvent(1, "支付成功", R.mipmap.ic_pay_success));
            }
        } else {
            view.getSupportActivity().finish();
            RxBus.getDefault().post(new WalletInfoEvent(1, "支付成功", R.mipmap.ic_pay_success));
        }
    }

    /**
     * Fills the subtotal and amount fields of the confirm-purchase view from the given items and
     * amounts.
     */
    public static void setConfirmOrderPurchaseAmountMoney(OrderContract.ConfirmOrderPurchaseView view,ArrayList<CommodityInfo> data,
                                                BigDecimal bigDecimal, BigDecimal actualOrderMoney) {
        Double money = CommodityInfo.getCountDerateMoney(data);
        SpannableStringUtil.Builder tvSubtotalBuilder = SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(ValidatorUtil
                .getBigDecimalMoney(bigDecimal)))
                .setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));

        SpannableStringUtil.Builder tvAmountBuilder;
        // The amount payable prefers actualOrderMoney and falls back to the subtotal when it is
        // null.
        if (actualOrderMoney != null) {
            tvAmountBuilder = SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(Double.valueOf(actualOrderMoney.doubleValue()))))
                    .setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));
        }
        else {
            tvAmountBuilder = SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(Double.valueOf(bigDecimal.doubleValue()))))
                    .setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));
        }

        // The derated amount is only shown beside the subtotal, never subtracted here. A subtotal
        // of 100 with 20 derated shows 100 followed by "(已减20)", each with the money symbol, in
        // font_12 and gray_99.
        if (money.doubleValue() != 0.0) {
            SpannableStringBuilder subtotalText = tvSubtotalBuilder.append("(已减" + AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(money)) + ")")
                    .setTextSize(view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_12))
                    .setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.gray_99)).create();
            view.getTvSubtotal().setText(subtotalText);

        } else {
            view.getTvSubtotal().setText(tvSubtotalBuilder.create());
        }

        view.getTvAmount().setText(tvAmountBuilder.create());

    }

    /**
     * Shows the server's message when it passes the check. Otherwise it falls back to the generic
     * pay-error string.
     */
    private void showPayErrorBlackTips(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            if (!a_2.a(apiException.message)) {
                AppUtil.showBlackTips(view.getSupportActivity(), apiException.message, R.mipmap.ic_pay_error);
                return;
            }
        }
        AppUtil.showBlackTips(view.getSupportActivity(), view.getSupportActivity().getString(R.string.tips_pay_error), R.mipmap.ic_pay_error);

    }

    //  账户预存款支付
    @Override
    public void accountVipPay(String serviceOrderId) {
        // The view must implement OrderPayView, or this cast throws.
        OrderContract.OrderPayView orderPayView = (OrderContract.OrderPayView) view;
        AccountVipPaySend pay = new AccountVipPaySend();
        pay.setOrderId(serviceOrderId);
        int payFlag = orderPayView.getPayFlag();
        // Only flags 1 and 2 set a payment type. Any other flag sends the request without one.
        if (payFlag == 1) {
            pay.setPaymentType("WXPAY");
        } else if (payFlag == 2) {
            pay.setPaymentType("ALIPAY");
        }

        AppUtil.showTipsProgress(view.getSupportActivity(), "支付中");

        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().accountVipPay(token, pay))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(payResult -> {
                    // Progress is dismissed in both the success and error paths, so it never stays
                    // open after the request.
                    AppUtil.dismissTipsProgress();
                    payResult(payResult, orderPayView.getPayFlag());
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                    // Errors that are not ApiException are only printed, and the user sees nothing
                    // beyond the progress closing.
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void addMeasureOrder() {
        // The view must implement ConfirmOrderView, or this cast throws.
        OrderContract.ConfirmOrderView confirmOrderMeasureView = (OrderContract.ConfirmOrderView) view;
        StoreInfoM.PayloadBean info = AppApplication.getAppComponent().getLoginInfo();
        AddMeasureOrderSend send = new AddMeasureOrderSend();

        send.setType(AppUtil.getServiceType(confirmOrderMeasureView.getInfo().getServiceType()));
        send.setStoreName(info.getStoreName());
        // The store phone is sent only when the login info has an account.
        if (info.getAccount() != null) {
            send.setStorePhone(info.getAccount().getUsername());
        }
        send.setCustomerName(confirmOrderMeasureView.getIivClientName().getTvRight().getText().toString());
        send.setCustomerPhone(confirmOrderMeasureView.getIivPhone().getTvRight().getText().toString());
        send.setDetailAddress(confirmOrderMeasureView.getInfo().getAddress());

        // If address info is present, province, city and area must all be non-null. Street is
        // optional.
        if (confirmOrderMeasureView.getInfo().getOrderAddressInfo() != null) {
            send.setProvince(confirmOrderMeasureView.getInfo().getOrderAddressInfo().getProvinceInfo().getName());
            send.setProvinceId(confirmOrderMeasureView.getInfo().getOrderAddressInfo().getProvinceInfo().getId());
            send.setCity(confirmOrderMeasureView.getInfo().getOrderAddressInfo().getCityInfo().getName());
            send.setCityId(confirmOrderMeasureView.getInfo().getOrderAddressInfo().getCityInfo().getId());
            send.setArea(confirmOrderMeasureView.getInfo().getOrderAddressInfo().getAreaInfo().getName());
            send.setAreaId(confirmOrderMeasureView.getInfo().getOrderAddressInfo().getAreaInfo().getId());
            if (confirmOrderMeasureView.getInfo().getOrderAddressInfo().getStreetInfo() != null) {
                send.setStreet(confirmOrderMeasureView.getInfo().getOrderAddressInfo().getStreetInfo().getName());
                send.setStreetId(confirmOrderMeasureView.getInfo().getOrderAddressInfo().getStreetInfo().getId());
            }
        }
        send.setCategory(confirmOrderMeasureView.getInfo().getSysCategoryId());

        // A coupon id is sent only when a coupon with a payload is selected.
        if (confirmOrderMeasureView.getRadioBoxAdapter().getSelectInfo() != null
                && confirmOrderMeasureView.getRadioBoxAdapter().getSelectInfo().getPayloadBean() != null) {
            send.setCouponStoreId(confirmOrderMeasureView.getRadioBoxAdapter().getSelectInfo().getPayloadBean().getId());
        }

        ArrayList<AddMeasureOrderSend.ProductBean> productList = new ArrayList<>();
        for (CommodityInfo info1 : confirmOrderMeasureView.getInfo().getData()) {

            AddMeasureOrderSend.ProductBean productBean = new AddMeasureOrderSend.ProductBean();
            productBean.setRemark(info1.getRemark());
            productBean.setNums(info1.getNum());
            // An item without a product item bean sends only its remark and count. Price, SKU and
            // charge fields stay unset.
            if (info1.getProductItemBean() != null) {
                productBean.setPropertyValue(info1.getProductItemBean().getSkuValStr());
                productBean.setPropertyKey(info1.getProductItemBean().getSkuKey());
                productBean.setPrice(String.valueOf(info1.getPrice()));
                productBean.setProductName(info1.getTitle());
                productBean.setRenovateId(info1.getRecordsBean().getId());
                productBean.setSkuId(info1.getProductItemBean().getId());
                if (info1.getChargeWay() != null) {
                    // A charge way of 1 is kept as is. Any other non-null value is sent as 2, and
                    // a null leaves the field unset.
                    productBean.setChargeWay(info1.getChargeWay().equals(1) ? info1.getChargeWay() : 2);
                }
                productBean.setSpecificationNum(String.valueOf(info1.getChargeWayNum()));
                productBean.setChargeUnitName(info1.getChargeUnitName());
                productBean.setChargeUnit(info1.getChargeUnit());
            }
            productList.add(productBean);
        }
        send.setProduct(productList);


        send.setRemark(confirmOrderMeasureView.getEtRemark().getText().toString());
        // Names are built from the same list that is uploaded below, in the same order. The server
        // gets the names before the files exist, so the order request waits for the upload to
        // succeed.
        ArrayList<String> nameList = new ArrayList<>();
        for (ConfirmOrderImsRemarkInfo confirmOrderInfo : confirmOrderMeasureView.getConfirmOrderIMSRemarkAdapter().getRealData()) {
            nameList.add(OSSUtil.createImageName(confirmOrderInfo.getUrl()));
        }
        send.setImgList(nameList);

        AppUtil.showTipsProgress(view.getSupportActivity(), "请稍等");
        OSSUtil.uploadImages(confirmOrderMeasureView.getConfirmOrderIMSRemarkAdapter().getRealData(), new OSSUtil.Callback() {
            @Override
            public void onSuccess() {
                //上传图片成功
                RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().addMeasureOrder(token, send))
                        .compose(RxUtil.isTokenExpired())
                        .compose(RxUtil.applySchedulers())
                        .compose(view.getSupportActivity().bindToLifecycle())
                        .subscribe(order -> {
                            AppUtil.dismissTipsProgress();
                            // Success needs a payload with a total. Without it the user sees a
                            // failure toast and no pay screen opens.
                            if (order != null && order.getPayload() != null && order.getPayload().getTotalMoney() != null) {
                                confirmOrderMeasureView.setOrderId(order.getPayload().getId());
                                RxBus.getDefault().post(new WalletInfoEvent());
                                OrderPayActivity.launch(view.getSupportActivity(), OrderPayInfo.getPayInfo(confirmOrderMeasureView
                                        .getInfo().getServiceType(), Double.valueOf(order.getPayload().getTotalMoney().doubleValue()), order.getPayload().getId(),
                                        "SERVICEORDERPAY"));
                            } else {
                                Toast.makeText(view.getSupportActivity(), "下单失败", Toast.LENGTH_SHORT).show();
                            }
                        }, throwable -> {
                            AppUtil.dismissTipsProgress();
                            if (throwable instanceof ApiException) {
                                final ApiException apiException = (ApiException) throwable;
                                // Code 220016 means the order was refused over items that were
                                // taken down. The message is then a JSON array of objects with a
                                // "name" field. The names are joined with "、" and no trailing
                                // separator, so [{"name":"A"},{"name":"B"}] shows "A、B". If
                                // parsing fails, the stack trace is printed and no dialog appears.
                                if (apiException.code == 220016) {
                                    try {
                                        final SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                                        JSONArray jsonArray = new JSONArray(apiException.message);
                                        StringBuffer sb = new StringBuffer();
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject json = jsonArray.optJSONObject(i);
                                            sb.append(json.optString("name") + (i == jsonArray.length() - 1 ? "" : "、"));
                                        }
                                        selfDialog.setMessage("创建订单失败，{" + sb.toString() + "}已下架，将被移除，请重新选择服务项。", false);
                                        selfDialog.setYesOnclickListener("知道了", () -> {
                                            selfDialog.dismiss();
                                            // The raw message is posted so listeners can remove
                                            // the same items. The screen then closes, so the user
                                            // has to pick again.
                                            RxBus.getDefault().post(new OrderDropGoodsEvent(apiException.message));
                                            view.getSupportActivity().finish();
                                        });
                                        selfDialog.show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }


                            throwable.printStackTrace();
                        });
            }

            @Override
            public void onFailure() {
                p.just("").observeOn(f.a.a.b.b_2.a())
                        .subscribe(s -> {
                            // Progress is dismissed here too, so a failed upload never leaves it
                            // showing.
                            AppUtil.dismissTipsProgress();
                            Toast.makeText(view.getSupportActivity(), "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                        });

            }
        });
    }

}
