/*
 * Connects a CityChooseAdapter.ViewHolder to its row layout. bind looks up each required view by
 * id, checks its type through the finder and stores it in the matching holder field. unbind sets
 * those same three fields back to null so the holder no longer holds the views.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CityChooseAdapter$ViewHolder$$ViewBinder<T extends CityChooseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, so the row layout must contain
    // tvName, ivRight and llItem.
    view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    finder.castView(view, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.ivRight, "field 'ivRight'");
    finder.castView(view, R.id.ivRight, "field 'ivRight'");
    target.ivRight = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
    finder.castView(view, R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout) view;
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.ivRight = null;
    target.llItem = null;
  }
}
