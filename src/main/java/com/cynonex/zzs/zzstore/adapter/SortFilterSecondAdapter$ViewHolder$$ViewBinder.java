/*
 * Connects the tvName and llItem fields of a SortFilterSecondAdapter.ViewHolder to views by
 * resource id. bind casts each view to its field's type, and unbind sets both fields back to null.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class SortFilterSecondAdapter$ViewHolder$$ViewBinder<T extends SortFilterSecondAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    finder.castView(view, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
    finder.castView(view, R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout) view;
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.llItem = null;
  }
}
