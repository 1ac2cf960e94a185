/*
 * Image loader for the youth banner library. For each slide it sets the ImageView to FIT_XY and
 * hands the path, whatever its type, straight to Glide.
 */
package com.cynonex.zzs.zzstore.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 首页轮播图加载
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // FIT_XY ignores the aspect ratio, so an image whose shape differs from the banner's
        // appears stretched.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).load(path).into(imageView);
    }
}
