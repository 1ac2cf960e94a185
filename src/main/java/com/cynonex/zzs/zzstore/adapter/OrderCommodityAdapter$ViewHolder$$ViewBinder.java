/*
 * Looks up each view of an order commodity row by its resource id and stores it in the matching
 * field of the holder, then clears those fields again on unbind. bind does a required lookup for
 * all eleven views, so every id must exist in the source layout or the lookup fails. unbind nulls
 * the same eleven fields so the holder no longer references the row's views.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class OrderCommodityAdapter$ViewHolder$$ViewBinder<T extends OrderCommodityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ivDetail, "field 'ivDetail'");
    finder.castView(view, R.id.ivDetail, "field 'ivDetail'");
    target.ivDetail = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    finder.castView(view, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvUnitPrice, "field 'tvUnitPrice'");
    finder.castView(view, R.id.tvUnitPrice, "field 'tvUnitPrice'");
    target.tvUnitPrice = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    finder.castView(view, R.id.tvNum, "field 'tvNum'");
    target.tvNum = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvAttribute, "field 'tvAttribute'");
    finder.castView(view, R.id.tvAttribute, "field 'tvAttribute'");
    target.tvAttribute = (TextView) view;
    // The two row containers are cast to LinearLayout, so the layout must use that type for these
    // ids or the cast throws.
    view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
    finder.castView(view, R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
    finder.castView(view, R.id.llBottom, "field 'llBottom'");
    target.llBottom = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.tvBottomTitle, "field 'tvBottomTitle'");
    finder.castView(view, R.id.tvBottomTitle, "field 'tvBottomTitle'");
    target.tvBottomTitle = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvBottomValue, "field 'tvBottomValue'");
    finder.castView(view, R.id.tvBottomValue, "field 'tvBottomValue'");
    target.tvBottomValue = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.llSpecTips, "field 'llSpecTips'");
    finder.castView(view, R.id.llSpecTips, "field 'llSpecTips'");
    target.llSpecTips = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.tvSpecTips, "field 'tvSpecTips'");
    finder.castView(view, R.id.tvSpecTips, "field 'tvSpecTips'");
    target.tvSpecTips = (TextView) view;
  }

  @Override
  public void unbind(T target) {
    target.ivDetail = null;
    target.tvName = null;
    target.tvUnitPrice = null;
    target.tvNum = null;
    target.tvAttribute = null;
    target.llItem = null;
    target.llBottom = null;
    target.tvBottomTitle = null;
    target.tvBottomValue = null;
    target.llSpecTips = null;
    target.tvSpecTips = null;
  }
}
