package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.l;

import com.cynonex.zzs.zzstore.R;

import org.raphets.roundimageview.RoundImageView;

public class MySampleAdapter$ViewHolder$$ViewBinder<T extends MySampleAdapter.ViewHolder> implements l.b_2<T> {
  @Override
  public void bind(l.a_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.b(source, R.id.ivImage, "field 'ivImage'");
    finder.a(view, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (RoundImageView) view;
    view = (View) finder.b(source, R.id.tvTitle, "field 'tvTitle'");
    finder.a(view, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = (View) finder.b(source, R.id.tvPrice, "field 'tvPrice'");
    finder.a(view, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = (View) finder.b(source, R.id.llCode, "field 'llCode'");
    finder.a(view, R.id.llCode, "field 'llCode'");
    target.llCode = (LinearLayout) view;
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.llCode = null;
  }
}
