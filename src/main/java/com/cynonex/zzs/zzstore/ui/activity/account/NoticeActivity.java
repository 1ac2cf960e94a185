/*
 * Shows the system notice list one page at a time, with pull-to-refresh and load-more. init sets
 * up the adapter, the list and the refresh container, then starts a refresh so the first page
 * loads. onRefresh resets to page 1 and onLoadMore moves to the next page; both pass the page
 * number and page size to presenter.noticeList. The presenter reaches the adapter, list, empty
 * view and container through the NoticeView getters. The presenter is injected in
 * setupActivityComponent.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.NoticeAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.AccountComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.FullyLinearLayoutManager;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

import java.util.ArrayList;

public class NoticeActivity extends BaseActivity implements AccountContract.NoticeView {

    private AccountComponent component;

    @Bind(R.id.toolbar)
    Toolbar                toolbar;
    @Bind(R.id.llBar)
    AppBarLayout           llBar;
    @Bind(R.id.custom)
    CustomEmptyView        custom;
    @Bind(R.id.recycler)
    RecyclerView           recycler;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout     swipeContainer;
    /**
     * current holds the 1-based page to request, and size holds the items per page. After a
     * refresh and two load-mores, the calls are noticeList(1,10), (2,10) and (3,10).
     */
    private   int              current = 1;
    private   int              size    = 10;
    /**
     * Stays null until init runs, so getAdapter returns null before that.
     */
    private   NoticeAdapter    adapter = null;
    AccountPresenter presenter;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, which lets a non-Activity context start this screen; it builds
     * the same intent as launchNewTask.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, NoticeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launchNewTask(Context context) {
        Intent intent = new Intent(context, NoticeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public NoticeAdapter getAdapter() {
        return adapter;
    }

    @Override
    public CustomEmptyView getCustom() {
        return custom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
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
    public void initToolbar() {
        initWhiteToolBar(toolbar, "系统消息");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Starts with an empty list; pages are added later through getAdapter.
        adapter = new NoticeAdapter(this, new ArrayList<>());
        // Declares that adapter changes do not change the RecyclerView's own size, so it can skip
        // full relayouts.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayout.VERTICAL, false));
        recycler.setAdapter(adapter);

        // Routes the container's refresh gesture to onRefresh and its load-more gesture to
        // onLoadMore.
        AppUtil.initSwipeContainer(swipeContainer, refreshLayout -> onRefresh(), refreshLayout -> onLoadMore());
        // Starts a refresh without a pull gesture, so the first page loads as the screen opens.
        swipeContainer.autoRefresh();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        component = DaggerAccountComponent.builder().appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }

    /**
     * The page number goes up before the request is made, and nothing here rolls it back. The null
     * check means a call made before injection does nothing except advance the counter.
     */
    public void onLoadMore() {
        current += 1;
        if(presenter!=null)presenter.noticeList(current, size);
    }

    @Override
    public void onRefresh() {
        // Hides any empty view left from an earlier load before the list reloads from page 1.
        custom.setVisibility(View.GONE);
        current = 1;
        if(presenter!=null)presenter.noticeList(current, size);
    }

    @Override
    public void initParams() {

    }
}
