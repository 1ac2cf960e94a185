/*
 * Looks up the title text, the more frame, the nested RecyclerView and the title frame of a type 4
 * row by resource id and stores them in a BargainViewHolder; unbind sets all four back to null.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

/**
 * All four lookups are required, so the bargain layout must contain tvTitle, flMore, recycler and
 * flTitle or bind fails on the first one missing.
 */
public class CityEntranceNewAdapter$BargainViewHolder$$ViewBinder<T extends com.cynonex.zzs.zzstore.adapter.CityEntranceNewAdapter.BargainViewHolder> implements ButterKnife.ViewBinder<T> { @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) { View view; view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"); finder.castView(view, R.id.tvTitle, "field 'tvTitle'"); target.tvTitle = (TextView) view; view = (View) finder.findRequiredView(source, R.id.flMore, "field 'flMore'"); finder.castView(view, R.id.flMore, "field 'flMore'"); target.flMore = (FrameLayout) view; view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'"); finder.castView(view, R.id.recycler, "field 'recycler'"); target.recycler = (RecyclerView) view; view = (View) finder.findRequiredView(source, R.id.flTitle, "field 'flTitle'"); finder.castView(view, R.id.flTitle, "field 'flTitle'"); target.flTitle = (FrameLayout) view; } @Override public void unbind(T target) { target.tvTitle = null; target.flMore = null; target.recycler = null; target.flTitle = null; } }
