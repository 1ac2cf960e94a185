package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import b.l;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class CouponCategoryActivity$$ViewBinder<T extends CouponCategoryActivity> implements l.b_2<T> {
  @Override
  public void bind(final l.a_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.b(source, R.id.toolbar, "field 'toolbar'");
    finder.a(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = (View) finder.b(source, R.id.llBar, "field 'llBar'");
    finder.a(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = (View) finder.b(source, R.id.recycler, "field 'recycler'");
    finder.a(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
    view = (View) finder.b(source, R.id.tvComplete, "field 'tvComplete'");
    finder.a(view, R.id.tvComplete, "field 'tvComplete'");
    target.tvComplete = (TextView) view;
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.recycler = null;
    target.tvComplete = null;
  }
}
