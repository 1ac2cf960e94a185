/*
 * Connects the five view fields of a ShareGoodsAdapter.ViewHolder to views in its item layout, and
 * later lets them go. bind looks each one up by resource id. unbind sets every field back to null,
 * so the holder no longer refers to the views.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class ShareGoodsAdapter$ViewHolder$$ViewBinder<T extends ShareGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for every lookup. For each field, findRequiredView and castView
    // get the same id and field label, and their result is assigned to the field with a cast to
    // its declared type.
    View view;
    view = (View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    finder.castView(view, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.ivInterchangeable, "field 'ivInterchangeable'");
    finder.castView(view, R.id.ivInterchangeable, "field 'ivInterchangeable'");
    target.ivInterchangeable = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.rlGoodsImage, "field 'rlGoodsImage'");
    finder.castView(view, R.id.rlGoodsImage, "field 'rlGoodsImage'");
    target.rlGoodsImage = (RelativeLayout) view;
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.ivInterchangeable = null;
    target.rlGoodsImage = null;
    target.tvTitle = null;
    target.tvPrice = null;
  }
}
