package com.cynonex.zzs.zzstore.adapter;

import android.support.v4.view.p;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cynonex.zzs.zzstore.widget.view.CustomViewPager;

import java.util.List;

/**
 * Description: 商品详情广告栏Adapter
 */

public class CommodityBannerAdapter extends p {

    private List<ImageView> imageList;

    private CustomViewPager viewPager;

    public CommodityBannerAdapter(List<ImageView> imageList, CustomViewPager viewPager) {
        this.imageList = imageList;
        this.viewPager = viewPager;
    }


    @Override
    public int getCount() {
        // One or two images cannot fill the shown page and the page kept on each side without one
        // view standing on two pages, so they are not looped.
        return imageList != null && imageList.size() < 3 ? imageList.size() : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = null;
        // A null or empty list yields a null item instead of dividing by zero.
        if (imageList != null && imageList.size() != 0) {
            imageView = imageList.get(position % imageList.size());
        }
        if (imageList != null && imageList.size() != 0) {
            // Detaching first lets the same ImageView be added again for a later position in the
            // cycle. Each image is a child of the pager at most once.
            viewPager.removeView(imageView);
            viewPager.addView(imageView);
        }
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
