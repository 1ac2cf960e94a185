/*
 * Shows the city-specific store screen: a swipeable banner with a dot indicator, a row of shortcut
 * entries, a cart badge, and a vertical list loaded through CommodityPresenter with
 * pull-to-refresh and load-more. getLayoutId, setupActivityComponent, initParams, initToolbar and
 * init override hooks of BaseActivity. initParams must set title before initToolbar reads it. The
 * presenter works on the screen through the CityEntranceView getters, which hand out the banner,
 * the dots, the cart badge, the refresh layout and the list adapter, and return null for views
 * this layout lacks. A city change announced on RxBus replaces the whole screen with a new
 * instance.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CityEntranceNewAdapter;
import com.cynonex.zzs.zzstore.adapter.homepageAdapter.HoempageproductSpecialGetAdater;
import com.cynonex.zzs.zzstore.adapter.homepageAdapter.HomepageSpecialColumnAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CityChooseEvent;
import com.cynonex.zzs.zzstore.rxjava.event.PurchaseCarRefreshEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.activity.ActivityListActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderListActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.SelectPurchaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.SuperSwipeRefreshLayout;
import com.cynonex.zzs.zzstore.widget.decoration.NestRecycleview;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.viewpager.DoTView;
import com.cynonex.zzs.zzstore.widget.viewpager.MultiContentViewPager;

import butterknife.Bind;
import com.jakewharton.rxbinding2.view.RxView;
import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市专场列表
 */

