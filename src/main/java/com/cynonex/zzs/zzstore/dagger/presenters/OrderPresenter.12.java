package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;
import com.scwang.smartrefresh.layout.g.b_2;
import com.scwang.smartrefresh.layout.g.d_2;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.info.BuyLimitInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.OrderListInfo;
import com.cynonex.zzs.zzstore.data.info.OrderPayInfo;
import com.cynonex.zzs.zzstore.data.info.RadioBoxInfo;
import com.cynonex.zzs.zzstore.data.info.SelectInstallMenuInfo;
import com.cynonex.zzs.zzstore.data.model.MySubscribe;
import com.cynonex.zzs.zzstore.data.model.OrderCancelReason;
import com.cynonex.zzs.zzstore.data.model.OrderCancelReason1;
import com.cynonex.zzs.zzstore.data.model.ProductRenovate;
import com.cynonex.zzs.zzstore.data.model.ProductSelectLimits;
import com.cynonex.zzs.zzstore.data.send.MySubscribeSend;
import com.cynonex.zzs.zzstore.data.send.NewSaleSendSend;
import com.cynonex.zzs.zzstore.data.send.OfflinePaymentSend;
import com.cynonex.zzs.zzstore.data.send.ProductRenovateSend;
import com.cynonex.zzs.zzstore.data.send.ProductSelectLimitsSend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CommoditySendEvent;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.MD5Util;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import d.j.a.b.c_2;

