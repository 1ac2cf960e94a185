/*
 * Binds the views of the recharge screen into the fields of a RechargeActivity and releases them
 * later. bind looks up each view by id in source through the Finder, checks its type with
 * castView, and then stores it in the matching field of target. unbind sets those same fields back
 * to null. bind therefore has to run before the activity touches any of these fields, and unbind
 * is the counterpart that drops the view references.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * The type parameter lets one binder fill a RechargeActivity or any subclass, because it only
 * writes fields declared on RechargeActivity.
 */
public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for each lookup, and every view is assigned to its field straight
    // after lookup and type check.
    View view;
    // findRequiredView is the required form of the lookup, and the description string names the
    // field in the error raised when the id is not found in source.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView only checks the type here and reports the field on a mismatch; the plain cast on
    // the next line does the actual assignment.
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.etMoney, "field 'etMoney'");
    finder.castView(view, R.id.etMoney, "field 'etMoney'");
    target.etMoney = (EditText) view;
    view = (View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // This Button comes from the rey material widget library, not android.widget, and it must
    // match the type of the btnSubmit field.
    target.btnSubmit = (Button) view;
    view = (View) finder.findRequiredView(source, R.id.tvHotLine, "field 'tvHotLine'");
    finder.castView(view, R.id.tvHotLine, "field 'tvHotLine'");
    target.tvHotLine = (TextView) view;
    // The three payment rows are ItemInfoView instances that RechargeActivity.switchPay marks as
    // selected or unselected.
    view = (View) finder.findRequiredView(source, R.id.iivWeChatPay, "field 'iivWeChatPay'");
    finder.castView(view, R.id.iivWeChatPay, "field 'iivWeChatPay'");
    target.iivWeChatPay = (ItemInfoView) view;
    view = (View) finder.findRequiredView(source, R.id.iivAliPay, "field 'iivAliPay'");
    finder.castView(view, R.id.iivAliPay, "field 'iivAliPay'");
    target.iivAliPay = (ItemInfoView) view;
    view = (View) finder.findRequiredView(source, R.id.iivWallet, "field 'iivWallet'");
    finder.castView(view, R.id.iivWallet, "field 'iivWallet'");
    target.iivWallet = (ItemInfoView) view;
    view = (View) finder.findRequiredView(source, R.id.llContent, "field 'llContent'");
    finder.castView(view, R.id.llContent, "field 'llContent'");
    target.llContent = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.tvRole, "field 'tvRole'");
    finder.castView(view, R.id.tvRole, "field 'tvRole'");
    target.tvRole = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvPayRoleAmount, "field 'tvPayRoleAmount'");
    finder.castView(view, R.id.tvPayRoleAmount, "field 'tvPayRoleAmount'");
    target.tvPayRoleAmount = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvPayRole, "field 'tvPayRole'");
    finder.castView(view, R.id.tvPayRole, "field 'tvPayRole'");
    target.tvPayRole = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.llPayRole, "field 'llPayRole'");
    finder.castView(view, R.id.llPayRole, "field 'llPayRole'");
    target.llPayRole = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.llTips, "field 'llTips'");
    finder.castView(view, R.id.llTips, "field 'llTips'");
    target.llTips = (LinearLayout) view;
    // llParent is bound last, and RechargeActivity.init reads its LayoutTransition, so binding
    // must be complete before init runs.
    view = (View) finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
    finder.castView(view, R.id.llParent, "field 'llParent'");
    target.llParent = (LinearLayout) view;
  }

  @Override
  public void unbind(T target) {
    // Each of the fifteen fields bound above is nulled, so a field added to bind needs a matching
    // line here.
    target.toolbar = null;
    target.llBar = null;
    target.etMoney = null;
    target.btnSubmit = null;
    target.tvHotLine = null;
    target.iivWeChatPay = null;
    target.iivAliPay = null;
    target.iivWallet = null;
    target.llContent = null;
    target.tvRole = null;
    target.tvPayRoleAmount = null;
    target.tvPayRole = null;
    target.llPayRole = null;
    target.llTips = null;
    target.llParent = null;
  }
}
