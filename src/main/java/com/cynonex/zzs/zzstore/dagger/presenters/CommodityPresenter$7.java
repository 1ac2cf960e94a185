/*
 * Receives a loaded bitmap for a commodity image through onResourceReady, then hides the
 * placeholder view and shows the bitmap in the rounded image view given at construction.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import d.e.a.g.a.h_2;
import d.e.a.g.b.b_2;

import org.raphets.roundimageview.RoundImageView;

class CommodityPresenter$7 extends h_2<Bitmap> {

  final CommodityPresenter presenter;

  final ImageView ivPlaceholder;

  final RoundImageView ivImage;

  CommodityPresenter$7(CommodityPresenter presenter, ImageView ivPlaceholder, RoundImageView ivImage) {
    this.presenter = presenter;
    this.ivPlaceholder = ivPlaceholder;
    this.ivImage = ivImage;
  }

  @Override
  public void onResourceReady(Bitmap resource, b_2<? super Bitmap> transition) {
    // GONE also takes the placeholder out of layout, unlike INVISIBLE; the transition argument is
    // not used.
    this.ivPlaceholder.setVisibility(View.GONE);
    this.ivImage.setImageBitmap(resource);
  }
}
