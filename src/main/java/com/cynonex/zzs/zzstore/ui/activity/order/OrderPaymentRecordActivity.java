/*
 * Lists the payment records of an order. launch passes the record list and a title as extras,
 * initParams reads them, initToolbar shows the title, and init builds a vertical RecyclerView over
 * OrderPayAdapter with a divider and a footer that holds the hotline view. The hotline is set up
 * through MPermissionHelper, and its results arrive in onSucceed and onFailed.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.OrderPayAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.components.OrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.data.info.OrderPaymentRecordInfo;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能描述: 订单支付记录页面
 */
public class OrderPaymentRecordActivity extends BaseActivity implements
        OrderContract.OrderPaymentRecordView, MPermissionHelper.MPermissionListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    /**
     * The empty default is replaced in initParams by the "title" extra, which is null if the extra
     * is missing.
     */
    private String title = "";

    /**
     * Kept after setupActivityComponent; its only use here is injecting this activity.
     */
    private OrderComponent component;

    @Inject
    OrderPresenter presenter;

    /**
     * Comes straight from the intent and is handed to the adapter in init.
     */
    private ArrayList<OrderPaymentRecordInfo> orderPaymentRecordInfos;
    private OrderPayAdapter adapter;

    /**
     * ArrayList is Serializable, so the list goes in as a Serializable extra, and its elements
     * must also be serializable for the intent to carry it.
     */
    public static void launch(Context activity, String title, ArrayList<OrderPaymentRecordInfo> obj) {
        Intent intent = new Intent(activity, OrderPaymentRecordActivity.class);
        intent.putExtra("orderPaymentRecordInfos", obj);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_payment_record;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The adapter is built over the list that initParams read, so initParams must run before
        // init.
        adapter = new OrderPayAdapter(this, orderPaymentRecordInfos);
        // Tells RecyclerView that changes in the adapter's content do not change its own size.
        recycler.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 30, AppUtil.getColorId(this, R.color.colorGray)));
        recycler.setAdapter(adapter);

        // The wrapper is full width, wraps its height, has 90 px above and 60 px below, and
        // centres the hotline layout inside the footer.
        LinearLayout footViewLayout = new LinearLayout(this);
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lParams.setMargins(0, 90, 0, 60); //设置边距
        footViewLayout.setLayoutParams(lParams);
        footViewLayout.setGravity(Gravity.CENTER);

        // Inflated with a null parent, so the root's own layout params are dropped and the wrapper
        // decides the placement.
        View footView = LayoutInflater.from(this).inflate(R.layout.layout_hotline, null);
        footViewLayout.addView(footView);
        adapter.setFooterView(footViewLayout);

        // The hotline TextView is looked up in the inflated footer rather than in the activity's
        // layout, and this activity is passed as the permission listener.
        MPermissionHelper.initCall(this, this, footView.findViewById(R.id.tvHotLine));
    }

    @Override
    public void initParams() {
        // Unchecked cast of the Serializable extra that launch stored.
        orderPaymentRecordInfos = (ArrayList<OrderPaymentRecordInfo>) getIntent().getSerializableExtra("orderPaymentRecordInfos");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, title);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The component is stored in the field as well as used for injection.
        component = DaggerOrderComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public void onSucceed(List<String> permissionList) {
        // Only CALL_PHONE is acted on, by opening the call dialog.
        for (String permission : permissionList) {
            switch (permission) {
                case Manifest.permission.CALL_PHONE:
                    AppUtil.showCallDialog(this);
                    break;
            }
        }
    }

    @Override
    public void onFailed(List<String> permissionList) {
        // A denied CALL_PHONE shows the no_permissions toast; other denials are ignored.
        for (String permission : permissionList) {
            switch (permission) {
                case Manifest.permission.CALL_PHONE:
                    Toast.makeText(this, R.string.no_permissions, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
