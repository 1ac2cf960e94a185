/*
 * Order center menu with six rows, each opening OrderListActivity for a fixed order type string.
 * The screen reads no intent extras and has nothing injected, so initParams and
 * setupActivityComponent are empty. init subscribes to each row's clicks and registers the
 * subscriptions through addDisposable.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 订单中心
 */
public class OrderCenterActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.btnAdvance)
    ItemInfoView btnAdvance;
    @Bind(R.id.btnSales)
    ItemInfoView btnSales;
    @Bind(R.id.btnMeasure)
    ItemInfoView btnMeasure;
    @Bind(R.id.btnInstall)
    ItemInfoView btnInstall;
    @Bind(R.id.btnRepair)
    ItemInfoView btnRepair;
    @Bind(R.id.btnPurchase)
    ItemInfoView btnPurchase;

    /**
     * No extras are added, which is why initParams has nothing to read.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, OrderCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "订单中心");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_center;
    }

    /**
     * Nothing is injected here because this screen has no presenter.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    public void init(Bundle savedInstanceState) {
        // Each row allows one launch per second. The type strings are the ones the cancel screen
        // routes on: "MEASURE_NEW" leads to cancelServiceOrderV2 and "P_SALESORDER" to the
        // purchase calls. "ADVANCE", "SALES", "INSTALL" and "REPAIR" all fall to
        // cancelServiceOrder.
        addDisposable(
                RxView.clicks(btnAdvance).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> OrderListActivity.launch(this, "ADVANCE")),
                RxView.clicks(btnSales).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> OrderListActivity.launch(this, "SALES")),
                RxView.clicks(btnMeasure).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> OrderListActivity.launch(this, "MEASURE_NEW")),
                RxView.clicks(btnInstall).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> OrderListActivity.launch(this, "INSTALL")),
                RxView.clicks(btnRepair).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> OrderListActivity.launch(this, "REPAIR")),
                RxView.clicks(btnPurchase).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> OrderListActivity.launch(this, "P_SALESORDER"))
        );

    }

}
