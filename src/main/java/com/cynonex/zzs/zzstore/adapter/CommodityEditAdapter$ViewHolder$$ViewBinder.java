/*
 * Copies the five row views of an item_options row into a CommodityEditAdapter.ViewHolder and
 * later clears them. bind looks up each id in the source view, checks that it can be cast, then
 * stores it in the matching field, and unbind sets every field back to null.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CommodityEditAdapter$ViewHolder$$ViewBinder<T extends CommodityEditAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message if the id is absent, so any
    // row layout bound here must contain all five ids.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'");
    finder.castView(view, R.id.tvValue, "field 'tvValue'");
    target.tvValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
    finder.castView(view, R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ivSwitch, "field 'ivSwitch'");
    finder.castView(view, R.id.ivSwitch, "field 'ivSwitch'");
    target.ivSwitch = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ivRight, "field 'ivRight'");
    finder.castView(view, R.id.ivRight, "field 'ivRight'");
    target.ivRight = (ImageView) view;
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvValue = null;
    target.llItem = null;
    target.ivSwitch = null;
    target.ivRight = null;
  }
}
