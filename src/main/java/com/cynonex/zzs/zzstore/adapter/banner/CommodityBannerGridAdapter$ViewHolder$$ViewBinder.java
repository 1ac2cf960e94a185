package com.cynonex.zzs.zzstore.adapter.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import b.l;

import com.cynonex.zzs.zzstore.R;

/**
 * Same lookup, check and cast for both fields. A wrong view type fails at the cast.
 */
public class CommodityBannerGridAdapter$ViewHolder$$ViewBinder<T extends CommodityBannerGridAdapter.ViewHolder> implements l.b_2<T> {
    @Override
    public void bind(l.a_2 finder, final T target, Object source) {
        View view;
        view = (View) finder.b(source, R.id.ivImage, "field 'ivImage'");
        finder.a(view, R.id.ivImage, "field 'ivImage'");
        target.ivImage = (ImageView) view;
        view = (View) finder.b(source, R.id.rlSelector, "field 'rlSelector'");
        finder.a(view, R.id.rlSelector, "field 'rlSelector'");
        target.rlSelector = (RelativeLayout) view;
    }

    /**
     * Clears both references so the holder no longer keeps the cell's views.
     */
    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.rlSelector = null;
    }
}
