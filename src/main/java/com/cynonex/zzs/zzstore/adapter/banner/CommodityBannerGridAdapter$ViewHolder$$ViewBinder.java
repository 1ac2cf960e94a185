/*
 * Finds the image and the clickable selector layout of one grid cell by resource id, stores them
 * in the holder, and clears both on unbind. Both lookups are required, so a cell layout that lacks
 * either id fails at bind time instead of leaving a null field.
 */
package com.cynonex.zzs.zzstore.adapter.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CommodityBannerGridAdapter$ViewHolder$$ViewBinder<T extends CommodityBannerGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        finder.castView(view, R.id.ivImage, "field 'ivImage'");
        target.ivImage = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.rlSelector, "field 'rlSelector'");
        finder.castView(view, R.id.rlSelector, "field 'rlSelector'");
        target.rlSelector = (RelativeLayout) view;
    }

    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.rlSelector = null;
    }
}