import i.b.a.a_2;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class OrderPresenter implements OrderContract.Presenter {
    /**
     * Shared by every method here. Each method reads the specific sub-view it needs from this
     * field when it is called.
     */
    OrderContract.View view;

    /**
     * Checks the pay password, then sends the payment to the right endpoint. The payType checks
     * come before the pay-flag check, so purchase orders and sample upgrades never take the flag 4
     * path. MEASURE_NEW goes to serviceOrderV2Pay whatever the flag is.
     */
    public void matchPayPassword(String password, String payType) {
        AppUtil.showTipsProgress(view.getSupportActivity(),"提交中");
        // The password goes through MD5Util.encrypt before this request, so this call does not
        // pass the raw text to the service.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService()
                .matchPayPassword(token, MD5Util.encrypt(password)))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(payPasswordModel -> {
                    // Routing happens only when the view is an order pay screen. Other views get
                    // no dispatch here.
                    if(view instanceof OrderContract.OrderPayView){
                        OrderContract.OrderPayView orderPayView = (OrderContract.OrderPayView) view;
                        if(payPasswordModel.isPayload()){//验证通过
                            // The progress is dismissed before dispatch because every branch below
                            // starts its own request.
                            AppUtil.dismissTipsProgress();
                            OrderPayInfo orderPayInfo = orderPayView.getOrderPayInfo();
                            if("P_SALESORDER".equals(payType)){//采购订单支付
                                purchaseWalletPayment(orderPayView.getPayFlag(),1,orderPayInfo.getOrderId());
                                return;
                            }
                            if("UP_SAMPLE".equals(payType)){//采购升样支付
                                upSamplePay();
                                return;
                            }
                            //非采购订单支付
                            if(4 == orderPayView.getPayFlag()) {//乐豆支付
                                if("MEASURE_NEW".equals(payType)){//量房2.0支付
                                    serviceOrderV2Pay();
                                    return;
                                }
                                serviceLegumesPay(orderPayInfo.getPayScenes(),1,orderPayInfo.getOrderId(),orderPayInfo.getTotalMoney(),orderPayInfo.getReason());
                            }else {
                                if("MEASURE_NEW".equals(payType)){//量房2.0钱包支付
                                    serviceOrderV2Pay();
                                    return;
                                }
                                walletPay(orderPayInfo.getPayScenes(),1,orderPayInfo.getOrderId(),orderPayInfo.getTotalMoney(),orderPayInfo.getReason());
                            }

                        }else {//验证失败
                            // The progress is dismissed on a failed match as well, so it never
                            // stays over the error tip.
                            AppUtil.showBlackTips(this.view.getSupportActivity(),"密码错误", R.mipmap.ic_pay_error);
                            AppUtil.dismissTipsProgress();
                        }
                    }
                },e->{
                    AppUtil.dismissTipsProgress();
                    AppUtil.showBlackTips(view.getSupportActivity(),"密码错误", R.mipmap.ic_pay_error);
                    e.printStackTrace();
                });
    }

    /**
     * Loads one page of appointments. Rows are grouped by arrival day, with a header row in front
     * of each group.
     */
    public void mySubscribe(int page) {
        OrderContract.SubscribeListView subscribeListView = (OrderContract.SubscribeListView) view;
        MySubscribeSend orderSend = new MySubscribeSend();
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(page);
        // The page size is fixed at 10, and the footer check below uses the same value.
        pageBean.setSize(10);
        orderSend.setPage(pageBean);
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().mySubscribe(token, orderSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(mySubscribe->{
                    // These calls run before the null checks, so they happen for every successful
                    // response, including empty ones.
                    subscribeListView.getSwipeContainer().b();
                    subscribeListView.getSwipeContainer().c();
                    // A null payload or null records leaves the list as it was. That holds even
                    // for page 1.
                    if(mySubscribe==null || mySubscribe.getPayload()==null){
                        return;
                    }
                    if(mySubscribe.getPayload().getRecords()==null ){
                        return;
                    }
                    List<MySubscribe.PayloadBean.RecordsBean> orderInfos = mySubscribe.getPayload().getRecords();

                    List<OrderListInfo> modelInfos = new ArrayList<>();
                    String createDate = "";
                    for (MySubscribe.PayloadBean.RecordsBean bean:orderInfos) {
                        OrderListInfo info = new OrderListInfo();
                        info.setId(bean.getId());
                        info.setClient(bean.getUsername());
                        info.setPhone(bean.getPhone());
                        info.setDescription(bean.getProductName());
                        info.setCreateDateAll(bean.getArrivingStore());
                        // The arrival time is parsed as "yyyy-MM-dd HH:mm" and cut to the day, so
                        // the grouping is per day and not per minute.
                        info.setCreateDate(DateUtil.date2Str(DateUtil.str2Date(bean.getArrivingStore(),"yyyy-MM-dd HH:mm"),"yyyy-MM-dd"));
                        // A header is added whenever the day differs from the previous record's.
                        // Records A, A, B give: header A, A, A, header B, B. The grouping only
                        // works if the server returns records ordered by day, and it restarts on
                        // each page. If a page begins on the same day the last page ended, that
                        // day gets a second header.
                        if(!createDate.equals(info.getCreateDate())){
                            createDate = info.getCreateDate();
                            OrderListInfo listInfo = new OrderListInfo();
                            listInfo.setShowCreateDate(true);
                            listInfo.setCreateDate(info.getCreateDate());
                            modelInfos.add(listInfo);
                        }
                        info.setShowCreateDate(false);
                        modelInfos.add(info);
                    }

                    // Page 1 replaces the list, and later pages append to it.
                    if(page==1){
                        subscribeListView.getAdapter().refreshData(modelInfos);
                    }else {
                        subscribeListView.getAdapter().addData(modelInfos);
                    }

                    // The end is detected from the raw record count, not from modelInfos, which
                    // includes header rows. With 7 records, 10 > 7, so this is the last page. A
                    // final page of exactly 10 still offers one more load, and that load returns
                    // no records.
                    subscribeListView.getAdapter().initFooterView(pageBean.getSize() > orderInfos.size(),this.view.getSupportActivity().getString(R.string.at_footer),pageIndex-> mySubscribe(pageIndex));

                },e->{
                    e.printStackTrace();
                });
    }





    /**
     * Shows the wallet balance and decides what a tap on the wallet row does.
     */
    public void myWalletInfo() {
        OrderContract.OrderPayView orderPayView = (OrderContract.OrderPayView)view;
        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().myWalletInfo(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(myWalletModel -> {
                    // A null amount counts as 0. Any other amount is divided by 100, so 12345
                    // shows as 123.45.
                    Double amount = (myWalletModel.getPayload().getAmount() == null) ? 0 : ArithUtil.div( myWalletModel.getPayload().getAmount(),100);
                    orderPayView.getIivWallet().getTvLeftLayer().setText(AppUtil.getSymbolMoney("当前余额:  ", ValidatorUtil.getTwoDecimalPlaces(amount)));
                    // The order total is compared with the divided balance, so both must be in the
                    // same unit. When the balance is too low, the row only shows a toast.
                    // Otherwise taps are throttled to one per second and switch to pay mode 3.
                    if(orderPayView.getOrderPayInfo().getTotalMoney()>amount){
                        c_2.a(orderPayView.getIivWallet()).subscribe(x -> Toast.makeText(this.view.getSupportActivity(),"余额不足",Toast.LENGTH_SHORT).show());
                    }else {
                        c_2.a(orderPayView.getIivWallet()).throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe(x -> orderPayView.switchPay(3));
                    }

                },e->{
                        if(e instanceof ApiException){
                            ApiException apiException = (ApiException) e;
                            Toast.makeText(this.view.getSupportActivity(),apiException.message,Toast.LENGTH_SHORT).show();
                        }
                    e.printStackTrace();
                });
    }

    /**
     * Builds a shipping request from the form and checks it before sending. A company delivery
     * needs a company name and at least one tracking number. A merchant delivery needs a deliverer
     * name and a phone number.
     */
    public void newSaleSend(String orderId, boolean isCompanySend, String version) {
        OrderContract.CommoditySendConfirmView commoditySendConfirmView = (OrderContract.CommoditySendConfirmView) view;
        NewSaleSendSend newSaleSendSend = new NewSaleSendSend();
        newSaleSendSend.setOrderId(orderId);
        List<String> productIds = new ArrayList<>();
        // Null adapter data sends an empty product list and does not block the request.
        if(commoditySendConfirmView.getAdapter().getData()!=null){
            for (CommodityInfo info : commoditySendConfirmView.getAdapter().getData()) {
                productIds.add(info.getId());
            }
        }
        newSaleSendSend.setProductIds(productIds);
        List<String> informations = new ArrayList<>();
        if(isCompanySend){//公司配送
            newSaleSendSend.setType("EXPRESS_DELIVERY");//快递制送
            // Only the name fields are trimmed. The number fields are used as typed.
            String companyName = commoditySendConfirmView.getEtCompanyName().getText().toString().trim();
            if(a_2.a(companyName)){
                Toast.makeText(this.view.getSupportActivity(),"请输入公司名称",Toast.LENGTH_SHORT).show();
                return;
            }
            newSaleSendSend.setLogisticsName(companyName);
            String companyNo = commoditySendConfirmView.getEtCompanyNo().getText().toString();
            if(!a_2.a(companyNo)){
                informations.add(companyNo);
            }
            // Every child row must contain an EditText with id etValue, or the cast fails. Blank
            // rows are skipped, so informations holds only non-blank numbers in form order.
            if(commoditySendConfirmView.getLlCompanySendChild().getChildCount()!=0){
                for (int i = 0;i<commoditySendConfirmView.getLlCompanySendChild().getChildCount();i++){
                    String kdNo = ((EditText) commoditySendConfirmView.getLlCompanySendChild().getChildAt(i).findViewById(R.id.etValue)).getText().toString();
                    if(!a_2.a(kdNo)){
                        informations.add(kdNo);
                    }
                }
            }
            // This checks the main number field and the extra rows together. One filled number
            // anywhere is enough.
            if(informations.size()==0){
                Toast.makeText(this.view.getSupportActivity(),"请输入快递单号",Toast.LENGTH_SHORT).show();
                return;
            }
        }else {//商家配送
            newSaleSendSend.setType("LOGISTICS");//物流配送
            String deliverName = commoditySendConfirmView.getEtDeliverName().getText().toString().trim();
            if(a_2.a(deliverName)){
                Toast.makeText(this.view.getSupportActivity(),"请输入配送人名称",Toast.LENGTH_SHORT).show();
                return;
            }
            newSaleSendSend.setLogisticsName(deliverName);
            String deliverPhone = commoditySendConfirmView.getEtDeliverPhone().getText().toString();
            if(!a_2.a(deliverPhone)){
                informations.add(deliverPhone);
            }
            if(informations.size()==0){
                Toast.makeText(this.view.getSupportActivity(),"请输入联系号码",Toast.LENGTH_SHORT).show();
                return;
            }
        }
        newSaleSendSend.setInformation(informations);
        newSaleSendSend.setVersion(version);
        AppUtil.showTipsProgress(view.getSupportActivity(),"");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().newSaleSend(token,newSaleSendSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(ResultStringModel->{
                    // Success is announced on the bus, so other screens can react to the shipment.
                    RxBus.getDefault().post(new CommoditySendEvent());
                },e->{
                    e.printStackTrace();
                });
    }

    /**
     * Submits a store order for offline payment with the current pay flag.
     */
    public void offlinePayment() {
        OrderContract.OrderPayView orderPayView = (OrderContract.OrderPayView) view;
        OfflinePaymentSend offlinePaymentSend = new OfflinePaymentSend();
        OrderPayInfo info = orderPayView.getOrderPayInfo();
        offlinePaymentSend.setOfflineOrderId(info.getOrderId());
        offlinePaymentSend.setPaysceneType("1");
        // Pay flag 1 maps to pay way 1. Every other flag maps to 2.
        offlinePaymentSend.setPayWay(orderPayView.getPayFlag() == 1 ? 1 : 2);
        offlinePaymentSend.setProductType(info.getPayScenes());
        offlinePaymentSend.setProductName("门店订单支付");//商品名字
        // The total is sent as text made by string concatenation, so its format follows Java's
        // toString for the total's type.
        offlinePaymentSend.setTotalAmount(info.getTotalMoney()+"");//支付金额
        AppUtil.showTipsProgress(view.getSupportActivity(),"支付中");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService()
                .offlinePayment(token,offlinePaymentSend)).compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(
                        payResult -> {
                            // The progress is dismissed on both paths before the result or error
                            // is handled.
                            AppUtil.dismissTipsProgress();
                            payResult(payResult,orderPayView.getPayFlag());
                        },
                        e->{
                            AppUtil.dismissTipsProgress();
                            showPayErrorBlackTips(e);
                            e.printStackTrace();
                        }
                );
    }

    /**
     * Fills the cancel-reason choices for a service order. A null payload leaves the current
     * choices in place.
     */
    public void orderCancelReason(String orderId) {
        OrderContract.OrderCancelView orderCancelView = (OrderContract.OrderCancelView) view;
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().orderCancelReason(token,orderId,"OLD_DATA"))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(orderCancelReason1 -> {
                    if(orderCancelReason1.getPayload()!=null){
                        List<OrderCancelReason1.PayloadBean> list = orderCancelReason1.getPayload();
                        ArrayList<RadioBoxInfo> infos = new ArrayList<>();
                        for (OrderCancelReason1.PayloadBean reason:list) {
                            RadioBoxInfo info = new RadioBoxInfo();
                            info.setTitle(reason.getDictName());
                            info.setDictCode(reason.getDictCode());
                            infos.add(info);
                        }
                        // The "other reason" option is always appended last, with type 2 and code
                        // SERVICE_OTHER_REASON, after the server's reasons.
                        RadioBoxInfo info = new RadioBoxInfo();
                        info.setTitle("其他原因");
                        info.setType(2);
                        info.setDictCode("SERVICE_OTHER_REASON");
                        infos.add(info);
                        orderCancelView.getRadioBoxAdapter().refreshData(infos);
                    }
                },e->{
                    e.printStackTrace();
                });
    }

    /**
     * Loads one page of service items for a category, using info's own paging state.
     */
    public void productRenovate(SelectInstallMenuInfo info, String cityCode,String serviceType) {
        OrderContract.SelectInstallView selectInstallView = (OrderContract.SelectInstallView) view;
        selectInstallView.getCustom().setVisibility(View.GONE);
        ProductRenovateSend sendModel = new ProductRenovateSend();
        sendModel.setServiceType(AppUtil.getServiceType(serviceType));
        sendModel.setCityCode(cityCode);
        sendModel.setCitySku(true);
        sendModel.setSysCategoryId(info.getId());
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(info.getCurrent());
        pageBean.setSize(info.getSize());
        sendModel.setPage(pageBean);
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().productRenovate(token,sendModel))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(productRenovate->{
                    // These run before the stale check, so they still happen when the response
                    // belongs to another category.
                    selectInstallView.getSwipeContainer().c();
                    selectInstallView.getSwipeContainer().b();
                    //校验是否是当前分类
                    if(info.getIndex()!=selectInstallView.getCurrentIndex()){
                        return;
                    }
                    if(info.getCurrent()==1) {
                        //下拉刷新
                        selectInstallView.getSwipeContainer().a((d_2) r -> {
                            info.setCurrent(1);
                            productRenovate(info, cityCode,serviceType);
                        });
                        // The category's adapter is attached to the shared recycler only on page
                        // 1, so switching categories swaps in that category's list.
                        selectInstallView.getRecycler().setAdapter(info.getAdapter());
                    }
                    //加载更多
                    selectInstallView.getSwipeContainer().a((b_2) r -> {
                            info.setCurrent(info.getCurrent()+1);
                            productRenovate(info, cityCode,serviceType);
                    });
                    List<ProductRenovate.PayloadBean.RecordsBean> records = productRenovate.getPayload().getRecords();
                    if(info.getCurrent()==1){//重新加载数据
                        info.getAdapter().refreshData(records);
                    }else {
                        info.getAdapter().addData(records);
                    }
                    //说明已经到最后一页
                    if(pageBean.getSize()>records.size()){
                        if(info.getAdapter().getSize()>0){
                             selectInstallView.getCustom().setVisibility(View.GONE);
                             info.getAdapter().setFooterView(LayoutInflater.from(this.view.getSupportActivity()).inflate(R.layout.layout_footer_none,null));
                        }else {
                             info.getAdapter().removeFooterView();
                             AppUtil.showEmptyView(selectInstallView.getCustom(), R.mipmap.bg_no_goods,"该类目暂无服务项目");
                        }
                    }else {
                         info.getAdapter().removeFooterView();
                    }

                },e->{
                     selectInstallView.getSwipeContainer().c();
                     selectInstallView.getSwipeContainer().b();
                    e.printStackTrace();
                });
    }

    /**
     * Fetches the listed items in one request of size 999 and refreshes their city-specific price
     * items in the current added-service list.
     */
    public void productRenovate(String sysCategoryId, String cityCode,String serviceType, ArrayList<String> includeIds) {
        OrderContract.AddOrderIMSView addOrderIMSView = (OrderContract.AddOrderIMSView) view;
        ProductRenovateSend sendModel = new ProductRenovateSend();
        sendModel.setServiceType(AppUtil.getServiceType(serviceType));
        sendModel.setCityCode(cityCode);
        sendModel.setCitySku(true);
        sendModel.setSysCategoryId(sysCategoryId);
        sendModel.setIncludeIds(includeIds);
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(1);
        pageBean.setSize(999);
        sendModel.setPage(pageBean);
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().productRenovate(token,sendModel))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(productRenovate->{
                    List<ProductRenovate.PayloadBean.RecordsBean> records = productRenovate.getPayload().getRecords();
                    ArrayList<CommodityInfo> list = addOrderIMSView.getAddServiceAdapter().getData();
                    // Records are matched to list items by id. Only the first matching item is
                    // updated. Items with no matching record keep their previous value.
                    for (ProductRenovate.PayloadBean.RecordsBean bean:records) {
                        for (CommodityInfo info:list) {
                            if(bean.getId().equals(info.getRecordsBean().getId())){
                                info.setProductItemBean(getCityProductItem(info.getAttrInfos(),bean.getCityProductItem()));
                                break;
                            }
                        }
                    }
                    addOrderIMSView.getAddServiceAdapter().refreshData(list);
                    // This runs after the refresh, so it sees the updated items.
                    addOrderIMSView.orderServiceAddOpt();

                },e->{
                   e.printStackTrace();
                });
    }

    /**
     * Fetches the latest bought counts and limits for every stored buy-limit entry, saves them,
     * then refreshes the purchase screen.
     */
    public void productSelectLimits(ArrayList<CommodityInfo> list) {
        AppUtil.showTipsProgress(view.getSupportActivity(),"");
        ProductSelectLimitsSend sendModel = new ProductSelectLimitsSend();
        List<ProductSelectLimitsSend.ProductLimitsBean> productLimits = new ArrayList<>();
        BuyLimitInfo buyLimitInfo = AppApplication.getAppComponent().getBuyLimitInfo();
        ArrayList<BuyLimitInfo.BuyLimitItemInfo> infos = buyLimitInfo.getInfos();
        for (BuyLimitInfo.BuyLimitItemInfo buyLimitItemInfo : infos) {
            ProductSelectLimitsSend.ProductLimitsBean bean = new ProductSelectLimitsSend.ProductLimitsBean();
            bean.setActivityId(buyLimitItemInfo.getActivityId());
            bean.setSubstanceId(buyLimitItemInfo.getId());
            productLimits.add(bean);
        }
        sendModel.setProductLimits(productLimits);
        OrderContract.ConfirmOrderPurchaseView confirmOrderPurchaseView = (OrderContract.ConfirmOrderPurchaseView) view;
        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().productSelectLimits(token,sendModel))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(productSelectLimits->{
                    if(productSelectLimits!=null && productSelectLimits.getPayload()!=null){
                        for (ProductSelectLimits.PayloadBean payloadBean:productSelectLimits.getPayload()) {
                            for(BuyLimitInfo.BuyLimitItemInfo buyLimitItemInfo : infos){
                                // An entry is updated only when both the substance id and the
                                // activity id match.
                                if(payloadBean.getSubstanceId().equals(buyLimitItemInfo.getId()) && payloadBean.getActivityId().equals(buyLimitItemInfo.getActivityId())){
                                    buyLimitItemInfo.setBought(payloadBean.getBought());
                                    buyLimitItemInfo.setBuyLimit(payloadBean.getBuyLimit());
                                }
                            }
                        }
                        buyLimitInfo.setInfos(infos);
                        // The merged limits are saved under BUYLIMIT_INFO before the screen
                        // refreshes.
                        SPUtil.setParam(view.getSupportActivity(),Constant.BUYLIMIT_INFO,buyLimitInfo);

                    }
                    // With items present, the screen is refreshed from them. With a null or empty
                    // list, it falls back to shopCarLookProduct, and the progress is left for that
                    // call.
                    if(list!=null && list.size()>0){
                        AppUtil.dismissTipsProgress();
                        confirmOrderPurchaseView.refreshCommodityAndMoney(list);
                    }else {
                        shopCarLookProduct();
                    }

                },e->{
                    e.printStackTrace();
                });
    }

    /**
     * Fills the cancel-reason choices for a purchase order. These options carry titles only, with
     * no dict code. A null payload or null list leaves the choices unchanged.
     */
    public void purchaseCancelReason() {
        OrderContract.OrderCancelView orderCancelView = (OrderContract.OrderCancelView) view;
        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().purchaseCancelReason(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(orderCancelReason->{
                    if(orderCancelReason.getPayload()!=null && orderCancelReason.getPayload().getSysDictList()!=null){
                        List<OrderCancelReason.PayloadBean.SysDictListBean> list = orderCancelReason.getPayload().getSysDictList();
                        ArrayList<RadioBoxInfo> infos = new ArrayList<>();
                        for (OrderCancelReason.PayloadBean.SysDictListBean reason:list) {
                            RadioBoxInfo info = new RadioBoxInfo();
                            info.setTitle(reason.getDictName());
                            infos.add(info);
                        }
                        // The "other reason" option with type 2 is always last.
                        RadioBoxInfo info = new RadioBoxInfo();
                        info.setTitle("其他原因");
                        info.setType(2);
                        infos.add(info);
                        orderCancelView.getRadioBoxAdapter().refreshData(infos);
                    }
                },e->{
                    e.printStackTrace();
                });
    }


}
