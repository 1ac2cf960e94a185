package com.cynonex.zzs.zzstore.adapter;

import android.view.View;

import b.l;

import com.cynonex.zzs.zzstore.R;

import org.raphets.roundimageview.RoundImageView;

/**
 * Fills the image field from the view with that id and casts it to RoundImageView.
 */
public class OrderDetailStoreAdapter$ViewHolder$$ViewBinder<T extends OrderDetailStoreAdapter.ViewHolder> implements l.b_2<T> {
  @Override
  public void bind(final l.a_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.b(source, R.id.ivImage, "field 'ivImage'");
    finder.a(view, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (RoundImageView) view;
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
  }
}
