/*
 * Screen that lists sample items for one id handed over at launch, in a vertical RecyclerView
 * backed by SampleApplyAdapter. Dagger injection supplies the CommodityPresenter, initParams reads
 * the id from the launching Intent, and init wires the list, asks the presenter to load samples
 * for that id and listens on the RxBus for WalletInfoEvent. The adapter is given the same
 * presenter the activity holds, and the view accessors let outside code reach the list, refresh
 * container and empty view.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.SampleApplyAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.WebViewActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import java.util.ArrayList;

public class SampleApplyActivity extends BaseActivity implements CommodityContract.SampleApplyView {
    CommodityPresenter presenter;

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

    private String id;
    private SampleApplyAdapter adapter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCommodityComponent.builder().appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build().inject(this);
    }

    /**
     * 启动Activity
     */
    public static void launch(Context context, String id) {
        // The extra key "id" must match the one initParams reads.
        Intent intent = new Intent(context, SampleApplyActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sample_apply;
    }

    @Override
    public void initParams() {
        // getStringExtra returns null when the extra is absent, for example when the activity is
        // started without launch, and that null is then passed on to productSampleList.
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initToolbar() {
        // The toolbar's extra action opens a WebViewActivity with a fixed page title and address.
        initWhiteToolBar(toolbar, "申请上样", "上样优势", v ->
                WebViewActivity.launch(this, "上样优势", "https://d.eqxiu.com/s/awQeUvff"));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init(Bundle savedInstanceState) {
        recycler.setHasFixedSize(true);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(
                new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 1, AppUtil.getColorId(this, R.color.colorGray)));

        // The adapter starts with an empty list and is given the same presenter the activity uses.
        adapter = new SampleApplyAdapter(this, new ArrayList<>());
        adapter.setPresenter(presenter);
        recycler.setAdapter(adapter);

        // Both listener arguments are null, so no refresh or load-more handler is passed for this
        // screen.
        AppUtil.initSwipeContainer(swipeContainer, null, null);

        // Requested once per init and only after the adapter exists, since getAdapter returns null
        // before that.
        presenter.productSampleList(id);

        addDisposable(RxBus.getDefault().toObservable(WalletInfoEvent.class)
                .subscribe(walletInfoEvent -> {
                    // Only a state of 1 closes the screen; any other state is ignored. The
                    // subscription is handed to addDisposable rather than kept here.
                    if (walletInfoEvent.getState() == 1) {
                        finish();
                    }
                }));

    }

    @Override
    public SampleApplyAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getRecycler() {
        return recycler;
    }

    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    public CustomEmptyView getCustom() {
        return custom;
    }

}
