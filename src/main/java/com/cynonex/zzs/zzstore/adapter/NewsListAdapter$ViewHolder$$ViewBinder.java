/*
 * Binds the NewsListAdapter row holder's single content text view from the row layout and clears
 * that reference on unbind. An absent or wrongly typed view makes bind fail.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class NewsListAdapter$ViewHolder$$ViewBinder<T extends NewsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    finder.castView(view, R.id.tvContent, "field 'tvContent'");
    target.tvContent = (TextView) view;
  }

  @Override
  public void unbind(T target) {
    target.tvContent = null;
  }
}
