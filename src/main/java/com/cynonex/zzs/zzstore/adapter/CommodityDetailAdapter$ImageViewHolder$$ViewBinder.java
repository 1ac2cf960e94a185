/*
 * Connects an image row's holder to its inflated layout. bind finds the parent layout, a plain
 * ImageView, a subsampling image view and the delete and move-up buttons by id, then assigns each
 * to the holder field of the same name. unbind nulls all five fields. The adapter shows only one
 * of the two image views at a time, so both must exist in the layout.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.cynonex.zzs.zzstore.R;

public class CommodityDetailAdapter$ImageViewHolder$$ViewBinder<T extends CommodityDetailAdapter.ImageViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rlParent, "field 'rlParent'");
        finder.castView(view, R.id.rlParent, "field 'rlParent'");
        target.rlParent = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.ivDetail, "field 'ivDetail'");
        finder.castView(view, R.id.ivDetail, "field 'ivDetail'");
        target.ivDetail = (ImageView) view;
        // The subsampling view is the one the adapter uses for images at least as tall as the
        // screen.
        view = (View) finder.findRequiredView(source, R.id.ivSsDetail, "field 'ivSsDetail'");
        finder.castView(view, R.id.ivSsDetail, "field 'ivSsDetail'");
        target.ivSsDetail = (SubsamplingScaleImageView) view;
        view = (View) finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete'");
        finder.castView(view, R.id.btnDelete, "field 'btnDelete'");
        target.btnDelete = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.btnMoveUp, "field 'btnMoveUp'");
        finder.castView(view, R.id.btnMoveUp, "field 'btnMoveUp'");
        target.btnMoveUp = (TextView) view;
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the holder's hold on the views after unbinding.
        target.rlParent = null;
        target.ivDetail = null;
        target.ivSsDetail = null;
        target.btnDelete = null;
        target.btnMoveUp = null;
    }
}
