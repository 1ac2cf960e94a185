package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.l;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;

/**
 * Fills the five holder fields with views looked up by id. Each cast throws if the layout gives
 * that id another view type, so btnEdit must be the material Button.
 */
public class ShippingAddressAdapter$ViewHolder$$ViewBinder<T extends ShippingAddressAdapter.ViewHolder> implements l.b_2<T> {
  @Override
  public void bind(final l.a_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.b(source, R.id.tvName, "field 'tvName'");
    finder.a(view, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
    view = (View) finder.b(source, R.id.tvPhone, "field 'tvPhone'");
    finder.a(view, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = (TextView) view;
    view = (View) finder.b(source, R.id.tvAddress, "field 'tvAddress'");
    finder.a(view, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = (TextView) view;
    view = (View) finder.b(source, R.id.btnEdit, "field 'btnEdit'");
    finder.a(view, R.id.btnEdit, "field 'btnEdit'");
    target.btnEdit = (Button) view;
    view = (View) finder.b(source, R.id.llShipping, "field 'llShipping'");
    finder.a(view, R.id.llShipping, "field 'llShipping'");
    target.llShipping = (LinearLayout) view;
  }

  /**
   * Nulls every field so the holder drops its views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.btnEdit = null;
    target.llShipping = null;
  }
}
