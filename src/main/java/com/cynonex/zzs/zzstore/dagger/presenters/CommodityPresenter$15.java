/*
 * Page-change listener for the city entrance pager. On each selection it stores the page index in
 * the presenter's shared curPosition field and moves the dot indicator. The scroll callbacks are
 * empty.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.support.v4.view.ViewPager;

import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;

import java.util.List;

class CommodityPresenter$15 implements ViewPager.OnPageChangeListener {
    final CommodityPresenter presenter;
    final CommodityContract.CityEntranceView cityEntranceView;
    final List list;

    CommodityPresenter$15(CommodityPresenter commodityPresenter, CommodityContract.CityEntranceView cityEntranceView, List list) {
        this.presenter = commodityPresenter;
        this.cityEntranceView = cityEntranceView;
        this.list = list;
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Stores the raw, unwrapped page index, so other presenter code that reads curPosition
        // sees the pager's own index.
        this.presenter.curPosition = position;
        // Maps the page onto the list with %. With 4 items, page 6 marks dot 2 and page 3 marks
        // dot 3.
        this.cityEntranceView.getDotView().setSelectPosition(position % this.list.size());
    }
}
