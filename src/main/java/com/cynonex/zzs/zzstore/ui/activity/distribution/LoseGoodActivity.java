/*
 * List screen for lost distribution goods with pull-to-refresh, load-more paging and a clear-all
 * action. DistributionPresenter loads pages via DistributionLosePage, and the activity hands it
 * its views through the contract accessors. current is the page last requested and page is the
 * total reported back through Page. Pull-to-refresh, an RxBus DistributionRefresh event and the
 * first load all reset current to 1. Load-more steps current up until it reaches page.
 */
package com.cynonex.zzs.zzstore.ui.activity.distribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.distribution.OnlineDistributionAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerDistributionComponent;
import com.cynonex.zzs.zzstore.dagger.contract.DistributionContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.DistributionPresenter;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.DistributionRefresh;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;

public class LoseGoodActivity extends BaseActivity implements DistributionContract.DistributionLoseView {
    @Override
    public LinearLayout llHead() {
        return ll_head;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lose_good;
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "失效商品");
    }

    @Override
    public void initParams() {


    }

    @Override
    public void init(Bundle savedInstanceState) {


        // The adapter must exist before requestData, because the presenter reaches it through
        // adapter().
        initAdapter();
        requestData();


        // Any DistributionRefresh posted on the RxBus reloads page 1 and shows the spinner. The
        // subscription is disposed through addDisposable.
        addDisposable(RxBus.getDefault().toObservable(DistributionRefresh.class)
                .subscribe(distributionRefresh -> {
                    current=1;
                    swipeRefreshLayout.setRefreshing(true);
                    presenter.DistributionLosePage(current);
                }));
        // The clear button only opens a confirmation dialog. clearDistribution is called only when
        // the user confirms, and cancel just closes the dialog.
        addDisposable(RxView.clicks(tv_clear).subscribe(ob->{
            SelfDialog dialog = new SelfDialog(getSupportActivity());
            dialog.setTitle("提示");
            dialog.setMessage("是否确认清空失效商品",false);
            dialog.setNoOnclickListener("取消", dialog::dismiss);
            dialog.setYesOnclickListener("确定", () -> {
                presenter.clearDistribution();
                dialog.dismiss();
            });
            dialog.setNoTextColor(R.color.yellow_coupon_type);
            dialog.setYesTextColor(R.color.red_information);
                dialog.show();

        }));
    }
    /**
     * current starts at 1. page starts at 0 until the presenter reports the page count, so a
     * load-more before then ends the list at once.
     */
    private int current = 1;
    private int page;

    /**
     * Stores the page count from the presenter and returns it unchanged.
     */
    @Override
    public int Page(int pages) {
        page= pages;
        return pages;
    }

    private void initAdapter() {
        recyclerView.setHasFixedSize(true);
        // A grid with a span count of 1 lays items out as a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new OnlineDistributionAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        //设置下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                current = 1;
                presenter.DistributionLosePage(current);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Example with page = 3: the first load-more requests page 2, the second requests
                // page 3, and the third calls loadMoreEnd. At that point current equals page.
                if (current < page) {
                    current++;
                    presenter.DistributionLosePage(current);
                } else {
                    adapter.loadMoreEnd();
                }

            }
        }, recyclerView);


    }
    public static void launch(Context context) {
        Intent intent = new Intent(context, LoseGoodActivity.class);
        // Stores the caller's class name under "whereForm".
        intent.putExtra("whereForm", context.getClass().getName());
        context.startActivity(intent);
    }
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Override
    public SwipeRefreshLayout swipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.recycler)
    RecyclerView recyclerView;

    @Override
    public RecyclerView recyclerView() {
        return recyclerView;
    }
    @Bind(R.id.rl_notdata)
    RelativeLayout rl_notdata;
    @Bind(R.id.ll_head)
    LinearLayout ll_head;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.tv_clear)
    TextView tv_clear;
    @Override
    public RelativeLayout notData() {
        return rl_notdata;
    }
    private OnlineDistributionAdapter adapter;

    @Override
    public OnlineDistributionAdapter adapter() {
        return adapter;
    }
    /**
     * Stays null until setupActivityComponent injects it.
     */
    DistributionPresenter presenter;

    @Override
    public TextView total() {
        return tvTotal;
    }

    /**
     * Builds a DistributionComponent with this activity in CommonActivityModule and injects into
     * it, which sets presenter.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerDistributionComponent
                .builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);

    }

    /**
     * Used for the first load. It sets the spinner by hand, because no pull has happened yet.
     */
    private void requestData() {
        current=1;
        swipeRefreshLayout.setRefreshing(true);
        presenter.DistributionLosePage(current);
    }
}
