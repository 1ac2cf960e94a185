/*
 * Attaches the six view fields of the adapter's row holder to views found by id in a row, and
 * detaches them again. bind looks up each view by id, checks it with castView, then stores it on
 * the target; unbind clears the same six fields.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CommoditySendConfirmAdapter$ViewHolder$$ViewBinder<T extends CommoditySendConfirmAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text argument names the field, for the error ButterKnife reports when the id is missing
    // from the row or the view has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    finder.castView(view, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvProperty, "field 'tvProperty'");
    finder.castView(view, R.id.tvProperty, "field 'tvProperty'");
    target.tvProperty = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvPriceUnit, "field 'tvPriceUnit'");
    finder.castView(view, R.id.tvPriceUnit, "field 'tvPriceUnit'");
    target.tvPriceUnit = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvNumUnit, "field 'tvNumUnit'");
    finder.castView(view, R.id.tvNumUnit, "field 'tvNumUnit'");
    target.tvNumUnit = (TextView) view;
      view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
      finder.castView(view, R.id.llItem, "field 'llItem'");
      target.llItem = (LinearLayout) view;
  }

    @Override
    public void unbind(T target) {
    // Nulling every field here leaves the holder with no reference to its row views, so any later
    // access through these fields sees null.
    target.ivImage = null;
    target.tvTitle = null;
    target.tvProperty = null;
    target.tvPriceUnit = null;
    target.tvNumUnit = null;
    target.llItem = null;
  }
}
