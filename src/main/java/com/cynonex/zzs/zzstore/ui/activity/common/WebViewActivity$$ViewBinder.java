/*
 * Connects the four views of WebViewActivity's layout to its fields. bind looks up each id in the
 * given source, checks the view, and casts it into the matching field. unbind sets the same fields
 * back to null so the activity no longer holds the views.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails and names the quoted field when the id is missing from the layout, so
    // each field is set only after its view is found.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.webView, "field 'webView'");
    finder.castView(view, R.id.webView, "field 'webView'");
    target.webView = (WebView) view;
    view = (View) finder.findRequiredView(source, R.id.ivLoading, "field 'ivLoading'");
    finder.castView(view, R.id.ivLoading, "field 'ivLoading'");
    target.ivLoading = (ImageView) view;
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.webView = null;
    target.ivLoading = null;
  }
}
