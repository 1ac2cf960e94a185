/*
 * Binds the toolbar, app bar, empty view, list and refresh layout of a BankListWithdrawActivity
 * from the given source by resource id, and nulls them on unbind. Each field is looked up with
 * findRequiredView, whose description string names it for failures, then checked with castView and
 * cast to its field type.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

public class BankListWithdrawActivity$$ViewBinder<T extends BankListWithdrawActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup is independent, so a missing id stops binding at that field and the fields after
   * it stay unset.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.custom, "field 'custom'");
    finder.castView(view, R.id.custom, "field 'custom'");
    target.custom = (CustomEmptyView) view;
    view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = (SmartRefreshLayout) view;
  }

  /**
   * Clears all five fields set by bind, releasing the views; activity code must not use them after
   * this.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.custom = null;
    target.recycler = null;
    target.swipeContainer = null;
  }
}
