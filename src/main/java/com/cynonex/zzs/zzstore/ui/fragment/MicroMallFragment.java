/*
 * Shows a paged commodity list in a vertical RecyclerView inside a pull-to-refresh container.
 * Requests go through a CommodityPresenter that outside code supplies by setPresenter. Refresh
 * resets to page one, and load-more raises the page counter before asking for the next page of 20.
 * The first load is started by autoRefresh in initView, not by lazyLoad. Until a presenter is set,
 * refresh and load-more send nothing.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CommodityAdapter;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseFragment;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

import java.util.ArrayList;

public class MicroMallFragment extends BaseFragment {

    @Bind(R.id.custom)
    CustomEmptyView custom;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;

    private CommodityAdapter adapter;
    //当前页
    private int current = 1;
    //每一页加载的数据个数
    private int size = 20;
    /**
     * This stays null until setPresenter is called, and each request path checks it first.
     */
    private CommodityPresenter presenter;

    public static MicroMallFragment newInstance() {
        Bundle args = new Bundle();
        MicroMallFragment fragment = new MicroMallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These getters expose the adapter and the bound views to code outside the fragment; the
     * adapter is null until initView runs.
     */
    public CommodityAdapter getAdapter() {
        return adapter;
    }

    public CustomEmptyView getCustom() {
        return custom;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fm_micro_mall;
    }

    public RecyclerView getRecycler() {
        return recycler;
    }

    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new CommodityAdapter(getActivity(), new ArrayList<>(), 1, 2);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.VERTICAL));
        recycler.setAdapter(adapter);

        AppUtil.initSwipeContainer(swipeContainer, refreshLayout -> MicroMallFragment.this.onRefresh(),
                refreshLayout -> {
                    // The page number is raised before the request, so the first load-more after a
                    // refresh asks for page 2.
                    current++;
                    if (presenter != null) {
                        presenter.commodityList(current, size, 1, 1);
                    }
                });
        // This starts a refresh once the view is set up, so the first page loads through the
        // refresh callback given above.
        swipeContainer.autoRefresh();
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Hides the empty-state view and resets to page 1, so the next load-more continues from page
     * 2.
     */
    public void onRefresh() {
        custom.setVisibility(View.GONE);
        current = 1;
        if (presenter != null) {
            presenter.commodityList(current, size, 1, 1);
        }
    }

    public void setPresenter(CommodityPresenter presenter) {
        this.presenter = presenter;
    }
}
