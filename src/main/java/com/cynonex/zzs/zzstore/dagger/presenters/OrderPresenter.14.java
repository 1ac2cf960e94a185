package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.widget.Toast;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.data.ImageInfo;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.info.OrderPayInfo;
import com.cynonex.zzs.zzstore.data.model.UserAddressPage;
import com.cynonex.zzs.zzstore.data.send.UpSamplePaySend;
import com.cynonex.zzs.zzstore.data.send.UpSampleUpImgSend;
import com.cynonex.zzs.zzstore.data.send.UserAddressPageSend;
import com.cynonex.zzs.zzstore.data.send.WalletPaySend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OrderDetailUpSampleEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.OSSUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;

import lib.util.text.StringUtil2;
import java.util.ArrayList;
import java.util.List;

// This file shows part of the OrderPresenter class: its toString and the methods that
// upload and pay for orders, load the user's address and pay from the wallet.
// Members used here and declared in other parts of the class:
//   private void payResult(PayResult result, int payFlag)
//   private void showPayErrorBlackTips(Throwable e)
//   public ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> getPurchaseCarCommodityInfos()
//   public String getServiceType()
//   public UserAddressPage.PayloadBean.RecordsBean getUserAddressBean()
//   public OrderContract.View getView()
@SuppressLint("CheckResult")
public class OrderPresenter implements OrderContract.Presenter {

    OrderContract.View view;

    @Override
    public String toString() {
        return "OrderPresenter(view=" + this.getView() + ", serviceType=" + this.getServiceType() + ", userAddressBean=" + this.getUserAddressBean() + ", purchaseCarCommodityInfos=" + this.getPurchaseCarCommodityInfos() + ")";
    }

