/*
 * Assigns WebViewActivity's toolbar, llBar and webView fields from nested finder calls keyed by
 * each R.id and a field label, and unbind nulls all three so the activity no longer holds its
 * views.
 */
package com.cynonex.zzs.zzstore.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.h;

import com.cynonex.zzs.zzstore.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements h.b_2<T> {
  @Override public void bind(h.a_2 finder, T target, Object source) {
    target.toolbar = (Toolbar) finder.a((View) finder.a(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.llBar = (AppBarLayout) finder.a((View) finder.a(source, R.id.llBar, "field 'llBar'"), R.id.llBar, "field 'llBar'");
    target.webView = (WebView) finder.a((View) finder.a(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.webView = null;
  }
}
