/*
 * Lists the goods of one order as selectable rows and passes the chosen rows to the
 * shipping-details screen. launch stores the order id and a version string as extras, initParams
 * reads the id, and the order component injects the presenter. init then builds the list on an
 * adapter that starts empty and asks the presenter for that order's goods. A select-all box and a
 * throttled send button drive the adapter, and a CommoditySendEvent on the RxBus closes the
 * screen.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CommoditySendAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CommoditySendEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import butterknife.Bind;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class CommoditySendActivity extends BaseActivity implements OrderContract.CommoditiySendView {
    /**
     * Set when setupActivityComponent runs inject; it stays null until then, and init calls it to
     * load the list.
     */
    OrderPresenter presenter;
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.custom)
    CustomEmptyView custom;
    @Bind(R.id.btnAll)
    CheckBox btnAll;
    @Bind(R.id.btnSend)
    TextView btnSend;
    @Bind(R.id.llBottom)
    LinearLayout llBottom;
    private CommoditySendAdapter adapter;
    /**
     * Read from the "id" extra; it keys the list request and is forwarded to the confirm screen.
     */
    private String id;

    /**
     * The keys "id" and "version" must match the ones read back in initParams and in the send
     * click.
     */
    public static void launch(Context context, String id, String version) {
        Intent intent = new Intent(context, CommoditySendActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("version", version);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Combines the app component with a module that holds this activity, then injects the
        // presenter field.
        DaggerOrderComponent.builder().appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_send;
    }

    @Override
    public void initParams() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "选择发货商品");
    }

    @SuppressLint("CheckResult")
    @Override
    public void init(Bundle savedInstanceState) {
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 30, AppUtil.getColorId(this, R.color.colorGray)));
        // The adapter gets an empty list and this activity; the goods for this id come from the
        // presenter call below.
        ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
        adapter = new CommoditySendAdapter(this, commodityInfos, this);
        recycler.setAdapter(adapter);
        presenter.saleCommoditySendList(id);


        // Three subscriptions go to addDisposable. Any CommoditySendEvent finishes the screen
        // unless it is already finishing. A select-all click passes the box's new state to the
        // adapter, because a CheckBox toggles before its click listeners run. Send taps are
        // throttled, so taps within one second of an accepted tap are dropped.
        addDisposable(
                RxBus.getDefault().toObservable(CommoditySendEvent.class).subscribe(result -> {
                    if (!this.isFinishing()) {
                        this.finish();
                    }
                }),

                RxView.clicks(btnAll).subscribe(v-> adapter.selectAll(btnAll.isChecked())),

                RxView.clicks(btnSend).throttleFirst(1, TimeUnit.SECONDS).subscribe(v->{
                    ArrayList<CommodityInfo> selectData = adapter.getSelectData();
                    // A null or empty selection shows a tip and does not launch. With two rows
                    // checked, the confirm screen gets both rows, this id and the "version" extra
                    // read from this screen's intent.
                    if (selectData!=null&&selectData.size()>0) {
                        CommoditySendConfirmActivity.launch(this, adapter.getSelectData(), id,getIntent().getStringExtra("version"));
                    }else{
                        AppUtil.showBlackTips(this,"请选择发货商品",R.mipmap.icon_wallet_info);
                    }
                })

        );
    }

    @Override
    public CommoditySendAdapter getAdapter() {
        return adapter;
    }

    @Override
    public CheckBox getBtnAll() {
        return btnAll;
    }
}
