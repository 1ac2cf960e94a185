/*
 * Lets the user choose a product to replace one in a list at a given index; the index comes from
 * the launch Intent. A one-column list of products is loaded page by page through the presenter,
 * ten per request. A filter bar offers two tabs, classify (0) and brand (1). Each tab swaps its
 * own NavBarAdapter into the bar, and confirm triggers a refresh. The presenter fills the brand
 * and category adapters, the product adapter and the empty view through the view-contract getters.
 * initParams must read the position before init, because init passes it to the adapter.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CommodityAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.NavBarAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.CommodityComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.NavBarView;

import butterknife.Bind;

import java.util.ArrayList;

/**
 * 替换商品
 */
public class ReplaceCommodityActivity extends BaseActivity implements CommodityContract.ReplaceCommodityView{

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.navBarView)
    NavBarView navBarView;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @Bind(R.id.llParent)
    LinearLayout llParent;
    @Bind(R.id.custom)
    CustomEmptyView custom;

    /**
     * Package-private so ReplaceCommodityActivity_MembersInjector can assign it. It is null until
     * setupActivityComponent runs.
     */
    CommodityPresenter presenter;
    /**
     * The component is kept after injection, unlike on the payment-success screen, which discards
     * its component.
     */
    private CommodityComponent component;
    private CommodityAdapter adapter;
    private NavBarAdapter brandAdapter, classifyAdapter;
    /**
     * Page counter for commodityList. onRefresh resets it to 1, and load-more increments it before
     * each request.
     */
    private int current = 1;
    /**
     * Page size sent with every commodityList call, both refresh and load-more.
     */
    private int size = 10;
    private int position = 0;//被替换的商品在列表中的位置

    /**
     * The context must be an Activity, because it is cast before startActivityForResult; any other
     * Context throws ClassCastException. Results come back under request code 1001.
     */
    public static void launch(Context context, int position) {
        Intent intent = new Intent(context, ReplaceCommodityActivity.class);
        intent.putExtra("position", position);
        ((Activity)context).startActivityForResult(intent, 1001);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_replace_commodity;
    }

    @Override
    public void initParams() {
        // Defaults to 0 when the extra is missing, which targets the first item.
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The adapter is set to replace mode and given the parent layout, the presenter and the
        // target index. So presenter must already be injected when init runs.
        adapter = new CommodityAdapter(this, new ArrayList<>(), 1, 2);
        adapter.setType(CommodityAdapter.TYPE_REPLACE);
        adapter.setParent(llParent);
        adapter.setPresenter(presenter);
        adapter.setIndex(position);

        // Two separate filter adapters keep the classify and brand selections apart while the user
        // switches tabs.
        brandAdapter = new NavBarAdapter(this, new ArrayList<>(), false);
        classifyAdapter = new NavBarAdapter(this, new ArrayList<>(), false);

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        recycler.setAdapter(adapter);

        // Until a tab is picked, the bar holds a fresh empty adapter, which is neither the
        // classify nor the brand adapter.
        navBarView.setAdapter(new NavBarAdapter(this, new ArrayList<>(), false));
        // 初始化标签页
        navBarView.classify(() -> {
            // Classify is primary state 0. The reset handler checks this number to decide which
            // adapter to clear.
            navBarView.setAdapter(classifyAdapter);
            navBarView.setPrimary(0);
        });
        navBarView.brand(() -> {
            // Brand is primary state 1, so reset clears brandAdapter for any state other than 0.
            navBarView.setAdapter(brandAdapter);
            navBarView.setPrimary(1);
        });
        // 初始化确定按钮
        navBarView.confirm(() -> {
            // Refreshing from the confirm button reloads the list from page 1.
            swipeContainer.autoRefresh();
            // 设置主状态
            navBarView.setPrimary(navBarView.getOvalNum());
        });
        // 初始化重置按钮
        navBarView.reset(() -> {
            // 获取当前的状态
            int status = navBarView.getOvalNum();
            // 主状态进行重置
            if(status == 0) {
                // Only the adapter of the active tab is reset. The other tab keeps its selections.
                classifyAdapter.reset();
            } else {
                brandAdapter.reset();
            }
        });
        // 品牌
        presenter.brandsList();
        // 分类
        presenter.categorysListChild();
        // Pull-to-refresh goes through onRefresh. Load-more increments current and requests the
        // next page with the same size. For example, after a refresh with current 1, the first
        // load-more asks for page 2 of 10 items.
        AppUtil.initSwipeContainer(swipeContainer,
                refreshLayout -> onRefresh(),
                refreshLayout -> {
                    current++;
                    if(presenter != null) presenter.commodityList(current, size, 1, 1);
                });
        // Starts the first product load through the refresh layout instead of calling onRefresh
        // directly.
        swipeContainer.autoRefresh();
    }

    @Override
    public void onRefresh() {
        // Hides the empty view before reloading, so a previous empty result does not stay on
        // screen while page 1 loads.
        custom.setVisibility(View.GONE);
        current = 1;
        if(presenter != null) presenter.commodityList(current, size, 1, 1);
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "替换商品");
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
    public CommodityAdapter getAdapter() {
        return adapter;
    }

    @Override
    public CustomEmptyView getCustom() {
        return custom;
    }

    @Override
    public NavBarAdapter getBrandAdapter() {
        return brandAdapter;
    }

    @Override
    public NavBarAdapter getClassifyAdapter() {
        return classifyAdapter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and an activity module for this screen,
        // keeps it in component, then injects presenter.
        component = DaggerCommodityComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }
}
