/*
 * Looks up the tvName text view, cbSelect check box and llItem layout in a category row by id,
 * casts each one to its field type and stores it on the EditViewHolder; unbind sets all three
 * fields back to null so the holder no longer refers to the row's views.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CouponCategoryAdapter$EditViewHolder$$ViewBinder<T extends CouponCategoryAdapter.EditViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    finder.castView(view, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.cbSelect, "field 'cbSelect'");
    finder.castView(view, R.id.cbSelect, "field 'cbSelect'");
    target.cbSelect = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
    finder.castView(view, R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout) view;
  }
  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.cbSelect = null;
    target.llItem = null;
  }
}
