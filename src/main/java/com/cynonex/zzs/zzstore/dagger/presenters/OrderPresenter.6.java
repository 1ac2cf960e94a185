package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.data.ImageInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.ConfirmOrderImsRemarkInfo;
import com.cynonex.zzs.zzstore.data.info.OrderPatchInfo;
import com.cynonex.zzs.zzstore.data.info.OrderPayInfo;
import com.cynonex.zzs.zzstore.data.info.RadioBoxInfo;
import com.cynonex.zzs.zzstore.data.model.GetMeasureOrderDetail;
import com.cynonex.zzs.zzstore.data.model.NewSaleDetail;
import com.cynonex.zzs.zzstore.data.send.GetMeasureOrderDetailSend;
import com.cynonex.zzs.zzstore.ui.activity.common.WebViewActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.CommoditySendActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.NodeStateActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDispatchActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPayActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.StringProxy;
import com.cynonex.zzs.zzstore.utils.TipsUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import d.j.a.b.c_2;

import i.b.a.a_2;
import java.util.ArrayList;

/**
 * Presenter for the order detail screens. Each load method acts only when the attached view
 * implements that screen's view type, and fills every widget from a single detail response.
 */
@SuppressLint("CheckResult")
public class OrderPresenter implements OrderContract.Presenter {

    /**
     * Overwritten on every measure-order load and read only when the pay button is clicked, so the
     * pay page gets the value from the latest load.
     */
    private String serviceType = "";//传给支付页面的服务类型
    OrderContract.View view;

