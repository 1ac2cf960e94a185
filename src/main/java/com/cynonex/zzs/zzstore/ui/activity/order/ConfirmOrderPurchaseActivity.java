/*
 * Confirm-order screen for a cart purchase: it shows the chosen commodities, a shipping address,
 * optional client details, coupons and remark images, then places the order. launch saves the
 * commodity list as JSON in shared preferences, and initParams reads it back into infos. init
 * inflates the address and client sub-layouts, sets up adapters and wires click and RxBus
 * subscriptions through addDisposable. OrderPresenter does the loading and ordering and drives the
 * screen through the view interface: it calls refreshCommodityAndMoney, setUserAddressInfo and
 * setOrderId, and reads or changes views through the many getters. orderId is shared state: the
 * presenter sets it, it survives instance-state saving, and the wallet success event uses it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.ConfirmOrderIMSRemarkAdapter;
import com.cynonex.zzs.zzstore.adapter.OrderServicePurchaseAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.RadioBoxAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.components.OrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.ConfirmOrderImsRemarkInfo;
import com.cynonex.zzs.zzstore.data.info.OrderAddressInfo;
import com.cynonex.zzs.zzstore.data.info.PurchaseInformationInfo;
import com.cynonex.zzs.zzstore.data.info.PurchasePaySuccessInfo;
import com.cynonex.zzs.zzstore.data.model.UserAddressPage;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.ShippingAddressEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.BrowsePicturesActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.ShippingAddressActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.ShippingAddressEditActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.PurchasePaySuccessActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewLeftGridDecoration;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.window.OrderAddressWindows;
import com.cynonex.zzs.zzstore.widget.window.RadioBoxWindows;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 商品下单界面(购物车)
 */
public class ConfirmOrderPurchaseActivity extends BaseActivity implements OrderContract.ConfirmOrderPurchaseView {

    /**
     * 工具栏
     */
    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;
    /**
     * 标题栏容器
     */
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    /**
     * 服务列表
     */
    @butterknife.Bind(R.id.recycleService)
    RecyclerView recycleService;
    /**
     * 安装配送长度视图
     */
    @butterknife.Bind(R.id.rlInstallOpt)
    RelativeLayout rlInstallOpt;
    /**
     * 优惠劵价格讲解
     */
    @butterknife.Bind(R.id.tvPriceDifference)
    TextView tvPriceDifference;
    /**
     * 起拍价差额
     */
    @butterknife.Bind(R.id.tvStartingPrice)
    TextView tvStartingPrice;
    /**
     * 优惠劵视图
     */
    @butterknife.Bind(R.id.iivFavorable)
    ItemInfoView iivFavorable;
    /**
     * IMS备注
     */
    @butterknife.Bind(R.id.etRemark)
    EditText etRemark;
    /**
     * IMS备注
     */
    @butterknife.Bind(R.id.recycleRemark)
    RecyclerView recycleRemark;
    /**
     * 小计
     */
    @butterknife.Bind(R.id.tvSubtotal)
    TextView tvSubtotal;
    /**
     * 金额
     */
    @butterknife.Bind(R.id.tvAmount)
    TextView tvAmount;
    /**
     * 已知并且同意 协议
     */
    @butterknife.Bind(R.id.llKnown)
    LinearLayout llKnown;
    /**
     * 确认下单
     */
    @butterknife.Bind(R.id.btnConfirm)
    Button btnConfirm;
    /**
     * 主视图
     */
    @butterknife.Bind(R.id.llParent)
    LinearLayout llParent;
    /**
     * IMS说明
     */
    @butterknife.Bind(R.id.tvInstallTitle)
    TextView tvInstallTitle;
    /**
     * 底部提示栏
     */
    @butterknife.Bind(R.id.llBottomTip)
    LinearLayout llBottomTip;
    /**
     * 安装配送容器
     */
    @butterknife.Bind(R.id.llManager)
    LinearLayout llManager;
    /**
     * 客户信息容器
     */
    @butterknife.Bind(R.id.llCustomer)
    LinearLayout llCustomer;
    /**
     * 安装配送 客户信息 容器
     */
    @butterknife.Bind(R.id.llShipping)
    LinearLayout llShipping;
    /**
     * 价格差额视图
     */
    @butterknife.Bind(R.id.llPriceDifference)
    LinearLayout llPriceDifference;
    /**
     * 依赖注入组件
     */
    private OrderComponent component;
    /**
     * IMS备注适配器
     */
    private ConfirmOrderIMSRemarkAdapter confirmOrderIMSRemarkAdapter;
    /**
     * 服务适配器
     */
    private OrderServicePurchaseAdapter adapter;
    /**
     * 列表优惠創弹出框
     */
    private RadioBoxWindows radioBoxWindows = null;
    /**
     * 列表优惠創适配器
     */
    private RadioBoxAdapter radioBoxAdapter = null;
    /**
     * 地区对象
     */
    private OrderAddressWindows orderAddressWindows = null;
    /**
     * 地址信息实体
     */
    private OrderAddressInfo orderAddressInfo;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 商品信息
     */
    private ArrayList<CommodityInfo> infos = new ArrayList<>();
    /**
     * 安装配送 客户信息 布局容器
     */
    LinearLayout llShippingContent;
    /**
     * 更换地址
     */
    TextView tvSwitAddress;
    /**
     * 当前客户 联系人
     */
    ItemInfoView iivContact;
    /**
     * 当前客户 联系人号码
     */
    ItemInfoView iivContactNumber;
    /**
     * 当前客户 联系人 收货地址
     */
    TextView tvContactAddress;
    /**
     * 添加收货地址视图
     */
    LinearLayout llShippingImage;
    /**
     * 客户信息 标题
     */
    TextView tvClientTitle;
    /**
     * 客户信息 箭头
     */
    ImageView ivClientTitle;
    /**
     * 客户信息 容器
     */
    LinearLayout llContent;
    /**
     * 客户信息 外层点击容器
     */
    LinearLayout llClientTitle;
    /**
     * 客户端维护人员
     */
    EditText etClient;
    /**
     * 手机号码
     */
    EditText etPhone;
    /**
     * 所在地区
     */
    ItemInfoView iivLocal;
    /**
     * 详细地址
     */
    TextView tvAddress;
    /**
     * 详细地址内容
     */
    EditText etAddress;
    /**
     * Filled by orderComponent.inject(this) in setupActivityComponent. Any presenter call made
     * before that injection would hit a null field.
     */
    @Inject
    OrderPresenter presenter;

