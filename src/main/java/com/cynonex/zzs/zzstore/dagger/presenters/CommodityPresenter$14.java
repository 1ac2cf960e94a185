/*
 * Glide bitmap target that shows a loaded image in the captured ImageView with rounded corners.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.cynonex.zzs.zzstore.utils.BitmapUtil;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class CommodityPresenter$14 extends SimpleTarget<Bitmap> {
    final CommodityPresenter presenter;
    final ImageView val$ivImage;

    CommodityPresenter$14(CommodityPresenter commodityPresenter, ImageView imageView) {
        this.presenter = commodityPresenter;
        this.val$ivImage = imageView;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Passes 10.0f as the corner value, and the view shows the bitmap that
        // BitmapUtil.getRoundedCornerBitmap returns, not the loaded bitmap itself.
        this.val$ivImage.setImageBitmap(BitmapUtil.getRoundedCornerBitmap(resource, 10.0f));
    }
}
