/*
 * Puts each view of the goods-selection screen into the matching field of CommoditySendActivity by
 * looking it up by id, and sets those fields back to null on unbind. bind must run after the
 * layout is inflated and before any of these fields is read.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * The type parameter lets one binder serve CommoditySendActivity or a subclass; it writes the
 * target's package-visible fields directly.
 */
public class CommoditySendActivity$$ViewBinder<T extends CommoditySendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id, and the field name appears in
    // the message; castView checks the view's type before the plain cast stores it.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar)view;
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout)view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView)view;
    view = finder.findRequiredView(source, R.id.custom, "field 'custom'");
    finder.castView(view, R.id.custom, "field 'custom'");
    target.custom = (CustomEmptyView)view;
    view = finder.findRequiredView(source, R.id.btnAll, "field 'btnAll'");
    finder.castView(view, R.id.btnAll, "field 'btnAll'");
    target.btnAll = (CheckBox)view;
    view = finder.findRequiredView(source, R.id.btnSend, "field 'btnSend'");
    finder.castView(view, R.id.btnSend, "field 'btnSend'");
    target.btnSend = (TextView)view;
    view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
    finder.castView(view, R.id.llBottom, "field 'llBottom'");
    target.llBottom = (LinearLayout)view;
  }

  /**
   * Nulls the same seven fields that bind filled, so each one must be bound again before it is
   * used.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.recycler = null;
    target.custom = null;
    target.btnAll = null;
    target.btnSend = null;
    target.llBottom = null;
  }
}