    /**
     * 上样支付
     */
    public void upSamplePay() {

        // The view must implement OrderContract.OrderPayView; any other view throws
        // ClassCastException here.
        OrderContract.OrderPayView payView = (OrderContract.OrderPayView)view;

        UpSamplePaySend send = new UpSamplePaySend();

        OrderPayInfo orderPayInfo = payView.getOrderPayInfo();
        // The request takes a list of order ids, but this path always sends exactly one.
        List<String> orderIds = new ArrayList<>();
        orderIds.add(orderPayInfo.getOrderId());
        send.setOrderIds(orderIds);

        //支付方式
        int payFlag = payView.getPayFlag();
        // Only flags 1 to 4 map to a pay way; any other value leaves payWay unset and the request
        // is still sent.
        switch (payFlag){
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

        AppUtil.showTipsProgress(view.getSupportActivity(),"支付中");

        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().upSamplePay(token,send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(payResult -> {
                    AppUtil.dismissTipsProgress();
                    // The flag is read from the view again when the result arrives, so a change
                    // made while the request was running is used.
                    payResult(payResult,payView.getPayFlag());
                },throwable -> {
                    AppUtil.dismissTipsProgress();
                    showPayErrorBlackTips(throwable);
                    throwable.printStackTrace();
                });

    }

    /**
     * 上样上传图片
     */
    public void upSampleUpImg(String orderId, List<String> imageList) {
        UpSampleUpImgSend send = new UpSampleUpImgSend();
        send.setOrderId(orderId);

        // imageNames and imageInfos are filled in the same loop, so entry i of each refers to the
        // same local path.
        List<String> imageNames = new ArrayList<>();
        List<ImageInfo> imageInfos = new ArrayList<>();
        for(String imagePath:imageList){
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setUrl(imagePath);
            imageInfos.add(imageInfo);
            // The name sent to the server is derived from the local path, not returned by the
            // upload.
            imageNames.add(OSSUtil.createImageName(imagePath));
        }
        send.setImages(imageNames);

        AppUtil.showTipsProgress(view.getSupportActivity(),"");

        // The server is told about the images only after the uploader reports success, so it never
        // records names whose upload failed.
        OSSUtil.uploadImages(imageInfos, new OSSUtil.Callback() {
            @Override
            public void onSuccess() {

                RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().upSampleUpImg(token,send))
                        .compose(RxUtil.isTokenExpired())
                        .compose(RxUtil.applySchedulers())
                        .compose(view.getSupportActivity().bindToLifecycle())
                        .subscribe(baseModel -> {
                            // On a server error the progress is dismissed and the stack trace is
                            // logged; no message is shown.
                            AppUtil.dismissTipsProgress();
                            Toast.makeText(view.getSupportActivity(),"上传成功",Toast.LENGTH_SHORT).show();

                            // Other screens listening on the bus refresh the order detail on this
                            // event.
                            RxBus.getDefault().post(new OrderDetailUpSampleEvent());
                        },throwable -> {
                            AppUtil.dismissTipsProgress();
                            throwable.printStackTrace();
                        });

            }

            @Override
            public void onFailure() {

            }
        });

    }

    /**
     * 获取默认地址
     */
    public void userAddressPage() {

        UserAddressPageSend send = new UserAddressPageSend();

        PageBean pageBean = new PageBean();
        pageBean.setCurrent(1);
        // One page of 999 records is asked for so the default can be found in a single request;
        // records past that page are not searched.
        pageBean.setSize(999);
        send.setPage(pageBean);

        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().userAddressPage(token,send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(userAddressPage -> {
                    // Only these three view types get a result; any other view gets no callback.
                    if(this.view instanceof OrderContract.AddOrderIMSView){
                        OrderContract.AddOrderIMSView addOrderIMSView = (OrderContract.AddOrderIMSView)view;
                        if(userAddressPage.getPayload()!=null){
                            List<UserAddressPage.PayloadBean.RecordsBean> userAddressList = userAddressPage.getPayload().getRecords();
                            if(userAddressList!=null&&userAddressList.size()>0){
                                for(UserAddressPage.PayloadBean.RecordsBean recordsBean:userAddressList){
                                    // The first record flagged as default wins; the return leaves
                                    // the lambda, skipping the null below.
                                    if(recordsBean.isIsDefault()){
                                        addOrderIMSView.setUserAddressInfo(recordsBean);
                                        return;
                                    }
                                }
                            }
                        }
                        // Null means there is no payload, the list is empty or none is marked
                        // default.
                        addOrderIMSView.setUserAddressInfo(null);
                    }else if(this.view instanceof OrderContract.ConfirmOrderPurchaseView){
                        OrderContract.ConfirmOrderPurchaseView confirmOrderPurchaseView = (OrderContract.ConfirmOrderPurchaseView)view;
                        if(userAddressPage.getPayload()!=null){
                            List<UserAddressPage.PayloadBean.RecordsBean> userAddressList = userAddressPage.getPayload().getRecords();
                            if(userAddressList!=null&&userAddressList.size()>0){
                                for(UserAddressPage.PayloadBean.RecordsBean recordsBean:userAddressList){
                                    if(recordsBean.isIsDefault()){
                                        confirmOrderPurchaseView.setUserAddressInfo(recordsBean);
                                        return;
                                    }
                                }
                            }
                        }
                        confirmOrderPurchaseView.setUserAddressInfo(null);
                    }else if(this.view instanceof OrderContract.ConfirmOrderSampleView){
                        OrderContract.ConfirmOrderSampleView confirmOrderSampleView = (OrderContract.ConfirmOrderSampleView)view;
                        if(userAddressPage.getPayload()!=null){
                            List<UserAddressPage.PayloadBean.RecordsBean> userAddressList = userAddressPage.getPayload().getRecords();
                            if(userAddressList!=null&&userAddressList.size()>0){
                                for(UserAddressPage.PayloadBean.RecordsBean recordsBean:userAddressList){
                                    if(recordsBean.isIsDefault()){
                                        confirmOrderSampleView.setUserAddressInfo(recordsBean);
                                        return;
                                    }
                                }
                            }
                        }
                        confirmOrderSampleView.setUserAddressInfo(null);
                    }
                },throwable -> {
                    // Only ApiException messages are shown; every error still clears the address
                    // so the view leaves its loading state.
                    if(throwable instanceof ApiException){
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(),apiException.message,Toast.LENGTH_SHORT).show();
                    }
                    if(this.view instanceof OrderContract.AddOrderIMSView){
                        OrderContract.AddOrderIMSView addOrderIMSView = (OrderContract.AddOrderIMSView)view;
                        addOrderIMSView.setUserAddressInfo(null);
                    }else if(this.view instanceof OrderContract.ConfirmOrderPurchaseView){
                        OrderContract.ConfirmOrderPurchaseView confirmOrderPurchaseView = (OrderContract.ConfirmOrderPurchaseView)view;
                        confirmOrderPurchaseView.setUserAddressInfo(null);
                    }else if(this.view instanceof OrderContract.ConfirmOrderSampleView){
                        OrderContract.ConfirmOrderSampleView confirmOrderSampleView = (OrderContract.ConfirmOrderSampleView)view;
                        confirmOrderSampleView.setUserAddressInfo(null);
                    }
                    throwable.printStackTrace();
                });
    }

    /**
     * 钱包余额支付
     * @param payScenes  支付场景(SERVICEORDERPAY为1,其余为2)
     */
    public void walletPay(String payScenes, Integer payMode, String orderId, Double addPrice, String reason) {

        WalletPaySend send = new WalletPaySend();

        // payScenes must not be null. "SERVICEORDERPAY" gives 1 and any other text gives 2, e.g.
        // "RECHARGE" gives 2.
        send.setPayScenes(payScenes.equals("SERVICEORDERPAY")?1:2);
        send.setPayMode(payMode);
        send.setOrderId(orderId);
        send.setAddPrice(addPrice);
        send.setReason(reason);

        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().walletPay(token,send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(walletPay -> {

                    AppUtil.dismissTipsProgress();
                    // The activity is closed before the event is posted, so the success tip is
                    // shown by whoever listens on the bus.
                    view.getSupportActivity().finish();

                    RxBus.getDefault().post(new WalletInfoEvent(1,"支付成功",R.mipmap.ic_pay_success));
                },throwable -> {
                    AppUtil.dismissTipsProgress();

                    // A missing or empty server message falls back to the generic pay error
                    // string.
                    if(throwable instanceof ApiException&&!StringUtil2.isEmpty(((ApiException)throwable).message)){
                        ApiException apiException = (ApiException)throwable;
                        AppUtil.showBlackTips(view.getSupportActivity(),apiException.message,R.mipmap.ic_pay_error);
                    }else {
                        AppUtil.showBlackTips(view.getSupportActivity()
                                ,view.getSupportActivity().getString(R.string.tips_pay_error),R.mipmap.ic_pay_error);
                    }

                    throwable.printStackTrace();
                });

    }
}
