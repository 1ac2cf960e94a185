/*
 * Pages a fixed list of views in a ViewPager, one view per position and with no looping.
 * instantiateItem adds the view at that position to the container and tags it with its index.
 * destroyItem removes the view by position again, so the list order must not change while pages
 * are shown.
 */
package com.cynonex.zzs.zzstore.adapter.banner;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class BannerAdapter extends PagerAdapter {
    private List<View> views;
    public BannerAdapter(List<View> views){
        this.views=views;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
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
