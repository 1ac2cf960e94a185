/*
 * Finds the nested RecyclerView by id in a product row and stores it in a ProductViewHolder,
 * failing if the id is absent; unbind clears the field.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CityEntranceNewAdapter$ProductViewHolder$$ViewBinder<T extends com.cynonex.zzs.zzstore.adapter.CityEntranceNewAdapter.ProductViewHolder> implements ButterKnife.ViewBinder<T> { @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) { View view; view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'"); finder.castView(view, R.id.recycler, "field 'recycler'"); target.recycler = (RecyclerView) view; } @Override public void unbind(T target) { target.recycler = null; } }
