/*
 * Connects the fields of a CityEntranceActivity to the views inflated from its layout, and
 * releases them again. bind is meant to run once the layout is in place. For each field it finds
 * the view with the matching id inside source, checks its type and assigns it, so the activity can
 * use its toolbar, banner, list and the rest without lookups of its own. unbind sets the same
 * nineteen fields back to null, so the activity holds no view references after it. The lookups
 * here match the @Bind fields declared in CityEntranceActivity one for one.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.viewpager.DoTView;
import com.cynonex.zzs.zzstore.widget.viewpager.MultiContentViewPager;

/**
 * The writes below reach the activity's package-private fields directly, which works only because
 * this class sits in the same package as CityEntranceActivity.
 */
public class CityEntranceActivity$$ViewBinder<T extends CityEntranceActivity> implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // view is reused for every lookup: each findRequiredView fills it, and the cast that follows
    // stores it in the target before the next id is looked up.
    View view;
    // findRequiredView fails when no view with this id exists under source, and the quoted text
    // names the field in that failure's message. A layout without banner therefore stops binding
    // here instead of leaving a null field behind.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    // castView checks that the found view has the field's type and reports the field name on a
    // mismatch; the direct cast on the next line then stores the view.
    finder.castView(view, R.id.banner, "field 'banner'");
    target.banner = (MultiContentViewPager) view;
    view = finder.findRequiredView(source, R.id.dotView, "field 'dotView'");
    finder.castView(view, R.id.dotView, "field 'dotView'");
    target.dotView = (DoTView) view;
    view = finder.findRequiredView(source, R.id.llDotView, "field 'llDotView'");
    finder.castView(view, R.id.llDotView, "field 'llDotView'");
    target.llDotView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rlBanner, "field 'rlBanner'");
    finder.castView(view, R.id.rlBanner, "field 'rlBanner'");
    target.rlBanner = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.llInventory, "field 'llInventory'");
    finder.castView(view, R.id.llInventory, "field 'llInventory'");
    target.llInventory = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llClassify, "field 'llClassify'");
    finder.castView(view, R.id.llClassify, "field 'llClassify'");
    target.llClassify = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llActivity, "field 'llActivity'");
    finder.castView(view, R.id.llActivity, "field 'llActivity'");
    target.llActivity = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llPurchase, "field 'llPurchase'");
    finder.castView(view, R.id.llPurchase, "field 'llPurchase'");
    target.llPurchase = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llSample, "field 'llSample'");
    finder.castView(view, R.id.llSample, "field 'llSample'");
    target.llSample = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ctl, "field 'ctl'");
    finder.castView(view, R.id.ctl, "field 'ctl'");
    target.ctl = (CollapsingToolbarLayout) view;
    // Both llBanner and llBar are typed AppBarLayout, so the layout must supply two app bars under
    // these two ids, or the cast check above fails.
    view = finder.findRequiredView(source, R.id.llBanner, "field 'llBanner'");
    finder.castView(view, R.id.llBanner, "field 'llBanner'");
    target.llBanner = (AppBarLayout) view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tvShoppingCarNum, "field 'tvShoppingCarNum'");
    finder.castView(view, R.id.tvShoppingCarNum, "field 'tvShoppingCarNum'");
    target.tvShoppingCarNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.flShoppingCar, "field 'flShoppingCar'");
    finder.castView(view, R.id.flShoppingCar, "field 'flShoppingCar'");
    target.flShoppingCar = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    finder.castView(view, R.id.nsv, "field 'nsv'");
    target.nsv = (NestedScrollView) view;
    view = finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = (SmartRefreshLayout) view;
    // custom is the last lookup. Any failure earlier in bind leaves the fields before it assigned
    // and the ones after it unset.
    view = finder.findRequiredView(source, R.id.custom, "field 'custom'");
    finder.castView(view, R.id.custom, "field 'custom'");
    target.custom = (CustomEmptyView) view;
  }

  /**
   * Clears the fields in the same order bind set them. After this, any activity code that still
   * touches these fields gets null.
   */
  @Override
  public void unbind(final T target) {
    target.banner = null;
    target.dotView = null;
    target.llDotView = null;
    target.rlBanner = null;
    target.llInventory = null;
    target.llClassify = null;
    target.llActivity = null;
    target.llPurchase = null;
    target.llSample = null;
    target.ctl = null;
    target.llBanner = null;
    target.recycler = null;
    target.tvShoppingCarNum = null;
    target.flShoppingCar = null;
    target.toolbar = null;
    target.llBar = null;
    target.nsv = null;
    target.swipeContainer = null;
    target.custom = null;
  }
}
