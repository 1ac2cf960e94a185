/*
 * Binds the recycle, swipeContainer and custom views of a CityEntranceFragment using ButterKnife's
 * Finder, and unbind sets those three fields back to null. Each field takes a required lookup
 * followed by a cast to its declared type.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

public class CityEntranceFragment$$ViewBinder<T extends CityEntranceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the "field 'recycle'" label names the
    // field in that error.
    view = (View) finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = (RecyclerView) finder.castView(view, R.id.recycle, "field 'recycle'");
    view = (View) finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = (SmartRefreshLayout) finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    view = (View) finder.findRequiredView(source, R.id.custom, "field 'custom'");
    target.custom = (CustomEmptyView) finder.castView(view, R.id.custom, "field 'custom'");
  }

  @Override
  public void unbind(T target) {
    target.recycle = null;
    target.swipeContainer = null;
    target.custom = null;
  }
}
