package com.cynonex.zzs.zzstore.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.h;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

/**
 * Assigns the fragment's package-private view fields directly. The fragment's getters return
 * whatever was bound here.
 */
public class CityEntranceFragment$$ViewBinder<T extends CityEntranceFragment> implements h.b_2<T> {
  @Override
  public void bind(h.a_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, R.id.recycle, "field 'recycle'");
    target.recycle = (RecyclerView) finder.a(view, R.id.recycle, "field 'recycle'");
    view = (View) finder.a(source, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = (SmartRefreshLayout) finder.a(view, R.id.swipeContainer, "field 'swipeContainer'");
    view = (View) finder.a(source, R.id.custom, "field 'custom'");
    target.custom = (CustomEmptyView) finder.a(view, R.id.custom, "field 'custom'");
  }

  @Override
  public void unbind(T target) {
    // Clears all three fields, so getRecycle, getSwipeContainer and getCustom return null after
    // unbinding.
    target.recycle = null;
    target.swipeContainer = null;
    target.custom = null;
  }
}
