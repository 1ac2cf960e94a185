/*
 * Shows a fixed list of OrderPatchInfo entries handed over by the caller, with no network load.
 * launch puts the list into the Intent, initParams reads it back into the list field, and init
 * hands that field to OrderDispatchAdapter in a vertical RecyclerView with dividers. Nothing
 * refreshes or pages, so the screen shows only what the caller sent.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.OrderDispatchAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.data.info.OrderPatchInfo;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import java.util.ArrayList;

/**
 * 查看配送信息
 */
public class OrderDispatchActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @Bind(R.id.custom)
    CustomEmptyView custom;
    private OrderDispatchAdapter adapter;
    private ArrayList<OrderPatchInfo> list;
    /**
     * The ArrayList goes in as a Serializable extra, so each OrderPatchInfo in it has to be
     * serializable at runtime.
     */
    public static void launch(Context context, ArrayList<OrderPatchInfo> list) {
        Intent intent = new Intent(context, OrderDispatchActivity.class);
        intent.putExtra("list", list);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_dispatch;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Both pull-to-refresh and load-more are switched off because the whole data set arrives
        // in the Intent.
        swipeContainer.setEnableRefresh(false);
        swipeContainer.setEnableLoadMore(false);
        // The adapter receives the list field as it stands, so initParams must already have run;
        // if the caller passed null, the adapter gets null.
        adapter = new OrderDispatchAdapter(this, list);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 30, AppUtil.getColorId(this, R.color.colorDivider)));
        recycler.setAdapter(adapter);
    }


    @Override
    public void initParams() {
        list = (ArrayList<OrderPatchInfo>) getIntent().getSerializableExtra("list");
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "查看配送信息");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
