/*
 * Lists all commodities page by page, filters them by category and brand through NavBarView, and
 * lets the user build a selection that the presenter keeps. setupActivityComponent injects the
 * presenter, initParams seeds it with the intent's list, and init wires the list, filter tabs,
 * paging and the RxBus AllCommodityEvent listener. The presenter fills the list, filters, empty
 * view and count label through the getters required by CommodityContract.AllCommodityView. The
 * selection moves between screens in AllCommodityEvent: result code 1 replaces it and code 2
 * closes the screen.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.AllCommodityEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.NavBarView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;

public class AllCommodityActivity extends BaseActivity implements CommodityContract.AllCommodityView {
    @butterknife.Bind(R.id.toolbar)
    Toolbar toolbar;
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    @butterknife.Bind(R.id.navBarView)
    NavBarView navBarView;
    @butterknife.Bind(R.id.recycler)
    RecyclerView recycler;
    @butterknife.Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @butterknife.Bind(R.id.btnKnown)
    TextView btnKnown;
    @butterknife.Bind(R.id.llKnown)
    LinearLayout llKnown;
    @butterknife.Bind(R.id.btnCustom)
    TextView btnCustom;
    @butterknife.Bind(R.id.llParent)
    LinearLayout llParent;
    @butterknife.Bind(R.id.custom)
    CustomEmptyView custom;
    /**
     * Filled by AllCommodityActivity_MembersInjector; it holds the selected commodity list whose
     * count btnKnown shows.
     */
    CommodityPresenter presenter;
    private CommodityAdapter adapter;
    private NavBarAdapter brandAdapter;
    private NavBarAdapter classifyAdapter;
    //当前页
    private int current = 1;
    //每页条目数
    private int size = 10;
    private CommodityComponent component;

    public static void launch(Context context, ArrayList<CommodityInfo> commodityInfos) {
        Intent intent = new Intent(context, AllCommodityActivity.class);
        intent.putExtra("info", commodityInfos);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_commodity;
    }

    @SuppressLint("CheckResult")
    @Override
    public void init(Bundle savedInstanceState) {
        // The adapter starts empty and is filled by the presenter through getAdapter; it also gets
        // llParent and the presenter.
        adapter = new CommodityAdapter(this, new ArrayList<CommodityInfo>(),
                1, 2);
        adapter.setType(CommodityAdapter.TYPE_ADD);
        adapter.setParent(llParent);
        adapter.setPresenter(presenter);
        // Separate adapters keep the brand and category choices apart; the presenter fills them
        // via getBrandAdapter and getClassifyAdapter after brandsList and categorysListChild.
        brandAdapter = new NavBarAdapter(this, new ArrayList<>(),
                false);
        classifyAdapter = new NavBarAdapter(this, new ArrayList<>(),
                false);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.
                VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(this, 1));
        recycler.setAdapter(adapter);
        // An empty placeholder adapter is shown until the user opens the category or brand tab.
        navBarView.setAdapter(new NavBarAdapter(this, new ArrayList<>(),
                false));
        // The category tab is index 0 and the brand tab index 1 for setPrimary; reset uses the
        // same mapping through getOvalNum.
        navBarView.classify(() -> {
            navBarView.setAdapter(classifyAdapter);
            navBarView.setPrimary(0);
        });
        navBarView.brand(() -> {
            navBarView.setAdapter(brandAdapter);
            navBarView.setPrimary(1);
        });
        // Confirm reloads the list from the top with autoRefresh, and marks the currently open tab
        // as primary.
        navBarView.confirm(() -> {
            swipeContainer.autoRefresh();
            navBarView.setPrimary(navBarView.getOvalNum());
        });
        // Reset clears only the open tab: oval 0 resets the category adapter, and any other value
        // resets the brand adapter.
        navBarView.reset(() -> (navBarView.getOvalNum() == 0 ? classifyAdapter : brandAdapter).reset());
        //已选商品页面
        RxView.clicks(llKnown)
                .subscribe(o -> KnownCommodityActivity.launch(AllCommodityActivity.this,
                        presenter.getOrderCommodityInfos(), false,
                        ""));
        // Posting code 2 makes every AllCommodityEvent listener finish, this screen's own
        // subscription included, and the current selection travels with the event.
        RxView.clicks(btnCustom).subscribe(o -> RxBus.getDefault().post(new AllCommodityEvent(presenter.getOrderCommodityInfos(),
                2)));
        // The count comes from getOrderCommodityRealSize on the presenter's list rather than from
        // the list's plain size.
        btnKnown.setText("已选商品(" + CommodityPresenter.getOrderCommodityRealSize(presenter.getOrderCommodityInfos()) + ")");
        presenter.brandsList();
        presenter.categorysListChild();
        // Load more increments current before requesting, so after page 1 the first pull fetches
        // page 2 and the next fetches page 3, each with size 10.
        AppUtil.initSwipeContainer(swipeContainer, refreshlayout -> onRefresh(), refreshlayout -> {
            current++;
            //上拉加载
            if (presenter != null) presenter.commodityList(current, size, 1, 1);
        });
        swipeContainer.autoRefresh();
        addDisposable(RxBus.getDefault().toObservable(AllCommodityEvent.class)
                .subscribe(event -> {
                    // Code 1 replaces the selection and its count, but a null list keeps the old
                    // selection and toasts 修改失败; code 2 closes the screen; any other code does
                    // nothing.
                    if (event.getResultCode() == 1) {
                        if (event.getOrderCommodityInfos() == null) {
                            Toast.makeText(AllCommodityActivity.this, "修改失败",
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        presenter.setOrderCommodityInfos(event.getOrderCommodityInfos());
                        btnKnown.setText("已选商品(" + CommodityPresenter.getOrderCommodityRealSize(event.getOrderCommodityInfos()) + ")");
                    }
                    if (event.getResultCode() == 2) {
                        finish();
                    }
                }));
    }

    @Override
    public void initParams() {
        ArrayList<CommodityInfo> data =
                (ArrayList<CommodityInfo>) getIntent().getSerializableExtra("info");
        // Passes the intent list, possibly null, straight to the presenter, so the presenter must
        // already be injected when this runs.
        presenter.setOrderCommodityInfos(data);
    }

    @Override
    public void initToolbar() {
        // The toolbar's right button opens CommodityEditActivity with 1 and an empty
        // CommodityInfo.
        initWhiteToolBar(toolbar, "全部商品", "添加商品",
                v -> CommodityEditActivity.launch(AllCommodityActivity.this, 1, new CommodityInfo()));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a CommonActivityModule wrapping this
        // activity; inject then sets presenter.
        component = DaggerCommodityComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public CustomEmptyView getCustom() {
        return custom;
    }

    @Override
    public TextView getBtnKnown() {
        return btnKnown;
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
    public NavBarAdapter getBrandAdapter() {
        return brandAdapter;
    }

    @Override
    public NavBarAdapter getClassifyAdapter() {
        return classifyAdapter;
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public void onRefresh() {
        // Hides the empty view and restarts paging at 1, so the next load more asks for page 2.
        custom.setVisibility(View.GONE);
        current = 1;
        if (presenter != null)
            presenter.commodityList(current, size, 1, 1);
    }
}
