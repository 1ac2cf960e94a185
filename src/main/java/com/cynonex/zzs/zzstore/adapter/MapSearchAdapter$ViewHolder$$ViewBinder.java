package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.l;

import com.cynonex.zzs.zzstore.R;

public class MapSearchAdapter$ViewHolder$$ViewBinder<T extends MapSearchAdapter.ViewHolder> implements l.b_2<T> {
  @Override
  public void bind(l.a_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.b(source, R.id.tvTitle, "field 'tvTitle'");
    finder.a(view, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = (View) finder.b(source, R.id.tvDesc, "field 'tvDesc'");
    finder.a(view, R.id.tvDesc, "field 'tvDesc'");
    target.tvDesc = (TextView) view;
    view = (View) finder.b(source, R.id.tvDistance, "field 'tvDistance'");
    finder.a(view, R.id.tvDistance, "field 'tvDistance'");
    target.tvDistance = (TextView) view;
    view = (View) finder.b(source, R.id.llItem, "field 'llItem'");
    finder.a(view, R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout) view;
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvDistance = null;
    target.llItem = null;
  }
}
