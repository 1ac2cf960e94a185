/*
 * Banner click listener that looks up the clicked position in the captured advert payload. It
 * passes that entry's skip location and skip location id to CommodityPresenter.skipBanner, along
 * with the presenter view's activity.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import com.youth.banner.listener.OnBannerListener;
import com.cynonex.zzs.zzstore.data.model.GetAdvertingBanner;

class CommodityPresenter$13 implements OnBannerListener {
    final CommodityPresenter presenter;
    final GetAdvertingBanner val$model;

    CommodityPresenter$13(CommodityPresenter commodityPresenter, GetAdvertingBanner getAdvertingBanner) {
        this.presenter = commodityPresenter;
        this.val$model = getAdvertingBanner;
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes getPayload() directly, so the banner must show the payload entries in
        // the same order as the list.
        CommodityPresenter.skipBanner(this.presenter.view.getSupportActivity(), ((GetAdvertingBanner.PayloadBean) this.val$model.getPayload().get(position)).getSkipLocation(), ((GetAdvertingBanner.PayloadBean) this.val$model.getPayload().get(position)).getSkipLocationId());
    }
}
