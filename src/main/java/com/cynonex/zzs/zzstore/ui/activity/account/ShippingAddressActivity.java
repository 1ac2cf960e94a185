/*
 * Shows a paged list of shipping addresses in a pull-to-refresh RecyclerView. The injected
 * presenter loads pages through userAddressPage and reaches the views through this class's
 * getters. The caller's class name arrives as whereForm and is handed to the adapter. An RxBus
 * subscription closes the screen or reloads the list when ShippingAddressEvent arrives.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.ShippingAddressAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.AccountComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.ShippingAddressEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

import java.util.ArrayList;

public class ShippingAddressActivity extends BaseActivity implements AccountContract.ShippingView {
    @butterknife.Bind(R.id.toolbar)
    Toolbar toolbar;
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    @butterknife.Bind(R.id.recycler)
    RecyclerView recycler;
    @butterknife.Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @butterknife.Bind(R.id.custom)
    CustomEmptyView custom;
    private AccountComponent component;
    AccountPresenter presenter;
    private ShippingAddressAdapter adapter;

    /**
     * current is the 1-based page number of the last requested page; size is the page length sent
     * with every request.
     */
    private int current = 1;
    private int size = 10;

    /*是否是其他页面跳转进来的*/
    private String whereForm = "";

    /**
     * Stores the caller's class name as the whereForm extra, which initParams reads back; if the
     * activity starts without that extra, whereForm becomes null.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ShippingAddressActivity.class);
        intent.putExtra("whereForm", context.getClass().getName());
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        component = DaggerAccountComponent
                .builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shipping_address;
    }

    @Override
    public void initParams() {
        whereForm = getIntent().getStringExtra("whereForm");
    }

    @Override
    public void initToolbar() {
        // The toolbar's right-hand action opens the edit screen with null, meaning a new address.
        initWhiteToolBar(toolbar, getString(R.string.shipping_address), "添加新地址",
                v -> ShippingAddressEditActivity.launch(ShippingAddressActivity.this, null));
    }

    @SuppressLint("CheckResult")
    @Override
    public void init(Bundle savedInstanceState) {
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        adapter = new ShippingAddressAdapter(this, new ArrayList<>(), whereForm);
        recycler.setAdapter(adapter);
        // Refresh resets to page 1 through onRefresh; load-more increments current and then
        // requests that page. For example, after a refresh the first load-more asks for page 2
        // with size 10.
        AppUtil.initSwipeContainer(swipeContainer, t -> ShippingAddressActivity.this.onRefresh(), t -> {
            current++;
            if (presenter != null)
                presenter.userAddressPage(current, size);
        });
        // autoRefresh triggers the refresh callback, which issues the first page request.
        swipeContainer.autoRefresh();
        addDisposable(RxBus.getDefault().
                toObservable(ShippingAddressEvent.class).subscribe(event -> {
                    // State 0 closes this screen and state 1 shows a toast and reloads from page
                    // 1; any other state is ignored.
                    if (event.getState() == 0) {
                        finish();
                    } else if (event.getState() == 1) {
                        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                        swipeContainer.autoRefresh();
                    }
                }));
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public RecyclerView getRecycler() {
        return recycler;
    }

    @Override
    public ShippingAddressAdapter getAdapter() {
        return adapter;
    }

    @Override
    public CustomEmptyView getCustom() {
        return custom;
    }

    /**
     * Hides the empty view before reloading, so a stale empty state does not show over new
     * results.
     */
    @Override
    public void onRefresh() {
        custom.setVisibility(View.GONE);
        current = 1;
        if (presenter != null)
            presenter.userAddressPage(current, size);
    }
}
