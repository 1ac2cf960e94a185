package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.widget.Toast;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.ConfirmOrderImsRemarkInfo;
import com.cynonex.zzs.zzstore.data.info.OrderPayInfo;
import com.cynonex.zzs.zzstore.data.info.PurchaseCarInfo;
import com.cynonex.zzs.zzstore.data.model.GetProductCoupon;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.data.model.UserAddressPage;
import com.cynonex.zzs.zzstore.data.send.AddPurchaseSend;
import com.cynonex.zzs.zzstore.data.send.AddServiceOrderSend;
import com.cynonex.zzs.zzstore.data.send.BackPaymentSend;
import com.cynonex.zzs.zzstore.data.send.ShopCarDeleteManyProductSend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OrderDropGoodsEvent;
import com.cynonex.zzs.zzstore.rxjava.event.PurchaseCarRefreshEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPayActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.OSSUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import f.a.p;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Presenter for the confirm-order and pay screens. It keeps one view and casts it to the contract
 * each method needs. A method must only be called while the view implements that interface, or the
 * cast throws ClassCastException.
 */
@SuppressLint("CheckResult")
public class OrderPresenter implements OrderContract.Presenter {

    OrderContract.View view;
    /**
     * Stays null until a delivery address is chosen. addPurchaseOrder refuses to send while it is
     * null.
     */
    private UserAddressPage.PayloadBean.RecordsBean userAddressBean = null;
    /**
     * Cart rows behind the current order. They are passed to the coupon total calculation and
     * walked when the server reports withdrawn products.
     */
    private ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> purchaseCarCommodityInfos = new ArrayList<>();

