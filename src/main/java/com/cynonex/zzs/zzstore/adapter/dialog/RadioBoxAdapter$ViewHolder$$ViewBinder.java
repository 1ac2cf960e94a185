/*
 * Wires the ViewHolder of RadioBoxAdapter to its layout: bind looks up the view with id iivOpt,
 * checks that it can be cast, and stores it as an ItemInfoView; unbind clears the field again.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;

public class RadioBoxAdapter$ViewHolder$$ViewBinder<T extends RadioBoxAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iivOpt, "field 'iivOpt'");
    finder.castView(view, R.id.iivOpt, "field 'iivOpt'");
    target.iivOpt = (ItemInfoView) view;
  }

  @Override
  public void unbind(T target) {
    target.iivOpt = null;
  }
}
