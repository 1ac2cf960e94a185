/*
 * Drives the store home page: a vertical list fed by NewHomePageAdapter, with a footer that holds
 * a two-column product grid loaded a page at a time. initView injects the presenter first, then
 * builds the list, reads the store title and sets up the toolbar. The contract's getters and
 * page(int) expose the adapters, the refresh layout and the page total. The load-more listener
 * compares current with that stored total to decide whether to ask for the next product page.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.gyf.barlibrary.ImmersionBar;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.homepageAdapter.HoempageproductSpecialGetAdater;
import com.cynonex.zzs.zzstore.adapter.homepageAdapter.NewHomePageAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.HomepagePresenter;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.BaseFragment;
import com.cynonex.zzs.zzstore.ui.activity.account.NoticeActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommoditySearchActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewGridDecoration;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewMainHomePageFragment extends BaseFragment implements CommodityContract.NewHomePgeView {

    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;
    @butterknife.Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @butterknife.Bind(R.id.recycler)
    RecyclerView recyclerView;

    /**
     * Last product page requested. It starts at 1, and only the load-more listener changes it, by
     * one per request.
     */
    private int current = 1;
    private static NewMainHomePageFragment fragment;
    private String title;
    /**
     * Total product page count as stored by page(int). It stays 0 until that call, so load-more
     * ends at once before then.
     */
    private int page;
    private NewHomePageAdapter adapter;
    /**
     * Set by NewMainHomePageFragment_MembersInjector when the component injects in initView, and
     * null before that.
     */
    HomepagePresenter presenter;
    private View footView;

    private HoempageproductSpecialGetAdater  adapter2;

    /**
     * Must run after injection, because both the refresh listener and the trailing call use
     * presenter.
     */
    private void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getSupportActivity()));
        adapter = new NewHomePageAdapter(getSupportActivity(), new ArrayList<>());
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh calls only Advert(), and current is not reset here.
                presenter.Advert();
            }
        });

        // The footer is built before the first request, so adapter2 already exists when that
        // request is sent.
        adapter.addFooterView(footView());
        presenter.Advert();
    }

    /**
     * The footer view is inflated once and reused. Each call still fits its grid with a fresh
     * layout manager and a new adapter2, which replaces the earlier adapter and its loaded items.
     */
    public View footView(){
        if(footView == null) {
            footView = getActivity().getLayoutInflater().inflate(R.layout.item_homepage_product, null);
        }
        //商品列表
        RecyclerView recyclerProduct = (RecyclerView) footView.findViewById(R.id.recycler_product);
        recyclerProduct.setLayoutManager(new GridLayoutManager(getSupportActivity(), 2));
        recyclerProduct.setItemAnimator(new DefaultItemAnimator());
        if (recyclerProduct.getItemDecorationCount() == 0) {//避免item重复添加
            recyclerProduct.addItemDecoration(new RecyclerViewGridDecoration(12));
        }
        adapter2 = new HoempageproductSpecialGetAdater(getSupportActivity(),new ArrayList<>());
        recyclerProduct.setAdapter(adapter2);
        //设置自动加载
        adapter2.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener (){
            @Override
            public void onLoadMoreRequested() {
                // With page 3, requests go out for pages 2 and 3. The next trigger calls
                // loadMoreEnd, because 3 < 3 fails.
                if (current < page) {
                    current++;
                    presenter.HoempageproductSpecialGet(current);

                } else {
                    adapter2.loadMoreEnd();
                }
            }
        }, recyclerProduct);
        return footView;
    }

    private void initParams() {
        // The login info is dereferenced without a check, so it must be present before initParams
        // runs.
        StoreInfoM.PayloadBean storeInfo = AppApplication.getAppComponent().getLoginInfo();
        // Picks the special city unless StringUtil.isEmpty flags it, then the city under the same test,
        // else the fixed label.
        title = com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(storeInfo.getSpecialCity()) ? (com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(storeInfo
                .getCity()) ? "城市专场" : storeInfo.getCity()) : storeInfo.getSpecialCity();
    }

    private void initToolBar() {
        // Extra toolbar actions passed to initWhiteToolBar; here that is only the search icon.
        List<View> functions = new ArrayList<View>();
        ImageView ivSearch = new ImageView(getSupportActivity());
        // 10 dp converted to pixels for the current screen and used as horizontal padding on both
        // icons.
        int padding = AppUtil.dp2Px(getSupportActivity(), 10);
        ivSearch.setImageResource(R.mipmap.home_search);
        ivSearch.setPadding(padding, 0, padding, 0);
        functions.add(ivSearch);
        ((BaseActivity) getActivity()).addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(ivSearch).subscribe(o -> CommoditySearchActivity.launch(getSupportActivity())));
        initWhiteToolBar(toolbar, title, functions, null);

        // ivBack is looked up after initWhiteToolBar and given the message icon, with the dot view
        // shown beside it. Its clicks open NoticeActivity.
        ImageView ivBack = (ImageView) toolbar.findViewById(R.id.ivBack);
        ivBack.setImageResource(R.mipmap.home_message);
        ivBack.setPadding(padding, 0, padding, 0);
        ivBack.setVisibility(View.VISIBLE);
        View dotView = toolbar.findViewById(R.id.dot);
        dotView.setVisibility(View.VISIBLE);
        ((BaseActivity) getActivity()).addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(ivBack).subscribe(o -> NoticeActivity.launch(getActivity())));
        // Has ImmersionBar fit the toolbar under the status bar and use dark status bar text.
        ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(true).init();
    }

    /**
     * Each call returns a new instance.
     */
    public static NewMainHomePageFragment newInstance() {
        NewMainHomePageFragment fragment = new NewMainHomePageFragment();
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.main_homepage;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Fills presenter through the component so that initData can call it straight away.
        DaggerCommodityComponent
                .builder()
                .appComponent(AppApplication.getAppComponent())
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
        initData();
        // initParams must come before initToolBar, which shows title in the toolbar.
        initParams();
        initToolBar();
    }

    @Override
    protected void lazyLoad() {

    }
    @Override
    protected void onInvisible() {
        super.onInvisible();
        // The field is null before binding and after unbind, so the check avoids touching a
        // missing view when the page is hidden.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public NewHomePageAdapter getAdapter() {
        return adapter;
    }

    @Override
    public HoempageproductSpecialGetAdater getProductAdapter() {
        return adapter2;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }
    @Override
    public int page(int page) {
        this.page = page;
        return page;
    }
}
