/*
 * Shows a paged, searchable and sortable product list for a coupon being set up, lets the user
 * choose products, and submits the coupon with them. launch puts a CreateCouponCustomerSend into
 * the intent, initParams reads it back, and init builds the two lists, wires the clicks and starts
 * the first refresh. Each refresh or load-more calls couponCommodityList, which rebuilds the
 * request from the page counter, the filter-drawer category, the search text and the two sort
 * flags. The chosen products live in the CouponCommodityInfo held by the app component. RxBus
 * events keep the counter label in step with it and close the screen when a CouponCustomerEvent
 * arrives.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.rey.material.widget.Button;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CouponCategoryAdapter;
import com.cynonex.zzs.zzstore.adapter.CouponCommodityAdapter;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.info.CouponCommodityInfo;
import com.cynonex.zzs.zzstore.data.model.RoutineCommodityList;
import com.cynonex.zzs.zzstore.data.send.CouponCommodityListSend;
import com.cynonex.zzs.zzstore.data.send.CreateCouponCustomerSend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CouponCustomerEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.window.CouponCommodityWindows;

import com.jakewharton.rxbinding2.view.RxView;
import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponCommodityActivity extends BaseActivity implements AccountContract.CouponCommodityView{
    /**
     * Set by CouponCommodityActivity_MembersInjector during setupActivityComponent; it is null
     * before that, and init relies on it.
     */
    AccountPresenter presenter;

    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    @butterknife.Bind(R.id.etSearch)
    EditText etSearch;
    @butterknife.Bind(R.id.btnSearch)
    TextView btnSearch;
    @butterknife.Bind(R.id.flCategory)
    FrameLayout flCategory;
    @butterknife.Bind(R.id.flPrice)
    FrameLayout flPrice;
    @butterknife.Bind(R.id.flDate)
    FrameLayout flDate;
    @butterknife.Bind(R.id.recycler)
    RecyclerView recycler;
    @butterknife.Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @butterknife.Bind(R.id.custom)
    CustomEmptyView custom;
    @butterknife.Bind(R.id.btnComplete)
    TextView btnComplete;
    @butterknife.Bind(R.id.llBottom)
    LinearLayout llBottom;
    @butterknife.Bind(R.id.recyclerFilter)
    RecyclerView recyclerFilter;
    @butterknife.Bind(R.id.btnCancel)
    com.rey.material.widget.Button btnCancel;
    @butterknife.Bind(R.id.btnConfirm)
    com.rey.material.widget.Button btnConfirm;
    @butterknife.Bind(R.id.llFilter)
    LinearLayout llFilter;
    @butterknife.Bind(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @butterknife.Bind(R.id.tvCategory)
    TextView tvCategory;
    @butterknife.Bind(R.id.tvPrice)
    TextView tvPrice;
    @butterknife.Bind(R.id.tvDate)
    TextView tvDate;
    @butterknife.Bind(R.id.tvChoose)
    TextView tvChoose;

    private CouponCommodityAdapter adapter;
    private CouponCategoryAdapter categoryAdapter;
    /**
     * Required by the CouponCommodityView contract; it returns null until init has created the
     * filter list's adapter.
     */
    @Override
    public CouponCategoryAdapter getCategoryAdapter(){
        return categoryAdapter;
    }

    /**
     * Holds the coupon request received through the intent; the complete button fills its product
     * list before submitting it.
     */
    private CreateCouponCustomerSend send;

    /**
     * The extra key must match the one initParams reads, or send stays null.
     */
    public static void launch(Context context, CreateCouponCustomerSend send) {
        Intent launcher = new Intent(context, CouponCommodityActivity.class);
        launcher.putExtra("orderPaymentRecordInfos", send);
        context.startActivity(launcher);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_commodity;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injection sets presenter, so it must happen before init calls the presenter.
        DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "选择商品");
    }

    @Override
    public void initParams() {
        send = (CreateCouponCustomerSend) getIntent().getSerializableExtra("orderPaymentRecordInfos");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Both lists start empty. The product list is filled by couponCommodityList, and the
        // category list is filled through categoryAdapter, which getCategoryAdapter exposes.
        adapter = new CouponCommodityAdapter(this, new ArrayList<>());
        recycler.setNestedScrollingEnabled(false);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);

        categoryAdapter = new CouponCategoryAdapter(this, new ArrayList<>());
        recyclerFilter.setNestedScrollingEnabled(false);
        recyclerFilter.setHasFixedSize(true);
        recyclerFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerFilter.setAdapter(categoryAdapter);

        presenter.selectGrade(-1);

        // Pull-to-refresh resets current to 1, so the response replaces the list. Load-more
        // advances current before the request, and the error handler steps it back; for example,
        // from page 3 a failed load-more goes 3 to 4 and back to 3.
        AppUtil.initSwipeContainer(swipeContainer, refreshLayout -> {
            current = 1;
            couponCommodityList();
        }, refreshLayout -> {
            current++;
            couponCommodityList();
        });

        // The counter starts from the shared selection rather than zero; three products already
        // chosen shows 3 against 10.
        tvChoose.setText("已选商品（" + AppApplication.getAppComponent().getCouponCommodityInfo().getList().size() + "/10)");
        // autoRefresh runs the refresh callback above, so the first page loads from page 1.
        swipeContainer.autoRefresh();

        addDisposable(
                RxView.clicks(btnComplete).subscribe(o -> {
                    CouponCommodityInfo info = AppApplication.getAppComponent().getCouponCommodityInfo();
                    // With nothing chosen, only a toast appears and no request is sent.
                    if (info.getList().size() > 0) {
                        List<CreateCouponCustomerSend.ProductsBean> products = new ArrayList<>();
                        // Each chosen record becomes a ProductsBean with its productId and
                        // substanceId, and the new list replaces whatever products send held
                        // before.
                        for (RoutineCommodityList.PayloadBean.RecordsBean item : info.getList()) {
                            CreateCouponCustomerSend.ProductsBean parent = new CreateCouponCustomerSend.ProductsBean();
                            parent.setProductId(item.getProductId());
                            parent.setProductSubstanceId(item.getSubstanceId());
                            products.add(parent);
                        }
                        send.setProducts(products);
                        // The screen does not close here; it finishes when the CouponCustomerEvent
                        // handler below runs.
                        presenter.createCouponCustomer(send);
                    } else {
                        Toast.makeText(this, "请选择商品", Toast.LENGTH_SHORT).show();
                    }
                }),
                RxView.clicks(flCategory).subscribe(o -> {
                    drawerLayout.openDrawer(llFilter);
                }),
                RxView.clicks(btnConfirm).subscribe(o -> {
                    // Confirming the drawer reloads from page 1, so the selected category goes
                    // into the new request.
                    swipeContainer.autoRefresh();
                    drawerLayout.closeDrawer(llFilter);
                }),
                RxView.clicks(btnCancel).subscribe(o -> {
                    // Cancelling clears the category choice but does not reload, so the shown
                    // results keep the old filter until the next refresh.
                    categoryAdapter.removeSelectState();
                    drawerLayout.closeDrawer(llFilter);
                }),
                RxView.clicks(flPrice).subscribe(o -> {
                    // The sort direction flips first, so the reload from page 1 already uses the
                    // new order.
                    switchStatePrice();
                    swipeContainer.autoRefresh();
                }),
                RxView.clicks(flDate).subscribe(o -> {
                    switchStateDate();
                    swipeContainer.autoRefresh();
                }),
                RxView.clicks(tvChoose).subscribe(o -> new CouponCommodityWindows(this).showAtLocation(llBottom)),
                RxView.clicks(btnSearch).subscribe(o -> swipeContainer.autoRefresh()),
                RxBus.getDefault().toObservable(CouponCommodityInfo.class).subscribe(event -> {
                    tvChoose.setText("已选商品（" + event.getList().size() + "/10)");
                    if (event.isRefresh()) {
                        adapter.refreshSelect();
                    }
                }),
                RxBus.getDefault().toObservable(CouponCustomerEvent.class).subscribe(finish -> {
                    // The isFinishing check stops a second event from calling finish again while
                    // the screen is already closing.
                    if (!isFinishing()) {
                        finish();
                    }
                })
        );
    }

    /**
     * current is the 1-based page index; size is both the page size sent and the threshold for
     * detecting the last page.
     */
    private int current = 1;
    private int size = 10;

    /**
     * Both sort keys are always sent, price first; the defaults give minSalePrice ASC and
     * updateDate DESC.
     */
    private boolean sortPrice = true;
    private boolean sortDate = false;
    /**
     * Flips the date order and swaps the arrow icon. setBounds is needed because
     * setCompoundDrawables draws using the drawable's own bounds; a null drawable simply removes
     * the icon.
     */
    private void switchStateDate() {
        sortDate = !sortDate;
        Drawable drawable = ContextCompat.getDrawable(this, sortDate ? R.mipmap.icon_coupon_commodity_up : R.mipmap.icon_coupon_commodity_down);
        if (drawable != null)
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvDate.setCompoundDrawables(null, null, drawable, null);
    }
    private void switchStatePrice() {
        sortPrice = !sortPrice;
        Drawable drawable = ContextCompat.getDrawable(this, sortPrice ? R.mipmap.icon_coupon_commodity_up : R.mipmap.icon_coupon_commodity_down);
        if (drawable != null)
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvPrice.setCompoundDrawables(null, null, drawable, null);
    }

    @SuppressLint("CheckResult")
    public void couponCommodityList() {
        CouponCommodityListSend send = new CouponCommodityListSend();

        PageBean page = new PageBean();
        page.setCurrent(current);
        page.setSize(size);
        send.setPage(page);

        // The drawer's selected category supplies its id and, as a string, its parentId; with no
        // selection, neither field is set.
        if (categoryAdapter.getSelectData() != null) {
            send.setCategoryId(categoryAdapter.getSelectData().getId());
            send.setSysCategoryId("" + categoryAdapter.getSelectData().getParentId());
        }

        // Empty search text is left out, so the request does not filter by name.
        String name = etSearch.getText().toString();
        if (!StringUtil.isEmpty(name)) {
            send.setName(name);
        }

        // The order of sortBody matters: price comes before date. With sortPrice false and
        // sortDate true the list is minSalePrice DESC, then updateDate ASC.
        List<CouponCommodityListSend.SortBodyBean> sortBody = new ArrayList<>();

        CouponCommodityListSend.SortBodyBean priceBean = new CouponCommodityListSend.SortBodyBean();
        priceBean.setSortType("minSalePrice");
        priceBean.setSequenceType(sortPrice ? "ASC" : "DESC");
        sortBody.add(priceBean);

        CouponCommodityListSend.SortBodyBean dateBean = new CouponCommodityListSend.SortBodyBean();
        dateBean.setSortType("updateDate");
        dateBean.setSequenceType(sortDate ? "ASC" : "DESC");
        sortBody.add(dateBean);

        send.setSortBody(sortBody);

        // Results are limited to the logged-in store's id.
        send.setStoreId(AppApplication.getAppComponent().getLoginInfo().getId());

        // The token is fetched first and the call is built inside the lambda. bindToLifecycle ties
        // the subscription to the activity's lifecycle.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().couponCommodityList(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(response -> {
                    // Both finish calls run because either a refresh or a load-more may be
                    // pending.
                    swipeContainer.finishRefresh();
                    swipeContainer.finishLoadMore();
                    if (current == 1) {
                        adapter.refreshData(response.getPayload().getRecords());
                    } else {
                        adapter.addData(response.getPayload().getRecords());
                    }
                    // Rows are re-marked after every page, so products already in the shared
                    // selection show as chosen.
                    adapter.refreshSelect();
                    // a page with fewer records than requested means there is nothing more to load
                    adapter.initFooterView(size > response.getPayload().getRecords().size(), getString(R.string.at_footer), new RecyclerViewAdapter.FooterViewCallBack() {
                        @Override
                        public void showAdditionalCrew() {

                        }

                        @Override
                        public void hideAdditionalCrew() {

                        }
                    });
                }, throwable -> {
                    throwable.printStackTrace();
                    swipeContainer.finishRefresh(false);
                    swipeContainer.finishLoadMore(false);
                    // Only load-more pages are rolled back; a failed refresh keeps current at 1.
                    if (current > 1) {
                        current--;
                    }
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                });
    }
}
