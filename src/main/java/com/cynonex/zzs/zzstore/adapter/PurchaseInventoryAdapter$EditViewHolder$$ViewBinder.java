/*
 * Fills the five view fields of a PurchaseInventoryAdapter.EditViewHolder from a row layout and
 * clears them again. bind looks up each id through the ButterKnife Finder as a required view,
 * checks the cast, and then stores the view on the target. unbind sets every field back to null.
 * The holder's fields are only usable after bind has run on its item view.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class PurchaseInventoryAdapter$EditViewHolder$$ViewBinder<T extends PurchaseInventoryAdapter.EditViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field, so a missing id or a wrong view type is
    // reported against that field; the same id and description go to castView before the plain
    // cast stores the view.
    view = finder.findRequiredView((Object) source, R.id.cbCheck, "field 'cbCheck'");
    finder.castView(view, R.id.cbCheck, "field 'cbCheck'");
    target.cbCheck = (CheckBox) view;
    view = finder.findRequiredView((Object) source, R.id.tvTitle, "field 'tvTitle'");
    finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView((Object) source, R.id.llCommodity, "field 'llCommodity'");
    finder.castView(view, R.id.llCommodity, "field 'llCommodity'");
    target.llCommodity = (LinearLayout) view;
    view = finder.findRequiredView((Object) source, R.id.llTitle, "field 'llTitle'");
    finder.castView(view, R.id.llTitle, "field 'llTitle'");
    target.llTitle = (LinearLayout) view;
    view = finder.findRequiredView((Object) source, R.id.llSpilt, "field 'llSpilt'");
    finder.castView(view, R.id.llSpilt, "field 'llSpilt'");
    target.llSpilt = (LinearLayout) view;
  }

  @Override
  public void unbind(T target) {
    // Nulling every field means the holder no longer keeps the row's views reachable after
    // unbinding.
    target.cbCheck = null;
    target.tvTitle = null;
    target.llCommodity = null;
    target.llTitle = null;
    target.llSpilt = null;
  }
}
