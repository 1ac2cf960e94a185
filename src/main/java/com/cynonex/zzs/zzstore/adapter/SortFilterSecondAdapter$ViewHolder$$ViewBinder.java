package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.l;

import com.cynonex.zzs.zzstore.R;

/**
 * Fills tvName and llItem from the tag layout by id. Each cast throws if the view under that id
 * has another type.
 */
public class SortFilterSecondAdapter$ViewHolder$$ViewBinder<T extends SortFilterSecondAdapter.ViewHolder> implements l.b_2<T> {
  @Override
  public void bind(final l.a_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.b(source, R.id.tvName, "field 'tvName'");
    finder.a(view, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
    view = (View) finder.b(source, R.id.llItem, "field 'llItem'");
    finder.a(view, R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout) view;
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.llItem = null;
  }
}