    public void addPurchaseOrder() {
        AddPurchaseSend send = new AddPurchaseSend();
        OrderContract.ConfirmOrderPurchaseView activity = ((OrderContract.ConfirmOrderPurchaseView)view);
        send.setStoreId(AppApplication.getAppComponent().getLoginInfo().getId());
        send.setStoreName(AppApplication.getAppComponent().getLoginInfo().getStoreName());
        send.setStorePhone(AppApplication.getAppComponent().getLoginInfo().getAccount().getUsername());
        send.setOrderTag("store");
        send.setOrderType("P_SALESORDER");
        send.setCustomerName(activity.getEtClient().getText().toString().trim());
        send.setCustomerPhone(activity.getEtPhone().getText().toString().trim());
        send.setDetailAddress(activity.getEtAddress().getText().toString().trim());
        if (activity.getOrderAddressInfo() != null) {
            send.setProvince(activity.getOrderAddressInfo().getProvinceInfo().getName());
            send.setProvinceId(activity.getOrderAddressInfo().getProvinceInfo().getId());
            send.setCity(activity.getOrderAddressInfo().getCityInfo().getName());
            send.setCityId(activity.getOrderAddressInfo().getCityInfo().getId());
            send.setArea(activity.getOrderAddressInfo().getAreaInfo().getName());
            send.setAreaId(activity.getOrderAddressInfo().getAreaInfo().getId());
            if (activity.getOrderAddressInfo().getStreetInfo() != null) {
                send.setStreet(activity.getOrderAddressInfo().getStreetInfo().getName());
                send.setStreetId(activity.getOrderAddressInfo().getStreetInfo().getId());
            }
        }
        // Category comes from the first item only. An empty list leaves it unset.
        if (activity.getAdapter().getData() != null && activity.getAdapter().getData().size() > 0) {
            send.setCategoryId(activity.getAdapter().getData().get(0).getRecordsBean().getSysCategoryId());
            send.setCategoryName(activity.getAdapter().getData().get(0).getRecordsBean().getSysCategoryName());
        }

        BigDecimal totalPrice;
        // With a selected coupon, the total is computed against the coupon and the cart rows.
        // Otherwise the plain sum of the items is used.
        if (activity.getRadioBoxAdapter().getSelectInfo() != null && activity.getRadioBoxAdapter()
                .getSelectInfo().getPayloadBean() != null) {
            GetProductCoupon.PayloadBean payloadBean = activity.getRadioBoxAdapter().getSelectInfo().getPayloadBean();
            send.setCouponId(payloadBean.getId());
            totalPrice = CommodityInfo
                    .getPurchaseTotalAmount(activity.getAdapter().getData(), payloadBean, purchaseCarCommodityInfos);
        } else {
            totalPrice = CommodityInfo.getPurchaseTotalAmount(activity.getAdapter().getData());
        }
        send.setPrice(totalPrice);


        ArrayList<AddPurchaseSend.ProductBean> product = new ArrayList<>();
        for (CommodityInfo info : activity.getAdapter().getData()) {
            AddPurchaseSend.ProductBean productBean = new AddPurchaseSend.ProductBean();
            productBean.setRemark(info.getRemark());	//商品备注
            productBean.setProductNums(info.getNum());	//商品购买数量
            // Going through String.valueOf keeps the short decimal text. A charge amount of 0.1
            // becomes exactly 0.1 rather than the long binary expansion that new
            // BigDecimal(double) would give.
            productBean.setProductUnit(new BigDecimal(String.valueOf(info.getChargeWayNum())));
            // Items without a selected spec are sent with only the remark, count and unit.
            if (info.getProductItemBean() != null) {
                productBean.setProductName(info.getTitle());
                productBean.setCategoryChildId(info.getRecordsBean().getCategoryId());
                productBean.setCategoryChildName(info.getRecordsBean().getCategoryName());
                productBean.setPropertyValue(info.getProductItemBean().getSkuValStr());
                productBean.setPropertyKey(info.getProductItemBean().getSkuKeyStr());
                productBean.setPropertyNames(info.getProductItemBean().getSkuStr());
                productBean.setSubStanceId(info.getRecordsBean().getId());
                productBean.setSkuId(info.getProductItemBean().getId());	//规格ID
                productBean.setChargeUnit(info.getRecordsBean().getChargeUnit());
                productBean.setChargeWay(info.getChargeWay());
                productBean.setPrice(info.getPrice().toString());	//商品价格
                productBean.setCategoryLinkId(null);
                productBean.setProductLinkId(null);
                productBean.setSysCategoryId(info.getSysCategoryId());
                productBean.setSysCategoryName(info.getSysCategoryName());
                // A present activity state is copied as it is, and the activity id goes along only
                // when the item takes part. A missing state is sent as 0.
                if (info.getActivityState() != null) {
                    productBean.setActivityState(info.getActivityState());
                    if (info.isTakeActivity()) {
                        productBean.setActivityId(info.getActivityId());
                    }
                } else {
                    productBean.setActivityState(0);
                }

            }
            product.add(productBean);
        }
        send.setProduct(product);
        send.setRemark(activity.getEtRemark().getText().toString());
        // The order carries image names only. The files themselves go up in uploadImages below.
        ArrayList<String> imgList = new ArrayList<>();
        for (ConfirmOrderImsRemarkInfo info : activity.getConfirmOrderIMSRemarkAdapter().getRealData()) {
            imgList.add(OSSUtil.createImageName(info.getUrl()));
        }
        send.setImgList(imgList);
        // 设置收货信息
        if (userAddressBean != null) {
            send.setDeliveryDetailAddress(userAddressBean.getDetailAddress());
            send.setDeliveryProvinceId(userAddressBean.getProvinceId());
            send.setDeliveryProvince(userAddressBean.getProvince());
            send.setDeliveryCityId(userAddressBean.getCityId());
            send.setDeliveryCity(userAddressBean.getCity());
            send.setDeliveryAreaId(userAddressBean.getAreaId());
            send.setDeliveryArea(userAddressBean.getArea());
            send.setDeliveryStreetId(userAddressBean.getStreetId());
            send.setDeliveryStreet(userAddressBean.getStreet());
            send.setDeliveryPhone(userAddressBean.getPhone());
            send.setDeliveryCustomer(userAddressBean.getLinkName());

        } else {
            Toast.makeText(view.getSupportActivity(), "请选择收货信息", Toast.LENGTH_SHORT).show();
            return;
        }


        // From here every outcome dismisses this progress: upload failure, an order response, or
        // an order error.
        AppUtil.showTipsProgress(view.getSupportActivity(), "请稍等");
        OSSUtil.uploadImages(activity.getConfirmOrderIMSRemarkAdapter().getRealData(), new OSSUtil.Callback() {
            @Override
            public void onFailure() {
                p.just("")
                        .observeOn(f.a.a.b.b_2.a())
                        .subscribe(s -> {
                            AppUtil.dismissTipsProgress();
                            Toast.makeText(view.getSupportActivity(), "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                        });

            }

            @Override
            public void onSuccess() {
                // The order is created only after every image upload succeeded. The subscription
                // is bound to the activity lifecycle.
                RxUtil.getToken(s -> AppApplication.getAppComponent()
                        .getOrderService()
                        .addPurchase(s, send))
                        .compose(RxUtil.isTokenExpired())
                        .compose(RxUtil.applySchedulers())
                        .compose(view.getSupportActivity().bindToLifecycle())
                        .subscribe(purchaseM -> {
                            AppUtil.dismissTipsProgress();
                            // The order id is stored before the cart items are removed and the pay
                            // screen opens. A missing payload only shows the failure toast.
                            if (purchaseM != null && purchaseM.getPayload() != null) {
                                activity.setOrderId(purchaseM.getPayload().getId());
                                shopCarDeleteProduct();
                                OrderPayActivity.launch(view.getSupportActivity(),OrderPayInfo.getPayMessageInfo(
                                        "P_SALESORDER", purchaseM.getPayload().getTotalMoney(), purchaseM.getPayload().getId(),
                                        "SERVICEORDERPAY", purchaseM.getPayload().getIllegalTips()));
                            } else {
                                Toast.makeText(view.getSupportActivity(), "下单失败", Toast.LENGTH_SHORT).show();
                            }
                        }, throwable -> {

                            AppUtil.dismissTipsProgress();

                            if (throwable instanceof ApiException) {
                                ApiException e = (ApiException) throwable;
                                switch (e.code) {
                                    // The error message is a JSON object whose dropList array
                                    // holds the withdrawn products. Any parse failure, including a
                                    // missing dropList or a non-numeric id, lands in the catch
                                    // below. In that case the progress is already gone and no
                                    // dialog is shown.
                                    case 2300010:
                                        try {
                                            SelfDialog dialog = new SelfDialog(view.getSupportActivity());
                                            JSONObject response = new JSONObject(e.message);
                                            JSONArray dropList = response.optJSONArray("dropList");
                                            StringBuffer dropNames = new StringBuffer();

                                            ArrayList<String> dropData = new ArrayList<>();
                                            for (int i = 0; i < dropList.length(); i++) {
                                                JSONObject data = dropList.optJSONObject(i);
                                                // Names are joined with "、" and no separator follows
                                                // the last one. For example, A, B and C become
                                                // "A、B、C".
                                                dropNames.append(data.optString("productName"))
                                                        .append(i == dropList.length() - 1 ? "" : "、");
                                                dropData.add(data.optString("subStanceIdString"));
                                            }

                                            ArrayList<ShopCarDeleteManyProductSend> sends = new ArrayList<>();
                                            for (PurchaseCarInfo.PurchaseCarCommodityInfo carCommodityInfo : purchaseCarCommodityInfos) {
                                                for (CommodityInfo commodityInfo : carCommodityInfo.getCommodityInfos()) {
                                                    for (String id : dropData) {
                                                        Long newId = Long.valueOf(id);
                                                        if (commodityInfo.getRecordsBean().getId()
                                                                .equals(newId)) {
                                                            ShopCarDeleteManyProductSend send1 =
                                                                    new ShopCarDeleteManyProductSend();
                                                            send1.setCategoryLinkId(carCommodityInfo
                                                                    .getShopCarId());
                                                            send1.setProductLinkId(commodityInfo
                                                                    .getShopCarId());
                                                            sends.add(send1);
                                                        }
                                                    }
                                                }
                                            }

                                            dialog.setMessage("创建订单失败，{" + dropNames.toString() + "}已下架，将被移除，请重新选择商品。", false);
                                            // Acknowledging asks the purchase cart to refresh and
                                            // closes this screen.
                                            dialog.setYesOnclickListener("知道了", () -> {
                                                dialog.dismiss();
                                                RxBus.getDefault().post(new PurchaseCarRefreshEvent());
                                                view.getSupportActivity().finish();
                                            });
                                            dialog.show();
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                        }
                                        break;
                                    // For this code the server message is shown as it is, and
                                    // acknowledging closes the screen. Other error codes reach the
                                    // user through no dialog and are only printed.
                                    case 2300012:
                                        SelfDialog dialog = new SelfDialog(view.getSupportActivity());
                                        dialog.setMessage(e.message, false);
                                        dialog.setYesOnclickListener("知道了", () -> {
                                            dialog.dismiss();
                                            view.getSupportActivity().finish();
                                        });
                                        dialog.show();
                                        break;
                                }

                            }

                            // Printed for every error, handled codes included.
                            throwable.printStackTrace();
                        });
            }
        });


    }

    public void addServiceOrder() {

        OrderContract.ConfirmOrderView baseActivity = (OrderContract.ConfirmOrderView)view;

        StoreInfoM.PayloadBean payloadBean = AppApplication.getAppComponent().getLoginInfo();
        AddServiceOrderSend send = new AddServiceOrderSend();
        send.setType(AppUtil.getServiceType(baseActivity.getInfo().getServiceType()));
        send.setStoreId(payloadBean.getId());
        send.setStoreName(payloadBean.getStoreName());
        // Store phone is left unset when the login info has no account.
        if (payloadBean.getAccount() != null) {
            send.setStorePhone(payloadBean.getAccount().getUsername());

        }
        // Customer name and phone are taken from the right-hand text of their rows as shown,
        // without trimming.
        send.setCustomerName(baseActivity.getIivClientName().getTvRight().getText().toString());
        send.setCustomerPhone(baseActivity.getIivPhone().getTvRight().getText().toString());
        send.setDetailAddress(baseActivity.getInfo().getAddress().toString());
        if (baseActivity.getInfo().getOrderAddressInfo() != null) {
            send.setProvince(baseActivity.getInfo().getOrderAddressInfo().getProvinceInfo().getName());
            send.setProvinceId(baseActivity.getInfo().getOrderAddressInfo().getProvinceInfo().getId());
            send.setCity(baseActivity.getInfo().getOrderAddressInfo().getCityInfo().getName());
            send.setCityId(baseActivity.getInfo().getOrderAddressInfo().getCityInfo().getId());
            send.setArea(baseActivity.getInfo().getOrderAddressInfo().getAreaInfo().getName());
            send.setAreaId(baseActivity.getInfo().getOrderAddressInfo().getAreaInfo().getId());
            if (baseActivity.getInfo().getOrderAddressInfo().getStreetInfo() != null) {

                send.setStreet(baseActivity.getInfo().getOrderAddressInfo().getStreetInfo().getName());
                send.setStreetId(baseActivity.getInfo().getOrderAddressInfo().getStreetInfo().getId());
            }
        }
        // Coupon id is sent only when a selection with a payload exists.
        send.setCategory(baseActivity.getInfo().getSysCategoryId());
        if (baseActivity.getRadioBoxAdapter().getSelectInfo() != null && baseActivity.getRadioBoxAdapter()
                .getSelectInfo().getPayloadBean() != null) {
            send.setCouponId(baseActivity.getRadioBoxAdapter().getSelectInfo().getPayloadBean().getId());
        }
        ArrayList<AddServiceOrderSend.ProductBean> product = new ArrayList<>();
        for (CommodityInfo info : baseActivity.getInfo().getData()) {
            AddServiceOrderSend.ProductBean productBean = new AddServiceOrderSend.ProductBean();
            productBean.setRemark(info.getRemark());
            productBean.setNums(info.getNum());
            if (info.getProductItemBean() != null) {
                productBean.setPropertyValue(info.getProductItemBean().getSkuValStr());
                productBean.setPropertyKey(info.getProductItemBean().getSkuKeyStr());
                productBean.setPrice(String.valueOf(info.getPrice()));
                productBean.setName(info.getTitle());
                productBean.setRenovateId(info.getRecordsBean().getId());
                productBean.setSkuId(info.getProductItemBean().getId());
                if (info.getChargeWay() != null) {
                    // charge way 1 is passed on, every other one is sent as 2
                    productBean.setChargeWay(
                            info.getChargeWay().equals(Integer.valueOf(1)) ? info.getChargeWay().intValue() : 2);
                }
                // Sent as the text form of the charge amount.
                productBean.setSpecificationNum(String.valueOf(info.getChargeWayNum()));
            }

            product.add(productBean);
        }
        send.setProduct(product);
        send.setRemark(baseActivity.getEtRemark().getText().toString());
        ArrayList<String> imgList = new ArrayList<>();
        for (ConfirmOrderImsRemarkInfo info : baseActivity.getConfirmOrderIMSRemarkAdapter().getRealData()) {
            imgList.add(OSSUtil.createImageName(info.getUrl()));
        }
        send.setImg(imgList);


        AppUtil.showTipsProgress(view.getSupportActivity(), "请稍等");
        OSSUtil.uploadImages(baseActivity.getConfirmOrderIMSRemarkAdapter().getRealData(), new OSSUtil.Callback() {
            @Override
            public void onFailure() {
                p.just("")
                        .observeOn(f.a.a.b.b_2.a())
                        .subscribe(s -> {
                            AppUtil.dismissTipsProgress();
                            Toast.makeText(view.getSupportActivity(), "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                        });

            }

            @Override
            public void onSuccess() {
                RxUtil.getToken(token -> AppApplication.getAppComponent()
                        .getOrderService()
                        .addServiceOrder(token, send))
                        .compose(RxUtil.isTokenExpired())
                        .compose(RxUtil.applySchedulers())
                        .compose(view.getSupportActivity().bindToLifecycle())
                        .subscribe(order -> {
                            AppUtil.dismissTipsProgress();
                            if (order != null && order.getPayload() != null) {
                                baseActivity.setOrderId(order.getPayload().getId());
                                // A wallet refresh is announced before the pay screen opens.
                                RxBus.getDefault().post(new WalletInfoEvent());
                                OrderPayActivity.launch(view.getSupportActivity(),OrderPayInfo.getPayInfo(
                                        baseActivity.getInfo().getServiceType(), order.getPayload().getTotalMoney(),
                                        order.getPayload().getId(), "SERVICEORDERPAY"));
                            } else {
                                Toast.makeText(view.getSupportActivity(), "下单失败", Toast.LENGTH_SHORT).show();
                            }
                        }, throwable -> {

                            AppUtil.dismissTipsProgress();

                            if (throwable instanceof ApiException) {
                                ApiException e = (ApiException) throwable;
                                // For this code the message is a JSON array of objects with a name
                                // field, joined the same way as the purchase case. The raw message
                                // is handed on in OrderDropGoodsEvent when the dialog is
                                // acknowledged.
                                if (e.code == 220016) {
                                    try {
                                        SelfDialog dialog = new SelfDialog(view.getSupportActivity());
                                        JSONArray response = new JSONArray(e.message);
                                        StringBuffer dropNames = new StringBuffer();
                                        for (int i = 0; i < response.length(); i++) {
                                            JSONObject data = response.optJSONObject(i);
                                            dropNames.append(data.optString("name"))
                                                    .append(i == response.length() - 1 ? "" : "、");
                                        }
                                        dialog.setMessage("创建订单失败，{" + dropNames.toString() + "}已下架，将被移除，请重新选择服务项。", false);
                                        dialog.setYesOnclickListener("知道了", () -> {
                                            dialog.dismiss();
                                            RxBus.getDefault().post(new OrderDropGoodsEvent(e.message));
                                            view.getSupportActivity().finish();
                                        });
                                        dialog.show();
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }

                                }
                            }

                            throwable.printStackTrace();
                        });
            }
        });
    }

    /**
     * The scenes value selects the request body, and it must not be null. SERVICEORDERPAY pays a
     * one-element id list. SERVICEORDERPRICE pays the added amount with its reason against a
     * single order id. Any other value sends a request with none of these fields set.
     */
    public void backPayment(String scenes) {
        OrderContract.OrderPayView baseActivity = (OrderContract.OrderPayView)view;
        OrderPayInfo orderPayInfo = baseActivity.getOrderPayInfo();
        BackPaymentSend send = new BackPaymentSend();
        if (scenes.equals("SERVICEORDERPAY")) {
            ArrayList<String> ids = new ArrayList<>();
            ids.add(orderPayInfo.getOrderId());
            send.setOrderIdArray(ids);
            send.setScenes(scenes);
            // Pay flag 1 maps to pay way 1, and every other flag maps to 2.
            send.setPayWay(baseActivity.getPayFlag() == 1 ? 1 : 2);
        } else if (scenes.equals("SERVICEORDERPRICE")) {
            send.setScenes(scenes);
            send.setPayWay(baseActivity.getPayFlag() == 1 ? 1 : 2);
            send.setReason(orderPayInfo.getReason());
            send.setAddMoney(orderPayInfo.getTotalMoney());
            send.setOrderId(orderPayInfo.getOrderId());
        }

        AppUtil.showTipsProgress(view.getSupportActivity(), "支付中");
        RxUtil.getToken(s -> AppApplication.getAppComponent()
                .getOrderService()
                .backPayment(s, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(result -> {
                    AppUtil.dismissTipsProgress();
                    // The pay flag is read again when the result arrives, not when the request was
                    // made.
                    payResult(result, baseActivity.getPayFlag());
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    showPayErrorBlackTips(throwable);
                    throwable.printStackTrace();
                });
    }

    /**
     * Only OrderPresenter instances, subclasses included, count as comparable.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OrderPresenter;
    }

}
