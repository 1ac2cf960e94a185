/*
 * Finds the rounded image view of a store picture row by id, assigns it to the holder's field and
 * nulls that field on unbind; a missing id makes the required lookup fail.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

import org.raphets.roundimageview.RoundImageView;

public class OrderDetailStoreAdapter$ViewHolder$$ViewBinder<T extends OrderDetailStoreAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    finder.castView(view, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (RoundImageView) view;
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
  }
}
