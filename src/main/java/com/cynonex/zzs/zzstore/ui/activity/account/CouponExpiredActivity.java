/*
 * Lists the store's expired coupons in a single vertical list, with pull-to-refresh and load-more
 * turned off. init builds the adapter in "EXPIRED" mode, attaches it, and asks the injected
 * presenter for the "EXPIRED" coupon group. The recycler, adapter and empty view are exposed
 * through the CouponView contract's getters.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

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

import java.util.ArrayList;

public class CouponExpiredActivity extends BaseActivity implements AccountContract.CouponView {

    AccountPresenter presenter;
    private CouponAdapter adapter;
    private AccountComponent component;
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
     * Takes no extras, so initParams has nothing to read.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, CouponExpiredActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Both gestures are disabled, so the user cannot trigger a reload or a next page from this
        // screen.
        swipeContainer.setEnableRefresh(false);
        swipeContainer.setEnableLoadMore(false);
        // The "EXPIRED" value here matches the group requested at the end of init.
        adapter = new CouponAdapter(this, new ArrayList<>(), "EXPIRED");
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 30, AppUtil.getColorId(this, R.color.transparent)));
        recycler.setAdapter(adapter);
        // presenter must already be injected by setupActivityComponent when init runs, or this
        // call throws NullPointerException; it comes last so that the adapter and list exist
        // first.
        presenter.getStoreCouponGroup("EXPIRED");
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "失效优惠券");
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

    /**
     * These getters satisfy AccountContract.CouponView and return the fields as they are, which is
     * null before binding or after unbind.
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
