/*
 * Binds the toolbar, app bar and image view of the image screen by required id lookup and cast,
 * and nulls all three on unbind. A layout missing any of these ids fails at findRequiredView.
 */
package com.cynonex.zzs.zzstore.ui.activity.print;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class PrintImageActivity$$ViewBinder<T extends PrintImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar)view;
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout)view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    finder.castView(view, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (ImageView)view;
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind, so the activity holds no view after unbind.
    target.toolbar = null;
    target.llBar = null;
    target.ivImage = null;
  }
}
