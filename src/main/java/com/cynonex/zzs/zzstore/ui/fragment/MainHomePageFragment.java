/*
 * Builds the store app's home screen: a vertical broadcast list, a sideways-scrolling commodity
 * strip, a special-column list and a two-column paged product grid, with shortcut tiles and a
 * toolbar. initView injects the presenter, sets up the lists and click handlers, reads login info
 * for the title and builds the toolbar, in that order. Loading is driven by setUserVisibleHint:
 * two seconds after the fragment becomes visible, it asks the presenter for every section once,
 * guarded by isFirst. Pull-to-refresh reloads a subset and resets paging. The presenter fills
 * views through the CityEntranceView getters and reports the page count through Page.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.PagerSnapHelper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CityEntranceNewAdapter;
import com.cynonex.zzs.zzstore.adapter.homepageAdapter.HoempageproductSpecialGetAdater;
import com.cynonex.zzs.zzstore.adapter.homepageAdapter.HomepageSpecialColumnAdapter;
import com.cynonex.zzs.zzstore.adapter.interfaces.InitImmersionBarInterface;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.model.ProductSpecialGet;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.BaseFragment;
import com.cynonex.zzs.zzstore.ui.activity.account.NoticeActivity;
import com.cynonex.zzs.zzstore.ui.activity.activity.ActivityListActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommoditySearchActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.PurchaseInventoryActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderListActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.SelectPurchaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.FixLinearSnapHelper;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.SmoothLinearLayoutManager;
import com.cynonex.zzs.zzstore.widget.SuperSwipeRefreshLayout;
import com.cynonex.zzs.zzstore.widget.decoration.NestRecycleview;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewGridDecoration;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewHorDecoration;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.viewpager.DoTView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainHomePageFragment extends BaseFragment implements CommodityContract.CityEntranceView {

    /**
     * These view fields are assigned by MainHomePageFragment$$ViewBinder.bind and nulled by its
     * unbind. They are package-private so that binder, in the same package, can write them.
     */
    @Bind(R.id.banner1)
    Banner banner1;
    @Bind(R.id.dotView1)
    DoTView dotView1;
    @Bind(R.id.llBroadcast)
    LinearLayout llBroadcast;
    @Bind(R.id.recycleBroadcast)
    NestRecycleview recycleBroadcast;
    @Bind(R.id.recycleCommodity)
    NestRecycleview recycleCommodity;
    @Bind(R.id.llRecycleCommodity)
    LinearLayout llRecycleCommodity;
    @Bind(R.id.rlBanner)
    RelativeLayout rlBanner;
    @Bind(R.id.llInventory)
    LinearLayout llInventory;
    @Bind(R.id.llClassify)
    LinearLayout llClassify;
    @Bind(R.id.llActivity)
    LinearLayout llActivity;
    @Bind(R.id.llPurchase)
    LinearLayout llPurchase;
    @Bind(R.id.llSample)
    LinearLayout llSample;
    @Bind(R.id.recycler)
    NestRecycleview recycler;
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.swipeRefreshLayout)
    SuperSwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.custom)
    CustomEmptyView custom;
    @Bind(R.id.recycler_product_special_get)
    NestRecycleview recycler_product_special_get;
    /**
     * Set by initParams and read by initToolBar, so initParams has to run before initToolBar.
     */
    private String title;
    private HomepageSpecialColumnAdapter adapter;
    /**
     * Filled by Dagger field injection in initView, which is why it is not private. It stays null
     * until then, and the delayed load in setUserVisibleHint checks for that.
     */
    CommodityPresenter presenter;
    /**
     * Adapter for the paged product grid. It starts empty and is handed to the presenter through
     * getProductRecycleview.
     */
    private HoempageproductSpecialGetAdater adapter2;
    private static MainHomePageFragment fragment;
    /**
     * Total page count reported by the presenter through Page. It is 0 until the first report, so
     * a load-more request before then compares 1 < 0, which is false, and ends loading.
     */
    private int page;
    /**
     * Last product page requested, starting at 1. Load-more increments it and pull-to-refresh
     * resets it to 1.
     */
    private int current = 1;
    public int curPosition;
    /**
     * Broadcast item the timer last scrolled to. It starts at 0 and wraps back to 0 after the last
     * item.
     */
    public int curBroPosition;
    /**
     * Commodity item the timer scrolls toward. Each tick pre-increments it, and the scroll
     * listeners overwrite it with the middle visible item whenever the scroll state changes.
     */
    public int curComPosition = 0;
    /**
     * Allows the full first load to run once. setUserVisibleHint clears it after loading, and
     * onDestroy sets it back to true.
     */
    public boolean isFirst = true;
    List<ProductSpecialGet.PayloadBean.RecordsBean> list = new ArrayList<>();
    /**
     * Holds the click and timer subscriptions tied to this view hierarchy. It is cleared in
     * onDestroyView so the two timers stop touching views that no longer exist.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();

    /**
     * Reads bound views, so it must run after binding and injection. The list setups come first so
     * the timers and scroll listener below find configured layout managers and adapters.
     */
    private void init() {
        initRecycleView();
        initProductSpecialGet();
        initBroadcast();
        initCommodity();
        viewDisposables
                .addAll(RxView.clicks(llInventory).subscribe(o -> PurchaseInventoryActivity.launch(getSupportActivity(), false)),
                RxView.clicks(llClassify).subscribe(o -> SelectPurchaseActivity.launch(getSupportActivity())),
                RxView.clicks(llActivity).subscribe(o -> ActivityListActivity.launch(getSupportActivity())),
                RxView.clicks(llPurchase).subscribe(o -> OrderListActivity.launch(getSupportActivity(), "P_SALESORDER")),
                RxView.clicks(llSample).subscribe(o -> OrderListActivity.launch(getSupportActivity(), "UP_SAMPLE")),
                // Every 2 seconds advance the broadcast list, wrapping back to the first item
                Flowable.interval(2, TimeUnit.SECONDS).onBackpressureDrop().observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    // The interval keeps ticking regardless of state. A tick acts only when the
                    // list is shown, has an adapter, the fragment is the visible page and no
                    // scroll is in progress.
                    if (recycleBroadcast.getVisibility() == View.VISIBLE) {
                        if (recycleBroadcast.getAdapter() != null && getUserVisibleHint() && recycleBroadcast.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                            // The position wraps around. With 5 items, successive ticks give 1, 2,
                            // 3, 4, then 0. With an empty adapter the limit is -1, so the position
                            // stays at 0.
                            curBroPosition = curBroPosition < recycleBroadcast.getAdapter().getItemCount() - 1 ? curBroPosition + 1 : 0;
                            // The return to the first item uses an instant jump, so the list does
                            // not visibly scroll back through every earlier item.
                            if (curBroPosition == 0) {
                                recycleBroadcast.scrollToPosition(curBroPosition);
                            } else {
                                recycleBroadcast.smoothScrollToPosition(curBroPosition);
                            }
                        }
                    }
                }),
                // Every 2 seconds advance the commodity list by one item
                Flowable.interval(2, TimeUnit.SECONDS).onBackpressureDrop().observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    if (recycleCommodity.getVisibility() == View.VISIBLE) {
                        if (recycleCommodity.getAdapter() != null && getUserVisibleHint() && recycleCommodity.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                            // The position is pre-incremented before scrolling: if curComPosition
                            // is 3, the strip scrolls to item 4.
                            recycleCommodity.smoothScrollToPosition(++curComPosition);
                        }
                    }
                }));
        // Added alongside the listener registered in initCommodity. Both set curComPosition to the
        // middle of the visible range.
        recycleCommodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Integer midpoint of the visible range. First 2 and last 5 give 3. With nothing
                // visible, both calls return -1, giving -1, so the next tick targets 0.
                curComPosition = (manager.findFirstVisibleItemPosition() + manager.findLastVisibleItemPosition()) / 2;
            }
        });
    }


    /**
     * Vertical list where PagerSnapHelper settles on one item at a time, which matches the timer's
     * one-step advance. Nested scrolling is turned off so the outer scrolling container handles
     * flings.
     */
    private void initBroadcast() {
        recycleBroadcast.setHasFixedSize(true);
        recycleBroadcast.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new SmoothLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycleBroadcast.setLayoutManager(linearLayoutManager);
        recycleBroadcast.addItemDecoration(new RecyclerViewHorDecoration(10));
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recycleBroadcast);
    }

    /**
     * Horizontal strip that uses the smooth layout manager for the timer's smoothScrollToPosition
     * calls, with a snap helper to settle on an item after a scroll.
     */
    private void initCommodity() {
        recycleCommodity.setHasFixedSize(true);
        recycleCommodity.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new SmoothLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,
                false);
        recycleCommodity.setLayoutManager(linearLayoutManager);
        recycleCommodity.addItemDecoration(new RecyclerViewHorDecoration(10));
        FixLinearSnapHelper snapHelper = new FixLinearSnapHelper();
        snapHelper.attachToRecyclerView(recycleCommodity);
        recycleCommodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int firstPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                int lastPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                int mid = (firstPosition + lastPosition) / 2;
                if (mid != curComPosition) {
                    curComPosition = mid;
                }
            }
        });
    }



    private void initParams() {
        StoreInfoM.PayloadBean info = AppApplication.getAppComponent().getLoginInfo();
        // The title is the special city, else the city, else the fixed default. A value is used
        // only when StringUtil.isEmpty returns false for it. info is read without a null check, so login
        // info must already be present.
        title = !com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(info.getSpecialCity()) ? info.getSpecialCity() : (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(info.getCity()) ? info.getCity() : "城市专场");

    }
    /**
     * Sets up the two-column product grid and its load-more paging. The spacing decoration is
     * added only when none exists, so running this setup again on the same view does not stack
     * spacing.
     */
    private void initProductSpecialGet() {
        recycler_product_special_get.setNestedScrollingEnabled(false);
        recycler_product_special_get.setHasFixedSize(true);
        recycler_product_special_get.setLayoutManager(new GridLayoutManager(getSupportActivity(), 2));
        recycler_product_special_get.setItemAnimator(new DefaultItemAnimator());
        if (recycler_product_special_get.getItemDecorationCount() == 0) {
            recycler_product_special_get.addItemDecoration(new RecyclerViewGridDecoration(12));
        }
        adapter2 = new HoempageproductSpecialGetAdater(getApplicationContext(), new ArrayList<>());
        adapter2.setHasStableIds(true);
        recycler_product_special_get.setAdapter(adapter2);
        adapter2.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example with page = 3: the first request fetches page 2, the next fetches page
                // 3, and the one after that marks loading as ended.
                if (current < page) {
                    current++;
                    presenter.HoempageproductSpecialGet(current);
                }else {
                    adapter2.loadMoreEnd();
                }
            }
        }, recycler_product_special_get);
    }
    /**
     * Vertical special-column list with a gray divider. It starts with an empty adapter that the
     * presenter fills through getSpecialAdapter.
     */
    private void initRecycleView() {
        recycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getSupportActivity(), LinearLayoutManager.VERTICAL,
                false);
        recycler.setLayoutManager(layoutManager1);
        recycler.addItemDecoration(new RecyclerViewDivider(getSupportActivity(), LinearLayoutManager.VERTICAL, 30,
                AppUtil.getColorId(getSupportActivity(), R.color.colorGray)));
        adapter = new HomepageSpecialColumnAdapter(getSupportActivity(), new ArrayList<>());
        recycler.setAdapter(adapter);

    }

    /**
     * Builds a search icon as the toolbar's extra view and passes it with the title to
     * initWhiteToolBar. The click subscription is registered with the hosting BaseActivity, so it
     * lasts as long as that activity rather than this view.
     */
    private void initToolBar() {
        List<View> views = new ArrayList<>();
        ImageView imageView = new ImageView(getSupportActivity());
        int px10 = AppUtil.dp2Px(getSupportActivity(), 10);
        imageView.setImageResource(R.mipmap.home_search);
        imageView.setPadding(px10, 0, px10, 0);
        views.add(imageView);
        ((BaseActivity) getActivity())
                .addDisposable(RxView.clicks(imageView).subscribe(o -> CommoditySearchActivity.launch(getSupportActivity())));
        initWhiteToolBar(toolbar, title, views, null);
        // Offsets the toolbar for the status bar and asks for dark status-bar icons to suit the
        // white toolbar.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarDarkFont(true)
                .init();
    }
    public static MainHomePageFragment newInstance(InitImmersionBarInterface initImmersionBarListener) {
        // Each call creates a new instance.
        MainHomePageFragment fragment = new MainHomePageFragment();
        return fragment;

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_home_page;
    }



    @Override
    protected void lazyLoad() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView(Bundle savedInstanceState) {
        DaggerCommodityComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
        AppUtil.showTipsProgress(getSupportActivity(), "正在加载数据", false);
        init();
        initParams();
        initToolBar();
        // A pull resets paging to page 1 and reloads the city entrance, special column and product
        // grid. Unlike the first load, it does not request the broadcast or posters.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        current=1;
                        presenter.updateCityEnrance();
                        presenter.homepageSpecialColumn();
                        AppUtil.showTipsProgress(getSupportActivity(), "正在加载数据", true);
                        presenter.HoempageproductSpecialGet(current);
                        // The spinner is stopped right after the requests are issued, not when
                        // their results arrive.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
        });
    }

    @Override
    protected void initWhiteToolBar(Toolbar toolbar, String title, Object object, Consumer<Object> onRightClickListener) {
        super.initWhiteToolBar(toolbar, title, object, onRightClickListener);
        ImageView imageView = (ImageView) toolbar.findViewById(R.id.ivBack);
        int px10 = AppUtil.dp2Px(getSupportActivity(), 10);
        imageView.setImageResource(R.mipmap.home_message);
        imageView.setPadding(px10, 0, px10, 0);
        imageView.setVisibility(View.VISIBLE);
        toolbar.findViewById(R.id.dot).setVisibility(View.VISIBLE);
        ((BaseActivity) getActivity())
                .addDisposable(RxView.clicks(imageView).subscribe(o -> NoticeActivity.launch(getActivity())));
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view is destroyed so both timers stop while their views still exist.
        // clear, unlike dispose, leaves the container usable if the view is created again.
        viewDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isFirst = true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            Log.e("显示", "setUserVisibleHint 显示");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // An interruption is only logged, and the load still goes ahead.
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // The fragment may have been detached during the two-second wait, so nothing
                    // is posted when it has no activity.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (presenter != null) {
                                if (isFirst){
                                    presenter.homePageCityEntrance();
                                    presenter.homeOrderBrodcast();
                                    presenter.productPosters();
                                    presenter.homepageSpecialColumn();
                                    presenter.HoempageproductSpecialGet(current);
                                    isFirst = false;
                                }
                            }
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Called by the presenter with the total page count, which the load-more handler compares
     * against current. The same value is returned.
     */
    @Override
    public int Page(int page) {
        this.page=page;
        return this.page;
    }

    /**
     * This screen has no ViewPager banner, so the presenter gets null here and reaches the banner
     * through getBanner1 instead.
     */
    @Override
    public ViewPager getBanner() {
        return null;
    }

    @Override
    public DoTView getDotView() {
        return null;
    }

    @Override
    public LinearLayout getLlBroadcast() {
        return llBroadcast;
    }

    @Override
    public Banner getBanner1() {
        return banner1;
    }

    /**
     * The presenter gets the product grid view here and its adapter through getProductRecycleview.
     */
    @Override
    public NestRecycleview getRecycleProduct() {
        return recycler_product_special_get;
    }

    @Override
    public HoempageproductSpecialGetAdater getProductRecycleview() {
        return adapter2;
    }

    @Override
    public DoTView getDotView1() {
        return dotView1;
    }

    @Override
    public LinearLayout getLlRecycleCommodity() {
        return llRecycleCommodity;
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
    public RelativeLayout getLlBanner() {
        return rlBanner;
    }

    @Override
    public SuperSwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * getAdapter, getTvShoppingCarNum and getSwipeContainer return null because this screen has
     * none of those views.
     */
    @Override
    public CityEntranceNewAdapter getAdapter() {
        return null;
    }

    @Override
    public HomepageSpecialColumnAdapter getSpecialAdapter() {
        return adapter;
    }

    @Override
    public TextView getTvShoppingCarNum() {
        return null;
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return null;
    }
}
