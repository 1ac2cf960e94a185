/*
 * Connects a CityEntranceAdapter.ViewHolder to its layout. bind finds the category TextView and
 * the nested RecyclerView by id, checks their types and stores them. unbind sets both fields back
 * to null.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CityEntranceAdapter$ViewHolder$$ViewBinder<T extends CityEntranceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvCategory, "field 'tvCategory'");
    finder.castView(view, R.id.tvCategory, "field 'tvCategory'");
    target.tvCategory = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
  }

  @Override
  public void unbind(T target) {
    target.tvCategory = null;
    target.recycler = null;
  }
}
