/*
 * Connects the four view fields of a MapCenterAdapter row holder to views found by id in a row
 * layout, and clears them again on unbind. bind looks up each id through the ButterKnife Finder,
 * checks its type with castView, and only then assigns it. unbind sets the same fields to null.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class MapCenterAdapter$ViewHolder$$ViewBinder<T extends MapCenterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent instead of returning null, so every field is
    // non-null once bind returns. The quoted field name only labels the error.
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvDesc, "field 'tvDesc'");
    finder.castView(view, R.id.tvDesc, "field 'tvDesc'");
    target.tvDesc = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
    finder.castView(view, R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.ivLocal, "field 'ivLocal'");
    finder.castView(view, R.id.ivLocal, "field 'ivLocal'");
    target.ivLocal = (ImageView) view;
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvDesc = null;
    target.llItem = null;
    target.ivLocal = null;
  }
}