public class CityEntranceActivity extends BaseActivity implements CommodityContract.CityEntranceView {
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.custom)
    CustomEmptyView custom;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.banner)
    MultiContentViewPager banner;
    @Bind(R.id.flShoppingCar)
    FrameLayout flShoppingCar;
    @Bind(R.id.tvShoppingCarNum)
    TextView tvShoppingCarNum;
    @Bind(R.id.dotView)
    DoTView dotView;
    @Bind(R.id.llDotView)
    LinearLayout llDotView;
    @Bind(R.id.ctl)
    CollapsingToolbarLayout ctl;
    @Bind(R.id.llBanner)
    AppBarLayout llBanner;
    @Bind(R.id.rlBanner)
    RelativeLayout rlBanner;
    /**
     * Not a bound view: CityEntranceActivity_MembersInjector fills it when setupActivityComponent
     * injects this activity, so it is null before that.
     */
    CommodityPresenter presenter;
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
    RecyclerView recycler;

    /**
     * Page counter for the list. It is 1 after every refresh and is increased before each
     * load-more request.
     */
    private int current = 1;
    private CityEntranceNewAdapter adapter;
    /**
     * Computed in initParams and read by initToolbar; it is still null if initToolbar runs first.
     */
    private String title;

    /**
     * Starts the screen with a plain intent and no extras. None are needed, because the city comes
     * from the login info in initParams.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, CityEntranceActivity.class));
    }

    public static void launchTop(Context context) {
        Intent intent = new Intent(context, CityEntranceActivity.class);
        // With CLEAR_TOP, if this screen is already in the task, the activities above it are
        // closed and the screen comes back to the top instead of being stacked a second time.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_entrance;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init(Bundle savedInstanceState) {
        // A drag rate of 1.0 makes the pull-to-refresh header follow the finger one-to-one.
        swipeContainer.setDragRate(1.0F);
        // 将触摸事件转发给 banner
        rlBanner.setOnTouchListener((v, event) -> banner.dispatchTouchEvent(event));
        // 初始化列表
        recycler.setHasFixedSize(true);
        // Vertical and not reversed. setHasFixedSize above tells the RecyclerView that its own
        // size does not depend on the adapter's contents.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 30, AppUtil.getColorId(this, R.color.colorGray)));
        // Starts with an empty list. getAdapter hands out this same instance, so whoever loads
        // data fills it later.
        adapter = new CityEntranceNewAdapter(this, new ArrayList<>());
        recycler.setAdapter(adapter);
        // 列表刷新加载
        AppUtil.initSwipeContainer(swipeContainer, refreshLayout -> onRefresh(), refreshLayout1 -> onLoadMore());
        // 点击事件
        addDisposable(RxView.clicks(llInventory).subscribe(vo -> PurchaseInventoryActivity.launch(this, false)),
                RxView.clicks(llClassify).subscribe(vo -> SelectPurchaseActivity.launch(this)),
                RxView.clicks(llActivity).subscribe(vo -> ActivityListActivity.launch(CityEntranceActivity.this)),
                RxView.clicks(llPurchase).subscribe(vo -> OrderListActivity.launch(this, "P_SALESORDER")),
                RxView.clicks(llSample).subscribe(vo -> OrderListActivity.launch(this, "UP_SAMPLE")),
                RxView.clicks(flShoppingCar).subscribe(vo -> PurchaseCarActivity.launch(this, false)),
                // 切换城市事件监听
                RxBus.getDefault().toObservable(CityChooseEvent.class).subscribe(aBoolean -> {
                    // The isFinishing check stops a second CityChooseEvent, arriving while this
                    // screen is already closing, from starting yet another copy.
                    if (!isFinishing()) {
                        // The screen relaunches itself rather than reloading in place, so the
                        // fresh instance runs initParams and onStart again, recomputing the title
                        // and refreshing the list.
                        CityEntranceActivity.launch(this);
                        this.finish();
                    }
                }));
    }

    @Override
    public void initToolbar() {
        // Builds a search icon as the toolbar's only right-side view. Despite the variable name, a
        // click opens CommoditySearchActivity.
        List<View> rightViews = new ArrayList<>();
        ImageView shoppingCar = new ImageView(this);
        // 10 dp converted to pixels for the current screen density, used as the left and right
        // padding around the icon.
        int rightDistance = AppUtil.dp2Px(this, 10.0F);
        shoppingCar.setImageResource(R.mipmap.home_search);
        shoppingCar.setPadding(rightDistance, 0, rightDistance, 0);
        rightViews.add(shoppingCar);
        addDisposable(RxView.clicks(shoppingCar).subscribe(o -> CommoditySearchActivity.launch(this)));
        initWhiteToolBar(toolbar, title, rightViews);
    }

    @Override
    public void initParams() {
        // The login info is dereferenced directly, so this screen requires it to be present when
        // it is created.
        StoreInfoM.PayloadBean homeInfo = AppApplication.getAppComponent().getLoginInfo();
        // 标题显示所属城市
        title = StringUtil.isEmpty(homeInfo.getSpecialCity()) ? StringUtil.isEmpty(homeInfo.getCity()) ? "城市专场" : homeInfo.getCity() : homeInfo.getSpecialCity();
        // Banner data is requested once per creation, while list data is requested on every
        // refresh.
        presenter.getAdvertingBanner();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCommodityComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        // The counter is increased before the request: after a refresh, the first load-more asks
        // for page 2 and the next one for page 3.
        current++;
        presenter.productSpecialGet(current);
    }

    /**
     * 刷新
     */
    private void onRefresh() {
        // A refresh goes back to page 1 but calls citySpecialColumn, not productSpecialGet(1).
        // Only load-more passes the page number.
        current = 1;
        presenter.citySpecialColumn();
    }

    @Override
    protected void onDestroy() {
        // Posted after super.onDestroy, so other screens that listen for PurchaseCarRefreshEvent
        // can update their cart state once this one is gone.
        super.onDestroy();
        RxBus.getDefault().post(new PurchaseCarRefreshEvent());
    }

    @Override
    protected void onResume() {
        // Stops any refresh or load-more indicator still running when the user comes back, then
        // asks for the cart count again so the badge is current.
        swipeContainer.finishLoadMore();
        swipeContainer.finishRefresh();
        presenter.shopCarCount();
        super.onResume();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Starts a refresh programmatically each time the activity becomes visible, including on
        // return from another screen, not only on first start.
        swipeContainer.autoRefresh();
    }

    /**
     * Required by CityEntranceView; it returns 0 whatever size is passed.
     */
    @Override
    public int Page(int size) {
        return 0;
    }


    /**
     * Returns rlBanner, the RelativeLayout that holds the pager, not the llBanner AppBarLayout
     * field.
     */
    @Override
    public RelativeLayout getLlBanner() {
        return rlBanner;
    }

    /**
     * This screen shows its banner in a MultiContentViewPager and has no Banner. This getter and
     * the others that return null cover contract views this layout does not contain.
     */
    @Override
    public Banner getBanner1() {
        return null;
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public DoTView getDotView1() {
        return null;
    }

    @Override
    public LinearLayout getLlBroadcast() {
        return null;
    }

    @Override
    public RecyclerView getRecycleBroadcast() {
        return null;
    }

    @Override
    public HoempageproductSpecialGetAdater getProductRecycleview() {
        return null;
    }

    @Override
    public HomepageSpecialColumnAdapter getSpecialAdapter() {
        return null;
    }

    @Override
    public MultiContentViewPager getBanner() {
        return banner;
    }

    @Override
    public DoTView getDotView() {
        return dotView;
    }

    @Override
    public TextView getTvShoppingCarNum() {
        return tvShoppingCarNum;
    }

    @Override
    public LinearLayout getLlRecycleCommodity() {
        return null;
    }

    @Override
    public RecyclerView getRecycleCommodity() {
        return null;
    }

    @Override
    public NestRecycleview getRecycleProduct() {
        return null;
    }

    @Override
    public SuperSwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    /**
     * The adapter created in init; it is null if called before init.
     */
    @Override
    public CityEntranceNewAdapter getAdapter() {
        return adapter;
    }
}
