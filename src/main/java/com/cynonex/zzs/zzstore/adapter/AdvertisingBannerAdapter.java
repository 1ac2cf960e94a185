/*
 * Feeds a pager with the ImageViews from imageList in an endless loop: getCount reports
 * Integer.MAX_VALUE and instantiateItem maps each position onto the list by remainder. The same
 * views are reused, so each is detached from its current parent before it joins the container, and
 * destroyItem leaves it attached.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.support.v4.view.ViewPager;
import android.support.v4.view.p;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Description: 广告栏Adapter
 */

public class AdvertisingBannerAdapter extends p {

    private List<ImageView> imageList;

    private ViewPager viewPager;

    public AdvertisingBannerAdapter(List<ImageView> imageList, ViewPager viewPager) {
        this.imageList = imageList;
        this.viewPager = viewPager;
    }


    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Position 7 with three images picks index 1; an empty list throws ArithmeticException
        // here.
        ImageView imageView = imageList.get(position % imageList.size());
        try {
            if (imageView.getParent() instanceof ViewGroup) {
                ((ViewGroup) imageView.getParent()).removeView(imageView);
            }
            container.addView(imageView);
        } catch (Exception e) {
        }
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
