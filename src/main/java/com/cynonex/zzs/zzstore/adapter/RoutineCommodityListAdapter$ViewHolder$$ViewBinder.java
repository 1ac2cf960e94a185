/*
 * Copies ten view references from a row layout into the fields of a
 * RoutineCommodityListAdapter.ViewHolder, and later clears them. bind looks up each id in source
 * through the finder and assigns the view to the field of the same name. unbind sets those same
 * ten fields to null. The holder's constructor calls ButterKnife.bind, and that call is what
 * reaches this class, so bind runs when a holder is created.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

import org.raphets.roundimageview.RoundImageView;

public class RoutineCommodityListAdapter$ViewHolder$$ViewBinder<T extends RoutineCommodityListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Each id is fetched with findRequiredView, which in ButterKnife throws an exception naming
     * the quoted field when the layout lacks that id. A row layout missing any of the ten ids
     * therefore cannot be bound. The value castView returns is discarded; the field is set by the
     * plain Java cast on the following line.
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
        view = (View) finder.findRequiredView(source, R.id.tvCurrentPrice, "field 'tvCurrentPrice'");
        finder.castView(view, R.id.tvCurrentPrice, "field 'tvCurrentPrice'");
        target.tvCurrentPrice = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvOriginPrice, "field 'tvOriginPrice'");
        finder.castView(view, R.id.tvOriginPrice, "field 'tvOriginPrice'");
        target.tvOriginPrice = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.llLinear, "field 'llLinear'");
        finder.castView(view, R.id.llLinear, "field 'llLinear'");
        target.llLinear = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.rlParent, "field 'rlParent'");
        finder.castView(view, R.id.rlParent, "field 'rlParent'");
        // rlParent is cast to LinearLayout, so the view with this id in the layout has to be a
        // LinearLayout or a subclass of it.
        target.rlParent = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.llLeft, "field 'llLeft'");
        finder.castView(view, R.id.llLeft, "field 'llLeft'");
        target.llLeft = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.llRight, "field 'llRight'");
        finder.castView(view, R.id.llRight, "field 'llRight'");
        target.llRight = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft'");
        finder.castView(view, R.id.tvLeft, "field 'tvLeft'");
        target.tvLeft = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
        finder.castView(view, R.id.tvRight, "field 'tvRight'");
        target.tvRight = (TextView) view;
    }

    /**
     * Clears exactly the fields that bind assigned, so the holder no longer references the row's
     * views.
     */
    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.tvTitle = null;
        target.tvCurrentPrice = null;
        target.tvOriginPrice = null;
        target.llLinear = null;
        target.rlParent = null;
        target.llLeft = null;
        target.llRight = null;
        target.tvLeft = null;
        target.tvRight = null;
    }
}
