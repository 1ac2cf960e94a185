/*
 * Lists the store's coupons in the "UNUSED" state. init sets up the list with an empty
 * CouponAdapter, turns off pull-to-refresh and load-more, and asks the presenter for the "UNUSED"
 * coupon group once. The list, adapter and empty-state view are exposed through the CouponView
 * getters. A toolbar action opens CouponExpiredActivity.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CouponAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.AccountComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

import butterknife.Bind;

import java.util.ArrayList;

public class CouponActivity extends BaseActivity implements AccountContract.CouponView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @Bind(R.id.custom)
    CustomEmptyView custom;

    /**
     * Set by CouponActivity_MembersInjector when setupActivityComponent injects this activity.
     */
    AccountPresenter presenter;
    /**
     * The built Dagger component is kept in this field after injection; nothing else in this class
     * reads it.
     */
    private AccountComponent component;
    private CouponAdapter adapter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, CouponActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Both gestures are disabled, so the list loads once per screen with no paging.
        swipeContainer.setEnableRefresh(false);
        swipeContainer.setEnableLoadMore(false);
        // The adapter starts empty and gets the same "UNUSED" state string that is sent in the
        // request below.
        adapter = new CouponAdapter(this, new ArrayList<>(), "UNUSED");
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A 30-unit transparent divider only puts space between coupon cards.
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 30, AppUtil.getColorId(this, R.color.transparent)));
        recycler.setAdapter(adapter);
        // One request for unused coupons; this class does not fill the adapter itself.
        presenter.getStoreCouponGroup("UNUSED");
    }

    @Override
    public void initToolbar() {
        // The right-hand toolbar action labeled "失效的券" opens CouponExpiredActivity.
        initWhiteToolBar(toolbar, getString(R.string.my_coupon), "失效的券",v->{
            CouponExpiredActivity.launch(this);
        });
    }

    @Override
    public void initParams() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        component = DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }


    /**
     * These getters expose the list, adapter and empty-state view through the CouponView contract.
     */
    @Override
    public RecyclerView getRecycler() {
        return recycler;
    }

    @Override
    public CouponAdapter getAdapter() {
        return adapter;
    }

    @Override
    public CustomEmptyView getCustom() {
        return custom;
    }
}
