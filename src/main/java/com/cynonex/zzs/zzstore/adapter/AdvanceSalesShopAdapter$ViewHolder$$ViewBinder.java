/*
 * Connects the five row views of an AdvanceSalesShopAdapter holder. bind finds each id in the
 * source view and stores the view in the same-named field, and unbind nulls those fields. If an id
 * is missing, findRequiredView fails with an error that names the quoted field.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class AdvanceSalesShopAdapter$ViewHolder$$ViewBinder<T extends AdvanceSalesShopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'");
        finder.castView(view, R.id.tvValue, "field 'tvValue'");
        target.tvValue = (TextView) view;
        // tvAttribute and tvCount must exist in the layout even though presale rows hide them.
        view = (View) finder.findRequiredView(source, R.id.tvAttribute, "field 'tvAttribute'");
        finder.castView(view, R.id.tvAttribute, "field 'tvAttribute'");
        target.tvAttribute = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
        finder.castView(view, R.id.tvCount, "field 'tvCount'");
        target.tvCount = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
  }

  /**
   * Nulling the fields releases the row's views, so the holder needs another bind before its
   * fields are used.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvValue = null;
    target.tvAttribute = null;
    target.tvCount = null;
    target.llItem = null;
  }
}
