/*
 * Shows one paged list of city entries, filtered by a CityEntranceFilterInfo passed in the
 * arguments. initView reads that info, sets up the list with an empty CityEntranceAdapter and
 * wires pull-to-refresh and load-more to getData. getData asks the presenter for a page, so
 * setPresenter has to be called first. The getters expose the adapter and views to callers.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CityEntranceAdapter;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.CityEntranceFilterInfo;
import com.cynonex.zzs.zzstore.ui.BaseFragment;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

import java.util.ArrayList;

public class CityEntranceFragment extends BaseFragment {

    private static final String INTENT_INFO = "info";

    @butterknife.Bind(R.id.recycle)
    RecyclerView recycle;
    @butterknife.Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @butterknife.Bind(R.id.custom)
    CustomEmptyView custom;

    /**
     * Page number of the last request, starting at 1; getData overwrites it with each requested
     * page.
     */
    private int current = 1;
    /**
     * Number of rows asked for per page.
     */
    private int size = 25;

    private CommodityPresenter presenter;

    private CityEntranceFilterInfo info = null;

    private CityEntranceAdapter cityEntranceAdapter;

    /**
     * The filter info travels as a Serializable argument under INTENT_INFO and is read back in
     * initView.
     */
    public static CityEntranceFragment newInstance(CityEntranceFilterInfo info) {
        Bundle bundle = new Bundle();
        CityEntranceFragment fragment = new CityEntranceFragment();
        bundle.putSerializable(INTENT_INFO, info);
        fragment.setArguments(bundle);
        return fragment;
    }

    public CityEntranceAdapter getCityEntranceAdapter() {
        return cityEntranceAdapter;
    }

    public CustomEmptyView getCustom() {
        return custom;
    }

    public void getData(CityEntranceFilterInfo filterInfo, int current) {
        this.current = current;
        // custom is null after onDestroyView unbinds the views, hence the check before hiding the
        // empty view.
        if (custom != null) {
            custom.setVisibility(View.GONE);
        }
        // Without filter info, a payload or a presenter no request is made, although current has
        // already been updated.
        if (filterInfo != null && filterInfo.getPayload() != null && presenter != null) {
            presenter.pageCitySpecial(this.current, size, filterInfo.getPayload().getId(), filterInfo.getIndex());
        }
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fm_city_entrance;
    }

    public RecyclerView getRecycle() {
        return recycle;
    }

    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            info = (CityEntranceFilterInfo) getArguments().getSerializable(INTENT_INFO);
        }
        recycle.setHasFixedSize(true);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        cityEntranceAdapter = new CityEntranceAdapter(getActivity(), new ArrayList<>());
        recycle.setAdapter(cityEntranceAdapter);
        // Refresh reloads page 1, while load-more increments current first, so with current at 3
        // it asks for page 4.
        AppUtil.initSwipeContainer(swipeContainer, refreshLayout -> getData(info, 1), refreshLayout -> getData(info, ++current));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which is why the getters can return null afterwards.
        ButterKnife.unbind(this);
    }

    public void setPresenter(CommodityPresenter presenter) {
        this.presenter = presenter;
    }
}
