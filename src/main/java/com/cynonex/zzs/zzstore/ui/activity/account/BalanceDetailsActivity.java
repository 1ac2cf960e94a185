/*
 * Shows a paged list of either wallet balance entries or legumes entries, chosen by the "type"
 * extra that launch sets. initParams reads type, which initToolbar uses for the title and init
 * passes to the adapter. Pull-to-refresh goes back to page 1 and load-more moves to the next page.
 * Both ask the presenter for balanceDetails or legumesListPage with the page number and size. The
 * getters expose the adapter, list, empty view and refresh layout through
 * AccountContract.BalanceView.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.BalanceDetailAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.AccountComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.FullyLinearLayoutManager;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

import java.util.ArrayList;

/**
 * DES:${余额明细}
 */
public class BalanceDetailsActivity extends BaseActivity implements AccountContract.BalanceView {

    AccountPresenter presenter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.custom)
    CustomEmptyView custom;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;

    private AccountComponent component;
    /**
     * current is the 1-based page number and size is the page length. Refresh sets current to 1
     * and each load-more adds 1 before the request, so the first load-more asks for page 2 with
     * size 10.
     */
    private int current = 1, size = 10;
    private BalanceDetailAdapter adapter = null;
    /**
     * Only "TYPE_WALLET" and "TYPE_LEGUMES" lead to a request; any other value loads nothing.
     */
    private String type = "";

    public static void launch(Context context, String type) {
        Intent intent = new Intent(context, BalanceDetailsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public BalanceDetailAdapter getAdapter() {
        return adapter;
    }

    @Override
    public CustomEmptyView getCustom() {
        return custom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_details;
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
        // The adapter receives the value type has at this moment, so initParams must already have
        // set it.
        adapter = new BalanceDetailAdapter(this, new ArrayList<>(), type);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        recycler.setAdapter(adapter);
        // The first lambda handles pull-to-refresh by delegating to onRefresh; the second handles
        // load-more.
        AppUtil.initSwipeContainer(swipeContainer, refreshLayout -> {
            onRefresh();
        }, refreshLayout -> {
            // The page counter advances before the request, even when presenter is null or type
            // matches neither case.
            current++;
            if (null != presenter) {
                switch (type) {
                    case "TYPE_WALLET":
                        presenter.balanceDetails(current, size);
                        break;
                    case "TYPE_LEGUMES":
                        presenter.legumesListPage(current, size);
                        break;
                }
            }
        });
        // Starts a refresh at once, so page 1 loads without a user gesture.
        swipeContainer.autoRefresh();

    }

    @Override
    public void initParams() {
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void initToolbar() {
        // Any type other than "TYPE_WALLET" gets the legumes title.
        initWhiteToolBar(toolbar, "TYPE_WALLET".equals(type) ? "余额明细" : "咋豆明细");
    }

    @Override
    public void onRefresh() {
        // Hides the empty view before reloading, so an earlier empty state does not stay on screen
        // during the new request.
        custom.setVisibility(View.GONE);
        current = 1;
        if (null != presenter) {
            switch (type) {
                case "TYPE_WALLET":
                    presenter.balanceDetails(current, size);
                    break;
                case "TYPE_LEGUMES":
                    presenter.legumesListPage(current, size);
                    break;
            }
        }
    }

    /**
     * Builds the account component with this activity in CommonActivityModule and injects it,
     * which fills presenter before it is used in onRefresh.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        component = DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }
}
