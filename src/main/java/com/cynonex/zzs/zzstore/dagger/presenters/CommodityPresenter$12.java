/*
 * Page-change listener for a city entrance picture pager that keeps the first dot indicator in
 * step with the selected page. Only onPageSelected does any work; the two scroll callbacks are
 * empty.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.support.v4.view.ViewPager;

import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;

import java.util.List;

class CommodityPresenter$12 implements ViewPager.OnPageChangeListener {
    final CommodityPresenter presenter;
    final List list_pic;
    final CommodityContract.CityEntranceView workView;

    CommodityPresenter$12(CommodityPresenter commodityPresenter, CommodityContract.CityEntranceView cityEntranceView, List list) {
        this.presenter = commodityPresenter;
        this.workView = cityEntranceView;
        this.list_pic = list;
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Any exception is caught and dropped, so a failed dot update never reaches the pager.
        // This covers a missing dot view, or an empty list, which makes % divide by zero.
        try {
            // Moves the page back by one and wraps the result into the list range. With 3
            // pictures, page 0 gives (−1+3)%3 = 2, page 1 gives 0, and page 3 gives 2. Adding size
            // before % keeps page 0 from giving a negative index.
            this.workView.getDotView1().setSelectPosition(((position - 1) + this.list_pic.size()) % this.list_pic.size());
        } catch (Exception e) {
        }
    }
}