    /**
     * The commodity list travels through SharedPreferences under "purchase_car_data", not through
     * the Intent. Each launch overwrites the previous list, so initParams always reads the list
     * from the latest launch.
     */
    public static void launch(Context context, ArrayList<CommodityInfo> infos) {
        PurchaseInformationInfo purchaseInformationInfo = new PurchaseInformationInfo();
        purchaseInformationInfo.setCommodityInfos(infos);
        // The list is wrapped in a PurchaseInformationInfo before serializing, because initParams
        // deserializes that wrapper type and unwraps it again.
        SPUtil.setParam(context, "purchase_car_data", new Gson().toJson(purchaseInformationInfo));
        Intent intent = new Intent(context, ConfirmOrderPurchaseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Both save overloads write orderId, so the id is in outState whichever variant the system
        // calls.
        outState.putString("orderId", orderId);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("orderId", orderId);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the id set by setOrderId, which the wallet success branch in init passes to the
        // success page. It is null if no order id was set before the save.
        orderId = savedInstanceState.getString("orderId");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The component combines the application-wide AppComponent with an activity module built
        // around this activity. It is kept in component and used right away for injection.
        OrderComponent orderComponent = DaggerOrderComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component = orderComponent;
        orderComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        // The layout must hold every id bound by the ViewBinder, including llShipping and
        // llCustomer, which receive the sub-layouts inflated in init.
        return R.layout.activity_confirm_order_purchase;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Inflated without a parent and attached to llShipping further down. Its child views are
        // looked up first, from the detached view.
        View shipping = LayoutInflater.from(this).inflate(R.layout.layout_order_shipping_address1, null);
        shipping.findViewById(R.id.llShippingTitle).setVisibility(View.VISIBLE);
        iivContact = shipping.findViewById(R.id.iivContact);
        iivContactNumber = shipping.findViewById(R.id.iivContactNumber);
        tvContactAddress = shipping.findViewById(R.id.tvContactAddress);
        llShippingImage = shipping.findViewById(R.id.llShippingImage);
        llShippingContent = shipping.findViewById(R.id.llShippingContent);
        tvSwitAddress = shipping.findViewById(R.id.tvSwitAddress);


        // The client-info block is built the same way and attached to llCustomer. Its fields are
        // the ones getEtClient, getEtPhone, getIivLocal and getEtAddress hand to the presenter.
        View client = LayoutInflater.from(this).inflate(R.layout.layout_order_client_info, null);
        tvClientTitle = client.findViewById(R.id.tvClientTitle);
        ivClientTitle = client.findViewById(R.id.ivClientTitle);
        llContent = client.findViewById(R.id.llContent);
        llClientTitle = client.findViewById(R.id.llClientTitle);
        etClient = client.findViewById(R.id.etClient);
        etPhone = client.findViewById(R.id.etPhone);
        iivLocal = client.findViewById(R.id.iivLocal);
        tvAddress = client.findViewById(R.id.tvAddress);
        etAddress = client.findViewById(R.id.etAddress);
        llShipping.addView(shipping);
        // Requests the user's address page from the presenter. The same call is repeated whenever
        // a ShippingAddressEvent arrives with state 1 or 2.
        presenter.userAddressPage();
        llClientTitle.setVisibility(View.VISIBLE);
        // The client details start collapsed (content gone, down icon). The llClientTitle click
        // handler below toggles this state.
        ivClientTitle.setImageResource(R.mipmap.icon_down);
        llContent.setVisibility(View.GONE);
        tvClientTitle.setVisibility(View.VISIBLE);
        iivLocal.setLeftText("所在地区:");
        iivLocal.getTvRight().setHint("请选择所在地区");
        tvAddress.setText("详细地址:");
        llCustomer.addView(client);
        llBottomTip.setVisibility(View.VISIBLE);
        tvInstallTitle.setText("商品");
        //服务列表适配器
        adapter = new OrderServicePurchaseAdapter(this, new ArrayList<>());
        recycleService.setNestedScrollingEnabled(false);
        recycleService.setHasFixedSize(true);
        recycleService.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleService.addItemDecoration(new RecyclerViewDivider(this, 1));
        recycleService.setAdapter(adapter);
        //IMS备注适配器
        confirmOrderIMSRemarkAdapter = new ConfirmOrderIMSRemarkAdapter(this, new ArrayList<>(), true, 7);
        confirmOrderIMSRemarkAdapter.addEndImage();
        recycleRemark.setHasFixedSize(true);
        recycleRemark.setNestedScrollingEnabled(false);
        // A three-column grid. RecyclerViewLeftGridDecoration gets the same column count of 3,
        // together with 12.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recycleRemark.setLayoutManager(gridLayoutManager);
        recycleRemark.addItemDecoration(new RecyclerViewLeftGridDecoration(12, 3));
        recycleRemark.setAdapter(confirmOrderIMSRemarkAdapter);
        //优惠劵PopupWindow 列表适配器
        radioBoxAdapter = new RadioBoxAdapter(this, new ArrayList<>());
        // setTitle returns the window itself, so the configured window can be stored in one
        // statement. getRadioBoxAdapter lets the presenter fill the coupon choices.
        radioBoxWindows = new RadioBoxWindows(this, radioBoxAdapter).setTitle("选择优惠券");
        // Passes infos to the presenter, so initParams must already have loaded the stored list
        // into infos. Otherwise the initial empty list is sent.
        presenter.productSelectLimits(infos);
        //优惠劵弹出框
        addDisposable(
                RxView.clicks(iivFavorable).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                            AppUtil.hideSoftInput(this);
                            radioBoxWindows.showAtLocation(llParent);
                        }
                )
        );
        //下单按钮
        addDisposable(
                RxView.clicks(btnConfirm).throttleFirst(5, TimeUnit.SECONDS).subscribe(o -> presenter.addPurchaseOrder())
        );