    @Override
    public void getOrderDetailMeasure(String orderId, boolean showPaySuccess) {
        // Any other view type returns here without sending a request, so calling this on the wrong
        // screen does nothing.
        if (!(view instanceof OrderContract.OrderDetailMeasureView)) {
            return;
        }
        OrderContract.OrderDetailMeasureView orderDetailMeasureView
                = (OrderContract.OrderDetailMeasureView) view;
        GetMeasureOrderDetailSend send = new GetMeasureOrderDetailSend();
        send.setRoleType("STORE");
        send.setOrderId(orderId);
        // Order of the chain: fetch the token, check for expiry, switch schedulers, then bind to
        // the activity lifecycle so that a response arriving after the activity ends is not
        // delivered.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().getMeasureOrderDetail(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(commissionOrderDetail -> {
                    orderDetailMeasureView.getSwipeContainer().c();
                    if (showPaySuccess) {
                        AppUtil.showBlackTips(view.getSupportActivity(), "支付成功", R.mipmap.ic_pay_success);
                    }
                    GetMeasureOrderDetail.PayloadBean data = commissionOrderDetail.getPayload();
                    // Orders whose data type is NEW_DATA are always paid as "MEASURE_NEW",
                    // whatever their type. Any other order passes its own type through, for
                    // example type "X" gives "X".
                    serviceType = "NEW_DATA".equals(data.getDataType())?"MEASURE_NEW":data.getType();
                    // The title is built from the order type, not from serviceType, so a NEW_DATA
                    // order keeps its own type's name in the bar.
                    String serviceName = TipsUtil.getServiceName(data.getType());
                    String barTitle = serviceName + "单详情";
                    orderDetailMeasureView.getTvBarTitle().setText(barTitle);
                    initOrderMeasureState(data);
                    // Bottom button: WAIT_PAY shows pay, SECURE_DAY or COMPLETE with a worker
                    // shows the measurement data, and every other state hides it. SECURE_DAY or
                    // COMPLETE without a worker does not change the button's visibility here.
                    if ("WAIT_PAY".equals(data.getState())) {
                        orderDetailMeasureView.getBtnPay().setVisibility(View.VISIBLE);
                        orderDetailMeasureView.getBtnPay().setText("支付订单");
                        c_2.a(orderDetailMeasureView.getBtnPay())
                                .subscribe(o -> {
                                    // The amount passed to the pay page is the order total, not
                                    // the service money, and "SERVICEORDERPAY" is sent as the pay
                                    // kind.
                                    OrderPayActivity.launch(view.getSupportActivity(), OrderPayInfo.getPayInfo(serviceType,
                                            data.getTotalMoney().doubleValue(),
                                            data.getId(), "SERVICEORDERPAY"));
                                });
                    } else if ("SECURE_DAY".equals(data.getState()) || "COMPLETE".equals(data.getState())) {
                        // The measurement URL needs the worker id, so this button is offered only
                        // when a worker is present.
                        if (data.getWorker() != null) {
                            orderDetailMeasureView.getBtnPay().setVisibility(View.VISIBLE);
                            orderDetailMeasureView.getBtnPay().setText("查看测量数据");
                            // The URL is the environment's base URL plus the order, category and
                            // worker ids. For example, order 12, category 3 and worker 7 give
                            // "...listByOrder?orderId=12&role=STORE&categoryId=3&workerId=7".
                            c_2.a(orderDetailMeasureView.getBtnPay())
                                    .subscribe(o -> {
                                        //查看测量数据
                                        String viewDataUrl = Urls.getBaseOtherUrl(AppApplication.getAppComponent().getEnvironmentInt()) +
                                                "measuring-tools/h5/measurements/listByOrder?orderId="
                                                + data.getId() + "&role=STORE&categoryId=" + data.getCategory() + "&workerId=" + data.getWorker().getWorkerId();
                                        WebViewActivity.launch(view.getSupportActivity(), "查看测量数据", viewDataUrl);
                                    });
                        }
                    } else {
                        orderDetailMeasureView.getBtnPay().setVisibility(View.GONE);
                    }

                    //联系信息
                    orderDetailMeasureView.getIivContact().setRightText(a_2.a(data.getCustomerName()) ? "—" : data.getCustomerName());
                    orderDetailMeasureView.getIivContactNumber().setRightText(a_2.a(data.getCustomerPhone()) ? "—" : data.getCustomerPhone());
                    // Address parts are joined without separators in the order province, city,
                    // area, street, customer address. Empty parts are skipped, and if all are
                    // empty "—" is shown.
                    StringBuilder builder = new StringBuilder();
                    if (!a_2.a(data.getProvince())) {
                        builder.append(data.getProvince());
                    }
                    if (!a_2.a(data.getCity())) {
                        builder.append(data.getCity());
                    }
                    if (!a_2.a(data.getArea())) {
                        builder.append(data.getArea());
                    }
                    if (!a_2.a(data.getStreet())) {
                        builder.append(data.getStreet());
                    }
                    if (!a_2.a(data.getCustomerAddress())) {
                        builder.append(data.getCustomerAddress());
                    }
                    orderDetailMeasureView.getTvContactAddress().setText(a_2.a(builder.toString()) ? "—" : builder.toString());


                    //进度
                    if (data.getServiceNode() != null && data.getServiceNode().size() > 0) {
                        orderDetailMeasureView.getLlProgress().setVisibility(View.VISIBLE);
                        GetMeasureOrderDetail.PayloadBean.StateTrajectoryBean stateTrajectoryBean = data.getServiceNode().get(0);
                        orderDetailMeasureView.getIivProgress().setRightText(stateTrajectoryBean.getCreateDate());
                        // Single line with an end ellipsis, so long node content does not stretch
                        // the row.
                        orderDetailMeasureView.getIivProgressContent().getTvLeft().setSingleLine(true);
                        orderDetailMeasureView.getIivProgressContent().getTvLeft().setEllipsize(TextUtils.TruncateAt.END);
                        orderDetailMeasureView.getIivProgressContent().setLeftText(stateTrajectoryBean.getContent());
                        orderDetailMeasureView.getLlProgress()
                                .setOnClickListener(v ->
                                        NodeStateActivity.launch(view.getSupportActivity(), data.getServiceNode()));
                    } else {
                        orderDetailMeasureView.getLlProgress().setVisibility(View.GONE);
                    }

                    //套餐
                    if (data.getServiceOrderItemList() != null) {
                        ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
                        for (GetMeasureOrderDetail.PayloadBean.ServiceOrderItemListBean bean :
                                data.getServiceOrderItemList()) {
                            commodityInfos.add(CommodityInfo.getOrderDetailCommodity(bean));
                        }
                        orderDetailMeasureView.getOrderServiceAdapter().refreshData(commodityInfos);
                    }
                    //服务总金额
                    orderDetailMeasureView.getIivCountAmount().setRightTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));
                    orderDetailMeasureView.getIivCountAmount()
                            .setRightText(AppUtil.getSymbolMoney(ValidatorUtil
                                    .getTwoDecimalPlaces(data.getServiceMoney())));
                    //优惠券
                    if (data.getCoupon() != null) {
                        orderDetailMeasureView.getIivFavorable()
                                .setRightText(RadioBoxInfo.
                                        getCouponStr(data.getCouponAmount(), data.getCoupon()));
                    } else {
                        orderDetailMeasureView.getIivFavorable().setRightText(view.getSupportActivity().getString(R.string.un_use_coupon));
                    }

                    //加价、其他金额
                    orderDetailMeasureView.getLlOtherAmount().removeAllViews();
                    //加价、其他总金额
                    if (data.getStoreChargeDetail() != null && data.getStoreChargeDetail().size() > 0) {
                        orderDetailMeasureView.getLlOtherAmount().setVisibility(View.VISIBLE);
                        // Null amounts are left out of the sum. For example, 10.5, 2.25 and a null
                        // give 12.75, shown with two decimals.
                        Double totalValue = 0d;
                        for (GetMeasureOrderDetail.PayloadBean.StoreChargeDetailBean storeChargeDetail
                                : data.getStoreChargeDetail()) {
                            if (storeChargeDetail.getAmount() != null) {
                                totalValue = ArithUtil.add(totalValue, storeChargeDetail.getAmount().doubleValue());
                            }
                        }
                        orderDetailMeasureView.getIivOtherAmount()
                                .setRightText(AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(totalValue)));
                        // One row per charge in list order. Charges with a null amount still get a
                        // row.
                        for (int i = 0; i < data.getStoreChargeDetail().size(); i++) {
                            GetMeasureOrderDetail.PayloadBean.StoreChargeDetailBean storeChargeDetail
                                    = data.getStoreChargeDetail().get(i);
                            View inflate = View.inflate(view.getSupportActivity(), R.layout.layout_price_increase, null);
                            inflate.setBackgroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.transparent));
                            TextView tvPrice = inflate.findViewById(R.id.tvPriceIncrease);
                            TextView tvName = inflate.findViewById(R.id.tvName);
                            tvName.setText(storeChargeDetail.getContent());
                            tvPrice.setText(AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(storeChargeDetail.getAmount())));
                            orderDetailMeasureView.getLlOtherAmount().addView(inflate);
                        }
                    } else {
                        orderDetailMeasureView.getLlOtherAmount().setVisibility(View.GONE);
                        // With no charges the other-amount row reads 0.00 and the rows are hidden.
                        orderDetailMeasureView.getIivOtherAmount().setRightText(AppUtil.getSymbolMoney("0.00"));
                    }

                    //订单总价
                    orderDetailMeasureView.getIivOrderAmount()
                            .setRightTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));
                    orderDetailMeasureView.getIivOrderAmount()
                            .setRightText(AppUtil.getSymbolMoney(ValidatorUtil.getTwoDecimalPlaces(data.getTotalMoney())));


                    //订单备注
                    if (a_2.a(data.getRemark()) && (data.getImgList() == null
                            || data.getImgList().size() == 0)) {
                        orderDetailMeasureView.getLlRemark().setVisibility(View.GONE);
                    } else {
                        if (a_2.a(data.getRemark())) {
                            orderDetailMeasureView.getTvRemark().setVisibility(View.GONE);
                        } else {
                            orderDetailMeasureView.getTvRemark().setVisibility(View.VISIBLE);
                            orderDetailMeasureView.getTvRemark().setText(data.getRemark());
                        }
                        // A null or empty image list leaves the image adapter's previous contents
                        // in place.
                        if (data.getImgList() != null && data.getImgList().size() > 0) {
                            ArrayList<ImageInfo> imsRemarkInfos = new ArrayList<>();
                            for (String imsRemarkUrl : data.getImgList()) {
                                ConfirmOrderImsRemarkInfo ins = new ConfirmOrderImsRemarkInfo();
                                ins.setUrl(imsRemarkUrl);
                                imsRemarkInfos.add(ins);
                            }
                            orderDetailMeasureView.getConfirmOrderIMSRemarkAdapter().refreshData(imsRemarkInfos);
                        }
                    }

                    //客户姓名
                    orderDetailMeasureView.getIivContact().setVisibility(a_2.a(data.getCustomerName()) ? View.GONE : View.VISIBLE);
                    orderDetailMeasureView.getIivContact().setRightText(a_2.a(data.getCustomerName()) ? "—" : data.getCustomerName());
                    //客户电话
                    orderDetailMeasureView.getIivContactNumber().setVisibility(a_2.a(data.getCustomerPhone()) ? View.GONE : View.VISIBLE);
                    orderDetailMeasureView.getIivContactNumber().setRightText(a_2.a(data.getCustomerPhone()) ? "—" : data.getCustomerPhone());

                    // This address uses the detail address instead of the customer address, and
                    // its text replaces the address text set above. An empty result hides the
                    // view.
                    StringProxy detailAddressStringProxy = StringProxy.build()
                            .appendNoNull(data.getProvince())
                            .appendNoNull(data.getCity())
                            .appendNoNull(data.getArea())
                            .appendNoNull(data.getStreet())
                            .appendNoNull(data.getDetailAddress());
                    String detailAddressStr = detailAddressStringProxy.toString();

                    //客户地址
                    orderDetailMeasureView.getTvContactAddress().setVisibility(a_2.a(detailAddressStr) ? View.GONE : View.VISIBLE);
                    orderDetailMeasureView.getTvContactAddress().setText(detailAddressStr);

                    //分割线
                    if (a_2.a(data.getCustomerName())
                            && a_2.a(data.getCustomerPhone())
                            && a_2.a(detailAddressStr)) {
                        orderDetailMeasureView.getSpilt().setVisibility(View.GONE);
                    } else {
                        orderDetailMeasureView.getSpilt().setVisibility(View.VISIBLE);
                    }

                    //客户昵称
                    if (a_2.a(data.getCustomerNickname())) {
                        orderDetailMeasureView.getIivClientName().setVisibility(View.GONE);
                    } else {
                        orderDetailMeasureView.getIivClientName().setRightText(data.getCustomerNickname());
                    }
                    //淘宝sn
                    if (a_2.a(data.getEshopSn())) {
                        orderDetailMeasureView.getIivTBSn().setVisibility(View.GONE);
                    } else {
                        orderDetailMeasureView.getIivTBSn().setRightText(data.getEshopSn());
                    }
                    // This reads the visibility of the two rows just set, so it has to stay after
                    // them. The line is hidden only when both rows are hidden.
                    if (orderDetailMeasureView.getIivClientName().getVisibility() == View.GONE
                            && orderDetailMeasureView.getIivTBSn().getVisibility() == View.GONE) {
                        orderDetailMeasureView.getSpilt().setVisibility(View.GONE);
                    } else {
                        orderDetailMeasureView.getSpilt().setVisibility(View.VISIBLE);
                    }
                    //订单编号
                    orderDetailMeasureView.getIivOrderNo().setRightText(a_2.a(data.getSn())
                            ? "暂无" : data.getSn());

                    //订单时间
                    orderDetailMeasureView.getIivOrderDate().setRightText(a_2.a(data.getCreateDate()) ? "无" : data.getCreateDate());
                }, throwable -> {
                    // On failure the progress is dismissed and nothing on the screen is updated.
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * Loads a new-sale order detail. It acts only when the view implements OrderDetailNewSaleView.
     */
    @Override
    public void getOrderDetailNewSale(String orderId) {
        if (!(view instanceof OrderContract.OrderDetailNewSaleView)) {
            return;
        }
        OrderContract.OrderDetailNewSaleView orderDetailMeasureView
                = (OrderContract.OrderDetailNewSaleView) view;
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().newSaleDetail(token, orderId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(orderDetailResponseBean -> {
                    orderDetailMeasureView.getSwipeContainer().c();
                    NewSaleDetail.PayloadBean data = orderDetailResponseBean.getPayload();
                    // The second argument is true only for WAIT_SHIP orders.
                    initOrderNewSaleState(data, "WAIT_SHIP".equals(data.getState()));

                    // Left button: HAD_SHIP, RECEIPT and COMPLETE show the delivery info. Right
                    // button: WAIT_SHIP and HAD_SHIP offer shipping. A HAD_SHIP order shows both
                    // buttons.
                    if ("HAD_SHIP".equals(data.getState())
                            || "RECEIPT".equals(data.getState())
                            || "COMPLETE".equals(data.getState())) {
                        orderDetailMeasureView.getBtnLeft().setVisibility(View.VISIBLE);
                        orderDetailMeasureView.getBtnLeft().setText("查看配送信息");
                        c_2.a(orderDetailMeasureView.getBtnLeft())
                                .subscribe(o -> OrderDispatchActivity
                                        .launch(view.getSupportActivity(), OrderPatchInfo.getOrderPatchInfos(data)));
                    } else {
                        orderDetailMeasureView.getBtnLeft().setVisibility(View.GONE);
                    }

                    if ("WAIT_SHIP".equals(data.getState())
                            || "HAD_SHIP".equals(data.getState())) {
                        orderDetailMeasureView.getBtnRight().setVisibility(View.VISIBLE);
                        orderDetailMeasureView.getBtnRight().setText("商品发货");
                        // The order version is passed along with the id to the shipping page.
                        c_2.a(orderDetailMeasureView.getBtnRight())
                                .subscribe(o -> CommoditySendActivity
                                        .launch(view.getSupportActivity(), data.getId(), data.getVersion()));
                    } else {
                        orderDetailMeasureView.getBtnRight().setVisibility(View.GONE);
                    }

                    //状态
                    if ("WAIT_PAY".equals(data.getState())) {
                        orderDetailMeasureView.getTvState().setText("订单待收款");
                    } else {
                        orderDetailMeasureView.getTvState()
                                .setText("订单" + TipsUtil.getStateName(data.getState()));
                    }
                    //订单创建时间
                    orderDetailMeasureView.getTvCreateDate().setText(a_2.a(data.getCreateDate()) ? "无" : data.getCreateDate());

                    //状态背景
                    if ("CANCEL".equals(data.getState())) {
                        orderDetailMeasureView.getLlState()
                                .setBackgroundResource(R.color.gray_trans);
                    } else {
                        orderDetailMeasureView.getLlState()
                                .setBackgroundResource(R.color.blue);
                    }
                    //客户姓名
                    orderDetailMeasureView.getIivContact()
                            .setRightText(a_2.a(data.getCustomerName()) ? "—" : data.getCustomerName());
                    //客户电话
                    orderDetailMeasureView.getIivContactNumber()
                            .setRightText(a_2.a(data.getCustomerPhone()) ? "—" : data.getCustomerPhone());
                    //客户地址
                    orderDetailMeasureView.getTvContactAddress()
                            .setText(a_2.a(data.getCustomerAddress()) ? "—" : data.getCustomerAddress());

                    //拨打电话按钮
                    orderDetailMeasureView.getIivContactNumber()
                            .setRightTextDrawable(android.support.v4.content.c_2
                                    .c(view.getSupportActivity(), R.mipmap.icon_customer_phone));
                    // The phone number is read from this response when the permission is granted,
                    // so it dials the number from the latest load.
                    MPermissionHelper.initCall(view.getSupportActivity(), new MPermissionHelper.OnPermissionGranted() {
                        @Override
                        public void onPermissionGranted() {
                            MPermissionHelper.call(view.getSupportActivity(), data.getCustomerPhone());
                        }
                    }, orderDetailMeasureView.getIivContactNumber());
                    //商品
                    if (data.getProduct() != null) {
                        ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
                        for (NewSaleDetail.PayloadBean.ProductBean productBean :
                                data.getProduct()) {
                            CommodityInfo commodity = getOrderDetailNewSaleCommodity(productBean);
                            // Every product row carries the order's state, not a state of its own.
                            commodity.setState(data.getState());//state字段
                            commodityInfos.add(commodity);
                        }
                        orderDetailMeasureView.getOrderServiceAdapter().refreshData(commodityInfos);
                    }
                    //商品总金额
                    SpannableStringUtil.Builder spannableStringBuilder =
                            SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(data.getTotalMoney())));
                    orderDetailMeasureView.getIivCountAmount()
                            .setRightText(spannableStringBuilder.create());

                    //商品运费
                    orderDetailMeasureView.getIivFreightAmount().setRightText(AppUtil.getSymbolMoney("0.00"));
                    //订单总价
                    orderDetailMeasureView.getIivOrderAmount()
                            .setRightText(SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(data.getTotalMoney()))
                                    .setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_500)).create());

                    //制作人信息
                    if (data.getMakerInfo() != null) {
                        orderDetailMeasureView.getIivOrderCommission().setVisibility(View.VISIBLE);
                        orderDetailMeasureView.getIivMaker().setVisibility(View.VISIBLE);
                        SpannableStringUtil.Builder builder = SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(data.getCommission())));
                        builder.setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme));
                        orderDetailMeasureView.getIivOrderCommission()
                                .setRightText(builder.create());
                        // Name and phone are joined with a single space.
                        orderDetailMeasureView.getIivMaker().setRightText(data.getMakerInfo().getName() + " " + data.getMakerInfo().getPhone());
                    } else {
                        orderDetailMeasureView.getIivOrderCommission().setVisibility(View.GONE);
                        orderDetailMeasureView.getIivMaker().setVisibility(View.GONE);
                    }


                    //订单编号
                    orderDetailMeasureView.getIivOrderNo().setRightText(a_2.a(data.getSn())
                            ? "暂无" : data.getSn());

                    //订单时间
                    orderDetailMeasureView.getIivOrderDate()
                            .setRightText(a_2.a(data.getCreateDate()) ? "无" : data.getCreateDate());

                }, throwable -> {
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                });
    }


}
