/*
 * Pages a fixed list of views in a ViewPager, one view per position and with no looping. When a
 * page is created, its view is added with its index as the tag, and when the page is destroyed the
 * view is removed by the same index. The CityEntranceView passed to the constructor is stored
 * alongside the views.
 */
package com.cynonex.zzs.zzstore.adapter.banner;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;

import java.util.List;

public class CityEntranceBannerAdapter extends PagerAdapter {
    private List<View> views;
    private CommodityContract.CityEntranceView cityEntranceView;

    public CityEntranceBannerAdapter(List<View> views, CommodityContract.CityEntranceView cityEntranceView) {
        this.views = views;
        this.cityEntranceView = cityEntranceView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is looked up by position instead of using object, so the list must keep the
        // order it had when the page was created, or a different view would be removed.
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        view.setTag(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
