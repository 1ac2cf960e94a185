package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.view.View;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract.OrderListView;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract.OrderSearchView;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.info.OrderListInfo;
import com.cynonex.zzs.zzstore.data.model.GetPurchaseOrderList;
import com.cynonex.zzs.zzstore.data.model.GetServiceOrderList;
import com.cynonex.zzs.zzstore.data.model.SalesList;
import com.cynonex.zzs.zzstore.data.send.GetPurchaseOrderListSend;
import com.cynonex.zzs.zzstore.data.send.GetServiceOrderListSend;
import com.cynonex.zzs.zzstore.data.send.SalesListSend;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.NetworkConnectChangedReceiver;

import support.text.util.StringUtil2;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the order list and order search screens, covering purchase, sales and service
 * orders. The view's runtime type decides which filters go into each request and how results are
 * shown. Subscriptions are not kept; each one is bound to the activity lifecycle instead, which is
 * why the CheckResult lint is suppressed.
 */
@SuppressLint("CheckResult")
public class OrderPresenter implements OrderContract.Presenter {

    OrderContract.View view;

    private String serviceType = "";

    /**
     * Loads one page of purchase orders. pageIndex 1 replaces the adapter contents and any higher
     * page appends. orderStatus is only passed on to the next-page request.
     */
    public void getPurchaseOrderList(final int pageIndex, final int pageSize, final String orderStatus) {
        final GetPurchaseOrderListSend send = new GetPurchaseOrderListSend();
        send.setStoreId(AppApplication.getAppComponent().getLoginInfo().getId());
        // A list view sends its date range and status filter, while a search view sends only its
        // search text. Dates are sent only when their chip is selected.
        if (view instanceof OrderListView) {
            // The local variable shadows the field, so the cast reads the field through
            // OrderPresenter.this.
            OrderListView view = (OrderListView) OrderPresenter.this.view;
            if (view.getTvStart().isSelected()) {
                send.setStartDate(view.getTvStart().getText().toString().trim());
            }
            if (view.getTvEnd().isSelected()) {
                send.setEndDate(view.getTvEnd().getText().toString().trim());
            }
            if (view.getOrderFilterAdapter().getSelectInfo() != null) {
                send.setState(view.getOrderFilterAdapter().getSelectInfo().getFlag());
            }
        } else if (view instanceof OrderSearchView) {
            OrderSearchView view = (OrderSearchView) OrderPresenter.this.view;
            send.setConditionText(view.getEtSearch().getText().toString().trim());
        }

        PageBean pageBean = new PageBean();
        pageBean.setCurrent(pageIndex);
        pageBean.setSize(pageSize);
        send.setPage(pageBean);
        // The token is fetched first, an expired token is handled by isTokenExpired, and results
        // arrive on the thread chosen by applySchedulers.
        RxUtil.getToken(token -> AppApplication.getAppComponent()
                .getOrderService()
                .getPurchaseOrderList(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(response -> {
                    // The payload is not null-checked here, so a response without one ends in the
                    // error callback.
                    List<GetPurchaseOrderList.PayloadBean.RecordsBean> records = response.getPayload().getRecords();
                    List<OrderListInfo> orderListInfoList = new ArrayList<>();
                    // This resets for every page, so a page whose first record shares the previous
                    // page's last date still opens with its own date header.
                    String date = "";
                    for (GetPurchaseOrderList.PayloadBean.RecordsBean recordsBean : records) {
                        OrderListInfo orderListInfo = new OrderListInfo();
                        orderListInfo.setId(recordsBean.getId());
                        // The client falls back from delivery customer to customer name, and then
                        // to an empty string.
                        if (StringUtil2.isEmpty(recordsBean.getDeliveryCustomer())) {
                            if (StringUtil2.isEmpty(recordsBean.getCustomerName())) {
                                orderListInfo.setClient("");
                            } else {
                                orderListInfo.setClient(recordsBean.getCustomerName());
                            }
                        } else {
                            orderListInfo.setClient(recordsBean.getDeliveryCustomer());
                        }

                        orderListInfo.setSerial(recordsBean.getSn());
                        orderListInfo.setAmount(ValidatorUtil.getTwoDecimalPlaces(recordsBean.getTotalMoney()));
                        orderListInfo.setDescription(recordsBean.getProductsName());
                        // The timestamp is cut to "yyyy-MM-dd", so the date headers group records
                        // by day.
                        orderListInfo.setCreateDate(DateUtil.date2Str(DateUtil.str2Date(recordsBean.getCreateDate()), "yyyy-MM-dd"));
                        orderListInfo.setState(recordsBean.getState());
                        // A header row is inserted whenever the day changes from the previous
                        // record. Records on days A, A, B become five rows: header A, record,
                        // record, header B, record. Only consecutive records are grouped, so the
                        // server order decides how many headers appear.
                        if (!date.equals(orderListInfo.getCreateDate())) {
                            date = orderListInfo.getCreateDate();
                            OrderListInfo dateInfo = new OrderListInfo();
                            dateInfo.setShowCreateDate(true);
                            dateInfo.setCreateDate(orderListInfo.getCreateDate());
                            orderListInfoList.add(dateInfo);
                        }
                        orderListInfo.setShowCreateDate(false);
                        orderListInfoList.add(orderListInfo);
                    }
                    if (view instanceof OrderListView) {
                        OrderListView orderListView = (OrderListView) view;
                        orderListView.getSwipeContainer().c();
                        orderListView.getSwipeContainer().b();
                        // The first page replaces the list and later pages are appended.
                        if (pageIndex == 1) {
                            orderListView.getAdapter().refreshData(orderListInfoList);
                        } else {
                            orderListView.getAdapter().addData(orderListInfoList);
                        }
                        // A page shorter than pageSize is taken as the last one. With pageSize 10,
                        // seven records end paging, while exactly ten records lead to another
                        // request, which may come back empty. The callback asks for the next page
                        // with the same size and status.
                        orderListView.getAdapter().initFooterView(pageSize > records.size(), view.getSupportActivity().getString(R.string.at_footer), isShowLoader ->
                                getPurchaseOrderList(pageIndex + 1,
                                        pageSize,
                                        orderStatus));
                    } else if (view instanceof OrderSearchView) {
                        OrderSearchView orderSearchView = (OrderSearchView) view;
                        orderSearchView.getSwipeContainer().c();
                        orderSearchView.getSwipeContainer().b();
                        // The keywords come from the current text of the search box, which may
                        // differ from the text that was sent if the user kept typing.
                        orderSearchView.getAdapter().setKeywords(orderSearchView.getEtSearch().getText().toString());
                        if (pageIndex == 1) {
                            orderSearchView.getAdapter().refreshData(orderListInfoList);
                        } else {
                            orderSearchView.getAdapter().addData(orderListInfoList);
                        }
                        orderSearchView.getAdapter().initFooterView(pageSize > records.size(), view.getSupportActivity().getString(R.string.at_footer), isShowLoader ->
                                getPurchaseOrderList(pageIndex + 1,
                                        pageSize,
                                        orderStatus));
                    }
                }, podError -> {
                    if (view instanceof OrderListView) {
                        OrderListView orderListView = (OrderListView) view;
                        orderListView.getSwipeContainer().c();
                        orderListView.getSwipeContainer().b();
                        // On error the list view is always emptied before the retry view is shown.
                        orderListView.getAdapter().refreshData(new ArrayList<>());
                        AppUtil.initNetworkAnomaly(orderListView.getCustom(), view1 -> orderListView.onRefresh());
                    } else if (view instanceof OrderSearchView) {
                        OrderSearchView orderSearchView = (OrderSearchView) view;
                        orderSearchView.getSwipeContainer().c();
                        orderSearchView.getSwipeContainer().b();
                        // The search view keeps its existing rows on error and clears them only
                        // when netWorkState is false.
                        if (!NetworkConnectChangedReceiver.netWorkState) {
                            orderSearchView.getAdapter().refreshData(new ArrayList<>());
                        }
                        AppUtil.initNetworkAnomaly(orderSearchView.getCustom(), view1 -> orderSearchView.onRefresh());
                    }
                    podError.printStackTrace();
                });
    }

    /**
     * 售货订单列表
     *
     * @param pageIndex
     * @param pageSize
     */
    public void getSalesList(final int pageIndex, final int pageSize) {
        // This cast runs unconditionally, so this method must only be called while the attached
        // view is an OrderListView.
        final OrderListView orderListView = (OrderListView) view;
        final SalesListSend send = new SalesListSend();
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(pageIndex);
        pageBean.setSize(pageSize);
        send.setPage(pageBean);
        // A null result or payload is dropped by the filter, and then neither subscribe callback
        // runs.
        RxUtil.getToken(token -> AppApplication.getAppComponent()
                .getOrderService()
                .salesList(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .filter(salesListResult -> salesListResult != null && salesListResult.getPayload() != null)
                .subscribe(salesListResult -> {
                    orderListView.getSwipeContainer().c();
                    orderListView.getSwipeContainer().b();
                    List<SalesList.PayloadBean.RecordsBean> records = salesListResult.getPayload().getRecords();
                    List<OrderListInfo> orderListInfoList = new ArrayList<>();
                    String date = "";
                    for (SalesList.PayloadBean.RecordsBean recordsBean : records) {
                        OrderListInfo orderListInfo = new OrderListInfo();
                        // The description is built as "name(properties)×amount", with items joined
                        // by commas and no trailing comma. Two items give, for example,
                        // "A(red)×2,B×1". An item without a product still adds "×amount".
                        StringBuffer description = new StringBuffer();
                        for (int i = 0; i < recordsBean.getOrderItems().size(); i++) {
                            SalesList.PayloadBean.RecordsBean.OrderItemsBean orderItemsBean = recordsBean.getOrderItems().get(i);
                            if (orderItemsBean.getProduct() != null) {
                                description.append(orderItemsBean.getProduct().getName());
                            }
                            if (!StringUtil2.isEmpty(orderItemsBean.getPropertysName())) {
                                description.append("(");
                                description.append(orderItemsBean.getPropertysName());
                                description.append(")");
                            }
                            description.append("×");
                            description.append(orderItemsBean.getAmount());
                            // The comma goes between items, never after the last one.
                            if (i != recordsBean.getOrderItems().size() - 1) {
                                description.append(",");
                            }
                        }
                        orderListInfo.setId(recordsBean.getId());
                        orderListInfo.setClient(recordsBean.getClient());
                        orderListInfo.setSerial(recordsBean.getOrderSn());
                        orderListInfo.setAmount(ValidatorUtil.getTwoDecimalPlaces(recordsBean.getFinalAmount()));
                        orderListInfo.setDescription(description.toString());
                        orderListInfo.setCreateDate(DateUtil.date2Str(DateUtil.str2Date(recordsBean.getCreateDate()), "yyyy-MM-dd"));
                        if (!date.equals(orderListInfo.getCreateDate())) {
                            date = orderListInfo.getCreateDate();
                            OrderListInfo dateInfo = new OrderListInfo();
                            dateInfo.setShowCreateDate(true);
                            dateInfo.setCreateDate(orderListInfo.getCreateDate());
                            orderListInfoList.add(dateInfo);
                        }
                        orderListInfo.setShowCreateDate(false);
                        orderListInfoList.add(orderListInfo);
                    }
                    if (pageIndex == 1) {
                        orderListView.getAdapter().refreshData(orderListInfoList);
                    } else {
                        orderListView.getAdapter().addData(orderListInfoList);
                    }
                    // The same short-page rule ends paging here, and the next page keeps the same
                    // size.
                    orderListView.getAdapter().initFooterView(pageSize > records.size(), view.getSupportActivity().getString(R.string.at_footer), isShowLoader -> getSalesList(pageIndex + 1, pageSize));
                }, throwable -> {
                    orderListView.getSwipeContainer().c();
                    orderListView.getSwipeContainer().b();
                    // Existing rows stay on error unless netWorkState is false.
                    if (!NetworkConnectChangedReceiver.netWorkState) {
                        orderListView.getAdapter().refreshData(new ArrayList<>());
                    }
                    AppUtil.initNetworkAnomaly(orderListView.getCustom(), view -> orderListView.onRefresh());
                    throwable.printStackTrace();
                });
    }

    /**
     * 获取服务订单列表
     *
     * @param pageIndex
     * @param pageSize
     * @param orderStatus
     */
    public void getServiceOrderList(final int pageIndex, final int pageSize, final String orderStatus) {
        // Loads one page of service orders. orderStatus is mapped to the order type here, unlike
        // the purchase request.
        final GetServiceOrderListSend send = new GetServiceOrderListSend();
        send.setClientType("2");
        send.setOrderType(AppUtil.getServiceType(orderStatus));
        send.setStoreId(AppApplication.getAppComponent().getLoginInfo().getId());
        if (view instanceof OrderListView) {
            OrderListView view = (OrderListView) OrderPresenter.this.view;
            if (view.getTvStart().isSelected()) {
                // The bare dates are widened to full-day bounds, so the chosen end day is
                // included. The purchase request sends the dates without a time.
                send.setStartTime(view.getTvStart().getText().toString().trim() + " 00:00:00");
            }
            if (view.getTvEnd().isSelected()) {
                send.setEndTime(view.getTvEnd().getText().toString().trim() + " 23:59:59");
            }
            if (view.getOrderFilterAdapter().getSelectInfo() != null) {
                send.setState(view.getOrderFilterAdapter().getSelectInfo().getFlag());
            }
        } else if (view instanceof OrderSearchView) {
            OrderSearchView view = (OrderSearchView) OrderPresenter.this.view;
            send.setConditionText(view.getEtSearch().getText().toString().trim());
        }

        PageBean pageBean = new PageBean();
        pageBean.setCurrent(pageIndex);
        pageBean.setSize(pageSize);
        send.setPage(pageBean);
        RxUtil.getToken(token -> AppApplication.getAppComponent()
                .getOrderService()
                .getServiceOrderList(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(response -> {
                    List<GetServiceOrderList.PayloadBean.RecordsBean> records = response.getPayload().getRecords();
                    List<OrderListInfo> orderListInfoList = new ArrayList<>();
                    String date = "";
                    for (GetServiceOrderList.PayloadBean.RecordsBean recordsBean : records) {
                        OrderListInfo orderListInfo = new OrderListInfo();
                        orderListInfo.setId(recordsBean.getId());
                        orderListInfo.setClient(recordsBean.getCustomerName());
                        orderListInfo.setSerial(recordsBean.getSn());
                        orderListInfo.setAmount(ValidatorUtil.getTwoDecimalPlaces(recordsBean.getTotalMoney()));
                        StringBuilder description = new StringBuilder();
                        // The service description is "name(property)" or plain "name", joined by
                        // commas with none after the last entry, and it carries no amount.
                        for (int i = 0; i < recordsBean.getProduct().size(); i++) {
                            GetServiceOrderList.PayloadBean.RecordsBean.ProductBean productBean = recordsBean.getProduct().get(i);
                            if (!StringUtil2.isEmpty(productBean.getPropertyValue())) {
                                description.append(productBean.getProductName()).append("(").append(productBean.getPropertyValue()).append(")").append(i != recordsBean.getProduct().size() - 1 ? "," : "");
                            } else {
                                description.append(productBean.getProductName()).append(i != recordsBean.getProduct().size() - 1 ? "," : "");
                            }
                        }
                        orderListInfo.setDescription(description.toString());
                        orderListInfo.setCreateDate(DateUtil.date2Str(DateUtil.str2Date(recordsBean.getCreateDate()), "yyyy-MM-dd"));
                        // A locked order shows "EXCEPTION" whatever its server state is.
                        orderListInfo.setState(recordsBean.getIsLock() == 1 ? "EXCEPTION" : recordsBean.getState());
                        orderListInfo.setNodeState(recordsBean.getNodeState());
                        if (!date.equals(orderListInfo.getCreateDate())) {
                            date = orderListInfo.getCreateDate();
                            OrderListInfo dateInfo = new OrderListInfo();
                            dateInfo.setShowCreateDate(true);
                            dateInfo.setCreateDate(orderListInfo.getCreateDate());
                            orderListInfoList.add(dateInfo);
                        }
                        orderListInfo.setShowCreateDate(false);
                        orderListInfoList.add(orderListInfo);
                    }
                    if (view instanceof OrderListView) {
                        OrderListView orderListView = (OrderListView) view;
                        orderListView.getSwipeContainer().c();
                        orderListView.getSwipeContainer().b();
                        if (pageIndex == 1) {
                            orderListView.getAdapter().refreshData(orderListInfoList);
                        } else {
                            orderListView.getAdapter().addData(orderListInfoList);
                        }
                        orderListView.getAdapter().initFooterView(pageSize > records.size(), view.getSupportActivity().getString(R.string.at_footer), isShowLoader ->
                                getServiceOrderList(pageIndex + 1,
                                        pageSize,
                                        orderStatus));
                    } else if (view instanceof OrderSearchView) {
                        OrderSearchView orderSearchView = (OrderSearchView) view;
                        orderSearchView.getSwipeContainer().c();
                        orderSearchView.getSwipeContainer().b();
                        orderSearchView.getAdapter().setKeywords(orderSearchView.getEtSearch().getText().toString());
                        if (pageIndex == 1) {
                            orderSearchView.getAdapter().refreshData(orderListInfoList);
                        } else {
                            orderSearchView.getAdapter().addData(orderListInfoList);
                        }
                        // The search view gets no load-more callback, so service search results
                        // never load past the first page.
                        orderSearchView.getAdapter().initFooterView(pageSize > records.size(), view.getSupportActivity().getString(R.string.at_footer), null);
                    }
                }, podError -> {
                    if (view instanceof OrderListView) {
                        OrderListView orderListView = (OrderListView) view;
                        orderListView.getSwipeContainer().c();
                        orderListView.getSwipeContainer().b();
                        orderListView.getAdapter().refreshData(new ArrayList<>());
                        AppUtil.initNetworkAnomaly(orderListView.getCustom(), view -> orderListView.onRefresh());
                    } else if (view instanceof OrderSearchView) {
                        OrderSearchView orderSearchView = (OrderSearchView) view;
                        orderSearchView.getSwipeContainer().c();
                        orderSearchView.getSwipeContainer().b();
                        if (!NetworkConnectChangedReceiver.netWorkState) {
                            orderSearchView.getAdapter().refreshData(new ArrayList<>());
                        }
                        AppUtil.initNetworkAnomaly(orderSearchView.getCustom(), view -> orderSearchView.onRefresh());
                    }
                    podError.printStackTrace();
                });
    }

    public String getServiceType() {
        return serviceType;
    }

}
