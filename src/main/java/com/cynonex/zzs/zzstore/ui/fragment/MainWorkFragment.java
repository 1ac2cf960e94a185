/*
 * Runs the work tab of the main screen. It shows a collapsing header with an auto-advancing
 * banner, an auto-scrolling vertical broadcast list and horizontal commodity list, and tiles that
 * open other screens or call the presenter. initView builds the Dagger component, configures the
 * views and calls refresh() to request every section from MainPresenter. It then registers tap
 * streams, an EditStoreEvent listener and three interval timers in viewDisposables. The collapse
 * state of the app bar drives isStatusBarDarkFont, which setTvBarTitle and lazyLoad pass to the
 * host's InitImmersionBarInterface. onDestroyView clears the subscriptions before unbinding,
 * because the timers and taps touch bound views.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.PagerSnapHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.interfaces.InitImmersionBarInterface;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.components.DaggerMainComponent;
import com.cynonex.zzs.zzstore.dagger.contract.MainContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.MainPresenter;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.EditStoreEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.BaseFragment;
import com.cynonex.zzs.zzstore.ui.activity.account.CommissionActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCustomerActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.NoticeActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MallStaffActivity;
import com.cynonex.zzs.zzstore.ui.activity.distribution.DistributionActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderListActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.SubscribeListActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.FixLinearSnapHelper;
import com.cynonex.zzs.zzstore.widget.MainWorkSwipeRefreshLayout;
import com.cynonex.zzs.zzstore.widget.SmoothLinearLayoutManager;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewHorDecoration;
import com.cynonex.zzs.zzstore.widget.scroll.AppBarStateChangeListener;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.viewpager.DoTView;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class MainWorkFragment extends BaseFragment implements MainContract.WorkView {

    /**
     * Each WorkView getter returns its bound field as is, so it yields null before bind and after
     * onDestroyView has unbound the views.
     */
    @Override
    public ViewPager getBanner() {
        return banner;
    }

    @Override
    public DoTView getDotView() {
        return dotView;
    }

    @Override
    public ItemInfoView getIivRemind() {
        return iivRemind;
    }

    @Override
    public ImageView getIvCityEntrance() {
        return ivCityEntrance;
    }

    @Override
    public ImageView getIvConsultantsNew() {
        return ivConsultantsNew;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fm_main_work;
    }

    @Override
    public LinearLayout getLlBannerMargin() {
        return llBannerMargin;
    }

    @Override
    public LinearLayout getLlBroadcast() {
        return llBroadcast;
    }

    @Override
    public LinearLayout getLlCityEntrance() {
        return llCityEntrance;
    }

    @Override
    public LinearLayout getLlRecycleCommodity() {
        return llRecycleCommodity;
    }

    @Override
    public LinearLayout getLlRemind() {
        return llRemind;
    }

    @Override
    public RecyclerView getRecycleBroadcast() {
        return recycleBroadcast;
    }

    @Override
    public RecyclerView getRecycleCommodity() {
        return recycleCommodity;
    }

    @Override
    public RelativeLayout getRlBanner() {
        return rlBanner;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public TextView getTvBarTitle() {
        return tvBarTitle;
    }

    @Override
    public TextView getTvCustomerNum() {
        return tvCustomerNum;
    }



    /**
     * Order matters here. Injection comes first, then view setup, then refresh(), then the
     * subscriptions, so refresh() and every handler run only after the component has injected this
     * fragment.
     */
    @Override
    public void initView(Bundle state) {
        DaggerMainComponent
                .builder()
                .appComponent(AppApplication.getAppComponent())
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
        // On notched screens the refresh layout is pushed down by the status-bar height so content
        // starts below the cutout. The call also sets left, right and bottom padding to zero.
        if (ImmersionBar.hasNotchScreen(getActivity())) {//适配刘海屏幕
            int notchHeight = AppUtil.getStatusBarHeight(getActivity());
            swipeRefreshLayout.setPadding(0,notchHeight,0,0);
        }

        // The refresh spinner comes to rest 300 pixels from the top, with no scale animation.
        swipeRefreshLayout.setProgressViewEndTarget(false, 300);
        // Pull-to-refresh reuses refresh(), the same request set as the first load.
        swipeRefreshLayout.setOnRefreshListener(() -> refresh());

        // Pull-to-refresh is only enabled while the header is fully expanded. Every other state
        // turns it off and recomputes the header look.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    swipeRefreshLayout.setEnabled(true);
                } else if (state == State.COLLAPSED) {
                    // Fully collapsed always uses the dark-font look with the white toolbar.
                    isStatusBarDarkFont = true;
                    setTvBarTitle();
                    swipeRefreshLayout.setEnabled(false);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                    isStatusBarDarkFont = false;
                    // Mid-scroll, the dark look is chosen only if there is no banner or the bar
                    // has scrolled past it. For example, a banner height of 400 with the app bar
                    // top at -420 gives 420 >= 400, so the look is dark.
                    if(rlBanner.getVisibility() == View.GONE || -appBarLayout.getTop() >= rlBanner.getHeight()){
                        isStatusBarDarkFont = true;
                    }
                    setTvBarTitle();
                }
            }
        });


        banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                banner.getAdapter();
                curPosition = position;
                // position is the raw page index, and the modulo maps it onto the dots: with 3
                // pages, position 4 gives dot 1. curPosition keeps the raw value, which the banner
                // timer folds back with the same modulo.
                dotView.setSelectPosition(position % (banner.getAdapter().getCount()));
            }
        });


        // Item changes do not resize the list itself, which lets RecyclerView skip a full relayout
        // when data changes.
        recycleBroadcast.setHasFixedSize(true);
        recycleBroadcast.setLayoutManager(new SmoothLinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false));
        recycleBroadcast.addItemDecoration(new RecyclerViewHorDecoration(10));

        // The broadcast list settles on one whole item per fling, which keeps it in step with the
        // item-by-item 2-second timer below.
        PagerSnapHelper broadcastSnapHelper = new PagerSnapHelper();
        broadcastSnapHelper.attachToRecyclerView(recycleBroadcast);

        // The horizontal commodity list uses the same spacing decoration, plus its own snap helper
        // and a scroll listener that tracks the centred item.
        recycleCommodity.setHasFixedSize(true);
        SmoothLinearLayoutManager comLayoutManager = new SmoothLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recycleCommodity.setLayoutManager(comLayoutManager);
        recycleCommodity.addItemDecoration(new RecyclerViewHorDecoration(10));

        FixLinearSnapHelper helper = new FixLinearSnapHelper();
        helper.attachToRecyclerView(recycleCommodity);
        recycleCommodity.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On every scroll-state change the commodity index moves to the middle visible
                // item, so the 5-second timer continues from what the user left on screen. For
                // example, first 2 and last 5 give (2+5)/2 = 3 by integer division.
                int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if(curComPosition != (first+last)/2){
                    curComPosition = (first+last)/2;
                }
            }
        });
        // Resets the indices and loads every section before the timers start. All subscriptions
        // below live until the view is destroyed. Each tap stream drops repeats within one second,
        // so a double tap opens one screen.
        refresh();
        // The composite holds the tap streams, the EditStoreEvent listener and three timers, and
        // all of them are cleared in onDestroyView. Order-list tiles each pass their own type
        // string to OrderListActivity. Presenter tiles pass their numeric arguments as they stand.
        viewDisposables.addAll(
                com.jakewharton.rxbinding2.view.RxView.clicks(ivNotice).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                        NoticeActivity.launch(getActivity())),

                com.jakewharton.rxbinding2.view.RxView.clicks(ivCityEntrance).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                        CityEntranceActivity.launch(getActivity())),
                com.jakewharton.rxbinding2.view.RxView.clicks(llHomeCommodityManagement).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                        presenter.selfCommodityList(0,true)),
                com.jakewharton.rxbinding2.view.RxView.clicks(llInstall).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                        OrderListActivity.launch(getActivity(),"INSTALL")),
                com.jakewharton.rxbinding2.view.RxView.clicks(llMeasure).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                        OrderListActivity.launch(getActivity(),"MEASURE_NEW")),
                com.jakewharton.rxbinding2.view.RxView.clicks(llRepair).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                        OrderListActivity.launch(getActivity(),"REPAIR")),
                com.jakewharton.rxbinding2.view.RxView.clicks(llPurchase).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                        OrderListActivity.launch(getActivity(),"P_SALESORDER")),
                com.jakewharton.rxbinding2.view.RxView.clicks(llStall).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->{
                    MallStaffActivity.launch(getActivity());
                        }),
                com.jakewharton.rxbinding2.view.RxView.clicks(llStoreOrder).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                        OrderListActivity.launch(getActivity(),"STORE_ORDER")),
                com.jakewharton.rxbinding2.view.RxView.clicks(iivRemind).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                        OrderListActivity.launch(getActivity(),"STORE_ORDER_CFM")),
                com.jakewharton.rxbinding2.view.RxView.clicks(tvShareRoutine).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                        presenter.isNoAccess(2)),
                com.jakewharton.rxbinding2.view.RxView.clicks(llSales).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                        OrderListActivity.launch(getActivity(),"NEW_SALE")),
                com.jakewharton.rxbinding2.view.RxView.clicks(llExperience).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                        presenter.mySample(1)),
                com.jakewharton.rxbinding2.view.RxView.clicks(llCustomer).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                        SubscribeListActivity.launch(getActivity())),
                com.jakewharton.rxbinding2.view.RxView.clicks(llCoupon).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                        CouponCustomerActivity.launch(getActivity())),
                com.jakewharton.rxbinding2.view.RxView.clicks(llFenxiao).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                        DistributionActivity.launch(getActivity())),
                com.jakewharton.rxbinding2.view.RxView.clicks(llCommission).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                        CommissionActivity.launch(getActivity())),
                com.jakewharton.rxbinding2.view.RxView.clicks(llHomeConsultants).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                        presenter.searchMaker(1)),
                RxBus.getDefault().toObservable(EditStoreEvent.class).subscribe(event -> {
                    // A store edit arrives from elsewhere rather than from a pull gesture, so the
                    // spinner is switched on by hand before reloading.
                    swipeRefreshLayout.setRefreshing(true);
                    refresh();
                }),
                Flowable.interval(5, TimeUnit.SECONDS).onBackpressureDrop()
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(aLong -> {
                            // Every 5 seconds the commodity list advances one item if it is
                            // visible and has an adapter. onBackpressureDrop discards ticks the
                            // main thread has not yet taken instead of queueing them. observeOn
                            // moves the work to the main thread, where views may be touched. This
                            // index is not wrapped here; it changes only through this timer, the
                            // scroll listener and refresh().
                            if (recycleCommodity.getVisibility() == View.VISIBLE && recycleCommodity.getAdapter() != null) {
                                curComPosition++;
                                recycleCommodity.smoothScrollToPosition(curComPosition);
                            }
                        }),
                Flowable.interval(2, TimeUnit.SECONDS).onBackpressureDrop()
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(bro -> {
                            // Every 2 seconds the broadcast index steps forward and wraps, so with
                            // 4 items it goes 1, 2, 3, 0.
                            if (recycleBroadcast.getVisibility() == View.VISIBLE && recycleBroadcast.getAdapter() != null) {
                                //超过范围则返回第一个
                                curBroPosition = curBroPosition < recycleBroadcast.getAdapter().getItemCount() - 1 ? curBroPosition + 1 : 0;
                                if (curBroPosition == 0) {
                                    // Wrapping to the top jumps there at once instead of
                                    // smooth-scrolling back past every item.
                                    recycleBroadcast.scrollToPosition(curBroPosition);
                                } else {
                                    recycleBroadcast.smoothScrollToPosition(curBroPosition);
                                }

                            }
                        }),
                Flowable.interval(6, TimeUnit.SECONDS).onBackpressureDrop()
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(bro -> {
                            // Every 6 seconds the stored banner position is reduced modulo the
                            // page count, advanced by one, and reset to 0 at the end. With 3
                            // pages, 2 becomes 3 and then 0, and a raw 7 becomes 7 % 3 + 1 = 2.
                            if (rlBanner.getVisibility() == View.VISIBLE && banner.getAdapter() != null) {
                                //超过范围则返回第一个
                                curPosition = (curPosition % banner.getAdapter().getCount()) + 1;
                                if (curPosition == banner.getAdapter().getCount()) {
                                    curPosition = 0;
                                }
                                banner.setCurrentItem(curPosition);
                            }
                        })
        );
    }

    /**
     * Called at startup, on pull-to-refresh and on EditStoreEvent. Zeroing the three indices makes
     * each timer start over from the first item of the newly loaded data. It then issues seven
     * presenter requests, including searchMaker with 0, where the consultants tile passes 1.
     */
    private void refresh() {
        curComPosition = 0;
        curPosition = 0;
        curBroPosition = 0;
        presenter.homePageCityEntrance();
        presenter.homePageCityEntranceGif();
        presenter.homeOrderBrodcast();
        presenter.productPosters();
        presenter.mySubscribeNoRead();
        presenter.getStoreOrderList();
        presenter.searchMaker(0);
    }

    /**
     * The arguments bundle stays empty. The listener is kept only in a field, and every use of it
     * checks for null first.
     */
    public static MainWorkFragment newInstance(InitImmersionBarInterface listener) {
        Bundle args = new Bundle();
        MainWorkFragment fragment = new MainWorkFragment();
        fragment.setArguments(args);
        fragment.setInitImmersionBarInterface(listener);
        return fragment;
    }


    /**
     * Each time the tab is shown, the current status-bar choice is applied again, and
     * mySubscribeNoRead and getStoreOrderList are requested again, a subset of refresh(). The
     * presenter check makes a call before it is set do nothing.
     */
    @Override
    protected void lazyLoad() {
        //沉浸式加载
        if (initImmersionBarInterface != null) {
            initImmersionBarInterface.initImmersionBar(isStatusBarDarkFont);
        }
        if (presenter != null) {
            presenter.mySubscribeNoRead();
            presenter.getStoreOrderList();
        }

    }

    /**
     * Banner page index, written by onPageSelected and the 6-second timer. It can exceed the page
     * count because onPageSelected stores the raw position.
     */
    public int curPosition;
    /**
     * Broadcast index; once the 2-second timer has run, it stays between 0 and the item count
     * minus one.
     */
    public int curBroPosition;
    /**
     * Commodity index, raised by the 5-second timer and overwritten by the scroll listener with
     * the middle visible position.
     */
    public int curComPosition = 0;
    /**
     * Host callback set through newInstance or the setter, and used to apply the status-bar font
     * choice.
     */
    private InitImmersionBarInterface initImmersionBarInterface;

    @Bind(R.id.dotView)
    DoTView dotView;

    @Bind(R.id.llDotView)
    LinearLayout llDotView;

    @Bind(R.id.rlBanner)
    RelativeLayout rlBanner;


    @Bind(R.id.llBannerMargin)
    LinearLayout llBannerMargin;

    @Bind(R.id.tvBarTitle)
    TextView tvBarTitle;

    @Bind(R.id.recycleBroadcast)
    RecyclerView recycleBroadcast;

    @Bind(R.id.recycleCommodity)
    RecyclerView recycleCommodity;

    @Bind(R.id.llRecycleCommodity)
    LinearLayout llRecycleCommodity;

    @Bind(R.id.banner)
    ViewPager banner;

    @Bind(R.id.ivCityEntrance)
    ImageView ivCityEntrance;

    @Bind(R.id.llCityEntrance)
    LinearLayout llCityEntrance;

    @Bind(R.id.llBroadcast)
    LinearLayout llBroadcast;

    @Bind(R.id.ivScan)
    ImageView ivScan;

    @Bind(R.id.ivNotice)
    ImageView ivNotice;

    @Bind(R.id.whiteToolbar)
    Toolbar whiteToolbar;

    @Bind(R.id.ctl)
    CollapsingToolbarLayout ctl;

    @Bind(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @Bind(R.id.tvShareRoutine)
    TextView tvShareRoutine;

    @Bind(R.id.llHomeCommodityManagement)
    LinearLayout llHomeCommodityManagement;

    @Bind(R.id.llExperience)
    LinearLayout llExperience;

    @Bind(R.id.tvCustomerNum)
    TextView tvCustomerNum;

    @Bind(R.id.llCustomer)
    LinearLayout llCustomer;

    @Bind(R.id.llPurchase)
    LinearLayout llPurchase;

    @Bind(R.id.llSales)
    LinearLayout llSales;

    @Bind(R.id.llStoreOrder)
    LinearLayout llStoreOrder;

    @Bind(R.id.llInstall)
    LinearLayout llInstall;

    @Bind(R.id.llMeasure)
    LinearLayout llMeasure;

    @Bind(R.id.llRepair)
    LinearLayout llRepair;

    @Bind(R.id.llContent)
    LinearLayout llContent;

    @Bind(R.id.swipeRefreshLayout)
    MainWorkSwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.llCommission)
    LinearLayout llCommission;

    @Bind(R.id.llStall)
    LinearLayout llStall;
    @Bind(R.id.llHomeConsultants)
    LinearLayout llHomeConsultants;

    @Bind(R.id.iivRemind)
    ItemInfoView iivRemind;

    @Bind(R.id.ivConsultantsNew)
    ImageView ivConsultantsNew;

    @Bind(R.id.llRemind)
    LinearLayout llRemind;

    @Bind(R.id.llCoupon)
    LinearLayout llCoupon;

    @Bind(R.id.llFenxiao)
    LinearLayout llFenxiao;

    /**
     * Used by refresh(), lazyLoad() and several tap handlers; only lazyLoad() checks it for null.
     */
    MainPresenter presenter;

    /**
     * Subscriptions tied to the current view; cleared when the view is destroyed.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();

    /**
     * Passed to initImmersionBar by setTvBarTitle and lazyLoad; true goes with the white-toolbar
     * header look.
     */
    private boolean isStatusBarDarkFont = false;

    @Override
    public void onDestroyView() {
        // Clearing first stops timer ticks and taps before the views are released. Unlike dispose,
        // clear leaves the composite usable, so a later initView can add to it again.
        viewDisposables.clear();
        super.onDestroyView();
        // Runs the binder's unbind, which sets every bound field to null.
        ButterKnife.unbind(this);
    }


    public void setInitImmersionBarInterface(InitImmersionBarInterface initImmersionBarInterface) {
        this.initImmersionBarInterface = initImmersionBarInterface;
    }

    /**
     * Picks one of two header looks. A hidden banner forces the white, titled look and sets the
     * flag true even if the caller left it false; otherwise the flag decides. Either way the host
     * is told, so the status bar matches the toolbar.
     */
    @Override
    public void setTvBarTitle() {
        if(rlBanner.getVisibility() == View.GONE || isStatusBarDarkFont){
            isStatusBarDarkFont = true;
            tvBarTitle.setText("工作台");
            whiteToolbar.setBackgroundResource(R.color.white);
            ivNotice.setImageResource(R.mipmap.icon_home_information);
        }else{
            tvBarTitle.setText("");
            whiteToolbar.setBackground(null);
            ivNotice.setImageResource(R.mipmap.icon_home_banner_information);
        }
        if (initImmersionBarInterface != null) {
            initImmersionBarInterface.initImmersionBar(isStatusBarDarkFont);
        }
    }
}
