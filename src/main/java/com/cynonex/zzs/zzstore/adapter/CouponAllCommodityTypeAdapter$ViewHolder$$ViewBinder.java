/*
 * Binds the tvValue text view from a row view onto the adapter's ViewHolder and clears it on
 * unbind; findRequiredView fails when the id is absent instead of leaving the field null.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CouponAllCommodityTypeAdapter$ViewHolder$$ViewBinder<T extends CouponAllCommodityTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'");
    finder.castView(view, R.id.tvValue, "field 'tvValue'");
    target.tvValue = (TextView) view;
  }
  @Override
  public void unbind(T target) {
    target.tvValue = null;
  }
}
