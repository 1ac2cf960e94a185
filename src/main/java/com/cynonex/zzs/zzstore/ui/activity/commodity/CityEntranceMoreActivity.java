/*
 * Shows all products of one city special column in a two-column grid, with a cart shortcut and a
 * badge. launch packs the title, the product list and the column id into the intent. initToolbar
 * reads the title and id back, and init builds the grid from the passed list and asks
 * CommodityPresenter for that column by id. The presenter reaches the adapter and the cart badge
 * through the CityEntranceMoreView getters.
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
import com.cynonex.zzs.zzstore.adapter.homepageAdapter.HomepageGoodHasMoreAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.model.CitySpecialColumn;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewGridDecoration;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import butterknife.Bind;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;

/**
 * 城市专场更多列表
 */
public class CityEntranceMoreActivity extends BaseActivity implements CommodityContract.CityEntranceMoreView {
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.custom)
    CustomEmptyView custom;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.flShoppingCar)
    FrameLayout flShoppingCar;
    @Bind(R.id.tvShoppingCarNum)
    TextView tvShoppingCarNum;
    /**
     * Set by injection in setupActivityComponent, not by view binding.
     */
    CommodityPresenter presenter;

    CityEntranceBargainAdapter adapter;
    /**
     * Read from the "id" extra in initToolbar. init passes it to selectByColumn, so it is still
     * null there unless initToolbar has already run.
     */
    private String columnId;

    /**
     * The list travels as a Serializable extra, so every ProductInfosBean in it must be
     * serializable, and a large list makes the intent larger.
     */
    public static void launch(Context context, String title, ArrayList<CitySpecialColumn.PayloadBean.ContentBean.ProductInfosBean> list, String columnId) {
        Intent intent = new Intent(context, CityEntranceMoreActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("list", list);
        intent.putExtra("id", columnId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_entrance_more;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        recycler.setHasFixedSize(true);
        // Two cells per row; the decoration adds the spacing between cells.
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        recycler.addItemDecoration(new RecyclerViewGridDecoration(32));
        // The adapter starts from the list passed by launch. Without a "list" extra it receives
        // null.
        adapter = new CityEntranceBargainAdapter(this, (ArrayList<CitySpecialColumn.PayloadBean.ContentBean.ProductInfosBean>) getIntent().getSerializableExtra("list"));
        recycler.setAdapter(adapter);

        // Both callbacks are null because this screen has no paging: its data comes from the
        // intent and from the single selectByColumn call below.
        AppUtil.initSwipeContainer(swipeContainer, null, null);
        addDisposable(RxView.clicks(flShoppingCar).subscribe(vo -> PurchaseCarActivity.launch(this, false)));
        presenter.selectByColumn(columnId);
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, getIntent().getStringExtra("title"));
        columnId = getIntent().getStringExtra("id");
    }

    @Override
    public void initParams() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCommodityComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the foreground, so the badge picks up items
        // added on the cart screen.
        presenter.shopCarCount();
    }

    @Override
    public CityEntranceBargainAdapter getAdapter() {
        return adapter;
    }

    /**
     * This screen has no has-more list, so the contract's getter returns null.
     */
    @Override
    public HomepageGoodHasMoreAdapter getHasMoreAdapter() {
        return null;
    }

    @Override
    public TextView getTvShoppingCarNum() {
        return tvShoppingCarNum;
    }
}
