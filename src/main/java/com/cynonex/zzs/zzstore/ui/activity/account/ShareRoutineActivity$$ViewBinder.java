/*
 * Binds the share screen's three views onto a ShareRoutineActivity. bind looks up each view by id
 * in the source, checks its type and stores it in the matching target field. unbind clears the
 * same three fields so the activity stops holding the views.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class ShareRoutineActivity$$ViewBinder<T extends ShareRoutineActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted field name
    // goes into its error message; castView reports a view of the wrong type in the same way.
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
    target.toolbar = null;
    target.llBar = null;
    target.webView = null;
  }
}
