/*
 * Wires the ViewHolder of SellPropertyAdapter to its item layout: bind finds the title text, the
 * value input, the delete icon and the option row by id, checks each cast and stores them on the
 * holder; unbind nulls all four. The holder's textDisposable is not touched here and stays managed
 * by the adapter.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class SellPropertyAdapter$ViewHolder$$ViewBinder<T extends SellPropertyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.etValue, "field 'etValue'");
    finder.castView(view, R.id.etValue, "field 'etValue'");
    target.etValue = (EditText) view;
    view = (View) finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
    finder.castView(view, R.id.ivDelete, "field 'ivDelete'");
    target.ivDelete = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.llOption, "field 'llOption'");
    finder.castView(view, R.id.llOption, "field 'llOption'");
    target.llOption = (LinearLayout) view;
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.etValue = null;
    target.ivDelete = null;
    target.llOption = null;
  }
}
