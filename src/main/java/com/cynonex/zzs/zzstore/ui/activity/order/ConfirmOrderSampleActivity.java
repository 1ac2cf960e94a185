/*
 * Shows a confirmation screen for applying for a product sample. The chosen items arrive through
 * shared preferences, the user's shipping address is fetched and shown, and a confirm button
 * throttled to at most one call per 5 seconds asks the presenter to create the order. launch
 * writes the item list as JSON under a fixed key and initParams reads it back, so both depend on
 * that key and on the PurchaseInformationInfo shape. The presenter reports back through
 * setUserAddressInfo and setOrderId, and RxBus events from the address and wallet screens either
 * refresh the address or move on once payment ends.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.OrderServiceSampleAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.ProductSampleInfo;
import com.cynonex.zzs.zzstore.data.info.PurchaseInformationInfo;
import com.cynonex.zzs.zzstore.data.model.UserAddressPage;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.ShippingAddressEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.MainActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.ShippingAddressActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.ShippingAddressEditActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import butterknife.Bind;
import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ConfirmOrderSampleActivity extends BaseActivity implements OrderContract.ConfirmOrderSampleView {


    /**
     * Stores the items in preferences rather than in the Intent, so a later launch overwrites the
     * previous list under the same key.
     */
    public static void launch(Context context, ArrayList<CommodityInfo> infos){
        PurchaseInformationInfo info = new PurchaseInformationInfo();
        info.setCommodityInfos(infos);
        SPUtil.setParam(context,"purchase_car_data", new Gson().toJson(info));
        context.startActivity(new Intent(context,ConfirmOrderSampleActivity.class));
    }

    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.llShipping)
    LinearLayout llShipping;
    @Bind(R.id.recycleService)
    RecyclerView recycleService;
    @Bind(R.id.tvAmount)
    TextView tvAmount;
    @Bind(R.id.llKnown)
    LinearLayout llKnown;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;
    @Bind(R.id.llParent)
    LinearLayout llParent;

    OrderPresenter presenter;

    /**
     * Starts as an empty list and is replaced in initParams. init builds the adapter from
     * whichever list is held at that point.
     */
    private ArrayList<CommodityInfo> infos = new ArrayList<>();
    private OrderServiceSampleAdapter adapter;
    /**
     * Set through setOrderId and read when a WalletInfoEvent with state 1 arrives, so it needs a
     * value before payment completes. It is kept in the saved-state bundle so it survives
     * recreation.
     */
    private String orderId;
    /**
     * The five views declared below belong to the inflated address layout, not the activity
     * layout, so init looks them up by hand instead of binding them.
     */
    LinearLayout llShippingImage;                  //无收货地址时的布局添加按钮
    LinearLayout llShippingContent;                //收货地址详情
    ItemInfoView iivContact;                      //联系人
    ItemInfoView iivContactNumber;                //联系人电话
    TextView tvContactAddress;                     //联系人地址
    TextView tvSwitAddress;                        //切换收货地址

    @Override
    public OrderServiceSampleAdapter getAdapter() {
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order_sample;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        //添加地址布局
        View shipping = LayoutInflater.from(this).inflate(R.layout.layout_order_shipping_address1,null);
        // The address block is inflated with a null parent and attached later through
        // llShipping.addView. Its title row is made visible explicitly.
        shipping.findViewById(R.id.llShippingTitle).setVisibility(View.VISIBLE);
        iivContact = shipping.findViewById(R.id.iivContact);
        iivContactNumber = shipping.findViewById(R.id.iivContactNumber);
        tvContactAddress = shipping.findViewById(R.id.tvContactAddress);
        llShippingImage = shipping.findViewById(R.id.llShippingImage);
        llShippingContent = shipping.findViewById(R.id.llShippingContent);
        tvSwitAddress = shipping.findViewById(R.id.tvSwitAddress);
        llShipping.addView(shipping);

        adapter = new OrderServiceSampleAdapter(this,infos);
        recycleService.setNestedScrollingEnabled(false);
        recycleService.setHasFixedSize(true);
        recycleService.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        recycleService.addItemDecoration(new RecyclerViewDivider(this,LinearLayoutManager.VERTICAL));
        recycleService.setAdapter(adapter);
        // Starts loading the user's addresses. setUserAddressInfo is the view callback that
        // renders a record.
        presenter.userAddressPage();
        // Only the first item's sample price is shown. For example, items priced 50 and 30 display
        // the symbol-formatted 50, not 80. With no items, the amount text keeps its layout
        // default.
        if(infos!=null&&infos.size()>0){
            ProductSampleInfo info = infos.get(0).getProductSampleInfo();
            tvAmount.setText(AppUtil.getSymbolMoney(info.getPrice()));
        }
        /**
         * 确认申请
         */
        addDisposable(RxView.clicks(btnConfirm)
                .throttleFirst(5L, TimeUnit.SECONDS)
                .subscribe(o -> presenter.createUpExampleOrder()));
        /**
         * 添加收货地址
         */
        addDisposable(RxView.clicks(llShippingImage).subscribe(o -> ShippingAddressEditActivity.launch(this,null)));
        /**
         * 切换收货地址
         */
        addDisposable(RxView.clicks(tvSwitAddress).subscribe(o -> ShippingAddressActivity.launch(this)));
        /**
         * rxbus接收Event事件
         */
        addDisposable(RxBus.getDefault().toObservable(ShippingAddressEvent.class).subscribe(bean -> {
            // State 0 carries the chosen record and shows it directly. States 1 and 2 trigger a
            // fresh fetch, and any other state is ignored.
            if (bean.getState() == 0) {
                setUserAddressInfo(bean.getRecordsBean());
            } else if (bean.getState() == 1 || bean.getState() == 2) {
                presenter.userAddressPage();
            }
        }),RxBus.getDefault().toObservable(WalletInfoEvent.class).subscribe(bean->{
            // State 1 opens the sample order detail for orderId and closes this screen. Every
            // other state launches MainActivity without calling finish here.
            if (bean.getState()==1){
                OrderDetailUpSampleActivity.launch(this,orderId);
                finish();
            }else{
                MainActivity.launch(this);
            }
        }));

    }

    @Override
    public void initParams() {
        // Reads the JSON written by launch under the same key and keeps only its commodity list.
        infos = new Gson().fromJson((String) SPUtil.getParam(this,"purchase_car_data",""),PurchaseInformationInfo.class).getCommodityInfos();
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar,"确认申请单");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the id saved below, so the wallet handler can still open the right detail after
        // the activity is recreated.
        orderId = savedInstanceState.getString("orderId");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both onSaveInstanceState overloads write the id under the key that
        // onRestoreInstanceState reads.
        outState.putString("orderId",orderId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putString("orderId",orderId);
    }

    @Override
    public void setOrderId(String id) {
        this.orderId = id;
    }

    @Override
    public void setUserAddressInfo(UserAddressPage.PayloadBean.RecordsBean bean) {
        // A null record means the user has no address. The add button replaces the details, the
        // switch link turns INVISIBLE so it keeps its space, and a toast asks the user to add an
        // address.
        if(bean!=null){
            // Hands the record to the presenter before the views change, so the presenter's stored
            // address matches what is displayed.
            presenter.setUserAddressBean(bean);
            iivContact.setLeftText(bean.getLinkName());
            iivContactNumber.setLeftText(bean.getPhone());
            // A street that StringUtil.isEmpty accepts is replaced by "" before joining.
            String street = StringUtil.isEmpty(bean.getStreet())?"":bean.getStreet();
            // The parts are joined with no separators. For example, province "A", city "B", area
            // "C", an empty street and detail "12" give "ABC12".
            tvContactAddress.setText(bean.getProvince() + bean.getCity() + bean.getArea() + street + bean.getDetailAddress());
            llShippingContent.setVisibility(View.VISIBLE);
            tvSwitAddress.setVisibility(View.VISIBLE);
            llShippingImage.setVisibility(View.GONE);
        }else{
            llShippingContent.setVisibility(View.GONE);
            tvSwitAddress.setVisibility(View.INVISIBLE);
            llShippingImage.setVisibility(View.VISIBLE);
            Toast.makeText(this,"请添加收货地址",Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the order component from the app component and this activity's module, then
        // injects this instance. presenter stays null until this runs.
        DaggerOrderComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }
}
