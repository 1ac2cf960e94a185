/*
 * Shows the detail screen for the id passed in the intent. That id goes to the presenter's
 * activityDetail call on open and on every pull-to-refresh. init does its work in a fixed order:
 * it enables refresh only while the app bar is expanded, builds a two-column grid, starts fade
 * transitions, makes the first load, then subscribes to cart-button clicks and share results.
 * setSharing and the lifecycle callbacks share the isSharing and isResume flags. Those flags
 * decide whether coming back from a share sends a share count. The getters at the bottom expose
 * the bound views and the adapter through the ActivityDetailView contract.
 */
package com.cynonex.zzs.zzstore.ui.activity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CityEntranceRecyclerAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerActivityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.ActivityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.ActivityPresenter;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.WxShareEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.PurchaseCarActivity;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewGridDecoration;
import com.cynonex.zzs.zzstore.widget.scroll.AppBarStateChangeListener;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.jakewharton.rxbinding2.view.RxView;
import android.support.transition.TransitionManager;
import android.support.transition.Fade;

import java.util.ArrayList;

/**
 * 活动详情页面
 */
public class ActivityDetailActivity extends BaseActivity implements ActivityContract.ActivityDetailView {
    /**
     * Read from the "id" extra; it is the only key passed to activityDetail and
     * activityDetailShareCount, so a missing extra is passed on as null.
     */
    private String id;
    /**
     * Read from the "title" extra for the toolbar; launch below does not put this extra, so the
     * title is null when the screen is opened through launch.
     */
    private String title;
    /**
     * isSharing is set through setSharing and cleared in onResume and onRestart; isResume is true
     * only between onResume and onPause and is read by the delayed check in onRestart.
     */
    private boolean isSharing, isResume;

    @Bind(R.id.llBar)
    AppBarLayout llBar;

    @Bind(R.id.toolbar)
    MyToolbar toolbar;

    @Bind(R.id.ivImage)
    ImageView ivImage;
    @Bind(R.id.tvActivityState)
    TextView tvActivityState;
    @Bind(R.id.tvDay)
    TextView tvDay;
    @Bind(R.id.tvHour)
    TextView tvHour;
    @Bind(R.id.tvMinute)
    TextView tvMinute;
    @Bind(R.id.tvSecond)
    TextView tvSecond;

    @Bind(R.id.llDate)
    LinearLayout llDate;
    @Bind(R.id.llImage)
    LinearLayout llImage;

    @Bind(R.id.llTakePartTitle)
    LinearLayout llTakePartTitle;
    @Bind(R.id.llTakePartContent)
    LinearLayout llTakePartContent;
    @Bind(R.id.llContent)
    LinearLayout llContent;

    @Bind(R.id.flRecycle)
    FrameLayout flRecycle;

    @Bind(R.id.recycler)
    RecyclerView recycler;
    /**
     * Created empty in init and never replaced; without a setter, callers can change only its
     * contents.
     */
    private CityEntranceRecyclerAdapter adapter;

    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @Bind(R.id.custom)
    CustomEmptyView custom;

    @Bind(R.id.nsv)
    NestedScrollView nsv;

