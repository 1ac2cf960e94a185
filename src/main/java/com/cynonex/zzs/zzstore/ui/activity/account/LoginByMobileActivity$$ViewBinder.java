/*
 * Binds the login-by-mobile screen's views onto a LoginByMobileActivity and clears them again.
 * bind looks up each required view by id in the source, casts it and stores it in the activity's
 * package-private field, and unbind nulls the same eight fields. bind must run after the layout
 * exists and before the activity reads its fields; after unbind those fields are null.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.cynonex.zzs.zzstore.R;

public class LoginByMobileActivity$$ViewBinder<T extends LoginByMobileActivity> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final Finder finder, final T target, Object source) {
    // view receives each lookup and view1 carries it into castView and the field cast; both are
    // reused for all eight fields.
    View view;
    android.view.View view1;
    // findRequiredView stops binding with an error naming the field when the id is not in the
    // layout, so a missing view fails here instead of leaving a null field.
    view =  (View) finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    view1 = view;
    finder.castView(view1, R.id.etPhone, "field 'etPhone'");
    // The plain cast throws ClassCastException if the layout declares etPhone as anything other
    // than an EditText.
    target.etPhone = (EditText) view1;
    view =  (View) finder.findRequiredView(source, R.id.ivClearPhone, "field 'ivClearPhone'");
    view1 = view;
    finder.castView(view1, R.id.ivClearPhone, "field 'ivClearPhone'");
    target.ivClearPhone = (ImageView) view1;
    view =  (View) finder.findRequiredView(source, R.id.etCheckNo, "field 'etCheckNo'");
    view1 = view;
    finder.castView(view1, R.id.etCheckNo, "field 'etCheckNo'");
    target.etCheckNo = (EditText) view1;
    view =  (View) finder.findRequiredView(source, R.id.ivClearCheckNo, "field 'ivClearCheckNo'");
    view1 = view;
    finder.castView(view1, R.id.ivClearCheckNo, "field 'ivClearCheckNo'");
    target.ivClearCheckNo = (ImageView) view1;
    view =  (View) finder.findRequiredView(source, R.id.btnCheckNo, "field 'btnCheckNo'");
    view1 = view;
    finder.castView(view1, R.id.btnCheckNo, "field 'btnCheckNo'");
    target.btnCheckNo = (TextView) view1;
    view =  (View) finder.findRequiredView(source, R.id.btnShape, "field 'btnShape'");
    view1 = view;
    finder.castView(view1, R.id.btnShape, "field 'btnShape'");
    target.btnShape = (TextView) view1;
    view =  (View) finder.findRequiredView(source, R.id.tvHotLine, "field 'tvHotLine'");
    view1 = view;
    finder.castView(view1, R.id.tvHotLine, "field 'tvHotLine'");
    target.tvHotLine = (TextView) view1;
    view =  (View) finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    view1 = view;
    finder.castView(view1, R.id.btnBack, "field 'btnBack'");
    target.btnBack = (LinearLayout) view1;
  }

  @Override
  public void unbind(T target) {
    // Dropping these references means the activity no longer holds the views after unbinding.
    target.etPhone = null;
    target.ivClearPhone = null;
    target.etCheckNo = null;
    target.ivClearCheckNo = null;
    target.btnCheckNo = null;
    target.btnShape = null;
    target.tvHotLine = null;
    target.btnBack = null;
  }

}
