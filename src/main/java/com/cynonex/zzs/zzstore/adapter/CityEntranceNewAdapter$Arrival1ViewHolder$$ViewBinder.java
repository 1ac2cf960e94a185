/*
 * Finds the row's title text view and its three round image views by resource id and stores them
 * in an Arrival1ViewHolder, in the order tvTitle, ivImage1, ivImage2, ivImage3; unbind sets the
 * same four fields back to null.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

import org.raphets.roundimageview.RoundImageView;

/**
 * Every lookup uses findRequiredView, so a layout missing one of these ids fails during bind
 * rather than leaving a null field for the adapter to hit later.
 */
public class CityEntranceNewAdapter$Arrival1ViewHolder$$ViewBinder<T extends com.cynonex.zzs.zzstore.adapter.CityEntranceNewAdapter.Arrival1ViewHolder> implements ButterKnife.ViewBinder<T> { @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) { View view; view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"); finder.castView(view, R.id.tvTitle, "field 'tvTitle'"); target.tvTitle = (TextView) view; view = (View) finder.findRequiredView(source, R.id.ivImage1, "field 'ivImage1'"); finder.castView(view, R.id.ivImage1, "field 'ivImage1'"); target.ivImage1 = (RoundImageView) view; view = (View) finder.findRequiredView(source, R.id.ivImage2, "field 'ivImage2'"); finder.castView(view, R.id.ivImage2, "field 'ivImage2'"); target.ivImage2 = (RoundImageView) view; view = (View) finder.findRequiredView(source, R.id.ivImage3, "field 'ivImage3'"); finder.castView(view, R.id.ivImage3, "field 'ivImage3'"); target.ivImage3 = (RoundImageView) view; } @Override public void unbind(T target) { target.tvTitle = null; target.ivImage1 = null; target.ivImage2 = null; target.ivImage3 = null; } }
