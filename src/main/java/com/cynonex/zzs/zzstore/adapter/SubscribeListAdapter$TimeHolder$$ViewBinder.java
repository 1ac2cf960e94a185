/*
 * Binds the tvCalendar text view of a date row into SubscribeListAdapter.TimeHolder and nulls it
 * on unbind; a layout without that id makes findRequiredView fail.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class SubscribeListAdapter$TimeHolder$$ViewBinder<T extends SubscribeListAdapter.TimeHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvCalendar, "field 'tvCalendar'");
    finder.castView(view, R.id.tvCalendar, "field 'tvCalendar'");
    target.tvCalendar = (TextView) view;
  }

  @Override
  public void unbind(T target) {
    target.tvCalendar = null;
  }
}
