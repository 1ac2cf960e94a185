/*
 * Binds PrintMineAdapter's holder to its four views. bind finds each required id in source, checks
 * the type with castView, and stores the cast view on the target. unbind sets all four fields back
 * to null.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class PrintMineAdapter$ViewHolder$$ViewBinder<T extends PrintMineAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView)view;
    view = (View) finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'");
    finder.castView(view, R.id.tvValue, "field 'tvValue'");
    target.tvValue = (TextView)view;
    view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
    finder.castView(view, R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout)view;
    view = (View) finder.findRequiredView(source, R.id.ivRight, "field 'ivRight'");
    finder.castView(view, R.id.ivRight, "field 'ivRight'");
    target.ivRight = (ImageView)view;
  }

  /**
   * Clears the same four fields that bind set, so the holder drops its references to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvValue = null;
    target.llItem = null;
    target.ivRight = null;
  }
}
