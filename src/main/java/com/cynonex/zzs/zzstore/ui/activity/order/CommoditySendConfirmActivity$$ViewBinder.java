/*
 * Puts the fourteen views of the shipping-details screen into the matching fields of
 * CommoditySendConfirmActivity by looking each one up by id, and sets all fourteen back to null on
 * unbind. These cover the mode tabs, the two form sections, the tracking-number controls, the
 * goods list and the send button. bind must run after the layout is inflated and before any of
 * these fields is read.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * The type parameter lets one binder serve CommoditySendConfirmActivity or a subclass; it writes
 * the target's package-visible fields directly.
 */
public class CommoditySendConfirmActivity$$ViewBinder<T extends CommoditySendConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when source has no view with this id, and the field name is in the
    // message; castView checks the type, so a layout whose view under this id has a different
    // class fails here and not later.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar)view;
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout)view;
    // tvLeft and tvRight are the two tabs the activity selects to switch between its company and
    // city forms.
    view = finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft'");
    finder.castView(view, R.id.tvLeft, "field 'tvLeft'");
    target.tvLeft = (TextView)view;
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    finder.castView(view, R.id.tvRight, "field 'tvRight'");
    target.tvRight = (TextView)view;
    // tvAddOrderNo adds tracking-number rows, which the activity inflates into llCompanySendChild;
    // that id must therefore name a LinearLayout, or the cast below fails.
    view = finder.findRequiredView(source, R.id.tvAddOrderNo, "field 'tvAddOrderNo'");
    finder.castView(view, R.id.tvAddOrderNo, "field 'tvAddOrderNo'");
    target.tvAddOrderNo = (TextView)view;
    view = finder.findRequiredView(source, R.id.etCompanyName, "field 'etCompanyName'");
    finder.castView(view, R.id.etCompanyName, "field 'etCompanyName'");
    target.etCompanyName = (EditText)view;
    view = finder.findRequiredView(source, R.id.etCompanyNo, "field 'etCompanyNo'");
    finder.castView(view, R.id.etCompanyNo, "field 'etCompanyNo'");
    target.etCompanyNo = (EditText)view;
    // llCompanySend and llCitySend are the two form sections that the activity shows one at a
    // time.
    view = finder.findRequiredView(source, R.id.llCompanySend, "field 'llCompanySend'");
    finder.castView(view, R.id.llCompanySend, "field 'llCompanySend'");
    target.llCompanySend = (LinearLayout)view;
    view = finder.findRequiredView(source, R.id.llCompanySendChild, "field 'llCompanySendChild'");
    finder.castView(view, R.id.llCompanySendChild, "field 'llCompanySendChild'");
    target.llCompanySendChild = (LinearLayout)view;
    view = finder.findRequiredView(source, R.id.etDeliverName, "field 'etDeliverName'");
    finder.castView(view, R.id.etDeliverName, "field 'etDeliverName'");
    target.etDeliverName = (EditText)view;
    view = finder.findRequiredView(source, R.id.etDeliverPhone, "field 'etDeliverPhone'");
    finder.castView(view, R.id.etDeliverPhone, "field 'etDeliverPhone'");
    target.etDeliverPhone = (EditText)view;
    view = finder.findRequiredView(source, R.id.llCitySend, "field 'llCitySend'");
    finder.castView(view, R.id.llCitySend, "field 'llCitySend'");
    target.llCitySend = (LinearLayout)view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView)view;
    view = finder.findRequiredView(source, R.id.btnSend, "field 'btnSend'");
    finder.castView(view, R.id.btnSend, "field 'btnSend'");
    target.btnSend = (TextView)view;
  }

  /**
   * Nulls every field that bind set, so the activity must not touch these views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvAddOrderNo = null;
    target.etCompanyName = null;
    target.etCompanyNo = null;
    target.llCompanySend = null;
    target.llCompanySendChild = null;
    target.etDeliverName = null;
    target.etDeliverPhone = null;
    target.llCitySend = null;
    target.recycler = null;
    target.btnSend = null;
  }
}
