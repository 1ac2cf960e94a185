/*
 * Connects the payment-detail row holder to its views. bind runs three steps for each of the
 * twelve fields: it resolves the id in source with findRequiredView, checks the type with
 * castView, then casts the view and stores it on the matching target field. unbind sets the same
 * twelve fields back to null, so the fields only hold views between a bind and the next unbind.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class PaymentInfoAdapter$InfoViewHolder$$ViewBinder<T extends PaymentInfoAdapter.InfoViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The string passed with each id names the target field, so the lookup error says which field
   * broke. A layout that lacks one of these ids, or gives it the wrong view type, fails at bind
   * time instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvTitle1, "field 'tvTitle1'");
    finder.castView(view, R.id.tvTitle1, "field 'tvTitle1'");
    target.tvTitle1 = (TextView)view;
    view = (View) finder.findRequiredView(source, R.id.tvValue1, "field 'tvValue1'");
    finder.castView(view, R.id.tvValue1, "field 'tvValue1'");
    target.tvValue1 = (TextView)view;
    view = (View) finder.findRequiredView(source, R.id.tvRightValue1, "field 'tvRightValue1'");
    finder.castView(view, R.id.tvRightValue1, "field 'tvRightValue1'");
    target.tvRightValue1 = (TextView)view;
    // ivComplete is the only ImageView bound here; llOption is a LinearLayout and every other
    // field, the two buttons included, is a TextView.
    view = (View) finder.findRequiredView(source, R.id.ivComplete, "field 'ivComplete'");
    finder.castView(view, R.id.ivComplete, "field 'ivComplete'");
    target.ivComplete = (ImageView)view;
    view = (View) finder.findRequiredView(source, R.id.tvTitle2, "field 'tvTitle2'");
    finder.castView(view, R.id.tvTitle2, "field 'tvTitle2'");
    target.tvTitle2 = (TextView)view;
    view = (View) finder.findRequiredView(source, R.id.tvValue2, "field 'tvValue2'");
    finder.castView(view, R.id.tvValue2, "field 'tvValue2'");
    target.tvValue2 = (TextView)view;
    view = (View) finder.findRequiredView(source, R.id.tvTitle3, "field 'tvTitle3'");
    finder.castView(view, R.id.tvTitle3, "field 'tvTitle3'");
    target.tvTitle3 = (TextView)view;
    view = (View) finder.findRequiredView(source, R.id.tvValue3, "field 'tvValue3'");
    finder.castView(view, R.id.tvValue3, "field 'tvValue3'");
    target.tvValue3 = (TextView)view;
    view = (View) finder.findRequiredView(source, R.id.tvRightValue3, "field 'tvRightValue3'");
    finder.castView(view, R.id.tvRightValue3, "field 'tvRightValue3'");
    target.tvRightValue3 = (TextView)view;
    // llOption is the view the adapter shows or hides as one unit, while the two TextView buttons
    // bound after it get their click listeners in the adapter.
    view = (View) finder.findRequiredView(source, R.id.llOption, "field 'llOption'");
    finder.castView(view, R.id.llOption, "field 'llOption'");
    target.llOption = (LinearLayout)view;
    view = (View) finder.findRequiredView(source, R.id.btnDrawback, "field 'btnDrawback'");
    finder.castView(view, R.id.btnDrawback, "field 'btnDrawback'");
    target.btnDrawback = (TextView)view;
    view = (View) finder.findRequiredView(source, R.id.btnPrintReceipt, "field 'btnPrintReceipt'");
    finder.castView(view, R.id.btnPrintReceipt, "field 'btnPrintReceipt'");
    target.btnPrintReceipt = (TextView)view;
  }

  /**
   * Clears every field bound above, in the same order, so the holder keeps no reference to the
   * row's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitle1 = null;
    target.tvValue1 = null;
    target.tvRightValue1 = null;
    target.ivComplete = null;
    target.tvTitle2 = null;
    target.tvValue2 = null;
    target.tvTitle3 = null;
    target.tvValue3 = null;
    target.tvRightValue3 = null;
    target.llOption = null;
    target.btnDrawback = null;
    target.btnPrintReceipt = null;
  }
}
