/*
 * Binds the single tvName text view of a HomeBroadcastAdapter.ViewHolder: bind looks it up by id
 * in source, checks its type and assigns it, and unbind clears the field to null.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class HomeBroadcastAdapter$ViewHolder$$ViewBinder<T extends HomeBroadcastAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    finder.castView(view, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
  }

  @Override public void unbind(T target) {
    target.tvName = null;
  }
}
