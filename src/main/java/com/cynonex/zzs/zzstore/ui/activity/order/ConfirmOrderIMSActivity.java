/*
 * Shows an order confirmation screen built from the AddToConfirmInfo passed in the launching
 * intent: client, phone and address rows, a service list, a remark image grid, a coupon picker and
 * the totals. initParams reads the info, and init fills the views, sets up the coupon window and
 * asks the injected OrderPresenter for usable coupons. The confirm button asks the presenter for a
 * measure order or a service order, depending on the service type. The getters implement
 * OrderContract.ConfirmOrderView, exposing the screen's views and adapters through that interface.
 * When a WalletInfoEvent arrives on RxBus, the screen opens the matching order detail screen for
 * the id stored through setOrderId and finishes, and both info and orderId are saved in the
 * instance bundle.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jakewharton.rxbinding2.view.RxView;
import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.ConfirmOrderIMSRemarkAdapter;
import com.cynonex.zzs.zzstore.adapter.OrderServiceAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.RadioBoxAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.data.ImageInfo;
import com.cynonex.zzs.zzstore.data.info.AddToConfirmInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.ConfirmOrderImsRemarkInfo;
import com.cynonex.zzs.zzstore.data.info.RadioBoxInfo;
import com.cynonex.zzs.zzstore.data.model.UserAddressPage;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.BrowsePicturesActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.window.RadioBoxWindows;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 确认订单
 */

