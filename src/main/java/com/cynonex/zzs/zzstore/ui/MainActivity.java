/*
 * Runs the store's main screen: four fragments in a pager that cannot be swiped, switched by a
 * bottom bar whose icon and label selection tracks the shown page. init builds the pager, selects
 * the home page, and registers RxBus event streams and one-second throttled clicks through
 * addDisposable, then starts the presenter's store, device and version work. The cart badge is
 * refreshed by one token-based request, which runs from init, from onResume and on each
 * ShopCarNumber event. presenter is filled by the Dagger component built in
 * setupActivityComponent, and init calls it directly.
 */
package com.cynonex.zzs.zzstore.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.gyf.barlibrary.ImmersionBar;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.MainBasePageAdapter;
import com.cynonex.zzs.zzstore.adapter.interfaces.InitImmersionBarInterface;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.dagger.components.DaggerMainComponent;
import com.cynonex.zzs.zzstore.dagger.contract.MainContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.MainPresenter;
import com.cynonex.zzs.zzstore.data.send.MainCurrentNum;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.MainEvent;
import com.cynonex.zzs.zzstore.rxjava.event.NewsEvent;
import com.cynonex.zzs.zzstore.rxjava.event.ShopCarNumber;
import com.cynonex.zzs.zzstore.rxjava.event.VersionEvent;
import com.cynonex.zzs.zzstore.ui.fragment.MainCartFragment;
import com.cynonex.zzs.zzstore.ui.fragment.MainMeFragment;
import com.cynonex.zzs.zzstore.ui.fragment.MainSortFragment;
import com.cynonex.zzs.zzstore.ui.fragment.NewMainHomePageFragment;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.widget.viewpager.NoScrollViewPager;
import com.cynonex.zzs.zzstore.widget.window.OrderVagueWindows;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * @des MainActivity 主页面
 */
public class MainActivity extends BaseActivity implements MainContract.View , InitImmersionBarInterface {

    /**
     * Set by MainActivity_MembersInjector when the component injects this activity; it stays null
     * until then, and init, the VersionEvent handler and the NewsEvent handler all call it.
     */
    MainPresenter presenter;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;
    //首页
    @Bind(R.id.rlHomepage)
    RelativeLayout rlHomepage;
    /**
     * The field name is spelled iv_hoempage, and the binder writes it under that exact name.
     */
    @Bind(R.id.iv_homepage)
    ImageView iv_hoempage;
    @Bind(R.id.tv_homepage)
    TextView tv_homepage;
    //分类
    @Bind(R.id.rl_sort)
    RelativeLayout rl_sort;
    @Bind(R.id.iv_sort)
    ImageView iv_sort;
    @Bind(R.id.tv_sort)
    TextView tv_sort;
    //购物车
    @Bind(R.id.rl_cart)
    RelativeLayout rl_cart;
    @Bind(R.id.iv_cart)
    ImageView iv_cart;
    @Bind(R.id.tv_cart)
    TextView tv_cart;
    // 我的
    @Bind(R.id.ivMe)
    ImageView ivMe;
    @Bind(R.id.tvMe)
    TextView tvMe;
    @Bind(R.id.rlMe)
    RelativeLayout rlMe;
    // 订单
    @Bind(R.id.ivOrder)
    ImageView ivOrder;

    /**
     * Besides being part of the bottom bar, this view is the anchor for the order popup opened by
     * showOrdeVague.
     */
    @Bind(R.id.llBottom)
    RelativeLayout llBottom;
    @Bind(R.id.llMask)
    LinearLayout llMask;
    @Bind(R.id.llMain)
    RelativeLayout llMain;

    //红点
    @Bind(R.id.tvShoppingCarNum)
    TextView tvShoppingCarNum;

    private boolean isWork = false;
    /**
     * These four indices serve both as the hasSelected cases and as pager positions, so they must
     * match the order of the fragment list built in init.
     */
    private int BOTTOM_HOMEPAGE = 0;
    private int BOTTOM_HOMESORT = 1;
    private int BOTTOM_HOMECART = 2;
    private int BOTTOM_HOME_ME = 3;
    /**
     * Holds the last dark-font choice given to the status bar; it starts true, so a first call to
     * initImmersionBar with true changes nothing.
     */
    private boolean isStatusBarDarkFont = true;

