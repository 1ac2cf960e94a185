/*
 * Attaches the four views of one recommended-product card to a
 * CommodityRecommendAdapter.ViewHolder: title, price, rounded image and the outer layout. bind
 * finds each required id in the source, checks its type with castView and stores it in the holder
 * field. unbind sets all four fields to null, so the holder no longer keeps the card's views alive
 * once the binding is released.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

import org.raphets.roundimageview.RoundImageView;

public class CommodityRecommendAdapter$ViewHolder$$ViewBinder<T extends CommodityRecommendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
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
