/*
 * Lists the goods of one column in a two-column grid and shows a cart shortcut with a count text.
 * launch passes a title and a column id as extras, and initToolbar reads both, setting the title
 * and storing columnId. init then builds the grid and asks the presenter for that column. The
 * presenter is injected in setupActivityComponent and is called again on every resume for the cart
 * count. The contract getters hand out the adapter and the count view.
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
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewGridDecoration;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;

public class HomepageGoodHasMoreActivity extends BaseActivity implements CommodityContract.CityEntranceMoreView {

    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    @butterknife.Bind(R.id.recycler)
    RecyclerView recycler;
    @butterknife.Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @butterknife.Bind(R.id.custom)
    CustomEmptyView custom;
    @butterknife.Bind(R.id.tvShoppingCarNum)
    TextView tvShoppingCarNum;
    @butterknife.Bind(R.id.flShoppingCar)
    FrameLayout flShoppingCar;

    CommodityPresenter presenter;
    HomepageGoodHasMoreAdapter adapter;
    /**
     * Filled from the "id" extra in initToolbar and sent to the presenter by init. It is null if
     * the activity was started without that extra.
     */
    private String columnId;

    /**
     * The keys "title" and "id" must match the keys read in initToolbar.
     */
    public static void launch(Context context, String title, String columnId) {
        Intent intent = new Intent(context, HomepageGoodHasMoreActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", columnId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_homepage_good_has_more;
    }

    @Override
    public CityEntranceBargainAdapter getAdapter() {
        return null;
    }

    @Override
    public HomepageGoodHasMoreAdapter getHasMoreAdapter() {
        return adapter;
    }

    @Override
    public TextView getTvShoppingCarNum() {
        return tvShoppingCarNum;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        recycler.setHasFixedSize(true);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(layoutManager);
        final RecyclerViewGridDecoration decoration = new RecyclerViewGridDecoration(32);
        recycler.addItemDecoration(decoration);
        adapter = new HomepageGoodHasMoreAdapter(this, new ArrayList<>());
        recycler.setAdapter(adapter);
        // Both callbacks are passed as null, so this screen registers no refresh or load-more
        // handler. The list is requested once, by the call at the end of init.
        AppUtil.initSwipeContainer(swipeContainer, null, null);
        addDisposable(
                RxView.clicks(flShoppingCar).subscribe(o -> {
                    PurchaseCarActivity.launch(this, false);
                })
        );

        // A single request for the whole column; unlike ExperienceActivity, there is no page
        // counter.
        presenter.GoodHasMore(columnId);
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, getIntent().getStringExtra("title"));
        // init uses columnId, so it depends on this method having run before it.
        columnId = getIntent().getStringExtra("id");
    }

    /**
     * Re-requests the cart count each time the screen comes back, for instance after closing the
     * cart opened from flShoppingCar.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.shopCarCount();
    }

    /**
     * The same component build as the experience screen; inject fills presenter through
     * HomepageGoodHasMoreActivity_MembersInjector.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCommodityComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build().inject(this);
    }
}
