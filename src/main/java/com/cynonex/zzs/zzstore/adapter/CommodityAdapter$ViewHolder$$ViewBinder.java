/*
 * Binds the seven widget fields of CommodityAdapter.ViewHolder to views in a row and clears them
 * on unbind. These are the pin badge, the title, two price texts, two images and the row
 * container. For each field, bind finds the required view by id, has castView check its type (the
 * field name is used in its error text), then stores it. unbind nulls each field in the same
 * order.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CommodityAdapter$ViewHolder$$ViewBinder<T extends CommodityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails when an id is missing from the row, so all seven of these ids
        // must exist in the layout used for the holder.
        view = finder.findRequiredView(source, R.id.tvMoveTop, "field 'tvMoveTop'");
        finder.castView(view, R.id.tvMoveTop, "field 'tvMoveTop'");
        target.tvMoveTop = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvActPrice, "field 'tvActPrice'");
        finder.castView(view, R.id.tvActPrice, "field 'tvActPrice'");
        target.tvActPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvOriginPrice, "field 'tvOriginPrice'");
        finder.castView(view, R.id.tvOriginPrice, "field 'tvOriginPrice'");

        target.tvOriginPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.ivDetail, "field 'ivDetail'");
        finder.castView(view, R.id.ivDetail, "field 'ivDetail'");
        target.ivDetail = (ImageView) view;
        view = finder.findRequiredView(source, R.id.ivRight, "field 'ivRight'");
        finder.castView(view, R.id.ivRight, "field 'ivRight'");
        target.ivRight = (ImageView) view;
        view = finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
        finder.castView(view, R.id.llParent, "field 'llParent'");
        target.llParent = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        target.tvMoveTop = null;
        target.tvTitle = null;
        target.tvActPrice = null;
        target.tvOriginPrice = null;
        target.ivDetail = null;
        target.ivRight = null;
        target.llParent = null;
    }
}
