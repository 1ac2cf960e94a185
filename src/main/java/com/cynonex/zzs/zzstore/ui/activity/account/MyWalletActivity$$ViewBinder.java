/*
 * Binds the eight views of the wallet screen into the matching fields of a MyWalletActivity, and
 * later clears them. For each field, bind looks up the view by id as a required view, lets
 * castView check its type, and then assigns it with a plain cast. The string passed with each id
 * names the field so that any lookup or cast error points to it. unbind sets the same eight fields
 * back to null.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class MyWalletActivity$$ViewBinder<T extends MyWalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView checks that the found view fits the expected type and reports the field name if it
    // does not; the cast on the next line does the assignment.
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = finder.findRequiredView(source, R.id.rlRecharge, "field 'rlRecharge'");
    finder.castView(view, R.id.rlRecharge, "field 'rlRecharge'");
    target.rlRecharge = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rlWithdraw, "field 'rlWithdraw'");
    finder.castView(view, R.id.rlWithdraw, "field 'rlWithdraw'");
    target.rlWithdraw = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rlBank, "field 'rlBank'");
    finder.castView(view, R.id.rlBank, "field 'rlBank'");
    target.rlBank = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tvInfo, "field 'tvInfo'");
    finder.castView(view, R.id.tvInfo, "field 'tvInfo'");
    target.tvInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvAmount, "field 'tvAmount'");
    finder.castView(view, R.id.tvAmount, "field 'tvAmount'");
    target.tvAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvAmountDetail, "field 'tvAmountDetail'");
    finder.castView(view, R.id.tvAmountDetail, "field 'tvAmountDetail'");
    target.tvAmountDetail = (TextView) view;
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds views from the layout; these
   * fields must not be used after this call.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.rlRecharge = null;
    target.rlWithdraw = null;
    target.rlBank = null;
    target.tvInfo = null;
    target.tvAmount = null;
    target.tvAmountDetail = null;
  }
}
