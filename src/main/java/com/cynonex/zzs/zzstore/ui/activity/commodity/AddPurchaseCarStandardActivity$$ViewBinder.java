/*
 * Binds the six views of the add-specification screen's layout into the fields of
 * AddPurchaseCarStandardActivity, and clears them again. bind looks up each id on source with
 * findRequiredView, checks the cast with castView and only then assigns the field. unbind nulls
 * the same six fields, so the activity stops holding the views.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class AddPurchaseCarStandardActivity$$ViewBinder<T extends AddPurchaseCarStandardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The string passed with each id names the field in any error raised when a required view is
   * missing or has the wrong type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;

    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;

    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;

    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = (TextView) view;

    view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
    finder.castView(view, R.id.llBottom, "field 'llBottom'");
    target.llBottom = (LinearLayout) view;

    view = finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
    finder.castView(view, R.id.llParent, "field 'llParent'");
    target.llParent = (LinearLayout) view;
  }

  /**
   * Nulls exactly the fields that bind set, so the activity must not touch these views after this
   * call until it is bound again.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.recycler = null;
    target.btnSubmit = null;
    target.llBottom = null;
    target.llParent = null;
  }
}
