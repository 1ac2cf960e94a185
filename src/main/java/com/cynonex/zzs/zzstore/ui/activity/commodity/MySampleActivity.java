/*
 * Lists the user's samples page by page in a pull-to-refresh list. A CommodityPresenter injected
 * through a Dagger component does the loading, while the activity only tracks the page number. It
 * exposes its adapter, list, refresh container and empty view through the getters of
 * CommodityContract.MySampleView. Refresh asks for page 1 and load-more asks for the next page.
 * The screen starts by triggering a refresh itself.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.MySampleAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.WebViewActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import java.util.ArrayList;

public class MySampleActivity extends BaseActivity implements CommodityContract.MySampleView {
    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    @butterknife.Bind(R.id.recycler)
    RecyclerView recycler;

    public static void launch(Context context) {
        Intent intent = new Intent(context, MySampleActivity.class);
        context.startActivity(intent);
    }

    private MySampleAdapter adapter;
    @butterknife.Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @butterknife.Bind(R.id.custom)
    CustomEmptyView custom;

    /**
     * Package-visible so the members injector in this package can assign it. It stays null until
     * setupActivityComponent has run the injection.
     */
    CommodityPresenter presenter;
    /**
     * Page number of the last request; starts at 1.
     */
    private int current = 1;

    /**
     * These interface getters expose the views and adapter this activity owns, so code holding the
     * MySampleView can update them.
     */
    @Override
    public MySampleAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public CustomEmptyView getCustom() {
        return this.custom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_sample;
    }

    @Override
    public RecyclerView getRecycler() {
        return this.recycler;
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return this.swipeContainer;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init(Bundle savedInstanceState) {
        recycler.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 1, AppUtil.getColorId(this, R.color.colorGray)));
        adapter = new MySampleAdapter(this, new ArrayList<>());
        recycler.setAdapter(adapter);
        // The first callback handles pull-to-refresh and the second handles load-more.
        AppUtil.initSwipeContainer(swipeContainer, refresh -> {
            onRefresh();
        }, refresh -> {
            onLoadMore();
        });
        // Triggers the refresh callback, so the first page is requested without a user pull;
        // presenter must already be injected by this point.
        swipeContainer.autoRefresh();

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // CommonActivityModule receives this activity, and inject(this) sets the presenter field.
        DaggerCommodityComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);

    }

    /**
     * Example: after the first page, current is 1, so the next load-more asks for page 2, then 3.
     */
    private void onLoadMore() {
        this.current += 1;
        this.presenter.mySample(this.current);
    }

    /**
     * Resets to page 1 so later load-more calls count up from the start again.
     */
    private void onRefresh() {
        this.current = 1;
        this.presenter.mySample(this.current);
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        // The right-hand action opens a web page titled with the same label as the button.
        this.initWhiteToolBar(
                this.toolbar, "我的样品", "上样优势", v ->
                        WebViewActivity.launch(this, "上样优势", "https://promo.example/s/sample")
        );
    }
}
