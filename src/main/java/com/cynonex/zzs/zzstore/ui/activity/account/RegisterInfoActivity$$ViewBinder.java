/*
 * Binds the registration info screen's views onto the fields of a RegisterInfoActivity and clears
 * those fields again. bind looks up each view by its resource id in the source and assigns it to
 * the matching field, and unbind resets the same twelve fields to null.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * Each view is found with findRequiredView, which fails with the quoted field description if the
 * id is absent from the layout. castView checks that the view has the expected type before the
 * field is assigned.
 */
public class RegisterInfoActivity$$ViewBinder<T extends RegisterInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup, so each block must assign its field before the next
    // findRequiredView overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    // etCategory and the other etXxx fields are bound with the types declared in the activity.
    // That is why etLocal is a TextView, not an EditText.
    view = finder.findRequiredView(source, R.id.etCategory, "field 'etCategory'");
    finder.castView(view, R.id.etCategory, "field 'etCategory'");
    target.etCategory = (EditText) view;
    view = finder.findRequiredView(source, R.id.etLinkName, "field 'etLinkName'");
    finder.castView(view, R.id.etLinkName, "field 'etLinkName'");
    target.etLinkName = (EditText) view;
    view = finder.findRequiredView(source, R.id.etStoreName, "field 'etStoreName'");
    finder.castView(view, R.id.etStoreName, "field 'etStoreName'");
    target.etStoreName = (EditText) view;
    view = finder.findRequiredView(source, R.id.etLocal, "field 'etLocal'");
    finder.castView(view, R.id.etLocal, "field 'etLocal'");
    target.etLocal = (TextView) view;
    view = finder.findRequiredView(source, R.id.etLocalAddress, "field 'etLocalAddress'");
    finder.castView(view, R.id.etLocalAddress, "field 'etLocalAddress'");
    target.etLocalAddress = (EditText) view;
    view = finder.findRequiredView(source, R.id.btnShape, "field 'btnShape'");
    finder.castView(view, R.id.btnShape, "field 'btnShape'");
    target.btnShape = (TextView) view;
    view = finder.findRequiredView(source, R.id.llLocal, "field 'llLocal'");
    finder.castView(view, R.id.llLocal, "field 'llLocal'");
    target.llLocal = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llCategory, "field 'llCategory'");
    finder.castView(view, R.id.llCategory, "field 'llCategory'");
    target.llCategory = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llAvatar, "field 'llAvatar'");
    finder.castView(view, R.id.llAvatar, "field 'llAvatar'");
    target.llAvatar = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = (ImageView) view;
  }

  /**
   * unbind nulls exactly the fields that bind set. The activity then no longer holds references to
   * its views once binding is undone.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.etCategory = null;
    target.etLinkName = null;
    target.etStoreName = null;
    target.etLocal = null;
    target.etLocalAddress = null;
    target.btnShape = null;
    target.llLocal = null;
    target.llCategory = null;
    target.llAvatar = null;
    target.ivAvatar = null;
  }
}
