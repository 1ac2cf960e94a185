/*
 * Assigns six view references from a commodity row layout to the fields of SalesAdapter.ViewHolder
 * on bind, and sets them back to null on unbind. The holder's constructor triggers bind through
 * ButterKnife.bind, so every holder gets all six views when it is created.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class SalesAdapter$ViewHolder$$ViewBinder<T extends SalesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup uses findRequiredView, so the layout must contain all six ids. A missing one
     * stops binding with ButterKnife's exception naming the quoted field, and the fields after it
     * stay unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvMoveTop, "field 'tvMoveTop'");
        finder.castView(view, R.id.tvMoveTop, "field 'tvMoveTop'");
        target.tvMoveTop = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvActPrice, "field 'tvActPrice'");
        finder.castView(view, R.id.tvActPrice, "field 'tvActPrice'");
        target.tvActPrice = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvOriginPrice, "field 'tvOriginPrice'");
        finder.castView(view, R.id.tvOriginPrice, "field 'tvOriginPrice'");
        target.tvOriginPrice = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.ivDetail, "field 'ivDetail'");
        finder.castView(view, R.id.ivDetail, "field 'ivDetail'");
        target.ivDetail = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.llCommodity, "field 'llCommodity'");
        finder.castView(view, R.id.llCommodity, "field 'llCommodity'");
        target.llCommodity = (LinearLayout) view;
    }

    /**
     * Releases the same six fields that bind filled.
     */
    @Override
    public void unbind(T target) {
        target.tvMoveTop = null;
        target.tvTitle = null;
        target.tvActPrice = null;
        target.tvOriginPrice = null;
        target.ivDetail = null;
        target.llCommodity = null;
    }
}
