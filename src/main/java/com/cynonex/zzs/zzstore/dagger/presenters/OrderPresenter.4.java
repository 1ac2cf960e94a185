package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.widget.Toast;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.OrderListInfo;
import com.cynonex.zzs.zzstore.data.info.OrderPayInfo;
import com.cynonex.zzs.zzstore.data.info.ProductSampleInfo;
import com.cynonex.zzs.zzstore.data.info.PurchaseCarInfo;
import com.cynonex.zzs.zzstore.data.info.RadioBoxInfo;
import com.cynonex.zzs.zzstore.data.model.AdvanceList;
import com.cynonex.zzs.zzstore.data.model.GetDistributionOrderList;
import com.cynonex.zzs.zzstore.data.model.UserAddressPage;
import com.cynonex.zzs.zzstore.data.send.AdvanceListSend;
import com.cynonex.zzs.zzstore.data.send.CancelPurchaseOrderSend;
import com.cynonex.zzs.zzstore.data.send.CancelServiceOrderSend;
import com.cynonex.zzs.zzstore.data.send.CancelServiceOrderV2Send;
import com.cynonex.zzs.zzstore.data.send.CreateUpExampleOrderSend;
import com.cynonex.zzs.zzstore.data.send.GetDistributionOrderListSend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OrderCancelEvent;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPayActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.StringProxy;
import com.cynonex.zzs.zzstore.utils.TipsUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import lib.common.text.StringUtil2;
import java.util.ArrayList;
import java.util.List;

/**
 * The Disposables returned by subscribe are not kept; each stream's lifetime comes from
 * bindToLifecycle instead.
 */
@SuppressLint("CheckResult")
public class OrderPresenter implements OrderContract.Presenter {
    /**
     * Each method casts view to the sub-interface it needs, so the attached view must implement
     * that interface or the cast throws ClassCastException.
     */
    OrderContract.View view;
    private UserAddressPage.PayloadBean.RecordsBean userAddressBean = null;

