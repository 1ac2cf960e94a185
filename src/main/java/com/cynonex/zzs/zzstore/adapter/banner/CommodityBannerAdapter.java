package com.cynonex.zzs.zzstore.adapter.banner;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cynonex.zzs.zzstore.widget.viewpager.CustomViewPager;

import java.util.List;

public class CommodityBannerAdapter extends PagerAdapter {
    private CustomViewPager viewPager;
    private List<ImageView> imageList;

    public CommodityBannerAdapter(List<ImageView> list, CustomViewPager viewPager) {
        this.imageList = list;
        this.viewPager = viewPager;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are reused in an endless loop, so views are not removed here
    }

    @Override
    public int getCount() {
        // The count is effectively endless for looping. Pages map onto imageList by modulo: with 4
        // images, position 9 shows image 1. One or two images cannot fill the shown page and the
        // page kept on each side without one view standing on two pages, so they are not looped.
        return imageList != null && imageList.size() < 3 ? imageList.size() : Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A null or empty list returns no page instead of dividing by zero in the modulo.
        if (imageList != null && imageList.size() != 0) {
            ImageView imageView = imageList.get(position % imageList.size());
            // Removing first avoids addView failing on a view that already has a parent. The view
            // goes into viewPager, not the container argument.
            viewPager.removeView(imageView);
            viewPager.addView(imageView);
            return imageView;
        }
        return null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