public class ConfirmOrderIMSActivity extends BaseActivity implements OrderContract.ConfirmOrderView {
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.iivClientName)
    ItemInfoView iivClientName;
    @Bind(R.id.iivPhone)
    ItemInfoView iivPhone;
    @Bind(R.id.iivAddress)
    ItemInfoView iivAddress;
    @Bind(R.id.recycleService)
    RecyclerView recycleService;
    @Bind(R.id.rlInstallOpt)
    RelativeLayout rlInstallOpt;
    @Bind(R.id.tvPriceDifference)
    TextView tvPriceDifference;
    @Bind(R.id.tvStartingPrice)
    TextView tvStartingPrice;
    @Bind(R.id.iivFavorable)
    ItemInfoView iivFavorable;
    @Bind(R.id.iivCreateBy)
    ItemInfoView iivCreateBy;
    @Bind(R.id.etRemark)
    EditText etRemark;
    @Bind(R.id.recycleRemark)
    RecyclerView recycleRemark;
    @Bind(R.id.tvProjectNum)
    TextView tvProjectNum;
    @Bind(R.id.tvSubtotal)
    TextView tvSubtotal;
    @Bind(R.id.tvAmount)
    TextView tvAmount;
    @Bind(R.id.tvInstallTitle)
    TextView tvInstallTitle;
    @Bind(R.id.llKnown)
    LinearLayout llKnown;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;
    @Bind(R.id.llParent)
    LinearLayout llParent;
    @Bind(R.id.llPriceDifference)
    LinearLayout llPriceDifference;
    @Bind(R.id.llBottomTip)
    LinearLayout llBottomTip;
    @Bind(R.id.llManager)
    LinearLayout llManager;
    @Bind(R.id.llShipping)
    LinearLayout llShipping;
    /**
     * These five shipping-related fields come from layout_order_shipping_address, inflated in init
     * rather than bound by ButterKnife, so they are unset until init runs.
     */
    ItemInfoView iivContact;
    ItemInfoView iivReceivingMethod;
    /**
     * Set from the intent in initParams and replaced by the saved copy in onRestoreInstanceState;
     * init reads it without a null check, so it must be set before init.
     */
    private AddToConfirmInfo info;
    private OrderServiceAdapter adapter;
    @Inject
    OrderPresenter presenter;
    /**
     * Stays null until setOrderId is called; the WalletInfoEvent handler passes whatever value it
     * holds to the detail screen.
     */
    private String orderId;
    private RadioBoxWindows radioBoxWindows=null;
    private RadioBoxAdapter radioBoxAdapter=null;
    private ConfirmOrderIMSRemarkAdapter confirmOrderIMSRemarkAdapter;
    LinearLayout llReceivingMethod;
    ItemInfoView iivContactNumber, iivContactAddress;

    /**
     * The info is stored under the "info" key, which initParams reads back with
     * getSerializableExtra.
     */
    public static void launch(Context context, AddToConfirmInfo info) {
        Intent intent = new Intent(context, ConfirmOrderIMSActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the order component from the app component and an activity module, then injects
        // presenter; presenter stays null until this runs, and init calls it directly.
        DaggerOrderComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order_ims;
    }

    @Override
    public void initParams() {
        // Callers are expected to start this screen through launch, since init uses info without
        // checking it.
        info = (AddToConfirmInfo) getIntent().getSerializableExtra("info");
    }

    @Override
    public void init(Bundle saveInstanceState) {
        // Inflated with a null parent, so the shipping block is a detached view until it is added
        // to llShipping; its fields are looked up even when the block is never shown.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_order_shipping_address, null);
        iivContact = (ItemInfoView) view.findViewById(R.id.iivContact);
        iivContactNumber = (ItemInfoView) view.findViewById(R.id.iivContactNumber);
        iivContactAddress = (ItemInfoView) view.findViewById(R.id.iivContactAddress);
        iivContactAddress.setRightTextSingleLine(false);
        llReceivingMethod = (LinearLayout) view.findViewById(R.id.llReceivingMethod);
        iivReceivingMethod = (ItemInfoView) view.findViewById(R.id.iivReceivingMethod);
        UserAddressPage.PayloadBean.RecordsBean bean = info.getBean();
        // The shipping block is shown only for P_SALESORDER orders that carry an address bean;
        // inside it, the receiving-method row stays hidden.
        if ("P_SALESORDER".equals(info.getServiceType()) && bean != null) {
            llReceivingMethod.setVisibility(View.VISIBLE);
            iivReceivingMethod.setVisibility(View.GONE);
            iivContact.setRightText(bean.getLinkName());
            iivContactNumber.setRightText(bean.getPhone());
            // An empty street becomes "", so the parts join with nothing between them; for
            // example, province "A", city "B", area "C", an empty street and detail "D" give
            // "ABCD".
            String street = StringUtil.isEmpty(bean.getStreet()) ? "" : bean.getStreet();
            iivContactAddress.setRightText(bean.getProvince() + bean.getCity() + bean.getArea() + street + bean.getDetailAddress());
            llShipping.addView(view);
        }


        // A missing or empty client name or phone shows a dash instead.
        iivClientName.setRightText(StringUtil.isEmpty(info.getClientName()) ? "—" : info.getClientName());
        iivPhone.setRightText(StringUtil.isEmpty(info.getPhone()) ? "—" : info.getPhone());
        iivAddress.setRightTextSingleLine(false);
        StringBuffer buffer = new StringBuffer();
        // Province, city and area infos are read without null checks, so all three must be present
        // whenever getOrderAddressInfo is non-null; only the street is optional.
        if (info.getOrderAddressInfo() != null) {
            buffer.append(info.getOrderAddressInfo().getProvinceInfo().getName());
            buffer.append(info.getOrderAddressInfo().getCityInfo().getName());
            buffer.append(info.getOrderAddressInfo().getAreaInfo().getName());
            if (info.getOrderAddressInfo().getStreetInfo() != null)
                buffer.append(info.getOrderAddressInfo().getStreetInfo().getName());
        }
        // The free-text address follows the region names; if both parts are empty, the row shows a
        // dash.
        if (!StringUtil.isEmpty(info.getAddress()))
            buffer.append(info.getAddress());
        iivAddress.setRightText(!StringUtil.isEmpty(buffer.toString()) ? buffer.toString() : "—");

        // The service list adapter starts empty and is filled from info.getData() after it is
        // attached.
        adapter = new OrderServiceAdapter(this, new ArrayList<>());
        recycleService.setHasFixedSize(true);
        recycleService.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleService.setAdapter(adapter);
        adapter.refreshData(info.getData());

        // The remark grid starts empty with only the item added by addEndImage; onActivityResult
        // calls addEndImage again after each change to the list.
        confirmOrderIMSRemarkAdapter = new ConfirmOrderIMSRemarkAdapter(this, new ArrayList<>(), true, 7);
        confirmOrderIMSRemarkAdapter.addEndImage();
        recycleRemark.setHasFixedSize(true);
        // Nested scrolling is off so the grid moves with the outer page, and the grid layout
        // manager places three items in each row.
        recycleRemark.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recycleRemark.getContext(), 3, GridLayoutManager.VERTICAL, false);
        recycleRemark.setLayoutManager(gridLayoutManager);
        recycleRemark.setAdapter(confirmOrderIMSRemarkAdapter);

        // The project count comes from CommodityPresenter rather than from the raw size of
        // info.getData().
        int orderCommodityRealSize = CommodityPresenter.getOrderCommodityRealSize(info.getData());

        tvProjectNum.setText("共" + orderCommodityRealSize + "个项目");
        // The subtotal starts as the plain commodity total, and the coupon confirm handler later
        // overwrites it.
        tvSubtotal.setText(AppUtil.getSymbolMoney(CommodityInfo.getTotalAmount(info.getData())));
        // The creator row shows the store name of the logged-in account, read from the application
        // component.
        iivCreateBy.setRightText(AppApplication.getAppComponent().getLoginInfo().getStoreName());

        //优惠券弹窗
        radioBoxAdapter = new RadioBoxAdapter(this, new ArrayList<>());
        radioBoxWindows =
                new RadioBoxWindows(this, radioBoxAdapter).setTitle("选择优惠券");
        // On confirm, the amount starts from the commodity total and is raised to the start price
        // when that is higher. For example, a total of 80 and a start price of 100 give 100, which
        // then goes to the selected coupon's getCouponStr and getTotalAmount. With no selection,
        // the row shows the unused-coupon text and the raised total stands.
        radioBoxWindows.setConfirmOnClick(view1 -> {
            RadioBoxInfo radioBoxInfo = radioBoxAdapter.getSelectInfo();
            double  totalAmount = CommodityInfo.getTotalAmount(info.getData());
            if (info.getStartPrice() > totalAmount)
                totalAmount = info.getStartPrice();
            if (radioBoxInfo != null) {
                iivFavorable.setRightText(radioBoxInfo.getCouponStr(totalAmount));
                totalAmount = radioBoxInfo.getTotalAmount(totalAmount);
            } else {
                iivFavorable.setRightText(getString(R.string.un_use_coupon));
            }
            tvAmount.setText(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(totalAmount)));
            tvAmount.setText(AppUtil.getSymbolMoney(totalAmount));
            // After a confirm, the subtotal shows the same figure as the amount.
            tvSubtotal.setText(AppUtil.getSymbolMoney(totalAmount));
            radioBoxWindows.dismiss();
        });
        //获取优惠券
        presenter.getProductUsable(info);
        // P_SALESORDER shows the bottom tip and changes the install title text; other types hide
        // the tip and keep the layout's title.
        if ("P_SALESORDER".equals(info.getServiceType())) {
            llBottomTip.setVisibility(View.VISIBLE);
            tvInstallTitle.setText("商品");
        } else {
            llBottomTip.setVisibility(View.GONE);
        }
        // throttleFirst passes the first click and drops further clicks for the window: one second
        // for opening the coupon window, five seconds for confirming, so repeated quick taps on
        // confirm send one request.
        addDisposable(
                RxView.clicks(iivFavorable)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> radioBoxWindows.showAtLocation(llParent)),
                RxView.clicks(btnConfirm)
                        .throttleFirst(5, TimeUnit.SECONDS)
                        .subscribe(o -> {
                            // MEASURE_NEW creates a measure order; every other service type goes
                            // through addServiceOrder.
                            if ("MEASURE_NEW".equals(info.getServiceType())) {
                                presenter.addMeasureOrder();
                            } else {
                                presenter.addServiceOrder();
                            }
                        }),
                RxBus.getDefault().toObservable(WalletInfoEvent.class).subscribe(event -> {
                    // The detail screen chosen matches the kind of order created on confirm, and
                    // its flag is true when the event carries non-empty tips.
                    if ("MEASURE_NEW".equals(info.getServiceType())) {
                        OrderDetailMeasureActivity.launch(this, orderId,
                                !StringUtil.isEmpty(event.getTips()));
                    } else {
                        OrderDetailIMSActivity.launch(this, orderId,
                                !StringUtil.isEmpty(event.getTips()));
                    }
                    // This screen is finished right after the detail screen is launched.
                    finish();

                })
        );
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "确认订单");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // REQUEST_LIST_CODE brings in picked image paths. Each one becomes an item with setAdd(false),
        // added before the end image.
        if (Constant.REQUEST_LIST_CODE == requestCode && RESULT_OK == resultCode) {
            // On RESULT_OK, the "result" list is assumed to be present and is iterated without a
            // null check.
            List<String> list = data.getStringArrayListExtra("result");
            ArrayList imageInfos = new ArrayList<>();
            for (String sl : list) {
                // Items are built as ConfirmOrderImsRemarkInfo, the element type that getData
                // returns in the delete branch below.
                ImageInfo imageInfo = new ConfirmOrderImsRemarkInfo();
                imageInfo.setUrl(sl);
                imageInfo.setAdd(false);
                imageInfos.add(imageInfo);
            }
            confirmOrderIMSRemarkAdapter.addData(imageInfos);
            confirmOrderIMSRemarkAdapter.addEndImage();
        }
        // REQUEST_STORE_IMAGE removes the item at the index the picture browser reports, then rebuilds
        // the list with the end image last.
        if (REQUEST_STORE_IMAGE == requestCode && RESULT_OK == resultCode) {
            BrowsePicturesActivity.BrowsePicturesInfo imageInfo =
                    (BrowsePicturesActivity.BrowsePicturesInfo) data.getSerializableExtra("deleteInfo");
            ArrayList<ConfirmOrderImsRemarkInfo> imageInfos = confirmOrderIMSRemarkAdapter.getData();
            // Because getIndex is passed as a position, this removes by position, so the index
            // must match the adapter's current order.
            imageInfos.remove(imageInfo.getIndex());
            confirmOrderIMSRemarkAdapter.refreshData(imageInfos);
            confirmOrderIMSRemarkAdapter.addEndImage();
        }
        // The superclass still gets every result, after both branches here have run.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads back the same two keys that both onSaveInstanceState overloads write.
        orderId = savedInstanceState.getString("orderId");
        info = (AddToConfirmInfo) savedInstanceState.getSerializable("info");
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putSerializable("info", info);
        outState.putString("orderId", orderId);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("info", info);
        outState.putString("orderId", orderId);
    }

    /**
     * The getters from here on implement OrderContract.ConfirmOrderView and return the live views
     * and adapters, so changes made through that interface show on this screen directly.
     */
    @Override
    public AddToConfirmInfo getInfo() {
        return info;
    }

    @Override
    public OrderServiceAdapter getAdapter() {
        return adapter;
    }

    @Override
    public LinearLayout getLlPriceDifference() {
        return llPriceDifference;
    }

    @Override
    public LinearLayout getLlKnown() {
        return llKnown;
    }

    @Override
    public RecyclerView getRecycleService() {
        return recycleService;
    }

    @Override
    public RecyclerView getRecycleRemark() {
        return recycleRemark;
    }

    @Override
    public RadioBoxAdapter getRadioBoxAdapter() {
        return radioBoxAdapter;
    }

    @Override
    public TextView getTvAmount() {
        return tvAmount;
    }

    @Override
    public TextView getTvSubtotal() {
        return tvSubtotal;
    }

    @Override
    public TextView getTvProjectNum() {
        return tvProjectNum;
    }

    @Override
    public TextView getTvPriceDifference() {
        return tvPriceDifference;
    }

    @Override
    public TextView getTvStartingPrice() {
        return tvStartingPrice;
    }

    @Override
    public ItemInfoView getIivFavorable() {
        return iivFavorable;
    }

    /**
     * Returns null until init has created the window.
     */
    @Override
    public RadioBoxWindows getRadioBoxWindows() {
        return radioBoxWindows;
    }

    @Override
    public ItemInfoView getIivClientName() {
        return iivClientName;
    }

    @Override
    public ItemInfoView getIivPhone() {
        return iivPhone;
    }

    @Override
    public ItemInfoView getIivAddress() {
        return iivAddress;
    }

    @Override
    public ItemInfoView getIivCreateBy() {
        return iivCreateBy;
    }

    @Override
    public RelativeLayout getRlInstallOpt() {
        return rlInstallOpt;
    }

    @Override
    public LinearLayout getLlParent() {
        return llParent;
    }

    @Override
    public Button getBtnConfirm() {
        return btnConfirm;
    }

    @Override
    public EditText getEtRemark() {
        return etRemark;
    }

    @Override
    public ConfirmOrderIMSRemarkAdapter getConfirmOrderIMSRemarkAdapter() {
        return confirmOrderIMSRemarkAdapter;
    }

    /**
     * The stored id is the one the WalletInfoEvent handler opens and the one onSaveInstanceState
     * keeps.
     */
    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
