/*
 * Product search screen. Typing text in the toolbar's search box calls autoRefresh on the refresh
 * layout, and the refresh and load-more callbacks wired in init are onRefresh and onLoadMore.
 * These two page through results using current and size, and whereForm, the class name of the
 * activity that launched the screen, picks the presenter call. Clearing the box resets paging and
 * shows the empty view. Pressing Enter or Search instead opens CommoditySearchListActivity with
 * the trimmed text.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CommoditySearchAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.MainActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.PinnedHeaderRecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import butterknife.Bind;

public class CommoditySearchActivity extends BaseActivity implements CommodityContract.CommoditySearchView {

    /**
     * onRefresh and onLoadMore check this for null, so a search started before injection sends no
     * request.
     */
    CommodityPresenter presenter;

    //region 控件
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.recycler)
    PinnedHeaderRecyclerView recycler;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @Bind(R.id.custom)
    CustomEmptyView custom;
    //endregion

    //region toolbar
    private EditText etSearch;
    /**
     * Both are found in initToolbar from the inflated search layout and stay null until then.
     */
    private TextView btnCancel;
    //endregion

    private CommoditySearchAdapter adapter;

    /**
     * current is the 1-based page number sent with each request. onRefresh sets it to 1 and each
     * onLoadMore adds one, so three load-mores after a refresh ask for page 4, each with size 30.
     */
    private int current = 1;
    private int size = 30;

    /**
     * initParams overwrites this with the extra, which is null if the extra is absent. The
     * name-first equals calls in the paging methods treat null, empty or any other name as no
     * match, so no request is sent.
     */
    private String whereForm = "";

    public static void launch(Context context) {
        Intent Intent = new Intent(context, CommoditySearchActivity.class);
        // Launching from any activity other than CityEntranceActivity, MainActivity or
        // PurchaseInventoryActivity gives a screen whose paging methods never query.
        Intent.putExtra("whereForm", context.getClass().getName());
        context.startActivity(Intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_search;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        adapter = new CommoditySearchAdapter(this, new ArrayList<>());
        recycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 2, AppUtil.getColorId(this, R.color.colorGray)));
        recycler.setAdapter(adapter);

        AppUtil.initSwipeContainer(swipeContainer, refreshLayout -> onRefresh(), refreshLayout -> onLoadMore());

        // The empty view's image and text are set once, then the view is hidden so it doesn't show
        // before a search.
        AppUtil.showEmptyView(custom, R.mipmap.bg_no_goods, "暂无商品~");
        custom.setVisibility(View.GONE);

        // Opens the keyboard on etSearch once, 100 ms after init.
        addDisposable(
                Observable.timer(100, TimeUnit.MILLISECONDS).subscribe(aLong -> AppUtil.openSoftInput(etSearch))
        );
    }

    @SuppressLint("CheckResult")
    @Override
    public void initParams() {
        whereForm = getIntent().getStringExtra("whereForm");
    }

    @Override
    public void initToolbar() {
        toolbar.setBackgroundColor(AppUtil.getColorId(this, R.color.white));
        // Inflating with the toolbar as root attaches the search layout to it, which is why
        // etSearch and btnCancel can be found through toolbar below.
        getLayoutInflater().inflate(R.layout.layout_title_search_common, toolbar);
        setSupportActionBar(toolbar);

        etSearch = toolbar.findViewById(R.id.etSearch);
        etSearch.setHint("请输入商品名字");
        btnCancel = toolbar.findViewById(R.id.btnCancel);

        // On each text change, text for which StringUtil.isEmpty is false hides the empty view and calls
        // swipeContainer.autoRefresh(). Any other text resets paging, clears the list and footer, and shows
        // the empty view.
        addDisposable(
                RxTextView.textChanges(etSearch)
                        .subscribe(charSequence -> {
                            if (!StringUtil.isEmpty(charSequence.toString())) {
                                custom.setVisibility(View.GONE);
                                // Each keystroke that leaves text starts a new refresh, so typing
                                // "ab" refreshes twice, both times from page 1.
                                swipeContainer.autoRefresh();
                            } else {
                                current = 1;
                                if (adapter != null) {
                                    adapter.removeFooterView();
                                    adapter.refreshData(new ArrayList<>());
                                }
                                AppUtil.showEmptyView(custom, R.mipmap.bg_no_goods, "暂无商品~");
                            }
                        })
        );

        addDisposable(
                RxTextView.editorActionEvents(etSearch)
                        .subscribe(editorActionEvent -> {
                            // Only a soft keyboard action without a key event, or ACTION_UP of Enter or
                            // Search, opens the result list, so one key press launches it once rather
                            // than on both down and up.
                            KeyEvent keyEvent = editorActionEvent.keyEvent();
                            //回车键监听。搜索
                            if (keyEvent == null
                                    || (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP)
                                    || (keyEvent.getKeyCode() == KeyEvent.KEYCODE_SEARCH && keyEvent.getAction() == KeyEvent.ACTION_UP)) {
                                // Only this path trims the text, while the paging methods send it
                                // untrimmed: " tea " is queried as typed but opens the list as
                                // "tea".
                                String searchContent = etSearch.getText().toString().trim();
                                if (!StringUtil.isEmpty(searchContent)) {
                                    CommoditySearchListActivity.launch(this, searchContent);
                                }
                            }
                        })
        );

        addDisposable(
                RxView.clicks(btnCancel).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> finish())
        );
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch down, if AppUtil.isShouldHideInput returns true for the focused view and
        // the event, the keyboard is hidden and etSearch loses focus. The event is still passed
        // on, so the touched view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (AppUtil.isShouldHideInput(view, ev)) {
                AppUtil.hideSoftInput(this);
                etSearch.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // Hiding the keyboard here covers every exit path, both the cancel button and back.
        AppUtil.hideSoftInput(this);
        super.finish();
    }

    public void onRefresh() {
        current = 1;
        if (presenter != null) {
            String searchString = etSearch.getText().toString();
            // CityEntranceActivity and MainActivity page through pageCitySpecial,
            // PurchaseInventoryActivity through purchaseCollectsVague. For any other whereForm
            // nothing is sent, though current is still reset.
            if (CityEntranceActivity.class.getName().equals(whereForm) || MainActivity.class.getName().equals(whereForm)) {
                presenter.pageCitySpecial(searchString, current, size);
            } else if (PurchaseInventoryActivity.class.getName().equals(whereForm)) {
                presenter.purchaseCollectsVague(searchString, current, size);
            }
        }
    }

    private void onLoadMore() {
        // current is incremented first, so the first load-more after a refresh asks for page 2,
        // using the same text and size 30.
        current += 1;
        if (presenter != null) {
            String searchString = etSearch.getText().toString();
            if (CityEntranceActivity.class.getName().equals(whereForm) || MainActivity.class.getName().equals(whereForm)) {
                presenter.pageCitySpecial(searchString, current, size);
            } else if (PurchaseInventoryActivity.class.getName().equals(whereForm)) {
                presenter.purchaseCollectsVague(searchString, current, size);
            }
        }
    }

    @Override
    protected void onResume() {
        // Ends any refresh or load-more state that is still open when the screen comes back.
        swipeContainer.finishLoadMore();
        swipeContainer.finishRefresh();
        super.onResume();
    }

    /**
     * These getters expose the screen's widgets through CommodityContract.CommoditySearchView;
     * getEtSearch and getBtnCancel return null before initToolbar has run.
     */
    @Override
    public CommoditySearchAdapter getAdapter() {
        return adapter;
    }

    @Override
    public PinnedHeaderRecyclerView getRecycler() {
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
    public EditText getEtSearch() {
        return etSearch;
    }

    @Override
    public TextView getBtnCancel() {
        return btnCancel;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCommodityComponent.builder().appComponent(appComponent).commonActivityModule(new CommonActivityModule(this)).build().inject(this);
    }
}
