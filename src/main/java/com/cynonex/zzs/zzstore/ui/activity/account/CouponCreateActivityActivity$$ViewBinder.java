/*
 * Binds the views that CouponCreateActivityActivity declares, by looking each one up by its
 * resource id in the source and storing it in the target's field. unbind clears those same fields
 * so the views can be released.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class CouponCreateActivityActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.account.CouponCreateActivityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder f, final T t, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing. castView then
    // checks the view against the field's type before the plain cast stores it.
    view = (View) f.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    f.castView(view, R.id.toolbar, "field 'toolbar'");
    t.toolbar = (MyToolbar) view;
    view = (View) f.findRequiredView(source, R.id.llBar, "field 'llBar'");
    f.castView(view, R.id.llBar, "field 'llBar'");
    t.llBar = (AppBarLayout) view;
    view = (View) f.findRequiredView(source, R.id.tvNext, "field 'tvNext'");
    f.castView(view, R.id.tvNext, "field 'tvNext'");
    t.tvNext = (TextView) view;
    view = (View) f.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    f.castView(view, R.id.tabLayout, "field 'tabLayout'");
    t.tabLayout = (TabLayout) view;
  }

  /**
   * Sets to null the four fields that bind filled, one for each bound view.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.tvNext = null;
    target.tabLayout = null;
  }
}
