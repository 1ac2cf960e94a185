/*
 * Attaches the title and value TextViews of a ReceivedAdapter.ViewHolder. bind finds each required
 * id through the ButterKnife Finder, checks the cast, and assigns the field; unbind nulls both
 * fields.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class ReceivedAdapter$ViewHolder$$ViewBinder<T extends ReceivedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView((Object) source, R.id.tvTitle, "field 'tvTitle'");
    finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView((Object) source, R.id.tvValue, "field 'tvValue'");
    finder.castView(view, R.id.tvValue, "field 'tvValue'");
    target.tvValue = (TextView) view;
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvValue = null;
  }
}