    /**
     * Gets a token, asks the commodity service for the cart count, and applies the token-expiry,
     * scheduler and lifecycle transformers before it subscribes. The badge shows only for a
     * non-null, non-zero count: a payload of 3 shows "3", while 0, null or any error hides it.
     */
    private void requestCartCount() {
        addDisposable(RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarCount(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(shopCarCount -> {
                    Integer count = shopCarCount.getPayload();
                    if (count != null) {
                        // The badge is made visible first and then hidden again for zero, so a
                        // count of 0 ends up GONE and keeps whatever text it showed before.
                        tvShoppingCarNum.setVisibility(View.VISIBLE);
                        if (count == 0) {
                            tvShoppingCarNum.setVisibility(View.GONE);
                        }else {
                            tvShoppingCarNum.setText(String.valueOf(count));
                        }
                    }else {
                        tvShoppingCarNum.setVisibility(View.GONE);
                    }
                }, e -> {
                    tvShoppingCarNum.setVisibility(View.GONE);
                    e.printStackTrace();
                }));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a CommonActivityModule tied to
        // this activity, then injects the activity, which fills presenter.
        DaggerMainComponent.builder().appComponent(appComponent).commonActivityModule(new CommonActivityModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        // This layout has to contain every id that the binder requires, or binding fails.
        return R.layout.activity_main;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {

    }

    /**
     * Marks exactly one icon and label pair as selected and moves the pager to the same index. For
     * example, 2 selects the cart pair, clears the other three, and shows page 2. Any value
     * outside 0 to 3 changes nothing, because there is no default case.
     */
    private void hasSelected(int selected) {
        int position = selected;
        switch (position) {
            case 0:
                iv_hoempage.setSelected(true);
                tv_homepage.setSelected(true);
                iv_sort.setSelected(false);
                tv_sort.setSelected(false);
                iv_cart.setSelected(false);
                tv_cart.setSelected(false);
                ivMe.setSelected(false);
                tvMe.setSelected(false);
                // Once init adds its page listener, a page change here calls hasSelected again
                // with the same position, which applies the same selection a second time.
                viewPager.setCurrentItem(0);
                break;
            case 1:
                iv_hoempage.setSelected(false);
                tv_homepage.setSelected(false);
                iv_sort.setSelected(true);
                tv_sort.setSelected(true);
                iv_cart.setSelected(false);
                tv_cart.setSelected(false);
                ivMe.setSelected(false);
                tvMe.setSelected(false);
                viewPager.setCurrentItem(1);
                break;
            case 2:
                iv_hoempage.setSelected(false);
                tv_homepage.setSelected(false);
                iv_sort.setSelected(false);
                tv_sort.setSelected(false);
                iv_cart.setSelected(true);
                tv_cart.setSelected(true);
                ivMe.setSelected(false);
                tvMe.setSelected(false);
                viewPager.setCurrentItem(2);
                break;
            case 3:
                iv_hoempage.setSelected(false);
                tv_homepage.setSelected(false);
                iv_sort.setSelected(false);
                tv_sort.setSelected(false);
                iv_cart.setSelected(false);
                tv_cart.setSelected(false);
                ivMe.setSelected(true);
                tvMe.setSelected(true);
                viewPager.setCurrentItem(3);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only GET_UNKNOWN_APP_SOURCES re-runs the Android O check; other results are ignored here.
        if (requestCode == Constant.GET_UNKNOWN_APP_SOURCES) {
            AppUtil.checkIsAndroidO();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Push delivery is resumed each time the activity is created, after the base onCreate.
        JPushInterface.resumePush(getApplicationContext());
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Launched by bringing an existing task to the front: close this instance
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Returning here means this instance sets up no fragments, subscriptions or presenter
            // calls before it closes.
            finish();
            return;
        }
        // The badge request is sent before the pager exists, and its result only touches
        // tvShoppingCarNum.
        requestCartCount();
        NewMainHomePageFragment mainHomePage = NewMainHomePageFragment.newInstance();
        MainSortFragment mainSort = MainSortFragment.newInstance(this);
        MainCartFragment mainCart = MainCartFragment.newInstance(this);
        MainMeFragment mainMe = MainMeFragment.newInstance(this);
        // The order of this list sets the page positions: home 0, sort 1, cart 2, me 3, matching
        // the BOTTOM_ constants.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(mainHomePage);
        list.add(mainSort);
        list.add(mainCart);
        list.add(mainMe);
        MainBasePageAdapter adapter = new MainBasePageAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);

        // The home tab is selected before the page listener is attached, so this first move does
        // not go through onPageSelected.
        hasSelected(BOTTOM_HOMEPAGE);

        // Every stream is registered through addDisposable. A MainCurrentNum event lets other code
        // switch tabs by number, and throttleFirst keeps only the first tap in each one-second
        // window on each bottom-bar view.
        addDisposable(RxBus.getDefault().toObservable(MainCurrentNum.class).subscribe(event -> hasSelected(event.getNum())),
                RxBus.getDefault().toObservable(ShopCarNumber.class).subscribe(event -> {
                    requestCartCount();
                    // 设置购物车 Fragment 需要重新刷新
                    MainCartFragment.isViewPrepared = true;
                }),
                RxView.clicks(rlHomepage).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> hasSelected(BOTTOM_HOMEPAGE)),
                RxView.clicks(rl_sort).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> hasSelected(BOTTOM_HOMESORT)),
                RxView.clicks(rl_cart).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->{
                    hasSelected(BOTTOM_HOMECART);
                    // Only the cart tab resets the status bar here, to transparent with dark font;
                    // the other tabs leave it as it is.
                    ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(false).fullScreen(false).init();
                }),
                RxView.clicks(rlMe).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> hasSelected(BOTTOM_HOME_ME)),
                RxView.clicks(ivOrder).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> showOrdeVague()),
                RxBus.getDefault().toObservable(VersionEvent.class).subscribe(event -> presenter.checkVersion()),
                RxBus.getDefault().toObservable(NewsEvent.class).subscribe(event -> presenter.newsList()),
                RxBus.getDefault().toObservable(MainEvent.class).subscribe(event -> showOrdeVague())
        );
        // With swiping off, pages change only through setCurrentItem in hasSelected.
        viewPager.setNoScroll(true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                hasSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Permissions are set up first, then the presenter loads store info, binds the device and
        // checks version and news, in that order.
        MPermissionHelper.initPermission(MainActivity.this);
        presenter.getStoreInfo();
        presenter.bindDevices();
        presenter.checkVersionAndNews();
    }

    @Override
    public void initImmersionBar(final boolean statusBarDarkFont) {

        // On a notched screen, the bar is always reset to dark font and the method returns without
        // updating isStatusBarDarkFont, so the requested value is ignored there.
        if (AppUtil.hasNotchInScreen(this)) {
            ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(false).fullScreen(false).init();
            return;
        }

        // The bar is reset only when the choice changes: with the cache at true, a call with false
        // applies false and stores it, and a second call with false does nothing.
        if (isStatusBarDarkFont != statusBarDarkFont) {
            isStatusBarDarkFont = statusBarDarkFont;
            ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(statusBarDarkFont).fitsSystemWindows(false).fullScreen(false).init();
        }
    }

    public void showOrdeVague() {
        // Each call builds a new popup; it is opened both by a tap on ivOrder and by any MainEvent
        // on RxBus.
        OrderVagueWindows windles = new OrderVagueWindows(this);
        windles.showAtLocation(llBottom);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    public static void launchNewTask(Context context) {

        Intent intent = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity, for example an
        // application or service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge is refreshed every time the activity comes back to the foreground, so it
        // reflects cart changes made on other screens.
        requestCartCount();
    }
}
