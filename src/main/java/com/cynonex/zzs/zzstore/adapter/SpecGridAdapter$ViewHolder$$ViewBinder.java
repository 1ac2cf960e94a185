/*
 * Copies the tvName text view and the ivAdd image view from an inflated spec-grid row into a
 * SpecGridAdapter.ViewHolder, and clears both fields again on unbind.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class SpecGridAdapter$ViewHolder$$ViewBinder<T extends SpecGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the row has no such id, and
    // castView checks the view's type before the field is assigned.
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    finder.castView(view, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd'");
    finder.castView(view, R.id.ivAdd, "field 'ivAdd'");
    target.ivAdd = (ImageView) view;
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.ivAdd = null;
  }
}
