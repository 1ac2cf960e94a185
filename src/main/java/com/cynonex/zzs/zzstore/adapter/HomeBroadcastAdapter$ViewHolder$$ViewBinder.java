package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.TextView;

import b.l;

import com.cynonex.zzs.zzstore.R;

public class HomeBroadcastAdapter$ViewHolder$$ViewBinder<T extends HomeBroadcastAdapter.ViewHolder>
    implements l.b_2<T> {
  @Override public void bind(final l.a_2 finder, final T target, Object source) {
    View view;
    // tvName is looked up by id in source and must be a TextView for the cast below.
    view = (View) finder.b(source, R.id.tvName, "field 'tvName'");
    finder.a(view, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
  }

  @Override public void unbind(T target) {
    target.tvName = null;
  }
}
