/*
 * Connects the eight view fields of CurrentSettingsActivity to views in an inflated layout, and
 * clears them again. bind looks up each id in the given source through the ButterKnife Finder,
 * checks the view against the expected type, and then stores it on the target. unbind sets every
 * field back to null, so the target no longer holds any view.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;

/**
 * The type parameter lets this binding serve CurrentSettingsActivity and any subclass of it.
 */
public class CurrentSettingsActivity$$ViewBinder<T extends CurrentSettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source. A layout missing any of these ids therefore stops binding at that field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = finder.findRequiredView(source, R.id.tvLogout, "field 'tvLogout'");
    finder.castView(view, R.id.tvLogout, "field 'tvLogout'");
    target.tvLogout = (TextView) view;
    view = finder.findRequiredView(source, R.id.iivLoginPass, "field 'iivLoginPass'");
    finder.castView(view, R.id.iivLoginPass, "field 'iivLoginPass'");
    target.iivLoginPass = (ItemInfoView) view;
    view = finder.findRequiredView(source, R.id.iivPayPass, "field 'iivPayPass'");
    finder.castView(view, R.id.iivPayPass, "field 'iivPayPass'");
    target.iivPayPass = (ItemInfoView) view;
    view = finder.findRequiredView(source, R.id.iivAddress, "field 'iivAddress'");
    finder.castView(view, R.id.iivAddress, "field 'iivAddress'");
    target.iivAddress = (ItemInfoView) view;
    view = finder.findRequiredView(source, R.id.iivName, "field 'iivName'");
    finder.castView(view, R.id.iivName, "field 'iivName'");
    target.iivName = (ItemInfoView) view;
    view = finder.findRequiredView(source, R.id.iivPhone, "field 'iivPhone'");
    finder.castView(view, R.id.iivPhone, "field 'iivPhone'");
    target.iivPhone = (ItemInfoView) view;
  }

  @Override
  public void unbind(T target) {
    // Clearing all eight fields drops the target's references to the layout's views once binding
    // is undone.
    target.toolbar = null;
    target.llBar = null;
    target.tvLogout = null;
    target.iivLoginPass = null;
    target.iivPayPass = null;
    target.iivAddress = null;
    target.iivName = null;
    target.iivPhone = null;
  }
}
