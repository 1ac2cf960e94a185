/*
 * Shows paged commodity search results in a two-column grid for a keyword passed in the launch
 * intent. initParams reads the keyword. initToolbar inflates a search title into the toolbar. init
 * then finds the title's views, sets up the grid, adapter and pull-to-refresh, and starts a
 * refresh. Refresh resets the page to 1 and load-more advances it, and both call loadData, which
 * sends the search box text with the page and size to the injected presenter. init needs the title
 * views that initToolbar inflates. Tapping the search box or cancel closes the screen.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CityEntranceRecyclerAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewGridDecoration;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class CommoditySearchListActivity extends BaseActivity implements CommodityContract.CommoditySearchListView {

    CommodityPresenter presenter;

    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;

    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;

    @butterknife.Bind(R.id.recycler)
    RecyclerView recycler;

    @butterknife.Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;

    @butterknife.Bind(R.id.custom)
    CustomEmptyView custom;

    private CityEntranceRecyclerAdapter adapter;
    private EditText etSearch;
    private TextView tvCancel;

    /**
     * One-based page number. Refresh sets it back to 1 and each load-more adds one, so after two
     * load-mores it is 3.
     */
    private int current = 1;
    /**
     * Page size sent with every request.
     */
    private int size = 10;
    /**
     * Starts empty and is replaced in initParams by the intent extra.
     */
    private String keyWord = "";

    /**
     * The extra key is "orderPaymentRecordInfos" even though it carries the search keyword.
     * initParams reads the same key, so the two must stay in step.
     */
    public static void launch(Context context, String orderPaymentRecordInfos){
        Intent intent = new Intent(context, CommoditySearchListActivity.class);
        intent.putExtra("orderPaymentRecordInfos", orderPaymentRecordInfos);
        context.startActivity(intent);
    }


    /**
     * These getters hand the adapter, empty view, list and refresh container out through the
     * CommoditySearchListView contract.
     */
    @Override
    public CityEntranceRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public CustomEmptyView getCustom() {
        return custom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_search_list;
    }

    @Override
    public RecyclerView getRecycler() {
        return recycler;
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The box only displays the keyword. Focus is turned off so it cannot be edited here, and
        // a tap on it finishes the activity.
        etSearch = toolbar.findViewById(R.id.etSearch);
        etSearch.setText(keyWord);
        etSearch.setFocusable(false);
        etSearch.setFocusableInTouchMode(false);

        tvCancel = toolbar.findViewById(R.id.tvCancel);

        recycler.setHasFixedSize(true);

        //配置GridView
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        //关键:设置footview独占一排
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With two spans, a footer row fills the whole width while every other item takes
                // one span, so items sit two to a row.
                return adapter.isFooterView(position) ? 2 : 1;
            }
        });
        recycler.setLayoutManager(layoutManager);
        recycler.setItemAnimator(new DefaultItemAnimator());
        RecyclerViewGridDecoration grid = new RecyclerViewGridDecoration(32);
        recycler.addItemDecoration(grid);

        // The adapter starts with an empty list. Data arrives only after the first load.
        adapter = new CityEntranceRecyclerAdapter(this, new ArrayList<>());
        recycler.setAdapter(adapter);

        //初始刷新容器
        AppUtil.initSwipeContainer(swipeContainer, refreshLayout -> {

            // A pull-down restarts at page 1 so the list is reloaded from the beginning.
            current = 1;
            loadData();

        }, loadMoreLayout -> {

            // Load-more increments the page before loading, so the request asks for the next page.
            current++;
            loadData();

        });

        // Starts a refresh without waiting for the user to pull, so results are requested as soon
        // as the screen opens.
        swipeContainer.autoRefresh();

        //添加rxjava观察者
        addDisposable(
                RxView.clicks(etSearch).subscribe(item -> finish())
                , RxView.clicks(tvCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(item -> finish())
        );

    }

    @Override
    public void initParams() {
        keyWord = getIntent().getStringExtra("orderPaymentRecordInfos");
    }

    @Override
    public void initToolbar() {
        toolbar.setBackgroundColor(AppUtil.getColorId(this, R.color.white));

        // Passing the toolbar as root attaches the title layout as its children. That is why init
        // can find etSearch and tvCancel through toolbar.findViewById.
        getLayoutInflater().inflate(R.layout.layout_title_search_commodity, toolbar);

        setSupportActionBar(toolbar);
    }

    /**
     * The query comes from the box's trimmed text rather than the keyWord field, so "  tea " is
     * sent as "tea".
     */
    public void loadData(){
        String search = etSearch.getText().toString().trim();
        presenter.pageCitySpecial(search, current, size);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Building the component and injecting this activity sets presenter before it is used in
        // loadData.
        DaggerCommodityComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }
}
