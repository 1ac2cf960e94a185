/*
 * Finds the cbSelect check box, the ivImage RoundImageView, the tvName and tvPrice text views and
 * the llItem layout in a commodity row by id, casts each one and stores it on the EditViewHolder.
 * Each lookup is required, so a row layout missing any of these ids fails at bind time instead of
 * leaving a null field. unbind nulls all five fields, releasing the holder's references to the
 * row.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

import org.raphets.roundimageview.RoundImageView;

public class CouponCommodityAdapter$EditViewHolder$$ViewBinder<T extends CouponCommodityAdapter.EditViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cbSelect, "field 'cbSelect'");
    finder.castView(view, R.id.cbSelect, "field 'cbSelect'");
    target.cbSelect = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    finder.castView(view, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (RoundImageView) view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    finder.castView(view, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
    finder.castView(view, R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout) view;
  }
  @Override
  public void unbind(T target) {
    target.cbSelect = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
    target.llItem = null;
  }
}
