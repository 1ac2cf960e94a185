package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.l;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.cynonex.zzs.zzstore.R;

/**
 * Fills the five ImageViewHolder fields by view id. Names and ids must match the holder's
 * annotations.
 */
public class CommodityDetailAdapter$ImageViewHolder$$ViewBinder<T extends CommodityDetailAdapter.ImageViewHolder> implements l.b_2<T> {
    @Override
    public void bind(l.a_2 finder, final T target, Object source) {
        View view;
        view = (View) finder.b(source, R.id.rlParent, "field 'rlParent'");
        finder.a(view, R.id.rlParent, "field 'rlParent'");
        target.rlParent = (RelativeLayout) view;
        view = (View) finder.b(source, R.id.ivDetail, "field 'ivDetail'");
        finder.a(view, R.id.ivDetail, "field 'ivDetail'");
        target.ivDetail = (ImageView) view;
        // The layout view for ivSsDetail must be a SubsamplingScaleImageView, or this cast throws
        // ClassCastException.
        view = (View) finder.b(source, R.id.ivSsDetail, "field 'ivSsDetail'");
        finder.a(view, R.id.ivSsDetail, "field 'ivSsDetail'");
        target.ivSsDetail = (SubsamplingScaleImageView) view;
        view = (View) finder.b(source, R.id.btnDelete, "field 'btnDelete'");
        finder.a(view, R.id.btnDelete, "field 'btnDelete'");
        target.btnDelete = (TextView) view;
        view = (View) finder.b(source, R.id.btnMoveUp, "field 'btnMoveUp'");
        finder.a(view, R.id.btnMoveUp, "field 'btnMoveUp'");
        target.btnMoveUp = (TextView) view;
    }

    @Override
    public void unbind(T target) {
        // Nulls every field bound above, so bind and unbind change together.
        target.rlParent = null;
        target.ivDetail = null;
        target.ivSsDetail = null;
        target.btnDelete = null;
        target.btnMoveUp = null;
    }
}
