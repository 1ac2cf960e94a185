/*
 * Footer callback for a commodity search list that switches the search view's custom area. The
 * hide callback fills that area with an empty-state picture and message, and the show callback
 * removes it from the layout.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.view.View;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.utils.AppUtil;

class CitySpecialSearchFooter implements RecyclerViewAdapter.FooterViewCallBack {
    final CommodityPresenter presenter;
    final CommodityContract.CommoditySearchView csView;

    CitySpecialSearchFooter(CommodityPresenter commodityPresenter, CommodityContract.CommoditySearchView commoditySearchView) {
        this.presenter = commodityPresenter;
        this.csView = commoditySearchView;
    }

    @Override
    public void hideAdditionalCrew() {
        // AppUtil.showEmptyView is given the custom view, the no-goods image and the text "暂无商品~",
        // which means there are no goods yet.
        AppUtil.showEmptyView(this.csView.getCustom(), R.mipmap.bg_no_goods, "暂无商品~");
    }

    @Override
    public void showAdditionalCrew() {
        // GONE also frees the area's space in the layout, which INVISIBLE would not do.
        this.csView.getCustom().setVisibility(View.GONE);
    }
}
