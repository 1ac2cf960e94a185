/*
 * Binds MicroMallFragment's empty-state view, list and refresh container from an inflated layout
 * by id, checking each view's type. unbind nulls all three fields again.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

/**
 * The three fields are assigned directly, so they must stay non-private in this package. A missing
 * id or a wrong view type makes bind fail with the quoted field name.
 */
public class MicroMallFragment$$ViewBinder<T extends MicroMallFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.custom, "field 'custom'");
      finder.castView(view, R.id.custom, "field 'custom'");
    target.custom=(CustomEmptyView)view;
    view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
      finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler=(RecyclerView)view;
    view = (View) finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
      finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer=(SmartRefreshLayout)view;
  }

  @Override
  public void unbind(final T target) {
    target.custom=null;
    target.recycler=null;
    target.swipeContainer=null;
  }
}
