package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.l;

import com.cynonex.zzs.zzstore.R;

public class ExperienceAdapter$ViewHolder$$ViewBinder<T extends ExperienceAdapter.ViewHolder>
    implements l.b_2<T> {
  /**
   * Each field is fetched by its id with a field description. Each cast must match the view type
   * in item_experience, or a ClassCastException follows.
   */
  @Override public void bind(final l.a_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.b(source, R.id.tvTitle, "field 'tvTitle'");
    finder.a(view, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = (View) finder.b(source, R.id.tvPrice, "field 'tvPrice'");
    finder.a(view, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = (View) finder.b(source, R.id.ivImage, "field 'ivImage'");
    finder.a(view, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (ImageView) view;
    view = (View) finder.b(source, R.id.llItem, "field 'llItem'");
    finder.a(view, R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout) view;
  }

  /**
   * Clears every bound field so the holder stops referencing the row views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvPrice = null;
    target.ivImage = null;
    target.llItem = null;
  }
}
