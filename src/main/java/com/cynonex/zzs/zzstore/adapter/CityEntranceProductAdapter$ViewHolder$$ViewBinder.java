/*
 * Binds the four widget fields of CityEntranceProductAdapter.ViewHolder to views in a row and
 * later clears them. ButterKnife.bind in the holder's constructor is what reaches this binder.
 * bind runs the same three steps for each field, and unbind nulls those fields so the holder no
 * longer refers to the row's views.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

import org.raphets.roundimageview.RoundImageView;

public class CityEntranceProductAdapter$ViewHolder$$ViewBinder<T extends CityEntranceProductAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each field is looked up by id as a required view, type-checked by castView (the field
        // name is used in its error text), then assigned.
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        finder.castView(view, R.id.ivImage, "field 'ivImage'");
        target.ivImage = (RoundImageView) view;
        view = finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvPrice = null;
        target.ivImage = null;
        target.llItem = null;
    }
}
