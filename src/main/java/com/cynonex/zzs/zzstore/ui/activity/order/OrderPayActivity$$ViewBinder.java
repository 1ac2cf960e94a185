/*
 * Connects the views of an OrderPayActivity layout to the activity's fields and later releases
 * them. bind looks up each id under source through the finder and assigns the view to the matching
 * field, and unbind sets the same ten fields back to null so the activity stops holding the views.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class OrderPayActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.order.OrderPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView checks the view's type and reports the id and field on a mismatch; the plain cast
    // on the next line then does the assignment.
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar)view;
    // Each later field repeats the same find, check and cast steps, so the layout must hold every
    // one of these ids with the declared type.
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout)view;
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = (TextView)view;
    view = finder.findRequiredView(source, R.id.iivWeChatPay, "field 'iivWeChatPay'");
    finder.castView(view, R.id.iivWeChatPay, "field 'iivWeChatPay'");
    target.iivWeChatPay = (ItemInfoView)view;
    view = finder.findRequiredView(source, R.id.iivAliPay, "field 'iivAliPay'");
    finder.castView(view, R.id.iivAliPay, "field 'iivAliPay'");
    target.iivAliPay = (ItemInfoView)view;
    view = finder.findRequiredView(source, R.id.iivLegumes, "field 'iivLegumes'");
    finder.castView(view, R.id.iivLegumes, "field 'iivLegumes'");
    target.iivLegumes = (ItemInfoView)view;
    view = finder.findRequiredView(source, R.id.iivWallet, "field 'iivWallet'");
    finder.castView(view, R.id.iivWallet, "field 'iivWallet'");
    target.iivWallet = (ItemInfoView)view;
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // This is the rey material Button, matching the field's declared type, not
    // android.widget.Button.
    target.btnSubmit = (com.rey.material.widget.Button)view;
    view = finder.findRequiredView(source, R.id.tvHotLine, "field 'tvHotLine'");
    finder.castView(view, R.id.tvHotLine, "field 'tvHotLine'");
    target.tvHotLine = (TextView)view;
    view = finder.findRequiredView(source, R.id.llContent, "field 'llContent'");
    finder.castView(view, R.id.llContent, "field 'llContent'");
    target.llContent = (LinearLayout)view;
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.tvMoney = null;
    target.iivWeChatPay = null;
    target.iivAliPay = null;
    target.iivLegumes = null;
    target.iivWallet = null;
    target.btnSubmit = null;
    target.tvHotLine = null;
    target.llContent = null;
  }
}