        //支付钱包订单状态回调
        addDisposable(
                RxBus.getDefault().toObservable(WalletInfoEvent.class)
                        .subscribe(walletInfoEvent -> {
                            // Only state 1 opens the payment success page, using the current
                            // orderId. Every wallet event, whatever its state, then closes this
                            // screen.
                            switch (walletInfoEvent.getState()) {
                                case 1:
                                    PurchasePaySuccessInfo purchasePurchasePaySuccessInfo = new PurchasePaySuccessInfo();
                                    purchasePurchasePaySuccessInfo.setOrderId(orderId);
                                    PurchasePaySuccessActivity.launch(this, purchasePurchasePaySuccessInfo);
                                    break;
                            }
                            finish();
                        })
        );
        //添加收货地址
        addDisposable(
                RxView.clicks(llShippingImage).subscribe(o -> ShippingAddressEditActivity.launch(this, null))
        );

        //打开地区
        addDisposable(
                RxView.clicks(iivLocal).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                            // The region window is created and configured on the first tap, then
                            // reused, so a selection made earlier is kept between openings.
                            if (orderAddressWindows == null) {
                                orderAddressWindows = new OrderAddressWindows(this);
                                orderAddressWindows.initData("", "", "", "");
                                orderAddressWindows.setConfirmOnClick(view -> {
                                    // Province, city and area names are joined with no separator,
                                    // and the street name is added only if present. For example,
                                    // "P", "C" and "A" with no street give "PCA". The window
                                    // closes only when a selection exists; otherwise a toast asks
                                    // for a location and the window stays open.
                                    orderAddressInfo = orderAddressWindows.getOrderAddressInfo();
                                    if (orderAddressInfo != null) {
                                        StringBuffer buffer = new StringBuffer();
                                        buffer.append(orderAddressInfo.getProvinceInfo().getName());
                                        buffer.append(orderAddressInfo.getCityInfo().getName());
                                        buffer.append(orderAddressInfo.getAreaInfo().getName());
                                        if (orderAddressInfo.getStreetInfo() != null) {
                                            buffer.append(orderAddressInfo.getStreetInfo().getName());
                                        }
                                        iivLocal.setRightText(buffer.toString());
                                        orderAddressWindows.dismiss();
                                        return;
                                    }
                                    Toast.makeText(this, "请选择位置信息", Toast.LENGTH_SHORT).show();
                                });
                            }
                            orderAddressWindows.showAtLocation(toolbar);
                        }
                )
        );

        //客户信息布局打开或关闭
        addDisposable(
                RxView.clicks(llClientTitle).subscribe(o -> {
                            // Toggles the client details. A visible block collapses and the arrow
                            // is marked selected; a hidden block expands and the arrow is
                            // unselected.
                            if (llContent.getVisibility() == View.VISIBLE) {
                                ivClientTitle.setSelected(true);
                                llContent.setVisibility(View.GONE);
                            } else {
                                ivClientTitle.setSelected(false);
                                llContent.setVisibility(View.VISIBLE);
                            }
                        }
                )
        );

        //地址变更
        addDisposable(
                RxView.clicks(tvSwitAddress).subscribe(o -> ShippingAddressActivity.launch(this))
        );

        //地址订单变更回调
        addDisposable(
                RxBus.getDefault().toObservable(ShippingAddressEvent.class)
                        .subscribe(shippingAddressEvent -> {
                            // State 0 carries the chosen record, which is shown directly. States 1
                            // and 2 reload the address page from the presenter. Any other state is
                            // ignored.
                            if (shippingAddressEvent.getState() == 0) {
                                setUserAddressInfo(shippingAddressEvent.getRecordsBean());
                            } else if (shippingAddressEvent.getState() == 1 || shippingAddressEvent.getState() == 2) {
                                presenter.userAddressPage();
                            }
                        }));
    }

    @Override
    public void initParams() {
        // Reads the JSON that launch stored, with "" as the default. The deserialized wrapper's
        // list replaces the initial empty infos.
        String purchaseInformationInfoJson = (String) SPUtil.getParam(this, "purchase_car_data", "");
        PurchaseInformationInfo purchaseInformationInfo = new Gson().fromJson(purchaseInformationInfoJson, PurchaseInformationInfo.class);
        infos = purchaseInformationInfo.getCommodityInfos();
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "确认订单");
    }

    @Override
    public void setUserAddressInfo(UserAddressPage.PayloadBean.RecordsBean addressBean) {

        if (addressBean != null) {
            presenter.setUserAddressBean(addressBean);
            iivContact.setLeftText(addressBean.getLinkName());
            iivContactNumber.setLeftText(addressBean.getPhone());
            // A street that StringUtil.isEmpty reports as empty contributes nothing to the joined
            // address line. The other parts are concatenated as returned.
            String street = com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(addressBean.getStreet()) ? "" : addressBean.getStreet();
            tvContactAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + street
                    + addressBean.getDetailAddress());
            llShippingContent.setVisibility(View.VISIBLE);
            tvSwitAddress.setVisibility(View.VISIBLE);
            llShippingImage.setVisibility(View.GONE);

        } else {
            llShippingContent.setVisibility(View.GONE);
            tvSwitAddress.setVisibility(View.INVISIBLE);
            llShippingImage.setVisibility(View.VISIBLE);
            Toast.makeText(this, "请添加收货地址", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each returned path becomes a remark entry with add=false. The entries are appended, and
        // the trailing entry is re-added afterwards.
        if (requestCode == Constant.REQUEST_LIST_CODE && resultCode == RESULT_OK) {
            List<String> stringList = data.getStringArrayListExtra("result");
            ArrayList<ConfirmOrderImsRemarkInfo> entities = new ArrayList<>();
            for (String str :
                    stringList) {
                ConfirmOrderImsRemarkInfo entity = new ConfirmOrderImsRemarkInfo();
                entity.setUrl(str);
                entity.setAdd(false);
                entities.add(entity);
            }
            confirmOrderIMSRemarkAdapter.addData(entities);
            confirmOrderIMSRemarkAdapter.addEndImage();
        }
        // Deletes the entry at the index reported in deleteInfo, then refreshes the adapter with
        // the shortened list and re-adds the trailing entry.
        if (requestCode == REQUEST_STORE_IMAGE && resultCode == RESULT_OK) {
            BrowsePicturesActivity.BrowsePicturesInfo browsePicturesInfo = (BrowsePicturesActivity.BrowsePicturesInfo) data.getSerializableExtra("deleteInfo");
            ArrayList<ConfirmOrderImsRemarkInfo> data2 = confirmOrderIMSRemarkAdapter.getData();
            data2.remove(browsePicturesInfo.getIndex());
            confirmOrderIMSRemarkAdapter.refreshData(data2);
            confirmOrderIMSRemarkAdapter.addEndImage();

        }
        // The superclass sees the result after this screen has handled both request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void refreshCommodityAndMoney(ArrayList<CommodityInfo> list) {
        this.infos = list;
        adapter.refreshData(list);
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            presenter.getProductUsable(adapter.getData());
        }

    }

    /**
     * This getter and those that follow let the presenter read and change the screen. The views
     * from the inflated sub-layouts are null until init has run.
     */
    @Override
    public EditText getEtClient() {
        return etClient;
    }

    @Override
    public EditText getEtPhone() {
        return etPhone;
    }

    @Override
    public ItemInfoView getIivLocal() {
        return iivLocal;
    }

    @Override
    public EditText getEtAddress() {
        return etAddress;
    }

    @Override
    public LinearLayout getLlCustomer() {
        return llCustomer;
    }

    @Override
    public TextView getTvInstallTitle() {
        return tvInstallTitle;
    }

    @Override
    public LinearLayout getLlShipping() {
        return llShipping;
    }

    @Override
    public ImageView getIvClientTitle() {
        return ivClientTitle;
    }

    @Override
    public LinearLayout getLlContent() {
        return llContent;
    }

    @Override
    public TextView getTvClientTitle() {
        return tvClientTitle;
    }

    @Override
    public LinearLayout getLlClientTitle() {
        return llClientTitle;
    }

    @Override
    public ItemInfoView getIivContact() {
        return iivContact;
    }

    @Override
    public ItemInfoView getIivContactNumber() {
        return iivContactNumber;
    }

    @Override
    public TextView getTvContactAddress() {
        return tvContactAddress;
    }

    @Override
    public TextView getTvSwitAddress() {
        return tvSwitAddress;
    }

    @Override
    public LinearLayout getLlShippingImage() {
        return llShippingImage;
    }

    @Override
    public LinearLayout getLlShippingContent() {
        return llShippingContent;
    }

    /**
     * Holds the region from the last confirmed selection in the region window. It is null until
     * the user confirms one.
     */
    @Override
    public OrderAddressInfo getOrderAddressInfo() {
        return orderAddressInfo;
    }

    /**
     * The stored id is saved with the instance state and passed to the payment success page when a
     * state-1 wallet event arrives.
     */
    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public RelativeLayout getRlInstallOpt() {
        return rlInstallOpt;
    }

    @Override
    public RecyclerView getRecycleService() {
        return recycleService;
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
    public TextView getTvAddress() {
        return tvAddress;
    }

    @Override
    public LinearLayout getLlManager() {
        return llManager;
    }

    @Override
    public LinearLayout getLlPriceDifference() {
        return llPriceDifference;
    }

    @Override
    public ItemInfoView getIivFavorable() {
        return iivFavorable;
    }

    @Override
    public EditText getEtRemark() {
        return etRemark;
    }

    @Override
    public RecyclerView getRecycleRemark() {
        return recycleRemark;
    }

    @Override
    public ConfirmOrderIMSRemarkAdapter getConfirmOrderIMSRemarkAdapter() {
        return confirmOrderIMSRemarkAdapter;
    }

    @Override
    public TextView getTvSubtotal() {
        return tvSubtotal;
    }

    @Override
    public TextView getTvAmount() {
        return tvAmount;
    }

    @Override
    public Button getBtnConfirm() {
        return btnConfirm;
    }

    @Override
    public LinearLayout getLlKnown() {
        return llKnown;
    }

    @Override
    public LinearLayout getLlParent() {
        return llParent;
    }

    /**
     * Returns the coupon popup created in init, so it is null before init runs.
     */
    @Override
    public RadioBoxWindows getRadioBoxWindows() {
        return radioBoxWindows;
    }

    @Override
    public RadioBoxAdapter getRadioBoxAdapter() {
        return radioBoxAdapter;
    }

    @Override
    public OrderServicePurchaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public LinearLayout getLlBottomTip() {
        return llBottomTip;
    }
}
