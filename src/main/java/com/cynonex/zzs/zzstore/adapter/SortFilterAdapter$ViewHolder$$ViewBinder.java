/*
 * Connects the three view fields of a SortFilterAdapter.ViewHolder to views by resource id, and
 * unbind sets them back to null.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class SortFilterAdapter$ViewHolder$$ViewBinder<T extends SortFilterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    finder.castView(view, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
    // sign is declared as a plain View, so it needs only the required lookup and no castView step.
    target.sign = (View) finder.findRequiredView(source, R.id.sign, "field 'sign'");
    view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
    finder.castView(view, R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout) view;
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.sign = null;
    target.llItem = null;
  }
}
