/*
 * Puts the four views of the coupon category screen into CouponCategoryActivity's fields and
 * clears them again. bind looks up each view by id in source, checks its type, then stores it.
 * unbind nulls the same four fields, so the two methods must name the same fields.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class CouponCategoryActivity$$ViewBinder<T extends CouponCategoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with a message naming the quoted field when the id is absent.
    // castView checks the view's type before the plain cast stores it.
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.tvComplete, "field 'tvComplete'");
    finder.castView(view, R.id.tvComplete, "field 'tvComplete'");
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
