/*
 * Shows a two-column grid of recommended products passed in by the caller, with a shopping-cart
 * shortcut and a cart badge. launch stores a title and the list as extras, and initToolbar and
 * init read them back by the same keys. setupActivityComponent injects presenter, and each
 * onResume asks it for the cart count. getTvShoppingCarNum exposes the badge to the contract,
 * while both adapter getters return null because this screen uses neither of those adapters.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CityEntranceBargainAdapter;
import com.cynonex.zzs.zzstore.adapter.CommodityRecommendAdapter;
import com.cynonex.zzs.zzstore.adapter.homepageAdapter.HomepageGoodHasMoreAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.model.ProductRecommend;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewLeftGridDecoration;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;

import butterknife.Bind;

/**
 * 商品推荐-更多
 */
public class CommodityRecommendMoreActivity extends BaseActivity implements CommodityContract.CityEntranceMoreView {

    /**
     * The members injector assigns this field directly, so it stays null until
     * setupActivityComponent has run.
     */
    CommodityPresenter presenter;

    //region 控件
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
    //endregion

    public static void launch(Context context, String title, ArrayList<ProductRecommend.PayloadBean.RecordsBean> recommendBeans) {
        Intent intent = new Intent(context, CommodityRecommendMoreActivity.class);
        intent.putExtra("title", title);
        // Sent as a Serializable extra; the key "list" must match the getSerializableExtra call in
        // init.
        intent.putExtra("list", recommendBeans);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_entrance_more;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        recycler.setHasFixedSize(true);
        // Two items per row; the second argument of the decoration below, 2, equals this span
        // count.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new RecyclerViewLeftGridDecoration(4, 2));

        ArrayList<ProductRecommend.PayloadBean.RecordsBean> recommendBeans = (ArrayList<ProductRecommend.PayloadBean.RecordsBean>) getIntent().getSerializableExtra("list");
        // The -1 is passed to CommodityRecommendAdapter unchanged, and a launch without the extra
        // hands the adapter null.
        CommodityRecommendAdapter adapter = new CommodityRecommendAdapter(this, recommendBeans, -1);
        recycler.setAdapter(adapter);

        // No refresh or load-more callback is supplied here, unlike the search screen, which
        // passes its paging methods.
        AppUtil.initSwipeContainer(swipeContainer, null, null);

        // Each tap on the cart frame opens PurchaseCarActivity with false; the subscription is
        // registered through addDisposable.
        addDisposable(RxView.clicks(flShoppingCar).subscribe(o -> PurchaseCarActivity.launch(CommodityRecommendMoreActivity.this, false)));
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        String title = getIntent().getStringExtra("title");
        initWhiteToolBar(toolbar, title);
    }

    @Override
    public CityEntranceBargainAdapter getAdapter() {
        return null;
    }

    @Override
    public HomepageGoodHasMoreAdapter getHasMoreAdapter() {
        return null;
    }

    @Override
    public TextView getTvShoppingCarNum() {
        return tvShoppingCarNum;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs after super.onResume each time the screen returns, so the count is asked for
        // again after the user visits the cart. presenter must already be injected, or this call
        // throws NullPointerException.
        presenter.shopCarCount();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCommodityComponent.builder().appComponent(appComponent).commonActivityModule(new CommonActivityModule(this)).build().inject(this);
    }
}
