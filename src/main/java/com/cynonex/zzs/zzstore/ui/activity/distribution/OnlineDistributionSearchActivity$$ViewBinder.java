/*
 * Binds the three view fields of OnlineDistributionSearchActivity to layout ids with ButterKnife.
 * bind resolves each id in the source as a required view and assigns it, cast to the field's type.
 * unbind clears the same three fields.
 */
package com.cynonex.zzs.zzstore.ui.activity.distribution;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class OnlineDistributionSearchActivity$$ViewBinder<T extends OnlineDistributionSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder _viewFinder, T _target, Object _source) {
    // The quoted field name is the description ButterKnife uses in its error when this id is not
    // found in the source.
    View _toolbar = _viewFinder.findRequiredView(_source, R.id.toolbar, "field 'toolbar'");
    _viewFinder.castView(_target.toolbar = (MyToolbar)_toolbar, R.id.toolbar, "field 'toolbar'");
    View _tv_search = _viewFinder.findRequiredView(_source, R.id.tv_search, "field 'tv_search'");
    _viewFinder.castView(_target.tv_search = (TextView)_tv_search, R.id.tv_search, "field 'tv_search'");
    View _etSearch = _viewFinder.findRequiredView(_source, R.id.etSearch, "field 'etSearch'");
    _viewFinder.castView(_target.etSearch = (EditText)_etSearch, R.id.etSearch, "field 'etSearch'");
  }

  @Override
  public void unbind(T _target) {
    // Clearing the fields drops the activity's references to its views, and they stay null until
    // bind runs again.
    _target.toolbar = null;
    _target.tv_search = null;
    _target.etSearch = null;
  }
}
