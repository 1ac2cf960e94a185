/*
 * Attaches the views of the commodity edit screen to the activity's fields and detaches them
 * again. bind looks up twelve view ids in the given source and casts each result into the matching
 * field of the target. unbind sets those same twelve fields back to null so the activity stops
 * holding its old views.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;

public class CommodityEditActivity$$ViewBinder<T extends CommodityEditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView, which in ButterKnife throws when the view is
   * absent. A layout that lacks any of these ids therefore fails here at bind time, not later
   * through a null field. The quoted string names the field in that error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    target.llBar = finder.castView(view, R.id.llBar, "field 'llBar'");
    view = finder.findRequiredView(source, R.id.llHeader, "field 'llHeader'");
    target.llHeader = finder.castView(view, R.id.llHeader, "field 'llHeader'");
    view = finder.findRequiredView(source, R.id.iivAssort, "field 'iivAssort'");
    target.iivAssort = finder.castView(view, R.id.iivAssort, "field 'iivAssort'");
    view = finder.findRequiredView(source, R.id.iivBrand, "field 'iivBrand'");
    target.iivBrand = finder.castView(view, R.id.iivBrand, "field 'iivBrand'");
    view = finder.findRequiredView(source, R.id.iivPrice, "field 'iivPrice'");
    target.iivPrice = finder.castView(view, R.id.iivPrice, "field 'iivPrice'");
    view = finder.findRequiredView(source, R.id.iivChargeUnit, "field 'iivChargeUnit'");
    target.iivChargeUnit = finder.castView(view, R.id.iivChargeUnit, "field 'iivChargeUnit'");
    view = finder.findRequiredView(source, R.id.iivSell, "field 'iivSell'");
    target.iivSell = finder.castView(view, R.id.iivSell, "field 'iivSell'");
    view = finder.findRequiredView(source, R.id.iivDetails, "field 'iivDetails'");
    target.iivDetails = finder.castView(view, R.id.iivDetails, "field 'iivDetails'");
    view = finder.findRequiredView(source, R.id.llState, "field 'llState'");
    target.llState = finder.castView(view, R.id.llState, "field 'llState'");
    view = finder.findRequiredView(source, R.id.llCommodity, "field 'llCommodity'");
    target.llCommodity = finder.castView(view, R.id.llCommodity, "field 'llCommodity'");
    view = finder.findRequiredView(source, R.id.llFooter, "field 'llFooter'");
    target.llFooter = finder.castView(view, R.id.llFooter, "field 'llFooter'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order. A field added to bind must also be
   * cleared here, or the activity keeps a reference to a view from a layout it no longer shows.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.llHeader = null;
    target.iivAssort = null;
    target.iivBrand = null;
    target.iivPrice = null;
    target.iivChargeUnit = null;
    target.iivSell = null;
    target.iivDetails = null;
    target.llState = null;
    target.llCommodity = null;
    target.llFooter = null;
  }
}
