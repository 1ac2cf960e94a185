/*
 * Fills a SubscribeListAdapter.ContentHolder with the client, time and description text views and
 * the phone icon from an order row, and nulls all four fields on unbind.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class SubscribeListAdapter$ContentHolder$$ViewBinder<T extends SubscribeListAdapter.ContentHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup goes through findRequiredView, which fails with the field name if the row lacks
    // the id, and then castView, which checks the view type before the cast.
    view = finder.findRequiredView(source, R.id.tvClient, "field 'tvClient'");
    finder.castView(view, R.id.tvClient, "field 'tvClient'");
    target.tvClient = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    finder.castView(view, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
    finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
    target.tvDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivPhone, "field 'ivPhone'");
    finder.castView(view, R.id.ivPhone, "field 'ivPhone'");
    target.ivPhone = (ImageView) view;
  }

  @Override
  public void unbind(T target) {
    target.tvClient = null;
    target.tvTime = null;
    target.tvDescription = null;
    target.ivPhone = null;
  }
}
