package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.OrderListInfo;
import com.cynonex.zzs.zzstore.data.model.GetStoreOrderList;
import com.cynonex.zzs.zzstore.data.model.GetUpSampleOrderList;
import com.cynonex.zzs.zzstore.data.model.UserAddressPage;
import com.cynonex.zzs.zzstore.data.send.GetStoreOrderListSend;
import com.cynonex.zzs.zzstore.data.send.GetUpSampleOrderListSend;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.activity.account.CheckPayPassActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.view.PopEnterPassword;

import d.j.a.b.c_2;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class OrderPresenter implements OrderContract.Presenter {
    private UserAddressPage.PayloadBean.RecordsBean userAddressBean = null;
    OrderContract.View view;

    /**
     * 获取店铺订单列表
     *
     * @param current     页数
     * @param size        每页条数
     * @param serviceType 订单类型
     */
    public void getStoreOrderList(int current, int size, String serviceType) {
        GetStoreOrderListSend storeOrderListSend = new GetStoreOrderListSend();
        // The view subtype decides which filters are sent. Any other view type sends only the
        // paging values.
        if (view instanceof OrderContract.OrderListView) {
            OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
            if (orderListView.getTvStart().isSelected()) {
                // The day is padded to 00:00:00 and the end day to 23:59:59, so both chosen days
                // are fully included. A date is sent only when its TextView is selected.
                storeOrderListSend.setStartTime(orderListView.getTvStart().getText().toString().trim() + " 00:00:00");
            }
            if (orderListView.getTvEnd().isSelected()) {
                storeOrderListSend.setEndTime(orderListView.getTvEnd().getText().toString().trim() + " 23:59:59");
            }
            // No state is sent when no filter item is selected, so every state is returned.
            if (orderListView.getOrderFilterAdapter().getSelectInfo() != null) {
                storeOrderListSend.setState(orderListView.getOrderFilterAdapter().getSelectInfo().getFlag());
            }
        } else if (view instanceof OrderContract.OrderSearchView) {
            OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) view;
            // The search view sends only the trimmed text. Date and state filters do not apply
            // here.
            storeOrderListSend.setConditionText(orderSearchView.getEtSearch().getText().toString().trim());
        }
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(size);
        storeOrderListSend.setPage(pageBean);
        // The request is built inside the token callback so that it runs with the current token.
        // bindToLifecycle stops delivery once the activity ends.
        RxUtil.<GetStoreOrderList>getToken(token -> AppApplication.getAppComponent().getOrderService().getStoreOrderList(token, storeOrderListSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(getStoreOrderListBaseBean -> {
                    List<GetStoreOrderList.PayloadBean.RecordsBean> dataList = getStoreOrderListBaseBean.getPayload().getRecords();
                    List<OrderListInfo> orderListInfos = new ArrayList<>();
                    //加载数据
                    String createDate = "";
                    for (GetStoreOrderList.PayloadBean.RecordsBean recordsBean : dataList) {
                        OrderListInfo orderListInfo = new OrderListInfo();
                        orderListInfo.setId(recordsBean.getId());
                        orderListInfo.setClient(recordsBean.getCustomerName());
                        orderListInfo.setPhone(recordsBean.getCustomerPhone());
                        orderListInfo.setSerial(recordsBean.getSn());
                        // Store amounts are formatted to two decimals. Up-sample amounts are
                        // passed on as returned.
                        orderListInfo.setAmount(ValidatorUtil.getTwoDecimalPlaces(recordsBean.getTotalMoney()));
                        // The date is reduced to yyyy-MM-dd so that records from the same day
                        // compare equal when headers are grouped.
                        orderListInfo.setCreateDate(DateUtil.date2Str(DateUtil.str2Date(recordsBean.getCreateDate()), "yyyy-MM-dd"));
                        orderListInfo.setState(recordsBean.getState());
                        // A header row is added whenever the day differs from the previous
                        // record's day, so records must arrive grouped by date. The tracking
                        // restarts with every page, so a page that continues the last day of the
                        // previous page begins with another header for that day.
                        if (!createDate.equals(orderListInfo.getCreateDate())) {
                            createDate = orderListInfo.getCreateDate();
                            OrderListInfo dateInfo = new OrderListInfo();
                            dateInfo.setShowCreateDate(true);
                            dateInfo.setCreateDate(orderListInfo.getCreateDate());
                            orderListInfos.add(dateInfo);
                        }
                        orderListInfo.setShowCreateDate(false);
                        orderListInfos.add(orderListInfo);
                    }

                    if (view instanceof OrderContract.OrderListView) {
                        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
                        orderListView.getSwipeContainer().c();
                        orderListView.getSwipeContainer().b();
                        // Page 1 replaces the adapter data and later pages append. A refresh must
                        // therefore always ask for page 1.
                        if (current == 1) {
                            orderListView.getAdapter().refreshData(orderListInfos);
                        } else {
                            orderListView.getAdapter().addData(orderListInfos);
                        }
                        // The footer flag is true when fewer records came back than were asked
                        // for. For example, size 10 with 7 records gives true. A footer click asks
                        // for page current + 1 with the same size and serviceType, and reads the
                        // date, state or search filters from the view again at that moment.
                        orderListView.getAdapter().initFooterView(size > getStoreOrderListBaseBean.getPayload().getRecords().size(), view.getSupportActivity().getString(R.string.at_footer), new RecyclerViewAdapter.FooterViewCallBack() {
                            @Override
                            public void onFooterViewClick() {
                                getStoreOrderList(current + 1, size, serviceType);
                            }
                        });
                    } else if (view instanceof OrderContract.OrderSearchView) {
                        OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) view;
                        orderSearchView.getSwipeContainer().c();
                        orderSearchView.getSwipeContainer().b();
                        // Keywords are set before the rows are replaced. The untrimmed text is
                        // used here, while the request sent the trimmed text.
                        orderSearchView.getAdapter().setKeywords(orderSearchView.getEtSearch().getText().toString());
                        if (current == 1) {
                            orderSearchView.getAdapter().refreshData(orderListInfos);
                        } else {
                            orderSearchView.getAdapter().addData(orderListInfos);
                        }
                        orderSearchView.getAdapter().initFooterView(size > getStoreOrderListBaseBean.getPayload().getRecords().size(), view.getSupportActivity().getString(R.string.at_footer), new RecyclerViewAdapter.FooterViewCallBack() {
                            @Override
                            public void onFooterViewClick() {
                                getStoreOrderList(current + 1, size, serviceType);
                            }
                        });
                    }

                }, throwable -> {
                    if (view instanceof OrderContract.OrderListView) {
                        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
                        orderListView.getSwipeContainer().c();
                        orderListView.getSwipeContainer().b();
                        // Every failure clears the list, on any page. A failed load of page 3 also
                        // removes the rows that pages 1 and 2 already showed.
                        orderListView.getAdapter().refreshData(new ArrayList<>());
                        // API code 1000001 shows the empty-state picture with the service name and
                        // returns early, so it is never printed. Every other error shows the
                        // network-anomaly view, whose retry calls onRefresh and so starts again
                        // from the view.
                        if (throwable instanceof ApiException && ((ApiException) throwable).code == 1000001) {
                            AppUtil.showEmptyView(orderListView.getCustom(), R.mipmap.bg_no_order_store, "暂无" + TipsUtil.getServiceName(serviceType) + "单~");
                            return;
                        }
                        AppUtil.initNetworkAnomaly(orderListView.getCustom(), view -> orderListView.onRefresh());
                    } else if (view instanceof OrderContract.OrderSearchView) {
                        OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) view;
                        orderSearchView.getSwipeContainer().c();
                        orderSearchView.getSwipeContainer().b();
                        orderSearchView.getAdapter().refreshData(new ArrayList<>());
                        if (throwable instanceof ApiException && ((ApiException) throwable).code == 1000001) {
                            AppUtil.showEmptyView(orderSearchView.getCustom(), R.mipmap.bg_no_service_order, "暂无" + TipsUtil.getServiceName(serviceType) + "单~");
                            return;
                        }
                        AppUtil.initNetworkAnomaly(orderSearchView.getCustom(), view -> orderSearchView.onRefresh());
                    }

                    // Only errors other than 1000001 reach this line. Views of any other type only
                    // print the error.
                    throwable.printStackTrace();
                });
    }

    /**
     * 获取上样订单列表
     *
     * @param current     页数
     * @param size        每页条数
     * @param serviceType 订单类型
     */
    public void getUpSampleOrderList(int current, int size, String serviceType) {
        GetUpSampleOrderListSend getUpSampleOrderListSend = new GetUpSampleOrderListSend();
        if (view instanceof OrderContract.OrderListView) {
            OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
            if (orderListView.getTvStart().isSelected()) {
                getUpSampleOrderListSend.setStartTime(orderListView.getTvStart().getText().toString().trim() + " 00:00:00");
            }
            if (orderListView.getTvEnd().isSelected()) {
                getUpSampleOrderListSend.setEndTime(orderListView.getTvEnd().getText().toString().trim() + " 23:59:59");
            }
            if (orderListView.getOrderFilterAdapter().getSelectInfo() != null) {
                getUpSampleOrderListSend.setState(orderListView.getOrderFilterAdapter().getSelectInfo().getFlag());
            }
        } else if (view instanceof OrderContract.OrderSearchView) {
            OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) view;
            // The up-sample request carries search text through setContent, not through
            // conditionText as the store request does.
            getUpSampleOrderListSend.setContent(orderSearchView.getEtSearch().getText().toString().trim());
        }

        PageBean pageBean = new PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(size);
        getUpSampleOrderListSend.setPage(pageBean);
        RxUtil.<GetUpSampleOrderList>getToken(token -> AppApplication.getAppComponent().getOrderService().getUpSampleOrderList(token, getUpSampleOrderListSend))
                .compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers()).compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(getUpSampleOrderListBaseBean -> {
                    List<GetUpSampleOrderList.PayloadBean.RecordsBean> dataList = getUpSampleOrderListBaseBean.getPayload().getRecords();
                    List<OrderListInfo> orderListInfos = new ArrayList<>();
                    //加载数据
                    String createDate = "";
                    // A null record list is treated like an empty one, which leaves an empty
                    // adapter.
                    if (dataList != null) {
                        for (GetUpSampleOrderList.PayloadBean.RecordsBean recordsBean : dataList) {
                            OrderListInfo orderListInfo = new OrderListInfo();
                            orderListInfo.setId(recordsBean.getId());
                            orderListInfo.setClient(recordsBean.getPlaceOrderStoreName());
                            orderListInfo.setPhone(recordsBean.getPlaceOrderStorePhone());
                            orderListInfo.setSerial(recordsBean.getSn());
                            orderListInfo.setAmount(recordsBean.getTotalMoney());
                            StringBuffer stringBuffer = new StringBuffer();
                            // Product names are joined with no separator between them.
                            for (GetUpSampleOrderList.PayloadBean.RecordsBean.ItemListBean getUpSampleOrderListItemListBean : recordsBean.getItemList()) {
                                stringBuffer.append(getUpSampleOrderListItemListBean.getProductName());
                            }
                            orderListInfo.setDescription(stringBuffer.toString());
                            orderListInfo.setCreateDate(DateUtil.date2Str(DateUtil.str2Date(recordsBean.getCreateDate()), "yyyy-MM-dd"));
                            orderListInfo.setState(recordsBean.getState());
                            if (!createDate.equals(orderListInfo.getCreateDate())) {
                                createDate = orderListInfo.getCreateDate();
                                OrderListInfo dateInfo = new OrderListInfo();
                                dateInfo.setShowCreateDate(true);
                                dateInfo.setCreateDate(orderListInfo.getCreateDate());
                                orderListInfos.add(dateInfo);
                            }
                            orderListInfo.setShowCreateDate(false);
                            orderListInfos.add(orderListInfo);
                        }
                    }
                    if (view instanceof OrderContract.OrderListView) {
                        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
                        orderListView.getSwipeContainer().c();
                        orderListView.getSwipeContainer().b();
                        if (current == 1) {
                            orderListView.getAdapter().refreshData(orderListInfos);
                        } else {
                            orderListView.getAdapter().addData(orderListInfos);
                        }
                        orderListView.getAdapter().initFooterView(size > orderListInfos.size(), view.getSupportActivity().getString(R.string.at_footer), new RecyclerViewAdapter.FooterViewCallBack() {
                            @Override
                            public void onFooterViewClick() {
                                getUpSampleOrderList(current + 1, size, serviceType);
                            }
                        });
                    } else if (view instanceof OrderContract.OrderSearchView) {
                        OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) view;
                        orderSearchView.getSwipeContainer().c();
                        orderSearchView.getSwipeContainer().b();
                        orderSearchView.getAdapter().setKeywords(orderSearchView.getEtSearch().getText().toString());
                        if (current == 1) {
                            orderSearchView.getAdapter().refreshData(orderListInfos);
                        } else {
                            orderSearchView.getAdapter().addData(orderListInfos);
                        }
                        orderSearchView.getAdapter().initFooterView(size > orderListInfos.size(), view.getSupportActivity().getString(R.string.at_footer), new RecyclerViewAdapter.FooterViewCallBack() {
                            @Override
                            public void onFooterViewClick() {
                                getUpSampleOrderList(current + 1, size, serviceType);
                            }
                        });
                    }
                }, throwable -> {
                    if (view instanceof OrderContract.OrderListView) {
                        OrderContract.OrderListView orderListView = (OrderContract.OrderListView) view;
                        orderListView.getSwipeContainer().c();
                        orderListView.getSwipeContainer().b();
                        orderListView.getAdapter().refreshData(new ArrayList<>());
                        if (throwable instanceof ApiException && ((ApiException) throwable).code == 1000001) {
                            AppUtil.showEmptyView(orderListView.getCustom(), R.mipmap.bg_no_order_store, "暂无" + TipsUtil.getServiceName(serviceType) + "单~");
                            return;
                        }
                        AppUtil.initNetworkAnomaly(orderListView.getCustom(), view -> orderListView.onRefresh());
                    } else if (view instanceof OrderContract.OrderSearchView) {
                        OrderContract.OrderSearchView orderSearchView = (OrderContract.OrderSearchView) view;
                        orderSearchView.getSwipeContainer().c();
                        orderSearchView.getSwipeContainer().b();
                        orderSearchView.getAdapter().refreshData(new ArrayList<>());
                        if (throwable instanceof ApiException && ((ApiException) throwable).code == 1000001) {
                            AppUtil.showEmptyView(orderSearchView.getCustom(), R.mipmap.bg_no_service_order, "暂无" + TipsUtil.getServiceName(serviceType) + "单~");
                            return;
                        }
                        AppUtil.initNetworkAnomaly(orderSearchView.getCustom(), view -> orderSearchView.onRefresh());
                    }
                    throwable.printStackTrace();
                });
    }

    /**
     * 获取当前地址
     */
    public UserAddressPage.PayloadBean.RecordsBean getUserAddressBean() {
        return userAddressBean;
    }

    public OrderContract.View getView() {
        return view;
    }

    @Override
    public int hashCode() {
        OrderContract.View view = getView();
        int result = (view == null ? 43 : view.hashCode()) + 59;
        String serviceType = getServiceType();
        result = result * 59 + (serviceType == null ? 43 : serviceType.hashCode());
        UserAddressPage.PayloadBean.RecordsBean userAddressBean = getUserAddressBean();
        result = result * 59 + (userAddressBean == null ? 43 : userAddressBean.hashCode());
        AbstractList<?> purchaseCarCommodityInfos = getPurchaseCarCommodityInfos();
        return result * 59 + (purchaseCarCommodityInfos != null ? purchaseCarCommodityInfos.hashCode() : 43);
    }

    /**
     * 检测是否设置过支付密码
     */
    public void isSetPayPassword(String payToken) {
        // This unchecked cast requires an OrderPayView. Any other view throws before the progress
        // tip appears.
        OrderContract.OrderPayView orderPayView = (OrderContract.OrderPayView) view;
        // The progress tip stays up until the request succeeds or fails.
        AppUtil.showTipsProgress(view.getSupportActivity(), "请稍等");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().isSetPayPassword(token))
                .compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers()).compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(isSetPayPasswordBaseBean -> {
                    AppUtil.dismissTipsProgress();
                    // True opens the password popup, which passes the entered password together
                    // with payToken to matchPayPassword. False offers a dialog that opens
                    // CheckPayPassActivity.
                    if (isSetPayPasswordBaseBean.isPayload()) {
                        PopEnterPassword popEnterPassword = new PopEnterPassword(view.getSupportActivity());
                        popEnterPassword.setOnYesClickListener(password -> matchPayPassword(password, payToken));
                        popEnterPassword.showAtLocation(orderPayView.getLlContent());
                    } else {
                        SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                        selfDialog.setMessage("使用钱包支付需要设置支付密码，请先设置", false);
                        selfDialog.setYesOnclickListener("去设置", () -> {
                            selfDialog.dismiss();
                            CheckPayPassActivity.launch(view.getSupportActivity(), false);
                        });
                        selfDialog.setTitle("提示");
                        selfDialog.setNoTextColor(R.color.gray);
                        selfDialog.setYesTextColor(R.color.blue);
                        selfDialog.setNoOnclickListener("取消", () -> {
                            selfDialog.dismiss();
                        });
                        selfDialog.show();
                    }

                }, throwable -> {
                    AppUtil.dismissProgress();
                    // Only ApiException shows its message. Other errors are printed without any
                    // notice to the user.
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                    throwable.printStackTrace();
                });

    }

    /**
     * 查询拓豆余额
     */
    public void legumesBalance() {

        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().legumesBalance(token))
                .compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers()).compose(view.getSupportActivity().bindToLifecycle()) .filter(baseBean -> baseBean != null && baseBean.getPayload() != null)
                .subscribe(legumesBalanceBaseBean -> {
                    if (view instanceof OrderContract.OrderPayView) {
                        OrderContract.OrderPayView orderPayView = (OrderContract.OrderPayView) view;
                        if (legumesBalanceBaseBean.getPayload() != null && legumesBalanceBaseBean.getPayload().getPeas() != null) {
                            // The balance comes back in units of one hundredth and is converted
                            // here. For example, 12345 becomes 123.45. It is parsed through
                            // toString, so any numeric payload type works.
                            double money = ArithUtil.div(Double.parseDouble(legumesBalanceBaseBean.getPayload().getPeas().toString()), 100);
                            ((OrderContract.OrderPayView) view).setZadou(money);
                            String bigDecimalMoney = ValidatorUtil.getBigDecimalMoney(money);
                            orderPayView.getIivLegumes().getTvLeftLayer().setText("当前余额:  " + bigDecimalMoney);
                            // Only a total strictly above the balance counts as not enough. A
                            // total equal to the balance takes the payable branch. Only that
                            // branch throttles clicks to one per second.
                            if (orderPayView.getOrderPayInfo().getTotalMoney() > money) {
                                Drawable drawable = ContextCompat.getDrawable(view.getSupportActivity(), R.mipmap.icon_my_zadou);
                                orderPayView.getIivLegumes().setIconDrawable(drawable);
                                c_2.a(orderPayView.getIivLegumes()).subscribe(aVoid -> {
                                    Toast.makeText(view.getSupportActivity(), "余额不足", Toast.LENGTH_SHORT).show();
                                });
                            } else {
                                Drawable drawable = ContextCompat.getDrawable(view.getSupportActivity(), R.mipmap.icon_pay_zadou_available);
                                orderPayView.getIivLegumes().setIconDrawable(drawable);
                                c_2.a(orderPayView.getIivLegumes()).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                                    orderPayView.switchPay(4);
                                });
                            }
                        }
                    }

                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                    throwable.printStackTrace();
                });
    }

    //合并相同的类别
    public List<String> listSysCategoryId(ArrayList<CommodityInfo> orderCommodityInfoArrayList) {
        List<String> sysCategoryIds = new ArrayList<>();
        for (int i = 0; i < orderCommodityInfoArrayList.size(); i++) {
            sysCategoryIds.add(orderCommodityInfoArrayList.get(i).getSysCategoryId());
        }
        List<String> listWithoutDup = new ArrayList<>();
        Set<String> strsSet = new HashSet<>();
        for (String str : sysCategoryIds) {
            //如果没有出现就能添加成功
            if (strsSet.add(str)) {
                listWithoutDup.add(str);
            }
        }
        return listWithoutDup;
    }

}
