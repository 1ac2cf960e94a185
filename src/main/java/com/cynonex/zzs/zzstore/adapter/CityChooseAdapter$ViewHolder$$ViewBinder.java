package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.l;

import com.cynonex.zzs.zzstore.R;

/**
 * Fills the holder's package-private fields directly, so this class must stay in the adapter's
 * package.
 */
public class CityChooseAdapter$ViewHolder$$ViewBinder<T extends CityChooseAdapter.ViewHolder> implements l.b_2<T> {
  @Override
  public void bind(l.a_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.b(source, R.id.tvName, "field 'tvName'");
    finder.a(view, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
    view = (View) finder.b(source, R.id.ivRight, "field 'ivRight'");
    finder.a(view, R.id.ivRight, "field 'ivRight'");
    target.ivRight = (ImageView) view;
    view = (View) finder.b(source, R.id.llItem, "field 'llItem'");
    finder.a(view, R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout) view;
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.ivRight = null;
    target.llItem = null;
  }
}
