package com.cynonex.zzs.zzstore.adapter;

import android.view.View;

import b.l;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;

/**
 * Fills the delivery row field from the view with that id and casts it to ItemInfoView.
 */
public class OrderDeliveryAdapter$ViewHolder$$ViewBinder<T extends OrderDeliveryAdapter.ViewHolder> implements l.b_2<T> {
  @Override
  public void bind(final l.a_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.b(source, R.id.iivDelivery, "field 'iivDelivery'");
    finder.a(view, R.id.iivDelivery, "field 'iivDelivery'");
    target.iivDelivery = (ItemInfoView) view;
  }

  @Override
  public void unbind(T target) {
    target.iivDelivery = null;
  }
}
