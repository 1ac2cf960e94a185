/*
 * Shows a paged two-column grid of commodities for one id, with a pull-to-refresh and load-more
 * list, a shopping-cart badge and a side drawer of filters. Callers start it through launch, which
 * passes the id, a form flag and an optional title as intent extras that initParams reads back.
 * init sets up the grid and refresh callbacks, asks the presenter for filter data according to the
 * form, and starts the first refresh. initNavigationView builds the filter drawer from the
 * returned data. Every refresh or page load goes through loadData, which sends the shared current
 * page, the page size, the id and the form to the presenter.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.rey.material.widget.Button;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CityEntranceRecyclerAdapter;
import com.cynonex.zzs.zzstore.adapter.CommodityFilterAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityFilterInfo;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ScreenUtil;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewGridDecoration;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import butterknife.Bind;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;

public class CityEntranceSecondActivity extends BaseActivity implements CommodityContract.CityEntranceSecondView {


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
    @Bind(R.id.tvShoppingCarNum)
    TextView tvShoppingCarNum;
    @Bind(R.id.flShoppingCar)
    FrameLayout flShoppingCar;
    @Bind(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @Bind(R.id.llFilter)
    LinearLayout llFilter;
    @Bind(R.id.llParent)
    LinearLayout llParent;
    /**
     * 1-based page number: a refresh resets it to 1 and each load-more adds 1 before loadData
     * runs.
     */
    private int current = 1;
    /**
     * Page size sent with every page request.
     */
    private int size = 25;
    private String id = "";
    /**
     * Chooses which presenter call init makes for filter data; initParams falls back to FORM_ATTR
     * when the extra is absent.
     */
    private int form = FORM_ATTR;
    private String title = "";

    public static final int FORM_ATTR = 0;
    public static final int FORM_CATEGORY = 1;
    /**
     * Looked up only in initNavigationView, so it stays null until the filter data has arrived.
     */
    private RecyclerView recyclerFilter;
    /**
     * Package-private so Dagger can set it through CityEntranceSecondActivity_MembersInjector; it
     * is null until setupActivityComponent has run.
     */
    CommodityPresenter presenter;
    private CityEntranceRecyclerAdapter cityEntranceRecyclerAdapter;
    /**
     * Stays null until initNavigationView runs, which is why loadData checks it before use.
     */
    private CommodityFilterAdapter commodityFilterAdapter = null;

    /**
     * Without the title extra, getStringExtra in initParams returns null, so title becomes null
     * rather than keeping its "" default.
     */
    public static void launch(Context context,
                              String id,
                              int form) {
        Intent intent = new Intent(context, CityEntranceSecondActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("whereForm", form);
        context.startActivity(intent);
    }

    public static void launch(Context context,
                              String id,
                              int form,
                              String title) {
        Intent intent = new Intent(context, CityEntranceSecondActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("whereForm", form);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public CityEntranceRecyclerAdapter getCityEntranceRecyclerAdapter() {
        return cityEntranceRecyclerAdapter;
    }

    @Override
    public CommodityFilterAdapter getCommodityFilterAdapter() {
        return commodityFilterAdapter;
    }

    @Override
    public CustomEmptyView getCustom() {
        return custom;
    }

    @Override
    public FrameLayout getFlShoppingCar() {
        return flShoppingCar;
    }

    @Override
    public ImageView getIvBarRight() {
        return ivBarRight;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_entrance_second;
    }

    @Override
    public AppBarLayout getLlBar() {
        return llBar;
    }

    @Override
    public RecyclerView getRecycler() {
        return recycler;
    }

    @Override
    public RecyclerView getRecyclerFilter() {
        return recyclerFilter;
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public MyToolbar getToolbar() {
        return toolbar;
    }

    @Override
    public TextView getTvBarTitle() {
        return tvBarTitle;
    }

    @Override
    public TextView getTvShoppingCarNum() {
        return tvShoppingCarNum;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Makes the status bar transparent with dark icons and lets content draw full screen
        // behind it, resizing the window for the soft keyboard.
        ImmersionBar.with(this)
                .reset() //重置状态栏
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fullScreen(true)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
        int height = AppUtil.getStatusBarHeight(this);

        // Since the layout is not fitted to system windows, both the content and the filter drawer
        // are padded down by the status bar height so nothing sits under the bar.
        llParent.setPadding(0, height, 0, 0);
        llFilter.setPadding(0, height, 0, 0);
        recycler.setHasFixedSize(true);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A footer row spans both columns, and every other item takes one of the two.
                return cityEntranceRecyclerAdapter.isFooterView(position) ? 2 : 1;
            }
        });
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setItemAnimator(new DefaultItemAnimator());
        // Spacing between grid cells is passed in as 32.
        RecyclerViewGridDecoration itemDecoration = new RecyclerViewGridDecoration(32);
        recycler.addItemDecoration(itemDecoration);

        cityEntranceRecyclerAdapter = new CityEntranceRecyclerAdapter(this, new ArrayList<>());
        recycler.setAdapter(cityEntranceRecyclerAdapter);

        // First callback is refresh (back to page 1), second is load-more (next page); both reload
        // with the updated current value.
        AppUtil.initSwipeContainer(swipeContainer,
                refreshLayout -> {
                    current = 1;
                    loadData();
                },
                refreshLayout -> {
                    current++;
                    loadData();
                });
        // Triggers the refresh callback, so the first page is loaded through the same path as a
        // manual pull.
        swipeContainer.autoRefresh();

        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        // FORM_ATTR fetches city special categories, and any other form fetches product attributes
        // and labels with an empty list; this relies on initParams having already set id and form.
        if (form == FORM_ATTR) {
            presenter.selectCitySpecialCategory(id);
        } else {
            presenter.selectProductAttributesAndLabel(id, new ArrayList<>());
        }
        addDisposable(RxView.clicks(flShoppingCar)
                .subscribe(v -> PurchaseCarActivity.launch(CityEntranceSecondActivity.this, false)));
    }

    @Override
    public void initNavigationView(List<CommodityFilterInfo> data) {
        // On notch screens, the filter title is pushed down by the status bar height through its
        // top margin, on top of the padding set in init.
        if(ImmersionBar.hasNotchScreen(this)){
            TextView tvState = llFilter.findViewById(R.id.tvState);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvState.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, ScreenUtil.getStatusHeight(this),
                    layoutParams.rightMargin, layoutParams.bottomMargin);
            tvState.setLayoutParams(layoutParams);
        }

        recyclerFilter = llFilter.findViewById(R.id.recyclerFilter);
        recyclerFilter.setHasFixedSize(true);
        recyclerFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        commodityFilterAdapter = new CommodityFilterAdapter(this, data);
        recyclerFilter.setAdapter(commodityFilterAdapter);
        Button btnConfirm = llFilter.findViewById(R.id.btnConfirm);
        Button btnReset = llFilter.findViewById(R.id.btnReset);
        // Both subscriptions go to addDisposable together with the cart click subscription from
        // init.
        addDisposable(
                RxView.clicks(btnConfirm)
                        .subscribe(v -> {
                            // Refreshes with the current selections, sets permitClear to false,
                            // then closes the drawer, whose close listener calls clearAll.
                            swipeContainer.autoRefresh();
                            commodityFilterAdapter.setPermitClear(false);
                            drawerLayout.closeDrawer(llFilter);
                        }),
                RxView.clicks(btnReset)
                        .subscribe(v -> {
                            // Reset allows clearing and clears before refreshing, so the reload
                            // runs with no selections.
                            commodityFilterAdapter.setPermitClear(true);
                            commodityFilterAdapter.clearAll();
                            swipeContainer.autoRefresh();
                            drawerLayout.closeDrawer(llFilter);
                        })
        );

        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Runs on every close, whether the drawer was closed by confirm, reset or a swipe,
                // so what survives depends on the permitClear flag set just before.
                commodityFilterAdapter.clearAll();
            }
        });
    }

    @Override
    public void initParams() {
        // Must run before init, because init reads id and form to pick the presenter call.
        id = getIntent().getStringExtra("id");
        form = getIntent().getIntExtra("whereForm", FORM_ATTR);
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initToolbar() {
        // The toolbar's right action is the filter icon, and it opens the filter drawer.
        initWhiteToolBar(toolbar, title, R.mipmap.ic_filter,
                        v -> drawerLayout.openDrawer(llFilter));
    }

    public void loadData() {
        // Before the drawer exists there is no selection state, so the icon is left unchanged;
        // after that it is blue whenever some filter is selected.
        if (commodityFilterAdapter != null) {
            if (commodityFilterAdapter.hasSelect()) {
                ivBarRight.setImageResource(R.mipmap.ic_filter_blue);
            } else {
                ivBarRight.setImageResource(R.mipmap.ic_filter);
            }
        }
        // Page request uses the shared current value set by the refresh or load-more callback just
        // before.
        presenter.pageCitySpecial(current, size, id, form);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the cart count each time the activity comes to the foreground, so the badge
        // reflects changes made on other screens such as the cart.
        presenter.shopCarCount();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds a CommodityComponent from the app component and an activity module wrapping this
        // activity, then injects presenter; init calls presenter directly, so this must already
        // have run.
        DaggerCommodityComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }


}
