/*
 * Fills the toolbar, app bar and web view fields of a ShareEnvelopeActivity from views found by id
 * in the given source. unbind sets the same fields back to null.
 */
package com.cynonex.zzs.zzstore.ui.activity.envelope;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class ShareEnvelopeActivity$$ViewBinder<T extends ShareEnvelopeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and castView checks the type
    // before the field is assigned; the single local variable is reused for all three lookups.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.webView, "field 'webView'");
    finder.castView(view, R.id.webView, "field 'webView'");
    target.webView = (WebView) view;
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views once binding ends.
    target.toolbar = null;
    target.llBar = null;
    target.webView = null;
  }
}
