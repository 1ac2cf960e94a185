/*
 * Finds the seven views of MallStaffActivity by id, checks each one's type, and assigns it to the
 * matching field, then nulls the same fields on unbind.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class MallStaffActivity$$ViewBinder<T extends MallStaffActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail with a message naming the field, so every one of
   * these seven ids must be present in the layout being bound.
   */
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'");
    // castView only validates the type and names the field on a mismatch; the assignment below
    // does its own cast.
    finder.castView(view, R.id.toolbar, "field \'toolbar\'");
    target.toolbar = (MyToolbar) view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field \'llBar\'");
    finder.castView(view, R.id.llBar, "field \'llBar\'");
    target.llBar = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.tvMyStore, "field \'tvMyStore\'");
    finder.castView(view, R.id.tvMyStore, "field \'tvMyStore\'");
    target.tvMyStore = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvMyCommodity, "field \'tvMyCommodity\'");
    finder.castView(view, R.id.tvMyCommodity, "field \'tvMyCommodity\'");
    target.tvMyCommodity = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.llTab, "field \'llTab\'");
    finder.castView(view, R.id.llTab, "field \'llTab\'");
    target.llTab = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.viewPager, "field \'viewPager\'");
    finder.castView(view, R.id.viewPager, "field \'viewPager\'");
    target.viewPager = (ViewPager) view;
    view = (View) finder.findRequiredView(source, R.id.llParent, "field \'llParent\'");
    finder.castView(view, R.id.llParent, "field \'llParent\'");
    target.llParent = (LinearLayout) view;
  }

  /**
   * Drops the references to the views so the activity stops holding them; the fields stay null
   * until the next bind.
   */
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.tvMyStore = null;
    target.tvMyCommodity = null;
    target.llTab = null;
    target.viewPager = null;
    target.llParent = null;
  }
}
