/*
 * Copies the thirteen views that MySampleCodeActivity shows into its fields and clears them again.
 * bind looks up each resource id in source through the ButterKnife finder and assigns the view to
 * the matching target field; unbind sets the same thirteen fields back to null. Both methods cover
 * the same fields, so a field added to one has to be added to the other, or it stays set after
 * unbind.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * It sits in the activity's package because it writes the activity's package-private view fields
 * directly.
 */
public class MySampleCodeActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is stored in its field before the next
    // lookup overwrites it.
    View view;
    // findRequiredView does not hand back null: when source has no view with this id it fails, and
    // the quoted field name goes into the error message. Every later lookup follows the same three
    // steps.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // The value castView returns is dropped; the plain cast on the next line gives the field its
    // type, and it throws ClassCastException if the layout holds a different kind of view under
    // this id.
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The layout must declare the app's MyToolbar class under R.id.toolbar for this cast to
    // succeed.
    target.toolbar = (MyToolbar) view;
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    finder.castView(view, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    finder.castView(view, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvSalePrice, "field 'tvSalePrice'");
    finder.castView(view, R.id.tvSalePrice, "field 'tvSalePrice'");
    target.tvSalePrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOriginPrice, "field 'tvOriginPrice'");
    finder.castView(view, R.id.tvOriginPrice, "field 'tvOriginPrice'");
    target.tvOriginPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivCode, "field 'ivCode'");
    finder.castView(view, R.id.ivCode, "field 'ivCode'");
    target.ivCode = (ImageView) view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    finder.castView(view, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.tvShareFriend, "field 'tvShareFriend'");
    finder.castView(view, R.id.tvShareFriend, "field 'tvShareFriend'");
    target.tvShareFriend = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvShareLine, "field 'tvShareLine'");
    finder.castView(view, R.id.tvShareLine, "field 'tvShareLine'");
    target.tvShareLine = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvSaveImage, "field 'tvSaveImage'");
    finder.castView(view, R.id.tvSaveImage, "field 'tvSaveImage'");
    target.tvSaveImage = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTagCode, "field 'tvTagCode'");
    finder.castView(view, R.id.tvTagCode, "field 'tvTagCode'");
    target.tvTagCode = (TextView) view;
    view = finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
    finder.castView(view, R.id.llParent, "field 'llParent'");
    target.llParent = (LinearLayout) view;
  }

  /**
   * Drops every view reference that bind set, so the activity no longer holds the views; any code
   * that reads these fields afterwards gets null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvSalePrice = null;
    target.tvOriginPrice = null;
    target.ivCode = null;
    target.scrollView = null;
    target.tvShareFriend = null;
    target.tvShareLine = null;
    target.tvSaveImage = null;
    target.tvTagCode = null;
    target.llParent = null;
  }
}
