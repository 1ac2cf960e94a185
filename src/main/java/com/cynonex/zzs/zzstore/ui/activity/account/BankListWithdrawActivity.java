/*
 * Shows the bank card list loaded by bankListWithdraw in a pull-to-refresh RecyclerView, with no
 * add control and no event subscription. init sets up the adapter and the list, links pull
 * gestures to onRefresh and starts one automatic refresh. onRefresh hides the empty view and calls
 * the presenter. The presenter is injected in setupActivityComponent and works on the views
 * through the getters that override the BankListWithdrawView contract.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.BankListWithdrawAdapter;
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

import butterknife.Bind;

import java.util.ArrayList;

public class BankListWithdrawActivity extends BaseActivity implements AccountContract.BankListWithdrawView {

  @Bind(R.id.toolbar) Toolbar toolbar;
  @Bind(R.id.llBar) AppBarLayout llBar;
  @Bind(R.id.custom) CustomEmptyView custom;
  @Bind(R.id.recycler) RecyclerView recycler;
  @Bind(R.id.swipeContainer) SmartRefreshLayout swipeContainer;

  /**
   * Assigned by the members injector; until then it is null, and onRefresh skips the request.
   */
  AccountPresenter presenter;

  private AccountComponent component;

  /**
   * Created in init with an empty list; getAdapter returns null if it is called before init.
   */
  private BankListWithdrawAdapter adapter = null;

  public static void launch(Context from) {
    Intent to = new Intent(from, BankListWithdrawActivity.class);
    from.startActivity(to);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_bank_withdraw_list;
  }

  @Override public void init(Bundle savedInstanceState) {

    // The adapter must be created before setAdapter, and the presenter fills it later through
    // getAdapter.
    adapter = new BankListWithdrawAdapter(this, new ArrayList<>());
    // Declares that item changes leave the RecyclerView's own size unchanged, so it can skip
    // measuring itself again.
    recycler.setHasFixedSize(true);
    recycler.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
    recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
    recycler.setAdapter(adapter);

    // Routes every pull gesture to onRefresh, so manual and automatic refreshes take the same
    // path.
    AppUtil.initSwipeContainer(swipeContainer, refreshLayout -> onRefresh(), null);

    // This is the only load started from init; after that, new loads come only from pull gestures.
    swipeContainer.autoRefresh();

  }

  @Override public void initToolbar() {
    initWhiteToolBar(toolbar, "银行卡");
  }

  @Override public void initParams() {

  }

  @Override public void onRefresh() {
    // Hides the empty view before each request, so a stale empty state does not stay visible.
    custom.setVisibility(View.GONE);
    if (presenter != null) presenter.bankListWithdraw();
  }

  @Override protected void setupActivityComponent(AppComponent appComponent) {
    component = DaggerAccountComponent.builder()
        .appComponent(appComponent)
        .commonActivityModule(new CommonActivityModule(this))
        .build();
    // Injection sets presenter, which onRefresh needs before it can send a request.
    component.inject(this);
  }

  @Override public SmartRefreshLayout getSwipeContainer() {
    return swipeContainer;
  }

  @Override public RecyclerView getRecycler() {
    return recycler;
  }

  @Override public BankListWithdrawAdapter getAdapter() {
    return adapter;
  }

  @Override public CustomEmptyView getCustom() {
    return custom;
  }
}
