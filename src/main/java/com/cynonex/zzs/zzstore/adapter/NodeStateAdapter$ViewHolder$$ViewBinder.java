/*
 * Attaches the NodeStateAdapter timeline row holder's header and footer connectors, time, content
 * and node icon views from the row layout. unbind clears all five.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class NodeStateAdapter$ViewHolder$$ViewBinder<T extends NodeStateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // header and footer are stored as plain View, so unlike the other fields they skip castView,
    // and any view type under these ids is accepted.
    view = (View) finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = view;
    view = (View) finder.findRequiredView(source, R.id.footer, "field 'footer'");
    target.footer = view;
    view = (View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    finder.castView(view, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    finder.castView(view, R.id.tvContent, "field 'tvContent'");
    target.tvContent = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.ivNode, "field 'ivNode'");
    finder.castView(view, R.id.ivNode, "field 'ivNode'");
    target.ivNode = (ImageView) view;
  }

  @Override
  public void unbind(T target) {
    target.header = null;
    target.footer = null;
    target.tvTime = null;
    target.tvContent = null;
    target.ivNode = null;
  }
}
