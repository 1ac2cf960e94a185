/*
 * Wires a WithdrawActivity, or a subclass of it, to its layout. bind finds sixteen views by
 * resource id in the given source and stores each one in the matching field of the target. unbind
 * clears those same fields. bind must run after the layout is in place, because every lookup is
 * required and fails when its id is absent.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class WithdrawActivity$$ViewBinder<T extends WithdrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reference is reused for every lookup. Each block finds the view, passes it to the
    // finder's castView, and then assigns it with a plain cast.
    View view;
    // The quoted text only names the field in the error the finder raises when the view is
    // missing. For example, if the layout has no toolbar id, binding stops here and no later field
    // is set.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The explicit cast enforces the field type: a view of another class with this id throws
    // ClassCastException at this line.
    target.toolbar = (MyToolbar) view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.etMoney, "field 'etMoney'");
    finder.castView(view, R.id.etMoney, "field 'etMoney'");
    target.etMoney = (EditText) view;
    view = (View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // This Button is the material library's widget, not android.widget.Button, and it matches the
    // field type declared in the activity.
    target.btnSubmit = (Button) view;
    view = (View) finder.findRequiredView(source, R.id.llContent, "field 'llContent'");
    finder.castView(view, R.id.llContent, "field 'llContent'");
    target.llContent = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.rlParent, "field 'rlParent'");
    finder.castView(view, R.id.rlParent, "field 'rlParent'");
    target.rlParent = (RelativeLayout) view;
    view = (View) finder.findRequiredView(source, R.id.llBank, "field 'llBank'");
    finder.castView(view, R.id.llBank, "field 'llBank'");
    target.llBank = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.llAddBank, "field 'llAddBank'");
    finder.castView(view, R.id.llAddBank, "field 'llAddBank'");
    target.llAddBank = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.tvRole, "field 'tvRole'");
    finder.castView(view, R.id.tvRole, "field 'tvRole'");
    target.tvRole = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.ivBank, "field 'ivBank'");
    finder.castView(view, R.id.ivBank, "field 'ivBank'");
    target.ivBank = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.tvBankName, "field 'tvBankName'");
    finder.castView(view, R.id.tvBankName, "field 'tvBankName'");
    target.tvBankName = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvBankLast, "field 'tvBankLast'");
    finder.castView(view, R.id.tvBankLast, "field 'tvBankLast'");
    target.tvBankLast = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvCurrentMoney, "field 'tvCurrentMoney'");
    finder.castView(view, R.id.tvCurrentMoney, "field 'tvCurrentMoney'");
    target.tvCurrentMoney = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvAllWithdraw, "field 'tvAllWithdraw'");
    finder.castView(view, R.id.tvAllWithdraw, "field 'tvAllWithdraw'");
    target.tvAllWithdraw = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvPoundage, "field 'tvPoundage'");
    finder.castView(view, R.id.tvPoundage, "field 'tvPoundage'");
    target.tvPoundage = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvRoleTitle, "field 'tvRoleTitle'");
    finder.castView(view, R.id.tvRoleTitle, "field 'tvRoleTitle'");
    // tvRoleTitle is the last view bound, so a failure at any earlier lookup leaves it unset.
    target.tvRoleTitle = (TextView) view;
  }

  /**
   * unbind nulls every field that bind sets, in the same order. Afterwards the activity's getters
   * return null, so nothing may touch these views until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.etMoney = null;
    target.btnSubmit = null;
    target.llContent = null;
    target.rlParent = null;
    target.llBank = null;
    target.llAddBank = null;
    target.tvRole = null;
    target.ivBank = null;
    target.tvBankName = null;
    target.tvBankLast = null;
    target.tvCurrentMoney = null;
    target.tvAllWithdraw = null;
    target.tvPoundage = null;
    target.tvRoleTitle = null;
  }
}
