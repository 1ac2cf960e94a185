/*
 * Binds the five views of the shipping address list screen onto a ShippingAddressActivity. bind
 * finds each view by id in the source, checks its type and stores it in the matching target field.
 * unbind nulls the same five fields, so after unbind the activity holds none of the views and must
 * not touch them.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

public class ShippingAddressActivity$$ViewBinder<T extends ShippingAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id or a view of the wrong type makes the finder throw,
    // and the quoted field name goes into the error message. A later view is then never bound.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;

    view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;

    view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;

    view = (View) finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = (SmartRefreshLayout) view;

    // custom is the empty-state view that ShippingAddressActivity hides before each refresh and
    // exposes through getCustom.
    view = (View) finder.findRequiredView(source, R.id.custom, "field 'custom'");
    finder.castView(view, R.id.custom, "field 'custom'");
    target.custom = (CustomEmptyView) view;
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.recycler = null;
    target.swipeContainer = null;
    target.custom = null;
  }
}
