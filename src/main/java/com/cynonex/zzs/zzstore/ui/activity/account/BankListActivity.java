/*
 * Shows a bank card list in a pull-to-refresh RecyclerView and opens AddBankActivity from either
 * an add icon or a list footer. init builds the adapter and the list, links pull gestures to
 * onRefresh and starts an automatic refresh. onRefresh hides the empty view and asks the presenter
 * for the list. The presenter reaches the views through the getters that override the BankListView
 * contract. An OptBankEvent on the RxBus triggers another refresh, and every subscription is
 * handed to addDisposable.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.BankListAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.AccountComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OptBankEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

import butterknife.Bind;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 银行卡列表
 */
public class BankListActivity extends BaseActivity implements AccountContract.BankListView {

  @Bind(R.id.toolbar) Toolbar toolbar;
  @Bind(R.id.llBar) AppBarLayout llBar;
  @Bind(R.id.custom) CustomEmptyView custom;
  @Bind(R.id.recycler) RecyclerView recycler;
  @Bind(R.id.ivAddBank) ImageView ivAddBank;
  @Bind(R.id.swipeContainer) SmartRefreshLayout swipeContainer;

  /**
   * Set by the members injector when setupActivityComponent runs, and null until then, which is
   * why onRefresh checks it.
   */
  AccountPresenter presenter;

  private AccountComponent component;

  /**
   * Stays null until init runs, and setFooterView dereferences it, so a footer can only be
   * attached after init.
   */
  private BankListAdapter adapter = null;

  /**
   * Starts the list screen with a bare Intent that carries no extras.
   */
  public static void launch(Context from) {
    Intent to = new Intent(from, BankListActivity.class);
    from.startActivity(to);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_bank_list;
  }

  @Override public void init(Bundle savedInstanceState) {

    // The adapter starts with an empty list and must exist before setAdapter and before any footer
    // is attached.
    adapter = new BankListAdapter(this, new ArrayList<>());
    // Declares that item changes do not change the RecyclerView's own size, so it can skip
    // measuring itself again.
    recycler.setHasFixedSize(true);
    recycler.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
    recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
    recycler.setAdapter(adapter);

    // Pull gestures on the refresh layout call onRefresh, which is the single path that loads
    // data.
    AppUtil.initSwipeContainer(swipeContainer, refreshLayout -> onRefresh(), null);

    // Runs the first load through the same refresh listener, so opening the screen behaves like a
    // pull-down.
    swipeContainer.autoRefresh();

    // throttleFirst passes only the first click in each one-second window, so a quick double tap
    // opens AddBankActivity once.
    Disposable addBank = RxView.clicks(ivAddBank)
        .throttleFirst(1, TimeUnit.SECONDS)
        .subscribe(e -> AddBankActivity.launch(this));

    // Any OptBankEvent posted on the bus reloads the list through the refresh layout.
    Disposable event = RxBus.getDefault()
        .toObservable(OptBankEvent.class)
        .subscribe(e -> swipeContainer.autoRefresh());

    // Both subscriptions go to the base class's disposable tracking instead of being kept in
    // fields.
    addDisposable(addBank, event);
  }

  @Override public void initToolbar() {
    initWhiteToolBar(toolbar, "银行卡");
  }

  @Override public void initParams() {

  }

  @Override public void onRefresh() {
    // Hides the empty view before each request, so an earlier empty state is not left showing
    // while new data loads.
    custom.setVisibility(View.GONE);
    if (presenter != null) presenter.bankList();
  }

  @Override protected void setupActivityComponent(AppComponent appComponent) {
    component = DaggerAccountComponent.builder()
        .appComponent(appComponent)
        .commonActivityModule(new CommonActivityModule(this))
        .build();
    // Sets presenter through the generated members injector; onRefresh does nothing until this has
    // run.
    component.inject(this);
  }

  @Override public SmartRefreshLayout getSwipeContainer() {
    return swipeContainer;
  }

  @Override public RecyclerView getRecycler() {
    return recycler;
  }

  @Override public BankListAdapter getAdapter() {
    return adapter;
  }

  @Override public CustomEmptyView getCustom() {
    return custom;
  }

  @Override public ImageView getIvAddBank() {
    return ivAddBank;
  }

  @Override public void setFooterView() {
    //设置footerView
    LayoutInflater inflater = LayoutInflater.from(this);
    // Inflated with recycler as the parent but not attached to it, so the RecyclerView's layout
    // params apply and the adapter decides where the footer goes.
    View footerView = inflater.inflate(R.layout.layout_bank_list_footer, recycler, false);
    // Unlike the add icon, clicks on the footer are not throttled.
    Disposable dis = RxView.clicks(footerView.findViewById(R.id.llFooter))
        .subscribe(e -> AddBankActivity.launch(this));
    addDisposable(dis);
    adapter.setFooterView(footerView);
  }
}
