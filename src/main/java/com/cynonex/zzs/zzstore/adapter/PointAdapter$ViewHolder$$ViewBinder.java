/*
 * Binds PointAdapter's holder. tvName is looked up, type-checked and cast to a TextView, while
 * lines is stored as a plain View and so skips castView. unbind nulls both fields.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class PointAdapter$ViewHolder$$ViewBinder<T extends PointAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    finder.castView(view, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView)view;
    view = (View) finder.findRequiredView(source, R.id.lines, "field 'lines'");
    target.lines = view;
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.lines = null;
  }
}
