/*
 * Shows a commodity list with pull-to-refresh and load-more, but fetches nothing by itself.
 * Requests go out only after a presenter is handed in through setPresenter. The getters expose the
 * container, empty view, list and adapter so that results can be shown from outside.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CommodityAdapter;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseFragment;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

import java.util.ArrayList;

public class ShelfMallFragment extends BaseFragment {

    @butterknife.Bind(R.id.custom)
    CustomEmptyView custom;
    @butterknife.Bind(R.id.recycler)
    RecyclerView recycler;
    @butterknife.Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;

    /**
     * Page to request; refresh resets it to 1 and each load-more raises it by one.
     */
    private int current = 1;
    /**
     * Page size passed with every commodityList request.
     */
    private int size = 20;
    private CommodityPresenter presenter;
    private CommodityAdapter adapter;

    public static ShelfMallFragment newInstance() {
        Bundle args = new Bundle();
        ShelfMallFragment fragment = new ShelfMallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fm_shelf_mall;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new CommodityAdapter(getActivity(), new ArrayList<>(), 2, 2);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager
                .VERTICAL));
        recycler.setAdapter(adapter);

        // The first lambda handles refresh and the second handles load-more. current is raised
        // even while presenter is still null, and in that case no request goes out for that page.
        AppUtil.initSwipeContainer(swipeContainer, refreshLayout -> onRefresh(), refreshLayout -> {
            current++;
            if (presenter != null) {
                presenter.commodityList(current, size, 1, 2);
            }
        });
    }

    public void onRefresh() {
        // Hides the empty view before reloading, so an earlier empty state does not stay visible
        // over new results.
        custom.setVisibility(View.GONE);
        current = 1;
        if (presenter != null) {
            presenter.commodityList(current, size, 1, 2);
        }
    }
    @Override
    protected void lazyLoad() {

    }

    /**
     * Until this is called, refresh and load-more send no requests.
     */
    public void setPresenter(CommodityPresenter presenter) {
        this.presenter = presenter;
    }

    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    public CustomEmptyView getCustom() {
        return custom;
    }

    public RecyclerView getRecycler() {
        return recycler;
    }

    public CommodityAdapter getAdapter() {
        return adapter;
    }
}
