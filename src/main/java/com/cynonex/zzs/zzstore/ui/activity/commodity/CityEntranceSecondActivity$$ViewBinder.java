/*
 * Binds the ten view fields of CityEntranceSecondActivity to the views with matching ids in the
 * inflated layout, and clears them again on unbind. bind looks up each id through the ButterKnife
 * Finder and casts it to the field's declared widget type. unbind nulls every field that bind set,
 * in the same order, so the activity stops holding view references.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * Type parameter T lets the same binder serve subclasses of CityEntranceSecondActivity, since it
 * only touches fields declared there.
 */
public class CityEntranceSecondActivity$$ViewBinder<T extends CityEntranceSecondActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T activity, Object source) {
    View toolbar;
    // findRequiredView fails with an error naming the field when the id is missing from the
    // layout, so every one of these views must exist in activity_city_entrance_second.
    toolbar = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView checks the view against the field's type and reports the field name on a mismatch;
    // its result is discarded, and the explicit cast on the next line does the assignment.
    finder.castView(toolbar, R.id.toolbar, "field 'toolbar'");
    activity.toolbar = (MyToolbar)toolbar;
    View llBar;
    llBar = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(llBar, R.id.llBar, "field 'llBar'");
    activity.llBar = (AppBarLayout)llBar;
    View recycler;
    recycler = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(recycler, R.id.recycler, "field 'recycler'");
    activity.recycler = (RecyclerView)recycler;
    View swipeContainer;
    swipeContainer = (View) finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    finder.castView(swipeContainer, R.id.swipeContainer, "field 'swipeContainer'");
    activity.swipeContainer = (SmartRefreshLayout)swipeContainer;
    View custom;
    custom = (View) finder.findRequiredView(source, R.id.custom, "field 'custom'");
    finder.castView(custom, R.id.custom, "field 'custom'");
    activity.custom = (CustomEmptyView)custom;
    View tvShoppingCarNum;
    tvShoppingCarNum = (View) finder.findRequiredView(source, R.id.tvShoppingCarNum, "field 'tvShoppingCarNum'");
    finder.castView(tvShoppingCarNum, R.id.tvShoppingCarNum, "field 'tvShoppingCarNum'");
    activity.tvShoppingCarNum = (TextView)tvShoppingCarNum;
    View flShoppingCar;
    flShoppingCar = (View) finder.findRequiredView(source, R.id.flShoppingCar, "field 'flShoppingCar'");
    finder.castView(flShoppingCar, R.id.flShoppingCar, "field 'flShoppingCar'");
    activity.flShoppingCar = (FrameLayout)flShoppingCar;
    View drawerLayout;
    drawerLayout = (View) finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
    finder.castView(drawerLayout, R.id.drawerLayout, "field 'drawerLayout'");
    activity.drawerLayout = (DrawerLayout)drawerLayout;
    View llFilter;
    llFilter = (View) finder.findRequiredView(source, R.id.llFilter, "field 'llFilter'");
    finder.castView(llFilter, R.id.llFilter, "field 'llFilter'");
    activity.llFilter = (LinearLayout)llFilter;
    View llParent;
    llParent = (View) finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
    finder.castView(llParent, R.id.llParent, "field 'llParent'");
    activity.llParent = (LinearLayout)llParent;
  }

  /**
   * Clears exactly the ten fields bind filled; any field added to bind needs a matching null here,
   * or the activity keeps its old view after unbinding.
   */
  @Override
  public void unbind(T activity) {
    activity.toolbar = null;
    activity.llBar = null;
    activity.recycler = null;
    activity.swipeContainer = null;
    activity.custom = null;
    activity.tvShoppingCarNum = null;
    activity.flShoppingCar = null;
    activity.drawerLayout = null;
    activity.llFilter = null;
    activity.llParent = null;
  }
}
