/*
 * Assigns the MapSearchAdapter row holder's title, description, distance and clickable row views
 * from ids in the row layout during bind. unbind nulls all four so the holder no longer references
 * the views.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class MapSearchAdapter$ViewHolder$$ViewBinder<T extends MapSearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is looked up, type-checked by castView against the named field, and only then
    // stored. An absent or mismatched view makes bind fail before the holder is used.
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvDesc, "field 'tvDesc'");
    finder.castView(view, R.id.tvDesc, "field 'tvDesc'");
    target.tvDesc = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvDistance, "field 'tvDistance'");
    finder.castView(view, R.id.tvDistance, "field 'tvDistance'");
    target.tvDistance = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
    finder.castView(view, R.id.llItem, "field 'llItem'");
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
