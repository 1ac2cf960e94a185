/*
 * Fills the five view fields of SampleApplyAdapter.ViewHolder from a sample row layout, and later
 * nulls them. bind runs from the holder's ButterKnife.bind call at construction, and unbind undoes
 * it.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

import org.raphets.roundimageview.RoundImageView;

public class SampleApplyAdapter$ViewHolder$$ViewBinder<T extends SampleApplyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * btnApply is cast to TextView, so a TextView or any subclass of it with that id satisfies the
     * cast. Each findRequiredView throws ButterKnife's exception when its id is absent.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        finder.castView(view, R.id.ivImage, "field 'ivImage'");
        target.ivImage = (RoundImageView) view;
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.btnApply, "field 'btnApply'");
        finder.castView(view, R.id.btnApply, "field 'btnApply'");
        target.btnApply = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvRemark, "field 'tvRemark'");
        finder.castView(view, R.id.tvRemark, "field 'tvRemark'");
        target.tvRemark = (TextView) view;
    }

    /**
     * Clears the five fields that bind set.
     */
    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.btnApply = null;
        target.tvRemark = null;
    }
}
