package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.l;

import com.cynonex.zzs.zzstore.R;

/**
 * Fills each holder field from the view whose R.id matches it. The string names the field in any
 * error.
 */
public class OrderCommodityAdapter$ViewHolder$$ViewBinder<T extends OrderCommodityAdapter.ViewHolder> implements l.b_2<T> {
  @Override
  public void bind(final l.a_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.b(source, R.id.ivDetail, "field 'ivDetail'");
    finder.a(view, R.id.ivDetail, "field 'ivDetail'");
    // The cast fails with a ClassCastException if the layout gives this id a different view type.
    target.ivDetail = (ImageView) view;
    view = (View) finder.b(source, R.id.tvName, "field 'tvName'");
    finder.a(view, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
    view = (View) finder.b(source, R.id.tvUnitPrice, "field 'tvUnitPrice'");
    finder.a(view, R.id.tvUnitPrice, "field 'tvUnitPrice'");
    target.tvUnitPrice = (TextView) view;
    view = (View) finder.b(source, R.id.tvNum, "field 'tvNum'");
    finder.a(view, R.id.tvNum, "field 'tvNum'");
    target.tvNum = (TextView) view;
    view = (View) finder.b(source, R.id.tvAttribute, "field 'tvAttribute'");
    finder.a(view, R.id.tvAttribute, "field 'tvAttribute'");
    target.tvAttribute = (TextView) view;
    view = (View) finder.b(source, R.id.llItem, "field 'llItem'");
    finder.a(view, R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout) view;
    view = (View) finder.b(source, R.id.llBottom, "field 'llBottom'");
    finder.a(view, R.id.llBottom, "field 'llBottom'");
    target.llBottom = (LinearLayout) view;
    view = (View) finder.b(source, R.id.tvBottomTitle, "field 'tvBottomTitle'");
    finder.a(view, R.id.tvBottomTitle, "field 'tvBottomTitle'");
    target.tvBottomTitle = (TextView) view;
    view = (View) finder.b(source, R.id.tvBottomValue, "field 'tvBottomValue'");
    finder.a(view, R.id.tvBottomValue, "field 'tvBottomValue'");
    target.tvBottomValue = (TextView) view;
    view = (View) finder.b(source, R.id.llSpecTips, "field 'llSpecTips'");
    finder.a(view, R.id.llSpecTips, "field 'llSpecTips'");
    target.llSpecTips = (LinearLayout) view;
    view = (View) finder.b(source, R.id.tvSpecTips, "field 'tvSpecTips'");
    finder.a(view, R.id.tvSpecTips, "field 'tvSpecTips'");
    target.tvSpecTips = (TextView) view;
  }

  @Override
  public void unbind(T target) {
    target.ivDetail = null;
    target.tvName = null;
    target.tvUnitPrice = null;
    target.tvNum = null;
    target.tvAttribute = null;
    target.llItem = null;
    target.llBottom = null;
    target.tvBottomTitle = null;
    target.tvBottomValue = null;
    target.llSpecTips = null;
    target.tvSpecTips = null;
  }
}
