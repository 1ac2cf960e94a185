/*
 * Binds the four views of an item_commodity_filter row into a CommodityFilterAdapter.ViewHolder
 * and releases them. bind finds each required id in the source, checks the cast and stores the
 * view, and unbind nulls all four fields so the holder no longer keeps the views.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CommodityFilterAdapter$ViewHolder$$ViewBinder<T extends CommodityFilterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivSwitch, "field 'ivSwitch'");
    finder.castView(view, R.id.ivSwitch, "field 'ivSwitch'");
    target.ivSwitch = (ImageView) view;
    // The nested RecyclerView is bound like any other view. The adapter sets its layout manager
    // and adapter later, on each bind.
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.llRecycler, "field 'llRecycler'");
    finder.castView(view, R.id.llRecycler, "field 'llRecycler'");
    target.llRecycler = (LinearLayout) view;
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.ivSwitch = null;
    target.recycler = null;
    target.llRecycler = null;
  }
}
