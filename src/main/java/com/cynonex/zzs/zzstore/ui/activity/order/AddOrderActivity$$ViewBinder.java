/*
 * Copies the activity's layout views into its fields and later clears them. bind looks up each id
 * in source through the ButterKnife finder and runs the finder's typed check with a field
 * description. It then casts the view to the field's type and stores it on target. unbind sets the
 * same 25 fields back to null. bind needs a source whose layout already holds these ids, and the
 * fields stay null between unbind and the next bind.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

/**
 * T is bounded to AddOrderActivity, so the package-private fields of that class can be assigned
 * directly from within the same package.
 */
public class AddOrderActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.order.AddOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and it holds a view only until the next assignment.
    View view;
    // The quoted description is the text ButterKnife puts in its error when this view cannot be
    // found or has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The Java cast is what fixes the field's type, so a different view class at this id ends
    // binding with a ClassCastException.
    target.toolbar = (com.cynonex.zzs.zzstore.widget.view.MyToolbar) view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (android.support.design.widget.AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.tvPayment, "field 'tvPayment'");
    finder.castView(view, R.id.tvPayment, "field 'tvPayment'");
    target.tvPayment = (android.widget.TextView) view;
    view = (View) finder.findRequiredView(source, R.id.etName, "field 'etName'");
    finder.castView(view, R.id.etName, "field 'etName'");
    target.etName = (android.widget.EditText) view;
    view = (View) finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    finder.castView(view, R.id.etPhone, "field 'etPhone'");
    target.etPhone = (android.widget.EditText) view;
    view = (View) finder.findRequiredView(source, R.id.etAddress, "field 'etAddress'");
    finder.castView(view, R.id.etAddress, "field 'etAddress'");
    target.etAddress = (android.widget.EditText) view;
    view = (View) finder.findRequiredView(source, R.id.etGuide, "field 'etGuide'");
    finder.castView(view, R.id.etGuide, "field 'etGuide'");
    target.etGuide = (android.widget.EditText) view;
    view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (android.support.v7.widget.RecyclerView) view;
    // btnAddCommodity and btnSubmit are bound as TextView, so the layout may use any TextView
    // subclass for them.
    view = (View) finder.findRequiredView(source, R.id.btnAddCommodity, "field 'btnAddCommodity'");
    finder.castView(view, R.id.btnAddCommodity, "field 'btnAddCommodity'");
    target.btnAddCommodity = (android.widget.TextView) view;
    view = (View) finder.findRequiredView(source, R.id.etRemark, "field 'etRemark'");
    finder.castView(view, R.id.etRemark, "field 'etRemark'");
    target.etRemark = (android.widget.EditText) view;
    view = (View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = (android.widget.TextView) view;
    // The price block is bound in both modes. The activity only hides it for advance orders, so
    // the views stay in the layout and these lookups still succeed.
    view = (View) finder.findRequiredView(source, R.id.llPriceInfo, "field 'llPriceInfo'");
    finder.castView(view, R.id.llPriceInfo, "field 'llPriceInfo'");
    target.llPriceInfo = (android.widget.LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.llPaymentDetails, "field 'llPaymentDetails'");
    finder.castView(view, R.id.llPaymentDetails, "field 'llPaymentDetails'");
    target.llPaymentDetails = (android.widget.LinearLayout) view;
    // The numbered title, value and right-value views form three summary rows. Row 2 has no right
    // value, so only rows 1 and 3 bind one.
    view = (View) finder.findRequiredView(source, R.id.tvTitle1, "field 'tvTitle1'");
    finder.castView(view, R.id.tvTitle1, "field 'tvTitle1'");
    target.tvTitle1 = (android.widget.TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvValue1, "field 'tvValue1'");
    finder.castView(view, R.id.tvValue1, "field 'tvValue1'");
    target.tvValue1 = (android.widget.TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvRightValue1, "field 'tvRightValue1'");
    finder.castView(view, R.id.tvRightValue1, "field 'tvRightValue1'");
    target.tvRightValue1 = (android.widget.TextView) view;
    view = (View) finder.findRequiredView(source, R.id.ivComplete, "field 'ivComplete'");
    finder.castView(view, R.id.ivComplete, "field 'ivComplete'");
    target.ivComplete = (android.widget.ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.tvTitle2, "field 'tvTitle2'");
    finder.castView(view, R.id.tvTitle2, "field 'tvTitle2'");
    target.tvTitle2 = (android.widget.TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvValue2, "field 'tvValue2'");
    finder.castView(view, R.id.tvValue2, "field 'tvValue2'");
    target.tvValue2 = (android.widget.TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvTitle3, "field 'tvTitle3'");
    finder.castView(view, R.id.tvTitle3, "field 'tvTitle3'");
    target.tvTitle3 = (android.widget.TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvValue3, "field 'tvValue3'");
    finder.castView(view, R.id.tvValue3, "field 'tvValue3'");
    target.tvValue3 = (android.widget.TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvRightValue3, "field 'tvRightValue3'");
    finder.castView(view, R.id.tvRightValue3, "field 'tvRightValue3'");
    target.tvRightValue3 = (android.widget.TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvCountMoney, "field 'tvCountMoney'");
    finder.castView(view, R.id.tvCountMoney, "field 'tvCountMoney'");
    target.tvCountMoney = (android.widget.TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvRealMoney, "field 'tvRealMoney'");
    finder.castView(view, R.id.tvRealMoney, "field 'tvRealMoney'");
    target.tvRealMoney = (android.widget.TextView) view;
    // The whole llRealMoney row is bound so the activity can attach its tap handler to the
    // container rather than only to the amount text.
    view = (View) finder.findRequiredView(source, R.id.llRealMoney, "field 'llRealMoney'");
    finder.castView(view, R.id.llRealMoney, "field 'llRealMoney'");
    target.llRealMoney = (android.widget.LinearLayout) view;
  }

  /**
   * unbind only drops the references held by target and changes no view state. Any field read
   * afterwards is null until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.tvPayment = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.etGuide = null;
    target.recycler = null;
    target.btnAddCommodity = null;
    target.etRemark = null;
    target.btnSubmit = null;
    target.llPriceInfo = null;
    target.llPaymentDetails = null;
    target.tvTitle1 = null;
    target.tvValue1 = null;
    target.tvRightValue1 = null;
    target.ivComplete = null;
    target.tvTitle2 = null;
    target.tvValue2 = null;
    target.tvTitle3 = null;
    target.tvValue3 = null;
    target.tvRightValue3 = null;
    target.tvCountMoney = null;
    target.tvRealMoney = null;
    target.llRealMoney = null;
  }
}
