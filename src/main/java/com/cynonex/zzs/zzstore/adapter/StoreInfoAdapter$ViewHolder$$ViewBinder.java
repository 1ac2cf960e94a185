/*
 * Looks up the ivImage picture view and the rlSelector layout in an inflated store-picture row,
 * stores them in StoreInfoAdapter.ViewHolder's ivImage and llSelector fields, and nulls both on
 * unbind.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class StoreInfoAdapter$ViewHolder$$ViewBinder<T extends StoreInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    finder.castView(view, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (ImageView) view;
    // The rlSelector view goes into the field named llSelector; the description string names that
    // field, so a missing id reports it.
    view = finder.findRequiredView(source, R.id.rlSelector, "field 'llSelector'");
    finder.castView(view, R.id.rlSelector, "field 'llSelector'");
    target.llSelector = (RelativeLayout) view;
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.llSelector = null;
  }
}
