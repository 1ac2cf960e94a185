/*
 * Shows the shopping cart list with a footer that switches between two modes from the toolbar's
 * right button. Settle mode shows the total, any discount and the settle button; edit mode shows
 * how many kinds are selected and the delete button. initView injects the presenter, builds the
 * toolbar and list, and wires event-bus and click subscriptions. Loading goes through
 * presenter.home_ShopCar, and setNumAmount plus the getters implement the PurchaseCarView
 * contract. Reloads happen on pull-to-refresh, on wallet events, half a second after the page
 * becomes visible, and on resume after leaving for checkout or from the empty-view button.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.PurchaseCarAdapter;
import com.cynonex.zzs.zzstore.adapter.interfaces.InitImmersionBarInterface;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.PurchaseCarInfo;
import com.cynonex.zzs.zzstore.data.send.MainCurrentNum;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.PurchaseCarRefreshEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.BaseFragment;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderPurchaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.dialog.util.DialogUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 购物车
 */

public class MainCartFragment extends BaseFragment implements CommodityContract.PurchaseCarView{

    /**
     * Filled by the view binder during layout binding; each is null before that and after unbind.
     */
    @Bind(R.id.toolbar) MyToolbar toolbar;
    @Bind(R.id.llBar) AppBarLayout llBar;
    @Bind(R.id.recycler) RecyclerView recycler;
    @Bind(R.id.btnAll) CheckBox btnAll;
    @Bind(R.id.tvNumAmount) TextView tvNumAmount;
    @Bind(R.id.tvDivAmount) TextView tvDivAmount;
    @Bind(R.id.btnDelete) TextView btnDelete;
    @Bind(R.id.btnSettle) TextView btnSettle;
    @Bind(R.id.custom) CustomEmptyView custom;
    @Bind(R.id.llBottom) LinearLayout llBottom;
    @Bind(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set by the injection in init; every reload and click handler goes through it, so it must be
     * set before any of them run.
     */
    CommodityPresenter presenter;

    private PurchaseCarAdapter adapter;
    /**
     * True means settle mode (settle button, money totals) and false means edit mode (delete
     * button, selected count); the toolbar button flips it and setNumAmount reads it.
     */
    private boolean isAtEdit = true;
    /**
     * One-shot flag: set when leaving for checkout or from the empty-view button, then consumed by
     * onResume to reload the cart once.
     */
    private boolean isRefresh = false;

    /**
     * The argument is not stored; the fragment gets an empty argument bundle.
     */
    public static MainCartFragment newInstance(InitImmersionBarInterface mInitImmersionBarInterface) {
        Bundle args = new Bundle();
        MainCartFragment fragment = new MainCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the component with this fragment as the module's view and injects presenter; initView
     * calls it first because later steps use presenter.
     */
    private void init() {
        DaggerCommodityComponent.builder().appComponent(AppApplication.getAppComponent())
                .commonActivityModule(new CommonActivityModule(this))
                .build().inject(this);
    }


    private void initToolbar() {

        // On notched screens the toolbar is pushed down by the status bar height so its content is
        // not drawn under the cutout.
        if (ImmersionBar.hasNotchScreen(getActivity())) {
            int sbh = AppUtil.getStatusBarHeight(getActivity());
            toolbar.setPadding(0, sbh, 0, 0);
        }

        // The right button toggles the mode. Each branch swaps the delete and settle buttons,
        // relabels the button and tells the adapter the new mode.
        initWhiteToolBar(toolbar, "购物车", "编辑", (message) -> {
            if (isAtEdit) {
                btnDelete.setVisibility(View.VISIBLE);
                btnSettle.setVisibility(View.GONE);
                tvBarRight.setText("完成");
                isAtEdit = false;

                adapter.setEdit(isAtEdit);
                adapter.notifyDataSetChanged();

            } else {
                btnDelete.setVisibility(View.GONE);
                btnSettle.setVisibility(View.VISIBLE);
                tvBarRight.setText("编辑");
                isAtEdit = true;

                adapter.setEdit(isAtEdit);
                // Leaving edit mode clears every selection, so items picked for deletion are not
                // carried into settlement.
                adapter.refreshAllUnCheck();// 完成时, 刷新全部未选中
            }

            // After either branch the select-all box and footer are recomputed, because the footer
            // content depends on isAtEdit.
            adapter.optBtnAllCheckBox();
            setNumAmount(adapter.getData());
            ImmersionBar.with(this).titleBar(toolbar).init();
        });
    }


    /**
     * Shows the spinner before asking the presenter to reload; used by pull-to-refresh and by
     * wallet events.
     */
    private void refresh() {
        swipeRefreshLayout.setRefreshing(true);
        presenter.home_ShopCar();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_cart;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView(Bundle savedInstanceState) {

        init();
        initToolbar();

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getSupportActivity(), LinearLayout.VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(getSupportActivity(), LinearLayoutManager.VERTICAL, 15, AppUtil.getColorId(getSupportActivity(), R.color.colorGray)));

        // Starts with an empty list. The setNumAmount call below therefore takes the empty branch
        // and shows the empty view until data arrives.
        adapter = new PurchaseCarAdapter(this, new ArrayList<>(), "P_SALESORDER");
        adapter.setContext(getSupportActivity());
        recycler.setAdapter(adapter);
        setNumAmount(null);

        btnDelete.setVisibility(View.GONE);
        btnSettle.setVisibility(View.VISIBLE);

        // 钱包信息更新时刷新购物车
        ((BaseActivity) getActivity()).addDisposable(RxBus.getDefault().toObservable(WalletInfoEvent.class)
                .subscribe(event -> {
                    refresh();
                }),

                // 刷新购物车列表
                RxBus.getDefault().toObservable(PurchaseCarRefreshEvent.class)
                        .subscribe(event -> {
                            // Reloads only the list (tagged "fragmentCar") rather than the full
                            // cart call used by refresh.
                            presenter.home_ShopCarList("fragmentCar");
                        })
                ,

                // btnAll checkBox
                RxView.clicks(btnAll).subscribe(message -> {
                    // Applies the box's new state to every item locally and updates the footer,
                    // then sends the same state to the presenter.
                    adapter.selectAll(btnAll.isChecked());
                    setNumAmount(adapter.getData());
                    presenter.shopCarCheck(btnAll.isChecked());
                }),

                // btnDelete
                RxView.clicks(btnDelete).subscribe(message -> {
                    // Deletion needs at least one selected item and a confirmed dialog; with
                    // nothing selected only a tip is shown.
                    if (adapter.getSelectData() != null && adapter.getSelectData().size() > 0) {
                        DialogUtils.showDialog(
                                getSupportActivity(),
                                "",
                                "是否删除商品？",
                                "确认",
                                "取消", (dialog, result) -> {
                                    if (result) {
                                        presenter.homeShopCarDeleteProduct();
                                    }
                                });
                    } else {
                        AppUtil.showBlackTips(
                                getSupportActivity(),
                                "请选择要删除的商品",
                                R.mipmap.icon_wallet_info);
                    }
                }),

                // btnSettle
                RxView.clicks(btnSettle).throttleFirst(1, TimeUnit.SECONDS).subscribe(message -> {
                    ArrayList<CommodityInfo> list = adapter.getSelectData();
                    if (list != null && list.size() > 0) {

                        boolean isComplete = true;
                        // Items with a charge way other than 1 need both a quantity and a
                        // charge-way amount. For example, chargeWay 2, num 3 and chargeWayNum 0
                        // marks the selection incomplete and shows a toast instead of opening
                        // checkout. Items with a null charge way or charge way 1 are not checked.
                        for (CommodityInfo commodityInfo : list) {
                            if (commodityInfo.getChargeWay() != null && commodityInfo.getChargeWay() != 1) {
                                if (commodityInfo.getNum() == 0 || commodityInfo.getChargeWayNum().doubleValue() == 0) {
                                    isComplete = false;
                                }
                            }
                        }

                        if (isComplete) {
                            ConfirmOrderPurchaseActivity.launch(getSupportActivity(), list);
                            // Makes onResume reload the cart when the user returns from checkout.
                            isRefresh = true;
                        } else {
                            Toast.makeText(getSupportActivity(), "请填写完整的商品信息", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        AppUtil.showBlackTips(
                                getSupportActivity(),
                                "请选择结算商品",
                                R.mipmap.icon_wallet_info);
                    }
                })
        );

        // Re-arms the shared flag, so the next setUserVisibleHint(true) triggers the delayed load.
        isViewPrepared = true;

        swipeRefreshLayout.setOnRefreshListener(() -> refresh());
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the static flag set, so a later instance still loads on its first visibility.
        isViewPrepared = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only once per checkout or empty-view trip, then clears the flag.
        if(isRefresh) {
            isRefresh = false;
            presenter.home_ShopCar();
        }
    }

    @Override
    public void setNumAmount(ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> list) {
        // With no items the empty view replaces the list, footer and edit button. Its button sets
        // isRefresh and posts MainCurrentNum(0) so the cart reloads on resume.
        if (adapter.getSize() == 0) {
            AppUtil.showEmptyView(custom, R.mipmap.bg_list_empty, "暂无商品", "去逛逛", (v) -> {
                isRefresh = true;
                RxBus.getDefault().post(new MainCurrentNum(0));
            });
            tvBarRight.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        } else {
            tvBarRight.setVisibility(View.VISIBLE);
            custom.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        }

        // In settle mode the total comes from the shared cart info for the given list, and the
        // discount line appears only when the adapter's discount total is nonzero.
        if (isAtEdit) {
            double totalAmount = AppApplication.getAppComponent().getPurchaseCarInfo().getAmount(list);
            Double allAmount = adapter.getAllDivAmount();
            SpannableStringBuilder mBuilder = SpannableStringUtil.getBuilder("合计: ")
                    .append(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(totalAmount)))
                    .setForegroundColor(AppUtil.getColorId(getSupportActivity(), R.color.orange_theme))
                    .create();

            tvNumAmount.setText(mBuilder);
            if (allAmount != 0) {
                tvDivAmount.setVisibility(View.VISIBLE);
                tvDivAmount.setText("活动已减 " + AppUtil.getSymbolMoney(allAmount));
            } else {
                tvDivAmount.setVisibility(View.GONE);
            }
        } else {
            // In edit mode the footer shows the number of selected entries instead of money.
            SpannableStringBuilder mBuilder = SpannableStringUtil.getBuilder("已选: ")
                    .append(String.valueOf(adapter.getSelectData().size()))
                    .setForegroundColor(AppUtil.getColorId(getSupportActivity(), R.color.orange_theme))
                    .append("种商品")
                    .create();
            tvNumAmount.setText(mBuilder);
        }
        // Resyncs the select-all box with the adapter on every footer update.
        adapter.optBtnAllCheckBox();
    }


    /**
     * Static, so it is shared by every instance. It is true when the next visibility should load
     * data, cleared after that load, and set again by initView and onDestroy.
     */
    public static boolean isViewPrepared = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Loads only on becoming visible while the flag is set, which limits loading to once per
        // re-arm instead of on every tab switch.
        if(getUserVisibleHint() && isViewPrepared) {
            Log.e("显示", "setUserVisibleHint 显示");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A background thread waits 500 ms, then hops to the UI thread. If the
                        // fragment has lost its activity or view by then, nothing happens.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getView() == null) {
                                return;
                            }
                            initToolbar();
                            presenter.home_ShopCar();

                            // Cleared only after a load actually started, so an aborted attempt
                            // leaves the flag set for the next visibility.
                            isViewPrepared = false;
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * These getters expose the adapter, select-all box, refresh layout and presenter through the
     * view contract.
     */
    @Override
    public PurchaseCarAdapter getAdapter() {
        return adapter;
    }

    @Override
    public CheckBox getBtnAll() {
        return btnAll;
    }

    @Override
    public SwipeRefreshLayout getSRL() {
        return swipeRefreshLayout;
    }

    @Override
    public CommodityPresenter getPresenter() {
        return presenter;
    }
}
