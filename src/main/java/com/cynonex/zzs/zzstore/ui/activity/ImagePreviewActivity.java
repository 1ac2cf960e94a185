/*
 * Full-screen image pager whose views are all built in code. launch turns a banner list into a URL
 * list and starts the activity with the start position and an index-visibility flag, and onCreate
 * reads these back. A PagerAdapter creates one ImageView per URL on demand, loads it with Glide
 * and removes it when it is paged away. Tapping any image finishes the activity, and a page-change
 * listener keeps the n/total label in step with the pager.
 */
package com.cynonex.zzs.zzstore.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cynonex.zzs.zzstore.data.model.GetAdvertingBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏左右滑动查看图片, 点击图片关闭
 */
public class ImagePreviewActivity extends Activity {

    /**
     * Intent extra keys shared by launch and onCreate. Both sides must use the same names.
     */
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_SHOW_INDEX = "showIndex";

    /**
     * Only each bean's getPictureUrl is passed on. The list must not be null, and position is a
     * zero-based index into it.
     */
    public static void launch(Context context, int position, List<GetAdvertingBanner.PayloadBean> list, boolean fromNet, boolean showIndex) {
        ArrayList<String> urls = new ArrayList<>();
        for (GetAdvertingBanner.PayloadBean bean : list) {
            urls.add(bean.getPictureUrl());
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        intent.putExtra(EXTRA_SHOW_INDEX, showIndex);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        // If the activity starts without the URL extra, it gets an empty list, so getCount returns
        // 0 and the pager shows nothing.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        // A final reference is needed so the adapter and the listener below can capture the list.
        final List<String> images = urls;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(this);
        root.addView(viewPager);
        TextView tvIndex = new TextView(this);
        tvIndex.setTextColor(Color.WHITE);
        // The label stays hidden unless the caller asked for it, since the extra defaults to
        // false.
        tvIndex.setVisibility(getIntent().getBooleanExtra(EXTRA_SHOW_INDEX, false) ? View.VISIBLE : View.GONE);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The margin is 48 pixels, because LayoutParams margins are in pixels.
        indexParams.bottomMargin = 48;
        root.addView(tvIndex, indexParams);
        setContentView(root);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a page matches
                // its view by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImagePreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Tapping any page closes the preview.
                imageView.setOnClickListener(v -> finish());
                Glide.with(ImagePreviewActivity.this).load(images.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view that instantiateItem added, so only the pages the ViewPager
                // keeps alive stay attached to the container.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Turns the zero-based page into one-based text. For the third of five images this
                // shows 3/5.
                tvIndex.setText((position + 1) + "/" + images.size());
            }
        });
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // The label is set directly because setCurrentItem reports no page selection when the
        // target equals the current page, as happens for position 0.
        tvIndex.setText((position + 1) + "/" + images.size());
        viewPager.setCurrentItem(position);
    }
}
