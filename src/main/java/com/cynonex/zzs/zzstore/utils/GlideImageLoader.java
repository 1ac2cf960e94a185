/*
 * Gives the banner widget a loader that center-crops each slide and passes the slide's path object
 * straight to Glide.
 */
package com.cynonex.zzs.zzstore.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图用 Glide 加载图片(地址或本地路径)
 */
public class GlideImageLoader extends ImageLoader {

    private final Context context;

    public GlideImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide is bound to the constructor's context, not the argument, so loads follow that
        // context's lifecycle.
        Glide.with(this.context).load(path).into(imageView);
    }
}
