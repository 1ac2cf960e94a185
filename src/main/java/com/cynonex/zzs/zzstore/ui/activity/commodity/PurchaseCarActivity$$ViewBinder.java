/*
 * Binds the ten view fields of PurchaseCarActivity to views found by resource id in a given
 * source, and clears them again. bind needs a source whose layout already holds these ids. unbind
 * drops the references so the views are no longer reachable through the activity's fields.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class PurchaseCarActivity$$ViewBinder<T extends PurchaseCarActivity> implements ViewBinder<T> {
  /**
   * Each field goes through the same three steps. The view is looked up by id as a required view,
   * then passed through castView with the field description used in failure messages, then cast
   * and stored on the target. A missing id stops binding at that field, so the fields after it in
   * the list stay unassigned.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // The value castView returns is discarded; the assignment on the next line does its own cast
    // on the same view.
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.btnAll, "field 'btnAll'");
    finder.castView(view, R.id.btnAll, "field 'btnAll'");
    target.btnAll = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.tvNumAmount, "field 'tvNumAmount'");
    finder.castView(view, R.id.tvNumAmount, "field 'tvNumAmount'");
    target.tvNumAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvDivAmount, "field 'tvDivAmount'");
    finder.castView(view, R.id.tvDivAmount, "field 'tvDivAmount'");
    target.tvDivAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete'");
    finder.castView(view, R.id.btnDelete, "field 'btnDelete'");
    target.btnDelete = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnSettle, "field 'btnSettle'");
    finder.castView(view, R.id.btnSettle, "field 'btnSettle'");
    target.btnSettle = (TextView) view;
    view = finder.findRequiredView(source, R.id.custom, "field 'custom'");
    finder.castView(view, R.id.custom, "field 'custom'");
    target.custom = (CustomEmptyView) view;
    view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
    finder.castView(view, R.id.llBottom, "field 'llBottom'");
    target.llBottom = (LinearLayout) view;
  }

  /**
   * Sets every field that bind assigned back to null, in the same order, without touching the
   * views themselves.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.recycler = null;
    target.btnAll = null;
    target.tvNumAmount = null;
    target.tvDivAmount = null;
    target.btnDelete = null;
    target.btnSettle = null;
    target.custom = null;
    target.llBottom = null;
  }
}
