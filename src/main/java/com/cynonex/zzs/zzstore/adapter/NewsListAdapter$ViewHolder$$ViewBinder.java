package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.TextView;

import b.l;

import com.cynonex.zzs.zzstore.R;

/**
 * Fills tvContent by its layout id and clears it on unbind.
 */
public class NewsListAdapter$ViewHolder$$ViewBinder<T extends NewsListAdapter.ViewHolder> implements l.b_2<T> {
  @Override
  public void bind(l.a_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.b(source, R.id.tvContent, "field 'tvContent'");
    finder.a(view, R.id.tvContent, "field 'tvContent'");
    target.tvContent = (TextView) view;
  }

  @Override
  public void unbind(T target) {
    target.tvContent = null;
  }
}
