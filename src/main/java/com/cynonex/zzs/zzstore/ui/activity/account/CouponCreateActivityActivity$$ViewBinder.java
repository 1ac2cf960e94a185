package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import b.l;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * Fills the four view fields of the activity from the given source.
 */
public class CouponCreateActivityActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.account.CouponCreateActivityActivity> implements l.b_2<T> {
  @Override
  public void bind(final l.a_2 f, final T t, Object source) {
    View view;
    // Each cast throws ClassCastException if the layout holds another view type under that id.
    view = (View) f.b(source, R.id.toolbar, "field 'toolbar'");
    f.a(view, R.id.toolbar, "field 'toolbar'");
    t.toolbar = (MyToolbar) view;
    view = (View) f.b(source, R.id.llBar, "field 'llBar'");
    f.a(view, R.id.llBar, "field 'llBar'");
    t.llBar = (AppBarLayout) view;
    view = (View) f.b(source, R.id.tvNext, "field 'tvNext'");
    f.a(view, R.id.tvNext, "field 'tvNext'");
    t.tvNext = (TextView) view;
    view = (View) f.b(source, R.id.tabLayout, "field 'tabLayout'");
    f.a(view, R.id.tabLayout, "field 'tabLayout'");
    t.tabLayout = (TabLayout) view;
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.tvNext = null;
    target.tabLayout = null;
  }
}
