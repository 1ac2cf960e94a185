/*
 * Both hooks work on the one view that csView.getCustom() returns. The hide hook hands it to
 * AppUtil.showEmptyView with the no-goods image and message, and the show hook sets it to GONE, so
 * the adapter can switch the placeholder on and off as often as it needs.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.view.View;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.utils.AppUtil;

/**
 * Footer callback for the search list view. An empty result shows the no-goods placeholder;
 * otherwise the custom view is hidden.
 */
class CitySpecialSearchListFooter implements RecyclerViewAdapter.FooterViewCallBack {
    final CommodityPresenter presenter;
    /**
     * Source of the placeholder area; the list view is asked for it afresh on every hook call
     * instead of the view being held here.
     */
    final CommodityContract.CommoditySearchListView csView;

    CitySpecialSearchListFooter(CommodityPresenter commodityPresenter, CommodityContract.CommoditySearchListView commoditySearchListView) {
        this.presenter = commodityPresenter;
        this.csView = commoditySearchListView;
    }

    @Override
    public void hideAdditionalCrew() {
        // Because getCustom() is read at call time, whichever view the search-list view returns at
        // that moment is the one that gets the placeholder.
        AppUtil.showEmptyView(this.csView.getCustom(), R.mipmap.bg_no_goods, "暂无商品~");
    }

    @Override
    public void showAdditionalCrew() {
        // Only visibility changes here; the image and text placed by the hide hook stay in the
        // view, ready for the next hide call.
        this.csView.getCustom().setVisibility(View.GONE);
    }
}
