package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.data.info.AddToConfirmInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.PurchaseCarInfo;
import com.cynonex.zzs.zzstore.data.info.RadioBoxInfo;
import com.cynonex.zzs.zzstore.data.model.GetProductCoupon;
import com.cynonex.zzs.zzstore.data.model.UpSampleDetail;
import com.cynonex.zzs.zzstore.data.send.GetProductCouponSend;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.activity.order.NodeStateUpSampleActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import i.b.a.a_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscriptions are never stored; each stream ends through bindToLifecycle on the view's activity,
 * which is why the ignored-result lint check is suppressed.
 */
@SuppressLint("CheckResult")
public class OrderPresenter implements OrderContract.Presenter {
    
    OrderContract.View              view;
    /**
     * Groups the purchase-order commodities by system category. It is built once and reused by
     * later getProductUsable calls, by the coupon total calculation and by
     * getPurchaseCarCommodityInfos.
     */
    private ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> purchaseCarCommodityInfos = new ArrayList<>();
    
    public void getOrderDetailUpSample(String order_id) {
        RxUtil.getToken(header -> AppApplication.getAppComponent().getOrderService().upSampleDetail(header, order_id))
              .compose(RxUtil.isTokenExpired())
              .compose(RxUtil.applySchedulers())
              .compose(view.getSupportActivity().bindToLifecycle())
              .subscribe(upSampleDetail -> {
                  // The same response feeds two screens. Any other view type receives nothing.
                  if (view instanceof OrderContract.OrderDetailUpSampleView) {
                      OrderContract.OrderDetailUpSampleView orderDetailUpSampleView = (OrderContract.OrderDetailUpSampleView) view;
                      orderDetailUpSampleView.getSwipeContainer().c();
                      UpSampleDetail.PayloadBean payloadBean = upSampleDetail.getPayload();
                      initOrderUpSampleState(payloadBean);
                      orderDetailUpSampleView.getTvState().setText("样品" + TipsUtil.getStateName(payloadBean.getState()));
                      orderDetailUpSampleView.getTvCreateDate().setText(a_2.a(payloadBean.getCreateDate()) ? "无" : payloadBean.getCreateDate());
                      // A cancelled sample order gets a gray header and no action buttons.
                      if ("CANCEL".equals(payloadBean.getState())) {
                          //订单取消
                          orderDetailUpSampleView.getLlState().setBackgroundResource(R.color.gray_trans);
                          orderDetailUpSampleView.getBtnLeft().setVisibility(View.GONE);
                          orderDetailUpSampleView.getBtnRight().setVisibility(View.GONE);
                      } else {
                          orderDetailUpSampleView.getLlState().setBackgroundResource(R.color.blue);
                      }
                      // The progress row is shown only when at least one review record exists.
                      // Only the first record is displayed.
                      if (payloadBean.getReviewScheduleResponseBody() != null &&
                          payloadBean.getReviewScheduleResponseBody().getRecords() != null &&
                          payloadBean.getReviewScheduleResponseBody().getRecords().size() > 0) {
                          orderDetailUpSampleView.getLlProgress().setVisibility(View.VISIBLE);
                          UpSampleDetail.PayloadBean.ReviewScheduleResponseBodyBean.RecordsBean recordsBean = payloadBean.getReviewScheduleResponseBody().getRecords().get(0);
                          orderDetailUpSampleView.getIivProgress().setRightText(recordsBean.getCreateDate());
                          orderDetailUpSampleView.getIivProgressContent().getTvLeft().setSingleLine(true);
                          orderDetailUpSampleView.getIivProgressContent().getTvLeft().setEllipsize(TextUtils.TruncateAt.END);
                          orderDetailUpSampleView.getIivProgressContent().setLeftText(recordsBean.getContent());
                          // A rejected review is shown in red; any other review state is shown in
                          // black.
                          if ("REVIEW_REJECTION".equals(payloadBean.getReviewScheduleResponseBody().getReviewState())) {
                              orderDetailUpSampleView.getIivProgressContent().getTvLeft().setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.red_information));
                          } else {
                              orderDetailUpSampleView.getIivProgressContent().getTvLeft().setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.black));
                          }
                          // The row and its content both open the node-state screen for this
                          // order's id.
                          orderDetailUpSampleView.getLlProgress().setOnClickListener(v -> NodeStateUpSampleActivity.launch(view.getSupportActivity(), payloadBean.getId()));
                          orderDetailUpSampleView.getIivProgressContent().setOnClickListener(v -> NodeStateUpSampleActivity.launch(view.getSupportActivity(), payloadBean.getId()));
                      } else {
                          orderDetailUpSampleView.getLlProgress().setVisibility(View.GONE);
                      }
                      orderDetailUpSampleView.getIivContact().setRightText(a_2.a(payloadBean.getPlaceOrderStoreName()) ? "—" : payloadBean.getPlaceOrderStoreName());
                      orderDetailUpSampleView.getIivContactNumber().setRightText(a_2.a(payloadBean.getPlaceOrderStorePhone()) ? "—" : payloadBean.getPlaceOrderStorePhone());
                      orderDetailUpSampleView.getTvContactAddress().setText(a_2.a(payloadBean.getReceiveAddress()) ? "—" : payloadBean.getReceiveAddress());
                      if (payloadBean.getItemList() != null) {
                          ArrayList<CommodityInfo> data = new ArrayList<>();
                          for (UpSampleDetail.PayloadBean.ItemListBean item : payloadBean.getItemList()) {
                              CommodityInfo commodityInfo = CommodityInfo.getOrderDetailCommodity(item);
                              // Each item carries the order-level state, so the adapter can render
                              // per-item status.
                              commodityInfo.setState(payloadBean.getState());
                              data.add(commodityInfo);
                          }
                          orderDetailUpSampleView.getOrderServiceAdapter().refreshData(data);
                      }
                      orderDetailUpSampleView.getIivOrderNo().setRightText(a_2.a(payloadBean.getSn()) ? "暂无" : payloadBean.getSn());
                      orderDetailUpSampleView.getIivOrderDate().setRightText(a_2.a(payloadBean.getCreateDate()) ? "无" : payloadBean.getCreateDate());
                  } else if (view instanceof OrderContract.NodeStateUpSampleView) {
                      OrderContract.NodeStateUpSampleView nodeStateUpSampleView = (OrderContract.NodeStateUpSampleView) view;
                      nodeStateUpSampleView.bindData(upSampleDetail.getPayload());
                  }
              }, throwable -> {
                  // Errors are only logged here; the user sees no message.
                  AppUtil.dismissProgress();
                  throwable.printStackTrace();
              });
    }
    
    public void getProductUsable(AddToConfirmInfo addToConfirmInfo) {
        // This is an AtomicReference so the lambdas below can replace the amount with the start
        // price when the total falls short.
        AtomicReference<Double> atomicReference_productAmount = new AtomicReference<>(Double.valueOf(CommodityInfo.getTotalAmount(addToConfirmInfo.getData())));
        GetProductCouponSend couponInfo = new GetProductCouponSend();
        couponInfo.setCategoryId(String.valueOf(addToConfirmInfo.getSysCategoryId()));
        // The coupon query uses the larger of the goods total and the category start price. For
        // example, a total of 80 with a start price of 100 sends 100. Building the BigDecimal from
        // String.valueOf keeps the short decimal form of the double instead of its full binary
        // expansion.
        couponInfo.setProductAmount(atomicReference_productAmount.get() < addToConfirmInfo.getStartPrice() ? new BigDecimal(String.valueOf(addToConfirmInfo.getStartPrice())) : new BigDecimal(String.valueOf(atomicReference_productAmount.get())));
        couponInfo.setServiceType(AppUtil.getServiceType(addToConfirmInfo.getServiceType()));
    
        final ArrayList<GetProductCouponSend> productCouponSends = new ArrayList<>();
        productCouponSends.add(couponInfo);
        AppUtil.showProgress(view.getSupportActivity());
        RxUtil.getToken(header -> AppApplication.getAppComponent().getAccountService().getProductCoupon(header, productCouponSends))
              .compose(RxUtil.isTokenExpired())
              .compose(RxUtil.applySchedulers())
              .compose(view.getSupportActivity().bindToLifecycle())
              .subscribe(getProductCoupon -> {
                  // The progress dialog is closed before any early return from an empty payload
                  // can leave it showing.
                  AppUtil.dismissProgress();
                  final ArrayList<RadioBoxInfo> radioBoxInfos = new ArrayList<>();
                  if (getProductCoupon != null && getProductCoupon.getPayload() != null) {
                      for (int i = 0; i < getProductCoupon.getPayload().size(); i++) {
                          GetProductCoupon.PayloadBean payloadBean = getProductCoupon.getPayload().get(i);
                          RadioBoxInfo radioBoxInfo = new RadioBoxInfo();
                          radioBoxInfo.setPayloadBean(payloadBean);
                          radioBoxInfos.add(radioBoxInfo);
                      }
                  }
                  // The "no coupon" entry is always appended last. A list size above 1 therefore
                  // means the server returned at least one coupon.
                  RadioBoxInfo radioBoxInfo = new RadioBoxInfo();
                  radioBoxInfo.setTitle(view.getSupportActivity().getString(R.string.un_use_coupon));
                  radioBoxInfos.add(radioBoxInfo);
                  
                  if (view instanceof OrderContract.ConfirmOrderView) {
                      OrderContract.ConfirmOrderView confirmOrderView = (OrderContract.ConfirmOrderView) view;
                      // This must run before the coupon step. With a total of 80 and a start price
                      // of 100, it shows a difference of 20, and coupons and the total are then
                      // computed on 100.
                      if (addToConfirmInfo.getStartPrice() > atomicReference_productAmount.get()) {
                          confirmOrderView.getLlPriceDifference().setVisibility(View.VISIBLE);
                          confirmOrderView.getTvPriceDifference().setText(AppUtil.getSymbolMoney(ArithUtil.sub(addToConfirmInfo.getStartPrice(), atomicReference_productAmount.get())));
                          confirmOrderView.getTvStartingPrice().setText(AppUtil.getSymbolMoney(addToConfirmInfo.getSysCategoryName() + "起步价:  ", addToConfirmInfo.getStartPrice()));
                          atomicReference_productAmount.set(addToConfirmInfo.getStartPrice());
                      } else {
                          confirmOrderView.getLlPriceDifference().setVisibility(View.GONE);
                      }
                      // The first returned coupon is preselected by default.
                      if (radioBoxInfos.size() > 1) {
                          final RadioBoxInfo boxInfo = radioBoxInfos.get(0);
                          boxInfo.setSelect(true);
                          confirmOrderView.getIivFavorable().setRightText(boxInfo.getCouponStr(atomicReference_productAmount.get()));
                          double totalAmount = boxInfo.getTotalAmount(atomicReference_productAmount.get());
                          // A coupon worth more than the amount would give a negative total, so it
                          // is clamped to 0.
                          confirmOrderView.getTvAmount().setText(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(totalAmount < 0 ? 0 : totalAmount)));
                      } else {
                          // With no coupons, the last entry, which is "no coupon", is selected and
                          // the full amount is shown.
                          radioBoxInfos.get(radioBoxInfos.size() - 1).setSelect(true);
                          confirmOrderView.getIivFavorable().setRightText(radioBoxInfo.getTitle());
                          confirmOrderView.getTvAmount().setText(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(atomicReference_productAmount.get())));
                      }
                      confirmOrderView.getRadioBoxAdapter().refreshData(radioBoxInfos);
                  }
              }, throwable -> {
                  // On failure, only the selected "no coupon" entry is offered.
                  AppUtil.dismissProgress();
                  final ArrayList<RadioBoxInfo> radioBoxInfos = new ArrayList<>();
                  RadioBoxInfo title = new RadioBoxInfo();
                  title.setTitle(view.getSupportActivity().getString(R.string.un_use_coupon));
                  title.setSelect(true);
                  radioBoxInfos.add(title);
                  if (view instanceof OrderContract.ConfirmOrderView) {
                      OrderContract.ConfirmOrderView confirmOrderView = (OrderContract.ConfirmOrderView) view;
                      confirmOrderView.getIivFavorable().setRightText(title.getTitle());
                      confirmOrderView.getRadioBoxAdapter().refreshData(radioBoxInfos);
                      confirmOrderView.getTvAmount().setText(AppUtil.getSymbolMoney(atomicReference_productAmount));
                  }
                  // Only ApiException carries a message meant for the user. Other errors are
                  // silent.
                  if (throwable instanceof ApiException) {
                      ApiException throwable1 = (ApiException) throwable;
                      Toast.makeText(view.getSupportActivity(), throwable1.message, Toast.LENGTH_SHORT).show();
                  }
              });
    }
    
    public void getProductUsable(final ArrayList<CommodityInfo> data) {
        // This cast requires the view to be a ConfirmOrderPurchaseView. Any other view throws
        // ClassCastException here, before any request is sent.
        OrderContract.ConfirmOrderPurchaseView confirmOrderPurchaseView_v = (OrderContract.ConfirmOrderPurchaseView) view;
        AtomicReference<BigDecimal> atomicReference_productAmount_purchase_v = new AtomicReference<>(CommodityInfo.getPurchaseTotalAmount(data));
        
        ArrayList<GetProductCouponSend> productCouponSends = new ArrayList<>();
        // The grouping is rebuilt only while the cached list is null or empty. Once filled, later
        // calls keep the earlier grouping.
        if (purchaseCarCommodityInfos == null || purchaseCarCommodityInfos.size() == 0) {
            if (data != null && data.size() > 0) {
                // Group the commodities by their system category
                purchaseCarCommodityInfos = new ArrayList<>();
                for (int i = 0; i < listSysCategoryId(data).size(); i++) {
                    PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarCommodityInfo = new PurchaseCarInfo.PurchaseCarCommodityInfo();
                    purchaseCarCommodityInfo.setSysCategoryId(data.get(i).getSysCategoryId());
                    for (int k = 0; k < data.size(); k++) {
                        if (data.get(k).getSysCategoryId().equals(data.get(i).getSysCategoryId())) {
                            purchaseCarCommodityInfo.getCommodityInfos().add(data.get(k));
                        }
                    }
                    purchaseCarCommodityInfos.add(purchaseCarCommodityInfo);
                }
            }
        }
        // One coupon query entry is sent per category group, each with that group's own subtotal.
        // If no groups exist, an empty list is sent.
        for (PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarCommodityInfo_temp : purchaseCarCommodityInfos) {
            GetProductCouponSend couponInfo = new GetProductCouponSend();
            couponInfo.setCategoryId(String.valueOf(purchaseCarCommodityInfo_temp.getSysCategoryId()));
            couponInfo.setProductAmount(CommodityInfo.getPurchaseTotalAmount(purchaseCarCommodityInfo_temp.getCommodityInfos()));
            // Purchase orders always query coupons under this fixed service type.
            couponInfo.setServiceType("P_SALESORDER");
            productCouponSends.add(couponInfo);
        }
    
        // The undiscounted total is formatted before the request, so the error path can show it
        // without recomputing.
        AtomicReference<CharSequence> atomicReference_totalAmount = new AtomicReference<>(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(atomicReference_productAmount_purchase_v.get())));
        AppUtil.showProgress(view.getSupportActivity());
        RxUtil.getToken(header -> AppApplication.getAppComponent().getAccountService().getProductCoupon(header, productCouponSends))
              .compose(RxUtil.isTokenExpired())
              .compose(RxUtil.applySchedulers())
              .compose(view.getSupportActivity().bindToLifecycle())
              .subscribe(getProductCoupon -> {
                  AppUtil.dismissProgress();
                  final ArrayList<RadioBoxInfo> radioBoxInfos = new ArrayList<>();
                  if (getProductCoupon != null && getProductCoupon.getPayload() != null) {
                      for (int i = 0; i < getProductCoupon.getPayload().size(); i++) {
                          GetProductCoupon.PayloadBean payloadBean = getProductCoupon.getPayload().get(i);
                          RadioBoxInfo radioBoxInfo = new RadioBoxInfo();
                          radioBoxInfo.setPayloadBean(payloadBean);
                          radioBoxInfos.add(radioBoxInfo);
                      }
                  }
                  RadioBoxInfo radioBoxInfo = new RadioBoxInfo();
                  radioBoxInfo.setTitle(view.getSupportActivity().getString(R.string.un_use_coupon));
                  radioBoxInfos.add(radioBoxInfo);
    
                  // Purchase orders never show a start-price difference.
                  confirmOrderPurchaseView_v.getLlPriceDifference().setVisibility(View.GONE);
                  // On confirm, the total is recomputed from the adapter's current selection
                  // across all category groups. The coupon text is then set from the selected
                  // entry.
                  confirmOrderPurchaseView_v.getRadioBoxWindows().setConfirmOnClick(v -> {
                      RadioBoxInfo selectInfo = confirmOrderPurchaseView_v.getRadioBoxAdapter().getSelectInfo();
                      BigDecimal totalAmount = CommodityInfo.getPurchaseTotalAmount(data);
                      BigDecimal amountTemp = CommodityInfo.getPurchaseTotalAmount(data, selectInfo.getPayloadBean(), purchaseCarCommodityInfos);
                      if (radioBoxInfo != null) {
                          confirmOrderPurchaseView_v.getIivFavorable().setRightText(radioBoxInfo.getCouponStr(totalAmount, amountTemp));
                      }
                      confirmOrderPurchaseView_v.getTvAmount().setText(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(amountTemp)));
                      confirmOrderPurchaseView_v.getIivFavorable().setRightText(selectInfo.getCouponStr(atomicReference_productAmount_purchase_v.get(), amountTemp));
                      confirmOrderPurchaseView_v.getRadioBoxWindows().dismiss();
                  });
                  if (radioBoxInfos.size() > 1) {
                      final RadioBoxInfo boxInfo = radioBoxInfos.get(0);
                      boxInfo.setSelect(true);
                      // Shows the total after the preselected first coupon is applied to its
                      // matching groups.
                      BigDecimal bigDecimal = CommodityInfo.getPurchaseTotalAmount(data, boxInfo.getPayloadBean(), purchaseCarCommodityInfos);
                      confirmOrderPurchaseView_v.getIivFavorable().setRightText(boxInfo.getCouponStr(atomicReference_productAmount_purchase_v.get(), bigDecimal));
                      setConfirmOrderPurchaseAmountMoney(confirmOrderPurchaseView_v, data, atomicReference_productAmount_purchase_v.get(), bigDecimal);
                  } else {
                      radioBoxInfos.get(radioBoxInfos.size() - 1).setSelect(true);
                      confirmOrderPurchaseView_v.getIivFavorable().setRightText(radioBoxInfo.getTitle());
                      // Passing null means no coupon is applied to the amount shown.
                      setConfirmOrderPurchaseAmountMoney(confirmOrderPurchaseView_v, data, atomicReference_productAmount_purchase_v.get(), null);
                  }
                  confirmOrderPurchaseView_v.getRadioBoxAdapter().refreshData(radioBoxInfos);
              }, throwable -> {
                  // As in the single-category path, a failure leaves only the selected "no coupon"
                  // entry.
                  AppUtil.dismissProgress();
                  final ArrayList<RadioBoxInfo> radioBoxInfos = new ArrayList<>();
                  RadioBoxInfo title = new RadioBoxInfo();
                  title.setTitle(view.getSupportActivity().getString(R.string.un_use_coupon));
                  title.setSelect(true);
                  radioBoxInfos.add(title);
    
                  confirmOrderPurchaseView_v.getIivFavorable().setRightText(title.getTitle());
                  confirmOrderPurchaseView_v.getRadioBoxAdapter().refreshData(radioBoxInfos);
                  confirmOrderPurchaseView_v.getTvAmount().setText(atomicReference_totalAmount.get());
    
                  if (throwable instanceof ApiException) {
                      ApiException throwable1 = (ApiException) throwable;
                      Toast.makeText(view.getSupportActivity(), throwable1.message, Toast.LENGTH_SHORT).show();
                  }
              });
    }
    
    /**
     * This returns the cached grouping itself, so changes made by the caller affect later coupon
     * calculations.
     */
    public ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> getPurchaseCarCommodityInfos() {
        return purchaseCarCommodityInfos;
    }
}
