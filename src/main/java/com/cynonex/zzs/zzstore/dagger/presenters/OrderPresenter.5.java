package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;
import android.view.View;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.OrderListInfo;
import com.cynonex.zzs.zzstore.data.info.OrderPatchInfo;
import com.cynonex.zzs.zzstore.data.model.GetMeasureOrderList;
import com.cynonex.zzs.zzstore.data.model.NewSaleList;
import com.cynonex.zzs.zzstore.data.model.OrderDetailDistribution;
import com.cynonex.zzs.zzstore.data.send.GetInitiatePriceSend;
import com.cynonex.zzs.zzstore.data.send.GetMeasureOrderListSend;
import com.cynonex.zzs.zzstore.data.send.NewSaleListSend;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDispatchActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.NetworkConnectChangedReceiver;

import lib.rx.binding.view.ViewClicks;

import lib.text.util.TextChecks;
import java.util.ArrayList;
import java.util.List;

/**
 * describe：订单P层实现
 */
@SuppressLint("CheckResult")
public class OrderPresenter implements OrderContract.Presenter {
    OrderContract.View view;

    @Override
    public void getInitiatePrice(String serviceType, final String sysCategoryId, final String hint1) {
        // The view must be an AddOrderIMSView here, or this cast throws ClassCastException.
        final OrderContract.AddOrderIMSView view = (OrderContract.AddOrderIMSView) this.view;
        GetInitiatePriceSend send = new GetInitiatePriceSend();
        send.setServiceType(AppUtil.getServiceType(serviceType));
        send.setSysCategoryId(sysCategoryId);
        AppUtil.showTipsProgress(view.getSupportActivity(), "查询起步价中");
        RxUtil.getToken(o -> AppApplication.getAppComponent().getOrderService().getInitiatePrice(o, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(getInitiatePrice -> {
                    AppUtil.dismissTipsProgress();
                    // The total is read from the adapter when the response arrives, so items
                    // changed during the request are counted.
                    double total = CommodityInfo.getTotalAmount(view.getAddServiceAdapter().getData());
                    if (getInitiatePrice != null && getInitiatePrice.getPayload() != null) {
                        view.getLlServiceTips().setVisibility(View.VISIBLE);
                        view.getTvServiceTips().setText(AppUtil.getSymbolMoney("提示:" + hint1 + TipsUtil.getServiceName(serviceType) + "的起步价为", ValidatorUtil.getBigDecimalMoney(getInitiatePrice.getPayload().getStartPrice())));
                        view.setStartPrice(getInitiatePrice.getPayload().getStartPrice());
                        // The amount shown is the larger of the item total and the start price.
                        // For example, total 80 with start price 100 shows 100, and total 120
                        // shows 120. When the two are equal, the start price is shown, which is
                        // the same number.
                        if (total > getInitiatePrice.getPayload().getStartPrice())
                            view.getTvAmount().setText(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(total)));
                        else
                            view.getTvAmount().setText(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(getInitiatePrice.getPayload().getStartPrice())));
                    } else {
                        // With no payload, the start price is reset to 0.0 so a value from an
                        // earlier lookup does not remain, and the amount falls back to the plain
                        // item total.
                        view.setStartPrice(0.0);
                        view.getLlServiceTips().setVisibility(View.GONE);
                        view.getTvAmount().setText(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(total)));
                    }
                }, throwable -> {
                    // On failure only the progress tip is dismissed. The service tips, start price
                    // and amount keep their previous values.
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * Builds the filter from whichever list view is attached. Page 1 replaces the adapter contents
     * and any other page appends to them.
     */
    @Override
    public void getMeasureOrderList(int pageIndex, int pageSize, final String serviceType) {
        GetMeasureOrderListSend send = new GetMeasureOrderListSend();
        send.setListType(1);
        send.setType(AppUtil.getServiceType(serviceType));
        send.setStoreId(AppApplication.getAppComponent().getLoginInfo().getId());//当前商家id
        if (view instanceof OrderContract.OrderListView) {
            final OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
            // Dates are sent only when their selector is selected. A start day D becomes "D
            // 00:00:00" and an end day becomes "D 23:59:59", so both end days are fully included.
            if (orderListView.getTvStart().isSelected())
                send.setStartTime(orderListView.getTvStart().getText().toString().trim() + " 00:00:00");
            if (orderListView.getTvEnd().isSelected())
                send.setEndTime(orderListView.getTvEnd().getText().toString().trim() + " 23:59:59");
            // With nothing chosen in the filter adapter, no state is sent and the server applies
            // no state filter from this side.
            if (orderListView.getOrderFilterAdapter().getSelectInfo() != null)
                send.setState(orderListView.getOrderFilterAdapter().getSelectInfo().getFlag());
        } else if (view instanceof OrderContract.OrderSearchView) {
            // The search view sends only its trimmed text, with no dates or state.
            send.setConditionText(((OrderContract.OrderSearchView) view).getEtSearch().getText().toString().trim());
        }
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(pageIndex);
        pageBean.setSize(pageSize);
        send.setPage(pageBean);
        RxUtil.getToken(o -> AppApplication.getAppComponent().getOrderService().getMeasureOrderList(o, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(measureOrderList -> {
                    List<GetMeasureOrderList.PayloadBean.RecordsBean> list = measureOrderList.getPayload().getRecords();
                    List<OrderListInfo> infos = new ArrayList<>();
                    String dateTime = "";
                    for (GetMeasureOrderList.PayloadBean.RecordsBean bean : list) {
                        OrderListInfo info = new OrderListInfo();
                        info.setId(bean.getId());
                        info.setClient(bean.getCustomerName());
                        info.setSerial(bean.getSn());
                        info.setAmount(ValidatorUtil.getTwoDecimalPlaces(bean.getTotalMoney()));
                        //拼接描述
                        StringBuilder builder = new StringBuilder();
                        // For products A with value "red" and B with an empty value, the
                        // description is "A(red),B". No comma follows the last item, and an empty
                        // product list gives an empty description.
                        for (int i = 0; i < bean.getProduct().size(); i++) {
                            GetMeasureOrderList.PayloadBean.RecordsBean.ProductBean productBean = bean.getProduct().get(i);
                            if (!TextChecks.isEmpty(productBean.getPropertyValue())) {
                                builder.append(productBean.getProductName()).append("(").append(productBean.getPropertyValue()).append(")").append(i != bean.getProduct().size() - 1 ? "," : "");
                            } else {
                                builder.append(productBean.getProductName()).append(i != bean.getProduct().size() - 1 ? "," : "");
                            }
                        }
                        info.setDescription(builder.toString());
                        // The created time is cut to yyyy-MM-dd so header grouping is per day
                        // rather than per timestamp.
                        info.setCreateDate(DateUtil.date2Str(DateUtil.str2Date(bean.getCreateDate()), "yyyy-MM-dd"));
                        // A locked record (isLock 1) is shown with state "EXCEPTION" whatever its
                        // server state is.
                        info.setState(bean.getIsLock() == 1 ? "EXCEPTION" : bean.getState());
                        info.setNodeState(bean.getNodeState());
                        info.setDataType(bean.getDataType());
                        // A header row is inserted whenever the day differs from the previous
                        // record's day. Records must therefore arrive grouped by day, or one day
                        // gets several headers. dateTime restarts for every page, so a page that
                        // continues the previous page's last day adds a second header for that
                        // day.
                        if (!dateTime.equals(info.getCreateDate())) {
                            dateTime = info.getCreateDate();
                            // Header rows carry only createDate with showCreateDate true, while
                            // data rows carry false. This makes the adapter hold more items than
                            // the server returned.
                            OrderListInfo listInfo = new OrderListInfo();
                            listInfo.setShowCreateDate(true);
                            listInfo.setCreateDate(info.getCreateDate());
                            infos.add(listInfo);
                        }
                        info.setShowCreateDate(false);
                        infos.add(info);
                    }
                    if (view instanceof OrderContract.OrderListView) {
                        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
                        orderListView.getSwipeContainer().c();
                        orderListView.getSwipeContainer().b();
                        if (pageIndex == 1)
                            orderListView.getAdapter().refreshData(infos);
                        else
                            orderListView.getAdapter().addData(infos);
                        // Whether more pages exist is judged by the raw record count, not by
                        // infos, which also holds date header rows. With pageSize 10 and 7
                        // records, the footer is told there is no more. With exactly 10 records it
                        // still offers another page, even if that page comes back empty.
                        orderListView.getAdapter().initFooterView(pageSize > measureOrderList.getPayload().getRecords().size(), view.getSupportActivity().getString(R.string.at_footer), new RecyclerViewAdapter.OnFooterListener() {
                            @Override
                            public void onMore() {
                                orderListView.setLoadMore(false);
                            }

                            @Override
                            public void onNoMore() {
                                orderListView.setLoadMore(true);
                            }

                            @Override
                            public void onError() {
                            }

                            @Override
                            public void onLoadMore() {
                                // The next page uses the view's own page index and size, so the
                                // view holds the paging state. serviceType is passed on so the
                                // next page queries the same type.
                                orderListView.onLoadMore(orderListView.getPageIndex(), orderListView.getPageSize(), serviceType);
                            }
                        });
                    } else if (view instanceof OrderContract.OrderSearchView) {
                        OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) view;
                        orderSearchView.getSwipeContainer().c();
                        orderSearchView.getSwipeContainer().b();
                        // Keywords use the untrimmed search text, while the request above sent the
                        // trimmed text.
                        orderSearchView.getAdapter().setKeywords(orderSearchView.getEtSearch().getText().toString());
                        if (pageIndex == 1)
                            orderSearchView.getAdapter().refreshData(infos);
                        else
                            orderSearchView.getAdapter().addData(infos);
                        // The search footer gets no listener, so it never triggers loading of
                        // further pages.
                        orderSearchView.getAdapter().initFooterView(pageSize > list.size(), view.getSupportActivity().getString(R.string.at_footer), null);
                    }
                }, throwable -> {
                    if (view instanceof OrderContract.OrderListView) {
                        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
                        orderListView.getSwipeContainer().c();
                        orderListView.getSwipeContainer().b();
                        // The list view is cleared on any failure, including a failed later page,
                        // and its retry view calls onRefresh.
                        orderListView.getAdapter().refreshData(new ArrayList<>());
                        AppUtil.initNetworkAnomaly(orderListView.getCustom(), v -> orderListView.onRefresh());
                    } else if (view instanceof OrderContract.OrderSearchView) {
                        OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) view;
                        orderSearchView.getSwipeContainer().c();
                        orderSearchView.getSwipeContainer().b();
                        // The search view clears its results only when
                        // NetworkConnectChangedReceiver.netWorkState is false. Otherwise the
                        // previous results stay in the adapter and the retry view is still shown.
                        if (!NetworkConnectChangedReceiver.netWorkState)
                            orderSearchView.getAdapter().refreshData(new ArrayList<>());
                        AppUtil.initNetworkAnomaly(orderSearchView.getCustom(), v -> orderSearchView.onRefresh());
                    }
                    throwable.printStackTrace();
                });
    }

    /**
     * Same flow as getMeasureOrderList, but no store id, list type or type is sent. serviceType is
     * used only for load-more and the empty-state text. Locked records are not mapped to
     * "EXCEPTION", and node state and data type are not copied.
     */
    @Override
    public void getNewSaleList(int pageIndex, int pageSize, final String serviceType) {
        NewSaleListSend send = new NewSaleListSend();
        if (view instanceof OrderContract.OrderListView) {
            OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
            if (orderListView.getTvStart().isSelected())
                send.setStartTime(orderListView.getTvStart().getText().toString().trim() + " 00:00:00");
            if (orderListView.getTvEnd().isSelected())
                send.setEndTime(orderListView.getTvEnd().getText().toString().trim() + " 23:59:59");
            if (orderListView.getOrderFilterAdapter().getSelectInfo() != null)
                send.setState(orderListView.getOrderFilterAdapter().getSelectInfo().getFlag());
        } else if (view instanceof OrderContract.OrderSearchView) {
            send.setConditionText(((OrderContract.OrderSearchView) view).getEtSearch().getText().toString().trim());
        }
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(pageIndex);
        pageBean.setSize(pageSize);
        send.setPage(pageBean);
        RxUtil.getToken(o -> AppApplication.getAppComponent().getOrderService().newSaleList(o, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(newSaleList -> {
                    List<NewSaleList.PayloadBean.RecordsBean> list = newSaleList.getPayload().getRecords();
                    List<OrderListInfo> infos = new ArrayList<>();
                    String dateTime = "";
                    for (NewSaleList.PayloadBean.RecordsBean bean : list) {
                        OrderListInfo info = new OrderListInfo();
                        info.setId(bean.getId());
                        info.setClient(bean.getCustomerName());
                        info.setSerial(bean.getSn());
                        info.setAmount(ValidatorUtil.getTwoDecimalPlaces(bean.getTotalMoney()));
                        //拼接描述
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < bean.getProduct().size(); i++) {
                            NewSaleList.PayloadBean.RecordsBean.ProductBean productBean = bean.getProduct().get(i);
                            if (!TextChecks.isEmpty(productBean.getProductSkuValue())) {
                                builder.append(productBean.getProductName()).append("(").append(productBean.getProductSkuValue()).append(")").append(i != bean.getProduct().size() - 1 ? "," : "");
                            } else {
                                builder.append(productBean.getProductName()).append(i != bean.getProduct().size() - 1 ? "," : "");
                            }
                        }
                        info.setDescription(builder.toString());
                        info.setCreateDate(DateUtil.date2Str(DateUtil.str2Date(bean.getCreateDate()), "yyyy-MM-dd"));
                        info.setState(bean.getState());
                        if (!dateTime.equals(info.getCreateDate())) {
                            dateTime = info.getCreateDate();
                            OrderListInfo listInfo = new OrderListInfo();
                            listInfo.setShowCreateDate(true);
                            listInfo.setCreateDate(info.getCreateDate());
                            infos.add(listInfo);
                        }
                        info.setShowCreateDate(false);
                        infos.add(info);
                    }
                    if (view instanceof OrderContract.OrderListView) {
                        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
                        orderListView.getSwipeContainer().c();
                        orderListView.getSwipeContainer().b();
                        if (pageIndex == 1)
                            orderListView.getAdapter().refreshData(infos);
                        else
                            orderListView.getAdapter().addData(infos);
                        // Has-more is judged by record count against pageSize, exactly as in the
                        // measure list.
                        orderListView.getAdapter().initFooterView(pageSize > newSaleList.getPayload().getRecords().size(), view.getSupportActivity().getString(R.string.at_footer), new RecyclerViewAdapter.OnFooterListener() {
                            @Override
                            public void onMore() {
                                orderListView.setLoadMore(false);
                            }

                            @Override
                            public void onNoMore() {
                                orderListView.setLoadMore(true);
                            }

                            @Override
                            public void onError() {
                            }

                            @Override
                            public void onLoadMore() {
                                orderListView.onLoadMore(orderListView.getPageIndex(), orderListView.getPageSize(), serviceType);
                            }
                        });
                    } else if (view instanceof OrderContract.OrderSearchView) {
                        OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) view;
                        orderSearchView.getSwipeContainer().c();
                        orderSearchView.getSwipeContainer().b();
                        orderSearchView.getAdapter().setKeywords(orderSearchView.getEtSearch().getText().toString());
                        if (pageIndex == 1)
                            orderSearchView.getAdapter().refreshData(infos);
                        else
                            orderSearchView.getAdapter().addData(infos);
                        orderSearchView.getAdapter().initFooterView(pageSize > list.size(), view.getSupportActivity().getString(R.string.at_footer), null);
                    }
                }, throwable -> {
                    if (view instanceof OrderContract.OrderListView) {
                        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
                        orderListView.getSwipeContainer().c();
                        orderListView.getSwipeContainer().b();
                        orderListView.getAdapter().refreshData(new ArrayList<>());
                        // Error code 1000001 shows the empty-order picture with "暂无<service
                        // name>单~" instead of the retry view. It returns early, so this case never
                        // prints the stack trace.
                        if (throwable instanceof ApiException && ((ApiException) throwable).code == 1000001) {
                            AppUtil.showEmptyView(orderListView.getCustom(), R.mipmap.bg_no_service_order, "暂无" + TipsUtil.getServiceName(serviceType) + "单~");
                            return;
                        }
                        AppUtil.initNetworkAnomaly(orderListView.getCustom(), v -> orderListView.onRefresh());
                    } else if (view instanceof OrderContract.OrderSearchView) {
                        OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) view;
                        orderSearchView.getSwipeContainer().c();
                        orderSearchView.getSwipeContainer().b();
                        orderSearchView.getAdapter().refreshData(new ArrayList<>());
                        // The search view also shows the empty-order picture for code 1000001 and
                        // skips the retry view and stack trace.
                        if (throwable instanceof ApiException && ((ApiException) throwable).code == 1000001) {
                            AppUtil.showEmptyView(orderSearchView.getCustom(), R.mipmap.bg_no_service_order, "暂无" + TipsUtil.getServiceName(serviceType) + "单~");
                            return;
                        }
                        AppUtil.initNetworkAnomaly(orderSearchView.getCustom(), v -> orderSearchView.onRefresh());
                    }
                    throwable.printStackTrace();
                });
    }

    @Override
    public void getOrderDetailDistribution(final String orderId) {
        // Does nothing unless the attached view is an OrderDetailDistributionView.
        if (!(view instanceof OrderContract.OrderDetailDistributionView)) return;
        final OrderContract.OrderDetailDistributionView orderDetailDistributionView = (OrderContract.OrderDetailDistributionView) view;
        RxUtil.getToken(o -> AppApplication.getAppComponent().getOrderService().orderDetailDistribution(o, orderId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(orderDetailDistribution -> {
                    orderDetailDistributionView.getSwipeContainer().c();
                    final OrderDetailDistribution.PayloadBean payloadBean = orderDetailDistribution.getPayload();
                    //根据后台订单的状态判断是否需要显示Button
                    if ("HAD_SHIP".equals(payloadBean.getState()) || "RECEIPT".equals(payloadBean.getState()) || "COMPLETE".equals(payloadBean.getState())) {
                        orderDetailDistributionView.getBtnPay().setVisibility(View.VISIBLE);
                        orderDetailDistributionView.getBtnPay().setText("查看配送信息");
                        //查看配送信息
                        ViewClicks.clicks(orderDetailDistributionView.getBtnPay()).subscribe(o -> OrderDispatchActivity.launch(view.getSupportActivity(), OrderPatchInfo.getOrderPatchInfos(payloadBean)));
                    } else {
                        orderDetailDistributionView.getBtnPay().setVisibility(View.GONE);
                    }
                    //状态文本显示
                    orderDetailDistributionView.getTvState().setText("WAIT_PAY".equals(payloadBean.getState()) ? "订单待收款" : "订单" + TipsUtil.getStateName(payloadBean.getState()));
                    //显示创建时间
                    orderDetailDistributionView.getTvCreateDate().setText(TextChecks.isEmpty(payloadBean.getCreateDate()) ? "无" : payloadBean.getCreateDate());
                    //根据订单状态显示状态条颜色
                    orderDetailDistributionView.getLlState().setBackgroundResource("CANCEL".equals(payloadBean.getState()) ? R.color.gray_trans : R.color.blue);
                    //联系人
                    orderDetailDistributionView.getIivContact().setRightText(TextChecks.isEmpty(payloadBean.getCustomerName()) ? "—" : payloadBean.getCustomerName());
                    //联系人号码
                    orderDetailDistributionView.getIivContactNumber().setRightText(TextChecks.isEmpty(payloadBean.getCustomerPhone()) ? "—" : payloadBean.getCustomerPhone());
                    //联系人地址
                    orderDetailDistributionView.getTvContactAddress().setText(TextChecks.isEmpty(payloadBean.getCustomerAddress()) ? "—" : payloadBean.getCustomerAddress());
                    //动态设置联系人的右侧Drawable
                    orderDetailDistributionView.getIivContactNumber().setRightTextDrawable(ContextCompat.getDrawable(view.getSupportActivity(), R.mipmap.icon_customer_phone));
                    //设置联系人号码的可点击事件
                    MPermissionHelper.initCall(view.getSupportActivity(), () -> AppUtil.callPhone(view.getSupportActivity(), payloadBean.getCustomerPhone()), orderDetailDistributionView.getIivContactNumber());
                    //商品列表
                    if (payloadBean.getProduct() != null) {
                        ArrayList<CommodityInfo> infos = new ArrayList<>();
                        for (OrderDetailDistribution.PayloadBean.ProductBean productBean : payloadBean.getProduct())
                            infos.add(getOrderDetailDistributionCommodity(productBean));
                        orderDetailDistributionView.getOrderServiceAdapter().refreshData(infos);
                    }
                    //商品合计
                    orderDetailDistributionView.getIivCountAmount().setRightText(SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(payloadBean.getTotalMoney()))).create());
                    //订单佣金
                    orderDetailDistributionView.getIivOrderCommission().setRightText(SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(payloadBean.getCommission()))).setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_theme)).create());
                    //展开或关闭佣金条目的分隔线
                    orderDetailDistributionView.getSpilt().setVisibility(payloadBean.getTotalMoney() == null && payloadBean.getCommission() == null ? View.GONE : View.VISIBLE);
                    //order id
                    orderDetailDistributionView.getIivOrderNo().setRightText(TextChecks.isEmpty(payloadBean.getSn()) ? "暂无" : payloadBean.getSn());
                    //order date
                    orderDetailDistributionView.getIivOrderDate().setRightText(TextChecks.isEmpty(payloadBean.getCreateDate()) ? "无" : payloadBean.getCreateDate());
                }, throwable -> {
                    // On failure the detail fields keep their previous values.
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                });
    }

}
