/*
 * Binds the add-placeholder row's holder: bind looks up the required llAddSincere view in source,
 * checks that it can be cast, and stores it on the target as a LinearLayout, and unbind clears
 * that field again.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class PaymentInfoAdapter$AddViewHolder$$ViewBinder<T extends PaymentInfoAdapter.AddViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.llAddSincere, "field 'llAddSincere'");
    finder.castView(view, R.id.llAddSincere, "field 'llAddSincere'");
    target.llAddSincere = (LinearLayout)view;
  }

  @Override public void unbind(T target) {
    target.llAddSincere = null;
  }
}
