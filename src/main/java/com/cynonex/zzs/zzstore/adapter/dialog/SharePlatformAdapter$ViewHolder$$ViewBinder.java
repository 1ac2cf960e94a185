/*
 * Wires the ViewHolder of SharePlatformAdapter to its layout: bind finds the icon image and the
 * item row by id, checks each cast and stores them; unbind nulls both fields.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class SharePlatformAdapter$ViewHolder$$ViewBinder<T extends SharePlatformAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    finder.castView(view, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
    finder.castView(view, R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout) view;
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.llItem = null;
  }
}
