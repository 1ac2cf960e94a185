/*
 * Connects the five views of a coupon commodity row (delete icon, rounded image, name, price and
 * item container) to the EditViewHolder fields by id, and nulls them all on unbind.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

import org.raphets.roundimageview.RoundImageView;

public class CouponCommodityAdapter$EditViewHolder$$ViewBinder<T extends CouponCommodityAdapter.EditViewHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Every lookup is required, so the row layout must contain each of these ids. The quoted
        // label names the field in the error raised when one is missing.
        view = (View) finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
        finder.castView(view, R.id.ivDelete, "field 'ivDelete'");
        target.ivDelete = (ImageView) view;

        view = (View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        finder.castView(view, R.id.ivImage, "field 'ivImage'");
        target.ivImage = (RoundImageView) view;

        view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        finder.castView(view, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the row's views.
        target.ivDelete = null;
        target.ivImage = null;
        target.tvName = null;
        target.tvPrice = null;
        target.llItem = null;
    }
}
