/*
 * Connects each view field of StoreInfoActivity to the view with the matching id in its layout,
 * and later disconnects them. bind handles the thirteen fields one at a time, always in the same
 * three steps: find the required view under source, check it with castView, then cast it and
 * assign it to the field. unbind sets those same thirteen fields back to null.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import org.raphets.roundimageview.RoundImageView;

/**
 * The type parameter lets one binder serve StoreInfoActivity or any subclass of it, because it
 * writes only fields that T inherits.
 */
public class StoreInfoActivity$$ViewBinder<T extends StoreInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup, and each assignment below is done with it before the next
    // findRequiredView overwrites it.
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field in that error, so a layout missing any of these ids stops binding here.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // The result of castView is discarded; the call acts as a type check that names the field in
    // its error, and the cast on the next line does the assignment.
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = (RoundImageView) view;
    view = (View) finder.findRequiredView(source, R.id.llAvatar, "field 'llAvatar'");
    finder.castView(view, R.id.llAvatar, "field 'llAvatar'");
    target.llAvatar = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.iivID, "field 'iivID'");
    finder.castView(view, R.id.iivID, "field 'iivID'");
    target.iivID = (ItemInfoView) view;
    view = (View) finder.findRequiredView(source, R.id.iivName, "field 'iivName'");
    finder.castView(view, R.id.iivName, "field 'iivName'");
    target.iivName = (ItemInfoView) view;
    view = (View) finder.findRequiredView(source, R.id.iivCategory, "field 'iivCategory'");
    finder.castView(view, R.id.iivCategory, "field 'iivCategory'");
    target.iivCategory = (ItemInfoView) view;
    view = (View) finder.findRequiredView(source, R.id.iivPhone, "field 'iivPhone'");
    finder.castView(view, R.id.iivPhone, "field 'iivPhone'");
    target.iivPhone = (ItemInfoView) view;
    view = (View) finder.findRequiredView(source, R.id.iivAddress, "field 'iivAddress'");
    finder.castView(view, R.id.iivAddress, "field 'iivAddress'");
    target.iivAddress = (ItemInfoView) view;
    view = (View) finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
    finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
    target.tvDescription = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.llDescription, "field 'llDescription'");
    finder.castView(view, R.id.llDescription, "field 'llDescription'");
    target.llDescription = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.llAlbum, "field 'llAlbum'");
    finder.castView(view, R.id.llAlbum, "field 'llAlbum'");
    target.llAlbum = (LinearLayout) view;
  }

  /**
   * Clearing the fields drops the activity's references to the views, so any of the activity's
   * view getters called after this returns null.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.ivAvatar = null;
    target.llAvatar = null;
    target.iivID = null;
    target.iivName = null;
    target.iivCategory = null;
    target.iivPhone = null;
    target.iivAddress = null;
    target.tvDescription = null;
    target.llDescription = null;
    target.recycler = null;
    target.llAlbum = null;
  }
}
