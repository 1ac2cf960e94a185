/*
 * Binds the six view fields of a BankListActivity to the views found in the given source by
 * resource id, and clears them again on unbind. Each field is first looked up with
 * findRequiredView, whose description string names the field for the failure message. It is then
 * checked with castView using the same id, and finally cast to the field's declared type.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

public class BankListActivity$$ViewBinder<T extends BankListActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * The fields are independent of each other, so their order has no effect on the result. If a
   * required id is missing, its lookup fails, and any fields after it in this method are left
   * unset.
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
    view = (View) finder.findRequiredView(source, R.id.ivAddBank, "field 'ivAddBank'");
    finder.castView(view, R.id.ivAddBank, "field 'ivAddBank'");
    target.ivAddBank = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = (SmartRefreshLayout) view;
  }

  /**
   * Nulls every field that bind sets, so the activity no longer holds the views. Activity code
   * must not touch these fields after unbind.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.custom = null;
    target.recycler = null;
    target.ivAddBank = null;
    target.swipeContainer = null;
  }
}
