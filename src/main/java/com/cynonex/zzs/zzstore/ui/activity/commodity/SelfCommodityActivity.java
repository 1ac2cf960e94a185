/*
 * Screen listing commodities in two lists, on-shelf and off-shelf, chosen by two tabs, with
 * pull-to-refresh and paged loading. productState picks the list and current the page; switchShelf
 * changes the state, the refresh container's callbacks call onRefresh or onLoad, and both go
 * through selfCommodityList, which sends one page request and merges the reply into
 * RoutineCommodityListAdapter. Startup, tab clicks and SelfCommodityOptEvent on the RxBus all
 * reload via autoRefresh, while the add button and the empty view's action both call
 * presenter.isNoAccess(0).
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.RoutineCommodityListAdapter;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.model.RoutineCommodityList;
import com.cynonex.zzs.zzstore.data.send.RoutineCommodityListSend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.SelfCommodityOptEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;

public class SelfCommodityActivity extends BaseActivity implements CommodityContract.SelfCommodityView {
    CommodityPresenter presenter;

    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.tvOnShelf)
    TextView tvOnShelf;
    @Bind(R.id.tvOffShelf)
    TextView tvOffShelf;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @Bind(R.id.custom)
    CustomEmptyView custom;
    @Bind(R.id.tvAdd)
    TextView tvAdd;

    private RoutineCommodityListAdapter adapter;
    /**
     * One-based index of the page last requested; onRefresh resets it to 1 and onLoad moves it
     * forward.
     */
    private int current = 1;
    //商品状态，1：在架，2：已下架
    private int productState = 1;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injection fills presenter, which init hands to the adapter and calls on clicks, so this
        // has to run first.
        DaggerCommodityComponent.builder().appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build().inject(this);
    }

    /**
     * 启动Activity
     */
    public static void launch(Context context) {
        // No extras are passed, matching the empty initParams.
        context.startActivity(new Intent(context, SelfCommodityActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_commodity;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "自营商品");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        adapter = new RoutineCommodityListAdapter(this, new ArrayList<>());
        adapter.setPresenter(presenter);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        // switchShelf calls adapter.setProductState, so it must follow the adapter's creation; it
        // also selects the on-shelf tab, matching the field default of 1.
        switchShelf(1);

        // Pull-down calls onRefresh and pull-up calls onLoad; the layout arguments are ignored.
        AppUtil.initSwipeContainer(swipeContainer, bgaRefreshLayout -> onRefresh(),
                bgaRefreshLayout -> onLoad());

        // Starts the first page load through the refresh listener, so the list is fetched with the
        // on-shelf state just set.
        swipeContainer.autoRefresh();

        // Each tab sets the state before the refresh so the new request carries it; the refresh
        // then resets current to 1.
        addDisposable(RxView.clicks(tvOnShelf).subscribe(view -> {
            switchShelf(1);
            swipeContainer.autoRefresh();
        }));

        addDisposable(RxView.clicks(tvOffShelf).subscribe(view -> {
            switchShelf(2);
            swipeContainer.autoRefresh();
        }));

        addDisposable(RxView.clicks(tvAdd).subscribe(view -> {
            presenter.isNoAccess(0);
        }));

        //商品增删改时，重新刷新列表
        addDisposable(RxBus.getDefault().toObservable(SelfCommodityOptEvent.class)
                .subscribe(selfCommodityOptEvent -> swipeContainer.autoRefresh()));

    }

    /**
     * Any value other than 1 is treated as off-shelf for the tabs, e.g. switchShelf(2) selects
     * tvOffShelf with white text and leaves tvOnShelf blue, while the raw value is still stored in
     * productState and passed to the adapter.
     */
    public void switchShelf(int shelf) {
        productState = shelf;
        tvOnShelf.setSelected(shelf == 1);
        tvOnShelf.setTextColor(shelf == 1 ? AppUtil.getColorId(this, R.color.white) : AppUtil.getColorId(this, R.color.blue));
        tvOffShelf.setSelected(!(shelf == 1));
        tvOffShelf.setTextColor(shelf == 1 ? AppUtil.getColorId(this, R.color.blue) : AppUtil.getColorId(this, R.color.white));
        adapter.setProductState(shelf);
    }

    public void onRefresh() {
        // The empty view is hidden up front; only the footer callback in selfCommodityList shows
        // it again.
        custom.setVisibility(View.GONE);
        current = 1;
        selfCommodityList();
    }

    /**
     * current is advanced before the request and is stepped back if the request fails.
     */
    public void onLoad() {
        current += 1;
        selfCommodityList();
    }

    @SuppressLint("CheckResult")
    public void selfCommodityList() {
        // Request for one page of 10 records at the current page index, filtered by productState;
        // page is also read in the reply handler to judge whether this was the last page.
        RoutineCommodityListSend send = new RoutineCommodityListSend();
        PageBean page = new PageBean();
        page.setSize(10);
        page.setCurrent(current);
        send.setPage(page);
        send.setProductState(productState);

        // A token is fetched and used for the service call, then the call passes through the
        // token-expiry check and the scheduler setup and is bound to the activity lifecycle via
        // bindToLifecycle.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService()
                .selfCommodityList(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(routineCommodityList -> {
                    swipeContainer.finishRefresh();
                    swipeContainer.finishLoadMore();

                    List<RoutineCommodityList.PayloadBean.RecordsBean> records;
                    // Page 1 starts a new list, dropping old rows; later pages append to the list
                    // the adapter already holds, which is then passed back to refreshData.
                    if (current == 1) {
                        records = new ArrayList<>();
                    } else {
                        records = adapter.getData();
                    }

                    // A null payload, null records or an empty page adds nothing, but the list is
                    // still refreshed below.
                    if (routineCommodityList.getPayload() != null
                            && routineCommodityList.getPayload().getRecords() != null
                            && routineCommodityList.getPayload().getRecords().size() > 0) {
                        records.addAll(routineCommodityList.getPayload().getRecords());
                    }

                    adapter.refreshData(records);
                    // The footer is marked as the end when records are missing or fewer than the
                    // page size: 7 records gives 10 > 7, so the end is reached; exactly 10 leaves
                    // more to load, so the next onLoad may fetch an empty page.
                    adapter.initFooterView(routineCommodityList.getPayload() == null
                                    || routineCommodityList.getPayload().getRecords() == null
                                    || page.getSize() > routineCommodityList.getPayload().getRecords().size(),
                            getString(R.string.at_footer), new RecyclerViewAdapter.FooterViewCallBack() {
                                @Override
                                public void hideAdditionalCrew() {
                                    AppUtil.showEmptyView(custom, R.mipmap.bg_no_goods, "暂无商品~",
                                            "添加商品",
                                            v -> presenter.isNoAccess(0));
                                }

                                @Override
                                public void showAdditionalCrew() {
                                    custom.setVisibility(View.GONE);
                                }
                            });

                    // tvAdd shows only when the adapter reports at least one item.
                    if (adapter.getItemCount() > 0) {
                        tvAdd.setVisibility(View.VISIBLE);
                    } else {
                        tvAdd.setVisibility(View.GONE);
                    }
                }, e -> {
                    // On error the progress tip is dismissed, the swipe container is finished and
                    // the trace printed.
                    AppUtil.dismissTipsProgress();
                    swipeContainer.finishRefresh();
                    swipeContainer.finishLoadMore();
                    // Stepping back only above page 1 keeps current at 1 after a failed refresh,
                    // while a failed load of page 3 returns it to 2 so the next onLoad retries
                    // page 3.
                    if (current > 1) {
                        current -= 1;
                    }
                    e.printStackTrace();
                });
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }
}