    @Bind(R.id.tvShoppingCarNum)
    TextView tvShoppingCarNum;
    @Bind(R.id.flShoppingCar)
    FrameLayout flShoppingCar;

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.abl)
    AppBarLayout abl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_activity_detail;
    }

    @Override
    public void initParams() {
        // Both extras are read once, so later changes to the intent have no effect.
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initToolbar() {

        // The share icon is the toolbar's right-hand icon, and the lambda is its click handler.
        initWhiteToolBar(toolbar, title, R.mipmap.detail_share_icon, v -> {

        });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        /*
         *	 设置位置偏移量，进行偏移
         */
        swipeRefreshLayout.setProgressViewOffset(false, 100, 200);
        /*
         * AppBarLayout偏移监听用于控制swipeRefreshLayout是否可用
         */
        abl.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            // Only the fully expanded state enables the swipe layout, so a downward drag while the
            // bar is collapsing or collapsed does not start a reload.
            @Override
            public void onStateChanged(AppBarLayout appBarLayout,
                                       State state) {
                if (state == State.EXPANDED) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });
        /*
         * 设置下拉刷新监听，刷新时重新加载活动详情
         */
        swipeRefreshLayout.setOnRefreshListener(this::initInfo);
        recycler.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // A footer position spans both columns and every other item takes one; with five items and
        // a footer at position 5, the items fill rows of two and the footer gets a full row of its
        // own. adapter is assigned just below, and the lookup runs only during layout after
        // setAdapter, so adapter is set by then.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.isFooterView(position)) return 2;
                return 1;
            }
        });
        // Two spans per row, matching the span sizes returned above.
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new RecyclerViewGridDecoration(32));
        // Starts with an empty list; content arrives later through getAdapter.
        adapter = new CityEntranceRecyclerAdapter(this, new ArrayList<>());
        recycler.setAdapter(adapter);

        /*
         * 页面动画过渡效果
         */
        Fade transition = new Fade();
        // Each call records its container's current state, so the next visibility or layout
        // changes inside it fade rather than appear at once; the same Fade instance is shared by
        // all five containers.
        TransitionManager.beginDelayedTransition(llTakePartTitle, transition);
        TransitionManager.beginDelayedTransition(llTakePartContent, transition);
        TransitionManager.beginDelayedTransition(llDate, transition);
        TransitionManager.beginDelayedTransition(flRecycle, transition);
        TransitionManager.beginDelayedTransition(flShoppingCar, transition);

        /*
         * 初始化数据
         */
        initInfo();

        /*
         * 添加订阅
         */
        addDisposable(RxView.clicks(flShoppingCar)    //购物车按钮的点击事件，点击之后跳转到购物车页面
                        .subscribe(v -> PurchaseCarActivity.launch(this, false)),
                RxBus.getDefault().toObservable(WxShareEvent.class)
                        .subscribe(event -> {                      //接收微信分享结果事件，本页面分享成功后统计分享次数
                            // Counts only results with code 0 whose activity name equals this
                            // class's name, so shares from other screens that post the same event
                            // type do not change this page's count.
                            if (event.getCode() == 0 && event.getActivityName().equals(ActivityDetailActivity.class.getName()))
                                presenter.activityDetailShareCount(id);
                        }));
    }

    private void initInfo() {
        // Requests the full detail again; used for both the first load and the pull-to-refresh
        // listener.
        presenter.activityDetail(id);
    }

    @Override
    public void setSharing(boolean sharing) {
        // Only stores the flag; onRestart and onResume read and clear it.
        isSharing = sharing;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        // The cart count is requested on every resume, so the badge picks up changes made on the
        // cart page after returning from it.
        presenter.shopCarCount();
        // If the page was only paused and never stopped, onRestart does not run, and the flag is
        // cleared here without sending a share count.
        isSharing = false;
        isResume = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After this the delayed check in onRestart treats the page as not resumed.
        isResume = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs before onStart and onResume, so the flag is still set here when the page
        // returns after being stopped; clearing it at once stops a later restart from scheduling a
        // second check.
        if (isSharing) {
            isSharing = false;
            // Example: a restart at t=0 posts the check; onResume normally sets isResume to true
            // before t=200 ms, so nothing is sent. The count goes out only if the page is not
            // resumed at that moment. The Handler is tied to the looper of the thread running
            // onRestart.
            new Handler().postDelayed(() -> {                             //分享后回到页面，延迟检查页面是否已恢复
                if (!isResume) presenter.activityDetailShareCount(id);   //未恢复时统计分享次数
            }, 200L);
        }
    }

    /*
     * 注入的Presenter
     */
    ActivityPresenter presenter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity passed into CommonActivityModule, then injects
        // the fields, including presenter.
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build().inject(this);
    }

    /*
     * 获取Activity对应的Adapter
     */
    @Override
    public CityEntranceRecyclerAdapter getAdapter() {
        // Null until init has created the adapter.
        return adapter;
    }

    /**
     * This getter and the ones below return bound views; they return null once the view binder's
     * unbind has cleared the fields.
     */
    @Override
    public ImageView getIvImage() {
        return ivImage;
    }

    @Override
    public LinearLayout getLlTakePartTitle() {
        return llTakePartTitle;
    }

    @Override
    public LinearLayout getLlTakePartContent() {
        return llTakePartContent;
    }

    @Override
    public LinearLayout getLlContent() {
        return llContent;
    }

    @Override
    public TextView getTvShoppingCarNum() {
        return tvShoppingCarNum;
    }

    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, ActivityDetailActivity.class);
        // The key must match the one read in initParams.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public AppBarLayout getLlBar() {
        return llBar;
    }

    @Override
    public ImageView getIvBarRight() {
        return ivBarRight;
    }

    @Override
    public TextView getTvBarTitle() {
        return tvBarTitle;
    }

    @Override
    public TextView getTvActivityState() {
        return tvActivityState;
    }

    @Override
    public TextView getTvDay() {
        return tvDay;
    }

    @Override
    public TextView getTvHour() {
        return tvHour;
    }

    @Override
    public TextView getTvMinute() {
        return tvMinute;
    }

    @Override
    public TextView getTvSecond() {
        return tvSecond;
    }

    @Override
    public LinearLayout getLlDate() {
        return llDate;
    }

    @Override
    public LinearLayout getLlImage() {
        return llImage;
    }

    @Override
    public FrameLayout getFlRecycle() {
        return flRecycle;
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
    public CustomEmptyView getCustom() {
        return custom;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public FrameLayout getFlShoppingCar() {
        return flShoppingCar;
    }
}
