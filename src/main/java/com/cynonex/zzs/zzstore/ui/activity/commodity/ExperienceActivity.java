/*
 * Shows a two-column list of sample entries that can be pulled to refresh and paged, plus three
 * clickable rows and a count text. setupActivityComponent injects the presenter and initToolbar
 * sets a fixed title. init then builds the grid, wires refresh and load-more to onRefresh and
 * onLoadMore, and starts a refresh. Those two callbacks move the shared page counter and ask the
 * presenter for that page, while the getters hand the views and adapter out through the view
 * contract. onResume asks the presenter for the subscription count each time the screen returns.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.ExperienceAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.WebViewActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.SubscribeListActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewGridDecoration;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;

public class ExperienceActivity extends BaseActivity implements CommodityContract.ExperienceView {
    @butterknife.Bind(R.id.custom)
    CustomEmptyView custom;
    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    @butterknife.Bind(R.id.llSample)
    LinearLayout llSample;
    @butterknife.Bind(R.id.tvBookNum)
    TextView tvBookNum;
    @butterknife.Bind(R.id.llBook)
    LinearLayout llBook;
    @butterknife.Bind(R.id.llAdvantage)
    LinearLayout llAdvantage;
    @butterknife.Bind(R.id.recycler)
    RecyclerView recycler;
    @butterknife.Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;

    /**
     * Filled by ExperienceActivity_MembersInjector when setupActivityComponent injects. Every call
     * in this class uses it without a null check.
     */
    CommodityPresenter presenter;
    private ExperienceAdapter adapter;
    /**
     * Page number last requested. It starts at 1, is reset to 1 on refresh and is incremented
     * before each load more. For example, a refresh followed by two load-more swipes asks for
     * pages 1, 2 and 3.
     */
    private int current = 1;

    /**
     * Starts the screen with no extras, since this activity reads nothing from its intent.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ExperienceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public CustomEmptyView getCustom() {
        return custom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_experience;
    }

    @Override
    public LinearLayout getLlBook() {
        return llBook;
    }

    @Override
    public LinearLayout getLlSample() {
        return llSample;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init(Bundle savedInstanceState) {
        // setHasFixedSize lets the list skip re-measuring itself when items change. The grid has
        // two columns, and the decoration is built with 32.
        recycler.setHasFixedSize(true);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(layoutManager);
        recycler.setItemAnimator(new DefaultItemAnimator());
        final RecyclerViewGridDecoration decoration = new RecyclerViewGridDecoration(32);
        recycler.addItemDecoration(decoration);
        // The adapter starts with an empty list, so nothing shows until the first page is
        // delivered.
        adapter = new ExperienceAdapter(this, new ArrayList<>());
        recycler.setAdapter(adapter);

        // Both lambdas ignore the layout they receive and call this class's own paging methods.
        AppUtil.initSwipeContainer(swipeContainer, refreshLayout -> onRefresh(), refreshLayout -> onLoadMore());

        // autoRefresh fires the refresh callback just registered, so the first page-1 request
        // starts here rather than through a direct call. It must stay after initSwipeContainer so
        // that the listener exists.
        swipeContainer.autoRefresh();

        // Each click stream is handed to addDisposable rather than kept here. The three rows open
        // a web page with a fixed title and address, the subscription list, and the sample list.
        addDisposable(
                RxView.clicks(llAdvantage).subscribe(o -> {
                    WebViewActivity.launch(this, "上样优势", "https://d.eqxiu.com/s/awQeUvff");
                }),
                RxView.clicks(llBook).subscribe(o -> {
                    SubscribeListActivity.launch(this);
                }),
                RxView.clicks(llSample).subscribe(o -> {
                    MySampleActivity.launch(this);
                })
        );
    }

    /**
     * Resets paging so that a pull-down asks for the first page again.
     */
    private void onRefresh() {
        current = 1;
        presenter.sampleList(current);
    }

    /**
     * Advances the counter before asking, so the request is for the page after the last one
     * requested.
     */
    private void onLoadMore() {
        current ++;
        presenter.sampleList(current);
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "线下体验");
    }

    /**
     * Runs on every return to the screen, not just the first start. This way the count is
     * requested again after coming back from screens opened here, such as the subscription list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.mySubscribeNoRead();
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public ExperienceAdapter getAdapter() {
        return adapter;
    }

    @Override
    public TextView getTvBookNum() {
        return tvBookNum;
    }

    @Override
    public RecyclerView getRecycler() {
        return recycler;
    }

    @Override
    public LinearLayout getLlAdvantage() {
        return llAdvantage;
    }

    /**
     * Builds the component from the app-wide component plus a module wrapping this activity.
     * inject then fills presenter through ExperienceActivity_MembersInjector.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCommodityComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build().inject(this);
    }
}
