/*
 * Connects the five view fields of a ShippingAddressAdapter.ViewHolder to views in its item
 * layout, and later lets them go. bind looks each one up by resource id and assigns it with a cast
 * to its declared type. unbind sets every field back to null.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;

public class ShippingAddressAdapter$ViewHolder$$ViewBinder<T extends ShippingAddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // For each field, one reused view variable goes through findRequiredView and then castView,
    // both given the same id and field label. btnEdit is cast to the material Button type its
    // field declares.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    finder.castView(view, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.btnEdit, "field 'btnEdit'");
    finder.castView(view, R.id.btnEdit, "field 'btnEdit'");
    target.btnEdit = (Button) view;
    view = (View) finder.findRequiredView(source, R.id.llShipping, "field 'llShipping'");
    finder.castView(view, R.id.llShipping, "field 'llShipping'");
    target.llShipping = (LinearLayout) view;
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.btnEdit = null;
    target.llShipping = null;
  }
}
