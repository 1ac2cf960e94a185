package com.cynonex.zzs.zzstore.adapter.banner;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class AdvertisingBannerAdapter extends PagerAdapter {
    private ViewPager viewPager;
    private List<ImageView> imageList;

    public AdvertisingBannerAdapter(List<ImageView> imageList, ViewPager viewPager) {
        this.imageList = imageList;
        this.viewPager = viewPager;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are reused in an endless loop, so views are not removed
    }

    @Override
    public int getCount() {
        // The count is effectively endless so the banner can keep paging forward. Pages map onto
        // imageList by modulo. One or two images are not looped, as one view would stand on two
        // kept pages.
        return imageList != null && imageList.size() < 3 ? imageList.size() : Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 3 images, position 7 shows image 1. An empty imageList makes the modulo throw
        // ArithmeticException.
        View view = imageList.get(position % imageList.size());
        try {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        } catch (Exception e) {
            // the view may already be attached
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
