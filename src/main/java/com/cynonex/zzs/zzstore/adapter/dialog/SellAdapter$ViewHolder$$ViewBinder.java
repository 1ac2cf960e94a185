/*
 * Wires the ViewHolder of SellAdapter to its item layout: bind looks up the nested RecyclerView,
 * the delete icon and the add-entry row by id, checks each cast, and stores them on the holder.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class SellAdapter$ViewHolder$$ViewBinder<T extends SellAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.ivDeleteProperty, "field 'ivDeleteProperty'");
    finder.castView(view, R.id.ivDeleteProperty, "field 'ivDeleteProperty'");
    target.ivDeleteProperty = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.llAddProperty, "field 'llAddProperty'");
    finder.castView(view, R.id.llAddProperty, "field 'llAddProperty'");
    target.llAddProperty = (LinearLayout) view;
  }

  /**
   * unbind nulls all three fields so the holder keeps no reference to views from the old layout.
   */
  @Override
  public void unbind(T target) {
    target.recycler = null;
    target.ivDeleteProperty = null;
    target.llAddProperty = null;
  }
}
