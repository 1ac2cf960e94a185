/*
 * Looks up the single info view of a delivery row by its id, stores it in the holder and clears it
 * on unbind; the lookup is required, so the layout must contain that id.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;

public class OrderDeliveryAdapter$ViewHolder$$ViewBinder<T extends OrderDeliveryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iivDelivery, "field 'iivDelivery'");
    finder.castView(view, R.id.iivDelivery, "field 'iivDelivery'");
    target.iivDelivery = (ItemInfoView) view;
  }

  @Override
  public void unbind(T target) {
    target.iivDelivery = null;
  }
}
