/*
 * Lists the user's experience appointments in a pinned-header RecyclerView with pull-to-refresh
 * and load-more. init sets up an empty adapter and the refresh layout, then starts a refresh.
 * onRefresh and onLoadMore adjust the page counter and ask the presenter for that page. The
 * presenter reaches the adapter, empty view and refresh layout through the contract getters.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.SubscribeListAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.decoration.PinnedHeaderItemDecoration;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.view.PinnedHeaderRecyclerView;

import java.util.ArrayList;

public class SubscribeListActivity extends BaseActivity implements OrderContract.SubscribeListView {
    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    @butterknife.Bind(R.id.recycler)
    PinnedHeaderRecyclerView recycler;
    @butterknife.Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @butterknife.Bind(R.id.custom)
    CustomEmptyView custom;

    OrderPresenter presenter;
    /**
     * Created in init. getAdapter returns null if called before init runs.
     */
    private SubscribeListAdapter adapter;

    //记录当前页数 (从1开始)
    private int current = 1;

    public static void launch(Context context) {
        Intent intent = new Intent(context, SubscribeListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public SubscribeListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public CustomEmptyView getCustom() {
        return custom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subscribe_list;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initParams() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Starts with an empty list; each page request goes through the presenter.
        adapter = new SubscribeListAdapter(this, new ArrayList<>());
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The pinned-header decoration is added once, here. Calling init again would stack a
        // second one.
        recycler.addItemDecoration(new PinnedHeaderItemDecoration());
        recycler.setAdapter(adapter);
        // The first lambda is wired as the refresh handler and the second as the load-more
        // handler, both given by this activity.
        AppUtil.initSwipeContainer(swipeContainer, refreshlayout -> onRefresh(), refreshlayout -> onLoadMore());//初始化刷新控件
        // Starts a refresh immediately, so the first page loads without the user having to pull.
        swipeContainer.autoRefresh();
    }


    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "体验预约");
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    public void onRefresh() {
        custom.setVisibility(View.GONE);
        // Resets to page 1 so that the next load-more asks for page 2.
        current = 1;
        // If injection has not happened, the page counter still changes but no request is made.
        if (presenter != null) presenter.mySubscribe(current);
    }

    private void onLoadMore() {
        // The page counter is increased before the request. For example, after a refresh and two
        // load-mores it is 3, and the next pull sets it back to 1.
        current += 1;
        if (presenter != null) presenter.mySubscribe(current);
    }
}