    public void cancelPurchaseOrder(String id, String serviceType, int version, RadioBoxInfo radioBoxInfo) {
        OrderContract.OrderCancelView orderCancelView = (OrderContract.OrderCancelView) view;
        CancelPurchaseOrderSend cancelPurchaseOrderSend = new CancelPurchaseOrderSend();
        cancelPurchaseOrderSend.setId(id);
        cancelPurchaseOrderSend.setVersion(version);
        String content;
        // Type 2 is the free-text option, so the edit box text is sent; any other option sends its
        // title.
        if (radioBoxInfo.getType() == 2) {
            content = orderCancelView.getEtReason().getText().toString();
        } else {
            content = radioBoxInfo.getTitle();
        }
        cancelPurchaseOrderSend.setCancelOrderReason(content);
        // The progress dialog opened here is dismissed first on both the success and the error
        // path.
        AppUtil.showTipsProgress(this.view.getSupportActivity(), "");
        // Every call here follows the same chain: token fetch, token-expiry handling, schedulers,
        // then binding to the activity lifecycle. The binding ends the stream with the activity,
        // so callbacks that touch it do not run afterwards.
        RxUtil.getToken(token ->
                AppApplication.getAppComponent().getOrderService().cancelPurchaseOrder(token, cancelPurchaseOrderSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(cancelPurchaseOrder -> {
                    AppUtil.dismissTipsProgress();
                    // A false payload means the server refused. The user gets a failure toast and
                    // the activity stays open.
                    if (cancelPurchaseOrder.getPayload()) {
                        Toast.makeText(this.view.getSupportActivity(), "订单取消成功", Toast.LENGTH_SHORT).show();
                        // On success the screen closes and an OrderCancelEvent is posted for RxBus
                        // subscribers.
                        this.view.getSupportActivity().finish();
                        RxBus.getDefault().post(new OrderCancelEvent());
                    } else {
                        Toast.makeText(this.view.getSupportActivity(), "订单取消失败", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(this.view.getSupportActivity(), apiException.message, Toast.LENGTH_LONG).show();
                    }
                    throwable.printStackTrace();
                });
    }

    public void cancelServiceOrder(String orderId, String serviceType, int version, RadioBoxInfo radioBoxInfo) {
        OrderContract.OrderCancelView orderCancelView = (OrderContract.OrderCancelView) view;
        CancelServiceOrderSend cancelServiceOrderSend = new CancelServiceOrderSend();
        // Client type 2 is sent on every service order cancel request.
        cancelServiceOrderSend.setClientType(2);
        cancelServiceOrderSend.setOrderId(orderId);
        cancelServiceOrderSend.setOrderType(AppUtil.getServiceType(serviceType));
        cancelServiceOrderSend.setVersion(version);
        // Without a reason the user only gets a toast and no request is made. The reason text
        // itself comes from the adapter's current selection, not from the radioBoxInfo argument.
        if (radioBoxInfo != null) {
            RadioBoxInfo selectInfo = orderCancelView.getRadioBoxAdapter().getSelectInfo();
            String cancelReason;
            if (selectInfo.getType() == 2) {
                cancelReason = orderCancelView.getEtReason().getText().toString();
            } else {
                cancelReason = selectInfo.getTitle();
            }
            cancelServiceOrderSend.setCancelReason(cancelReason);
            AppUtil.showTipsProgress(this.view.getSupportActivity(), "");
            RxUtil.getToken(token ->
                    AppApplication.getAppComponent().getOrderService().cancelServiceOrder(token, cancelServiceOrderSend))
                    .compose(RxUtil.isTokenExpired())
                    .compose(RxUtil.applySchedulers())
                    .compose(this.view.getSupportActivity().bindToLifecycle())
                    .subscribe(cancelServiceOrder -> {
                        AppUtil.dismissTipsProgress();
                        Toast.makeText(this.view.getSupportActivity(), "订单取消成功", Toast.LENGTH_SHORT).show();
                        this.view.getSupportActivity().finish();
                        RxBus.getDefault().post(new OrderCancelEvent());
                    }, throwable -> {
                        AppUtil.dismissTipsProgress();
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            Toast.makeText(this.view.getSupportActivity(), apiException.message, Toast.LENGTH_LONG).show();
                        }
                        throwable.printStackTrace();
                    });
        } else {
            Toast.makeText(this.view.getSupportActivity(), "请选择取消原因", Toast.LENGTH_SHORT).show();
        }
    }

    public void cancelServiceOrderV2(String orderId, String serviceType, int version, RadioBoxInfo radioBoxInfo) {
        OrderContract.OrderCancelView orderCancelView = (OrderContract.OrderCancelView) view;
        CancelServiceOrderV2Send send = new CancelServiceOrderV2Send();
        send.setOrderId(orderId);
        send.setOrderServiceType("SERVICE");
        send.setRoleType("STORE");
        if (radioBoxInfo != null) {
            // The dict code comes from the radioBoxInfo argument, while the content text comes
            // from the adapter's selection.
            send.setCancelReason(radioBoxInfo.getDictCode());
            RadioBoxInfo selectInfo = orderCancelView.getRadioBoxAdapter().getSelectInfo();
            String cancelReason;
            if (selectInfo.getType() == 2) {
                cancelReason = orderCancelView.getEtReason().getText().toString();
            } else {
                cancelReason = selectInfo.getTitle();
            }
            send.setContentReason(cancelReason);
            AppUtil.showTipsProgress(this.view.getSupportActivity(), "");
            RxUtil.getToken(token ->
                    AppApplication.getAppComponent().getOrderService().cancelServiceOrderV2(token, send))
                    .compose(RxUtil.isTokenExpired())
                    .compose(RxUtil.applySchedulers())
                    .compose(this.view.getSupportActivity().bindToLifecycle())
                    .subscribe(cancelServiceOrder -> {
                        AppUtil.dismissTipsProgress();
                        Toast.makeText(this.view.getSupportActivity(), "订单取消成功", Toast.LENGTH_SHORT).show();
                        this.view.getSupportActivity().finish();
                        RxBus.getDefault().post(new OrderCancelEvent());
                    }, throwable -> {
                        AppUtil.dismissTipsProgress();
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            Toast.makeText(this.view.getSupportActivity(), apiException.message, Toast.LENGTH_LONG).show();
                        }
                        throwable.printStackTrace();
                    });
        } else {
            Toast.makeText(this.view.getSupportActivity(), "请选择取消原因", Toast.LENGTH_SHORT).show();
        }
    }

    public void getAdvanceList(int current, int size) {
        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
        AdvanceListSend send = new AdvanceListSend();
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(size);
        send.setPage(pageBean);
        RxUtil.getToken(token ->
                AppApplication.getAppComponent().getOrderService().advanceList(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .filter(pageResponseParams -> pageResponseParams != null && pageResponseParams.getPayload() != null)
                .subscribe(advanceList -> {
                    orderListView.getSwipeContainer().c();
                    orderListView.getSwipeContainer().b();
                    List<AdvanceList.PayloadBean.RecordsBean> records = advanceList.getPayload().getRecords();
                    List<OrderListInfo> data = new ArrayList<>();
                    // dateStr starts empty on every page, so each loaded page opens with its own
                    // header row, even when its first day continues the previous page.
                    String dateStr = "";
                    for (AdvanceList.PayloadBean.RecordsBean bean : records) {
                        OrderListInfo orderListInfo = new OrderListInfo();
                        orderListInfo.setId(bean.getId());
                        orderListInfo.setClient(bean.getClient());
                        orderListInfo.setSerial(bean.getDepositSn()); //预约单序列号
                        // The deposit is rounded to two decimal places before it is turned into a
                        // string.
                        orderListInfo.setAmount(String.valueOf(ValidatorUtil.getTwoDecimalPlaces(bean.getDeposit())));//预约单金额
                        StringBuffer stringBuffer = new StringBuffer();
                        // Items are joined as "name(properties)×amount", separated by commas with
                        // none after the last. For example, two items give "A(red)×2,B×1". The
                        // name is left out when product is null, and the parentheses only appear
                        // for non-empty property names.
                        for (int i = 0; i < bean.getOrderDepositItems().size(); i++) {
                            AdvanceList.PayloadBean.RecordsBean.OrderDepositItemsBean childBean = bean.getOrderDepositItems().get(i);
                            if (childBean.getProduct() != null)
                                stringBuffer.append(childBean.getProduct().getName()); //商品名称
                            if (!StringUtil2.isEmpty(childBean.getPropertysName())) { //如果商品属性不为空
                                stringBuffer.append("(");
                                stringBuffer.append(childBean.getPropertysName());
                                stringBuffer.append(")");
                            }
                            stringBuffer.append("×");
                            stringBuffer.append(childBean.getAmount()); //商品的数量
                            if (i != bean.getOrderDepositItems().size() - 1)
                                stringBuffer.append(",");
                        }
                        orderListInfo.setDescription(stringBuffer.toString()); //商品描述信息
                        // createDate is parsed and reformatted as yyyy-MM-dd, and the day headers
                        // compare this string.
                        String newDate = DateUtil.date2Str(DateUtil.str2Date(bean.getCreateDate()), "yyyy-MM-dd");//创建日期
                        orderListInfo.setCreateDate(newDate);
                        // A header row with showCreateDate true is inserted whenever a record's
                        // day differs from the previous record's. Records on days A, A, B become
                        // header A, A, A, header B, B. This relies on the records arriving in date
                        // order.
                        if (!dateStr.equals(newDate)) {
                            dateStr = newDate;
                            OrderListInfo dateShowInfo = new OrderListInfo();
                            dateShowInfo.setShowCreateDate(true);
                            dateShowInfo.setCreateDate(orderListInfo.getCreateDate());
                            data.add(dateShowInfo);
                        }
                        orderListInfo.setShowCreateDate(false);
                        data.add(orderListInfo);
                    }

                    // Page 1 replaces the adapter contents; every later page is appended.
                    if (current == 1) {
                        orderListView.getAdapter().refreshData(data);
                    } else {
                        orderListView.getAdapter().addData(data);
                    }
                    // A page shorter than the requested size counts as the last one and ends
                    // loading; for example size 10 with 7 records ends it. A full page of exactly
                    // 10 keeps paging, and the following empty page then ends it.
                    orderListView.getAdapter().initFooterView(size > records.size(), this.view.getSupportActivity().getString(R.string.at_footer), () -> {
                        orderListView.getSwipeContainer().b();
                        // The footer callback captures this call's current, so each load-more asks
                        // for the page after the one that built it, with the same size.
                        getAdvanceList(current + 1, size);
                    });
                }, throwable -> {
                    orderListView.getSwipeContainer().c();
                    orderListView.getSwipeContainer().b();
                    // The list is cleared on any failure, even for a page after the first, before
                    // the anomaly view is shown.
                    orderListView.getAdapter().refreshData(new ArrayList<>());
                    AppUtil.initNetworkAnomaly(orderListView.getCustom(), v -> orderListView.onRefresh());
                    throwable.printStackTrace();
                });
    }
    public void getDistributionOrderList(int current, int size, String serviceType) {
        GetDistributionOrderListSend send = new GetDistributionOrderListSend();
        // The filters sent depend on the attached view type. The list view sends a date range and
        // state, the search view sends only its trimmed search text, and any other view sends no
        // filter.
        if (this.view instanceof OrderContract.OrderListView) { //获取服务工单列表
            OrderContract.OrderListView orderListView = (OrderContract.OrderListView) this.view;
            if (orderListView.getTvStart().isSelected()) {
                // Only a selected date view adds a bound. The date-only text is widened to the
                // whole day: 00:00:00 for the start and 23:59:59 for the end, both inclusive.
                send.setStartTime(orderListView.getTvStart().getText().toString().trim() + " 00:00:00");
            }
            if (orderListView.getTvEnd().isSelected()) {
                send.setEndTime(orderListView.getTvEnd().getText().toString().trim() + " 23:59:59");
            }
            // State is sent only when a filter option is selected; otherwise no state is sent.
            if (orderListView.getOrderFilterAdapter().getSelectInfo() != null)
                send.setState(orderListView.getOrderFilterAdapter().getSelectInfo().getFlag());
        } else if (this.view instanceof OrderContract.OrderSearchView) { //服务工单搜索
            OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) this.view;
            send.setConditionText(orderSearchView.getEtSearch().getText().toString().trim());
        }
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(size);
        send.setPage(pageBean);
        RxUtil.getToken(token ->
                AppApplication.getAppComponent().getOrderService().getDistributionOrderList(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(orderList -> {
                    List<GetDistributionOrderList.PayloadBean.RecordsBean> records = orderList.getPayload().getRecords();
                    List<OrderListInfo> data = new ArrayList<>();
                    String dateStr = "";
                    for (GetDistributionOrderList.PayloadBean.RecordsBean bean : records) {
                        OrderListInfo orderListInfo = new OrderListInfo();
                        orderListInfo.setId(bean.getId());
                        orderListInfo.setClient(bean.getCustomerName());
                        orderListInfo.setSerial(bean.getSn());
                        orderListInfo.setAmount(ValidatorUtil.getTwoDecimalPlaces(bean.getTotalMoney()));
                        StringBuilder stringBuilder = new StringBuilder();
                        // Items are joined as "name(sku)" or just "name" when the sku value is
                        // empty, with commas between them and no quantity. For example,
                        // "A(red),B". The append("") branches add nothing.
                        for (int i = 0; i < bean.getProduct().size(); i++) {
                            GetDistributionOrderList.PayloadBean.RecordsBean.ProductBean productBean = bean.getProduct().get(i);
                            if (!StringUtil2.isEmpty(productBean.getProductSkuValue())) {
                                stringBuilder.append(productBean.getProductName());
                                stringBuilder.append("(");
                                stringBuilder.append(productBean.getProductSkuValue());
                                stringBuilder.append(")");
                                if (i != bean.getProduct().size() - 1) {
                                    stringBuilder.append(",");
                                } else {
                                    stringBuilder.append("");
                                }
                            } else {
                                stringBuilder.append(productBean.getProductName());
                                if (i != bean.getProduct().size() - 1) {
                                    stringBuilder.append(",");
                                } else {
                                    stringBuilder.append("");
                                }
                            }
                        }
                        orderListInfo.setDescription(stringBuilder.toString());
                        String newDate = DateUtil.date2Str(DateUtil.str2Date(bean.getCreateDate()), "yyyy-MM-dd");
                        orderListInfo.setCreateDate(newDate);
                        orderListInfo.setState(bean.getState());
                        if (!dateStr.equals(newDate)) {
                            dateStr = newDate;
                            OrderListInfo dateShowInfo = new OrderListInfo();
                            dateShowInfo.setShowCreateDate(true);
                            dateShowInfo.setCreateDate(orderListInfo.getCreateDate());
                            data.add(dateShowInfo);
                        }
                        orderListInfo.setShowCreateDate(false);
                        data.add(orderListInfo);
                    }

                    if (this.view instanceof OrderContract.OrderListView) {
                        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) this.view;
                        orderListView.getSwipeContainer().c();
                        orderListView.getSwipeContainer().b();
                        if (current == 1) {
                            orderListView.getAdapter().refreshData(data);
                        } else {
                            orderListView.getAdapter().addData(data);
                        }
                        orderListView.getAdapter().initFooterView(size > orderList.getPayload().getRecords().size(), this.view.getSupportActivity().getString(R.string.at_footer), () -> {
                            orderListView.getSwipeContainer().b();
                            getDistributionOrderList(current + 1, size, serviceType);
                        });
                    } else if (this.view instanceof OrderContract.OrderSearchView) {
                        OrderContract.OrderSearchView searchView = (OrderContract.OrderSearchView) this.view;
                        searchView.getSwipeContainer().c();
                        searchView.getSwipeContainer().b();
                        // Keywords are read from the search box when the response arrives, which
                        // can differ from the text sent if it was edited meanwhile.
                        searchView.getAdapter().setKeywords(searchView.getEtSearch().getText().toString());
                        if (current == 1) {
                            searchView.getAdapter().refreshData(data);
                        } else {
                            searchView.getAdapter().addData(data);
                        }
                        // Search results pass no load-more callback, so the search footer never
                        // asks for the next page.
                        searchView.getAdapter().initFooterView(size > orderList.getPayload().getRecords().size(), this.view.getSupportActivity().getString(R.string.at_footer), null);
                    }
                }, throwable -> {
                    // The error handling follows the same view split as the request, and both
                    // branches clear the adapter whatever page failed.
                    if (this.view instanceof OrderContract.OrderListView) {
                        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) this.view;
                        orderListView.getSwipeContainer().c();
                        orderListView.getSwipeContainer().b();
                        orderListView.getAdapter().refreshData(new ArrayList<>());
                        // Error code 1000001 clears the list and shows the empty-state view with
                        // the service name. It returns early and skips the stack trace print. Any
                        // other error shows the network-anomaly view, whose click re-runs
                        // onRefresh.
                        if (throwable instanceof ApiException && ((ApiException) throwable).code == 1000001) {
                            AppUtil.showEmptyView(orderListView.getCustom(), R.mipmap.bg_no_service_order, "暂无" + TipsUtil.getServiceName(serviceType) + "单~");
                            return;
                        } else {
                            AppUtil.initNetworkAnomaly(orderListView.getCustom(), v -> orderListView.onRefresh());
                        }
                    } else if (this.view instanceof OrderContract.OrderSearchView) {
                        OrderContract.OrderSearchView searchView = (OrderContract.OrderSearchView) this.view;
                        searchView.getSwipeContainer().c();
                        searchView.getSwipeContainer().b();
                        searchView.getAdapter().refreshData(new ArrayList<>());
                        if (throwable instanceof ApiException && ((ApiException) throwable).code == 1000001) {
                            AppUtil.showEmptyView(searchView.getCustom(), R.mipmap.bg_no_service_order, "暂无" + TipsUtil.getServiceName(serviceType) + "单~");
                            return;
                        } else {
                            AppUtil.initNetworkAnomaly(searchView.getCustom(), v -> searchView.onRefresh());
                        }
                    }
                    throwable.printStackTrace();
                });
    }
    public void createUpExampleOrder() {
        OrderContract.ConfirmOrderSampleView confirmOrderSampleView = (OrderContract.ConfirmOrderSampleView) view;
        CreateUpExampleOrderSend createUpExampleOrderSend = new CreateUpExampleOrderSend();
        // userAddressBean starts null and must hold the chosen address before this runs, since
        // every field below reads from it.
        createUpExampleOrderSend.setAddressId(userAddressBean.getId());
        createUpExampleOrderSend.setCity(userAddressBean.getCity());
        createUpExampleOrderSend.setCityId(userAddressBean.getCityId());
        createUpExampleOrderSend.setPlaceOrderStoreName(userAddressBean.getLinkName());
        createUpExampleOrderSend.setPlaceOrderStorePhone(userAddressBean.getPhone());
        // The receive address is province, city, area, street and detail concatenated, with null
        // parts skipped by appendNoNull.
        String address = StringProxy.build()
                .appendNoNull(userAddressBean.getProvince())
                .appendNoNull(userAddressBean.getCity())
                .appendNoNull(userAddressBean.getArea())
                .appendNoNull(userAddressBean.getStreet())
                .appendNoNull(userAddressBean.getDetailAddress())
                .toString();
        createUpExampleOrderSend.setReceiveAddress(address);
        createUpExampleOrderSend.setProvince(userAddressBean.getProvince());
        createUpExampleOrderSend.setProvinceId(userAddressBean.getProvinceId());
        createUpExampleOrderSend.setCity(userAddressBean.getCity());
        createUpExampleOrderSend.setCityId(userAddressBean.getCityId());
        createUpExampleOrderSend.setArea(userAddressBean.getArea());
        createUpExampleOrderSend.setAreaId(userAddressBean.getAreaId());
        List<CreateUpExampleOrderSend.ItemListBean> commodityInfos = new ArrayList<>();
        for (CommodityInfo commodityInfo : confirmOrderSampleView.getAdapter().getData()) {
            CreateUpExampleOrderSend.ItemListBean itemListBean = new CreateUpExampleOrderSend.ItemListBean();
            ProductSampleInfo productSampleInfo = commodityInfo.getProductSampleInfo();
            // Each sample item is ordered with a quantity of one, sent as the string "1".
            itemListBean.setItemNum("1");
            itemListBean.setProductId(productSampleInfo.getProductId());
            itemListBean.setProductName(productSampleInfo.getName());
            itemListBean.setProductSampleId(productSampleInfo.getId());
            itemListBean.setRemark(commodityInfo.getRemark());
            commodityInfos.add(itemListBean);
        }
        createUpExampleOrderSend.setItemList(commodityInfos);
        AppUtil.showTipsProgress(this.view.getSupportActivity(), "请稍等");
        RxUtil.getToken(token ->
                AppApplication.getAppComponent().getOrderService().createUpExampleOrder(token, createUpExampleOrderSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(createUpExampleOrder -> {
                    AppUtil.dismissTipsProgress();
                    // With a null response or payload the dialog closes and nothing else happens:
                    // no order id is stored and no pay screen opens.
                    if (createUpExampleOrder != null && createUpExampleOrder.getPayload() != null) {
                        confirmOrderSampleView.setOrderId(createUpExampleOrder.getPayload().getId());
                        // The order id and total money from the response feed the pay screen,
                        // tagged "UP_SAMPLE" and "SERVICEORDERPAY".
                        OrderPayInfo orderPayInfo = OrderPayInfo.getPayInfo("UP_SAMPLE",
                                createUpExampleOrder.getPayload().getTotalMoney(),
                                createUpExampleOrder.getPayload().getId(),
                                "SERVICEORDERPAY");
                        OrderPayActivity.launch(this.view.getSupportActivity(), orderPayInfo);
                    }
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                    if (throwable instanceof ApiException) {
                        ApiException exception = (ApiException) throwable;
                        Toast.makeText(this.view.getSupportActivity(), exception.message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Two presenters are equal when view, service type, address and purchase car items all match,
     * with two nulls counting as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderPresenter)) {
            return false;
        }
        OrderPresenter other = (OrderPresenter) o;
        // The canEqual check lets a subclass refuse equality, which keeps a.equals(b) and
        // b.equals(a) in agreement.
        if (!other.canEqual(this)) {
            return false;
        }
        OrderContract.View thisView = getView();
        OrderContract.View otherView = other.getView();
        if (thisView == null ? otherView != null : !thisView.equals(otherView)) {
            return false;
        }
        String thisServiceType = getServiceType();
        String otherServiceType = other.getServiceType();
        if (thisServiceType == null ? otherServiceType != null : !thisServiceType.equals(otherServiceType)) {
            return false;
        }
        UserAddressPage.PayloadBean.RecordsBean thisAddress = getUserAddressBean();
        UserAddressPage.PayloadBean.RecordsBean otherAddress = other.getUserAddressBean();
        if (thisAddress == null ? otherAddress != null : !thisAddress.equals(otherAddress)) {
            return false;
        }
        ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> thisInfos = getPurchaseCarCommodityInfos();
        ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> otherInfos = other.getPurchaseCarCommodityInfos();
        if (thisInfos == null ? otherInfos != null : !thisInfos.equals(otherInfos)) {
            return false;
        }
        return true;
    }
}
