/*
 * Shows the screen after a purchase payment. The order info is passed in the launching Intent, and
 * the screen lists recommended products in a two-column grid loaded page by page. initParams reads
 * the order info, and setupActivityComponent injects the presenter. Both must be done before init,
 * because init calls onRefresh, and onRefresh uses both to request the order detail and page 1 of
 * products. The presenter works back on this screen through the view-contract getters (refresh
 * layout, price text, adapter). The app bar's collapse state decides through setTvBarTitle whether
 * the white toolbar with its title is shown. Leaving through back home, the back icon or the
 * system back key posts a PurchasePayBackEvent on RxBus. The toolbar back icon and the look-order
 * button close the screen without posting it.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CityEntranceProductAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.PurchasePaySuccessInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.PurchasePayBackEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailPurchaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewGridDecoration;
import com.cynonex.zzs.zzstore.widget.scroll.AppBarStateChangeListener;

import butterknife.Bind;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;

public class PurchasePaySuccessActivity extends BaseActivity implements CommodityContract.PurchasePaySuccessView{

    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvBackHome)
    TextView tvBackHome;
    @Bind(R.id.tvLookOrder)
    TextView tvLookOrder;
    @Bind(R.id.llHeader)
    LinearLayout llHeader;
    @Bind(R.id.rlBanner)
    RelativeLayout rlBanner;
    @Bind(R.id.ivToolBack)
    ImageView ivToolBack;
    @Bind(R.id.tvBarTitle)
    TextView tvBarTitle;
    @Bind(R.id.whiteToolbar)
    Toolbar whiteToolbar;
    @Bind(R.id.ctl)
    CollapsingToolbarLayout ctl;
    @Bind(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;

    /**
     * Package-private and unannotated, so PurchasePaySuccessActivity_MembersInjector assigns it
     * directly. It stays null until setupActivityComponent has run.
     */
    CommodityPresenter presenter;
    private PurchasePaySuccessInfo info;
    private CityEntranceProductAdapter adapter;
    /**
     * Page number for productSpecialGet. onRefresh resets it to 1, and onLoadMore increments it
     * before each request.
     */
    private int current = 1;
    /**
     * When true, setTvBarTitle shows the white toolbar with its title even while the banner is
     * visible.
     */
    private boolean isStatusBarDarkFont = false;//状态栏是否使用深色字体

    /**
     * The info object travels as a Serializable extra under the key "info", which initParams reads
     * back. The two keys must stay the same.
     */
    public static void launch(Context context, PurchasePaySuccessInfo info) {
        Intent intent = new Intent(context, PurchasePaySuccessActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_pay_success;
    }

    @Override
    public void initParams() {
        // If the extra is absent, info is null and the first onRefresh in init throws when it
        // reads the order id.
        info = (PurchasePaySuccessInfo) getIntent().getSerializableExtra("info");
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init(Bundle savedInstanceState) {
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    // Expanded returns before setTvBarTitle, so the toolbar keeps whatever state
                    // the last collapsed or intermediate change set.
                    case EXPANDED:
                        //展开状态
                        return;

                    case COLLAPSED:
                        //折叠状态
                        isStatusBarDarkFont = true;
                        break;

                    default:
                        //中间状态
                        isStatusBarDarkFont = false;
                        // While scrolling, the toolbar switches once the app bar has moved up at
                        // least the banner's height. For example, with a 300px banner and an app
                        // bar top of -320, 320 >= 300 sets the flag. If the banner is GONE, the
                        // flag is always set.
                        if(rlBanner.getVisibility() == View.GONE || -appBarLayout.getTop() >= rlBanner.getHeight()) {
                            isStatusBarDarkFont = true;
                        }
                        break;
                }
                setTvBarTitle();
            }
        });

        recycler.setHasFixedSize(true);
        // 通过GridLayoutManager设置
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        recycler.setItemAnimator(new DefaultItemAnimator());
        //间距
        RecyclerViewGridDecoration itemDecoration = new RecyclerViewGridDecoration(32);
        recycler.addItemDecoration(itemDecoration);
        // The adapter starts empty, and the presenter fills it through getAdapter after each
        // productSpecialGet.
        adapter = new CityEntranceProductAdapter(this, new ArrayList<>());
        recycler.setAdapter(adapter);

        AppUtil.initSwipeContainer(swipeContainer,
                refreshLayout -> onRefresh(),
                refreshLayout -> onLoadMore());
        // The first load is triggered directly, so content appears without a pull gesture.
        onRefresh();

        addDisposable(
                RxView.clicks(tvBackHome).subscribe(r -> {
                    // The event is posted before finish, so subscribers are told about the return
                    // while this activity still exists.
                    RxBus.getDefault().post(new PurchasePayBackEvent());
                    finish();
                }),
                RxView.clicks(tvLookOrder).subscribe(r -> {
                    // Opens the detail of the order just paid for, then closes this screen so back
                    // does not come back here.
                    OrderDetailPurchaseActivity.launch(this, info.getOrderId());
                    finish();
                }),
                RxView.clicks(ivBack).subscribe(r -> {
                    RxBus.getDefault().post(new PurchasePayBackEvent());
                    finish();
                }),
                RxView.clicks(ivToolBack).subscribe(r -> finish())
        );
    }

    private void onRefresh() {
        current = 1;
        // A refresh reloads the order detail as well as the first product page, so both requests
        // depend on info being set.
        presenter.getOrderDetailPurchase(info.getOrderId());
        presenter.productSpecialGet(current);
    }

    private void onLoadMore() {
        // Increments before requesting. After a refresh, current is 1, so the first load-more asks
        // for page 2.
        current++;
        presenter.productSpecialGet(current);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public TextView getTvPrice() {
        return tvPrice;
    }

    @Override
    public CityEntranceProductAdapter getAdapter() {
        return adapter;
    }

    /**
     * 设置标题栏
     */
    public void setTvBarTitle() {
        // The white toolbar and the "推荐商品" title show when the banner is GONE or the flag is true.
        // Otherwise the toolbar is hidden and its background removed.
        if(rlBanner.getVisibility() == View.GONE || isStatusBarDarkFont) {
            tvBarTitle.setText("推荐商品");
            whiteToolbar.setVisibility(View.VISIBLE);
            whiteToolbar.setBackgroundResource(R.color.white);
        } else {
            whiteToolbar.setVisibility(View.GONE);
            tvBarTitle.setText("");
            whiteToolbar.setBackground(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Posts the same event as the back-home and back-icon buttons, so a system back press is
        // handled like those exits.
        RxBus.getDefault().post(new PurchasePayBackEvent());
        super.onBackPressed();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The built component injects this activity and fills presenter through the members
        // injector. It is not kept, unlike in ReplaceCommodityActivity.
        DaggerCommodityComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);

    }
}
