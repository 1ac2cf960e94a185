/*
 * Copies each view of the inflated work-tab layout into the matching field of a MainWorkFragment,
 * and later clears those fields again. ButterKnife calls bind with a Finder that resolves ids
 * against source. Each of the 38 fields is then looked up, cast and assigned in turn. unbind
 * reverses this by setting the same fields to null, so the fragment must not use them between
 * unbind and the next bind. The ids and field types here must stay in step with the @Bind fields
 * of MainWorkFragment and with its layout.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.MainWorkSwipeRefreshLayout;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.viewpager.DoTView;

/**
 * The type parameter lets one binder fill MainWorkFragment or any subclass of it. Fields are
 * assigned directly, so they must stay non-private in the fragment; package access is enough
 * because both classes share a package.
 */
public class MainWorkFragment$$ViewBinder<T extends MainWorkFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required. findRequiredView fails, naming the quoted field, if an id is absent
   * from source. Binding then stops at that block and leaves all later fields unset, so the order
   * of blocks only decides which missing id is reported first.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused; each block overwrites it before reading it, so no value carries over
    // between blocks.
    View view;
    // The quoted string is used only for ButterKnife's error text; it names the field so a failure
    // points at the right entry rather than at a bare id.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    // The return value of castView is discarded. The field is set by the explicit cast on the next
    // line, which throws ClassCastException if the layout holds a different view class under this
    // id.
    finder.castView(view, R.id.banner, "field 'banner'");
    target.banner = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.dotView, "field 'dotView'");
    finder.castView(view, R.id.dotView, "field 'dotView'");
    target.dotView = (DoTView) view;
    view = finder.findRequiredView(source, R.id.llDotView, "field 'llDotView'");
    finder.castView(view, R.id.llDotView, "field 'llDotView'");
    target.llDotView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rlBanner, "field 'rlBanner'");
    finder.castView(view, R.id.rlBanner, "field 'rlBanner'");
    target.rlBanner = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.ivCityEntrance, "field 'ivCityEntrance'");
    finder.castView(view, R.id.ivCityEntrance, "field 'ivCityEntrance'");
    target.ivCityEntrance = (ImageView) view;
    view = finder.findRequiredView(source, R.id.llCityEntrance, "field 'llCityEntrance'");
    finder.castView(view, R.id.llCityEntrance, "field 'llCityEntrance'");
    target.llCityEntrance = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.recycleBroadcast, "field 'recycleBroadcast'");
    finder.castView(view, R.id.recycleBroadcast, "field 'recycleBroadcast'");
    target.recycleBroadcast = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.llBroadcast, "field 'llBroadcast'");
    finder.castView(view, R.id.llBroadcast, "field 'llBroadcast'");
    target.llBroadcast = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.recycleCommodity, "field 'recycleCommodity'");
    finder.castView(view, R.id.recycleCommodity, "field 'recycleCommodity'");
    target.recycleCommodity = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.llRecycleCommodity, "field 'llRecycleCommodity'");
    finder.castView(view, R.id.llRecycleCommodity, "field 'llRecycleCommodity'");
    target.llRecycleCommodity = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llBannerMargin, "field 'llBannerMargin'");
    finder.castView(view, R.id.llBannerMargin, "field 'llBannerMargin'");
    target.llBannerMargin = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvBarTitle, "field 'tvBarTitle'");
    finder.castView(view, R.id.tvBarTitle, "field 'tvBarTitle'");
    target.tvBarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivScan, "field 'ivScan'");
    finder.castView(view, R.id.ivScan, "field 'ivScan'");
    target.ivScan = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ivNotice, "field 'ivNotice'");
    finder.castView(view, R.id.ivNotice, "field 'ivNotice'");
    target.ivNotice = (ImageView) view;
    view = finder.findRequiredView(source, R.id.whiteToolbar, "field 'whiteToolbar'");
    finder.castView(view, R.id.whiteToolbar, "field 'whiteToolbar'");
    target.whiteToolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.ctl, "field 'ctl'");
    finder.castView(view, R.id.ctl, "field 'ctl'");
    target.ctl = (CollapsingToolbarLayout) view;
    view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
    finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
    target.appBarLayout = (AppBarLayout) view;
    view = finder.findRequiredView(source, R.id.tvShareRoutine, "field 'tvShareRoutine'");
    finder.castView(view, R.id.tvShareRoutine, "field 'tvShareRoutine'");
    target.tvShareRoutine = (TextView) view;
    view = finder.findRequiredView(source, R.id.llHomeCommodityManagement, "field 'llHomeCommodityManagement'");
    finder.castView(view, R.id.llHomeCommodityManagement, "field 'llHomeCommodityManagement'");
    target.llHomeCommodityManagement = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llExperience, "field 'llExperience'");
    finder.castView(view, R.id.llExperience, "field 'llExperience'");
    target.llExperience = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvCustomerNum, "field 'tvCustomerNum'");
    finder.castView(view, R.id.tvCustomerNum, "field 'tvCustomerNum'");
    target.tvCustomerNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.llCustomer, "field 'llCustomer'");
    finder.castView(view, R.id.llCustomer, "field 'llCustomer'");
    target.llCustomer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llPurchase, "field 'llPurchase'");
    finder.castView(view, R.id.llPurchase, "field 'llPurchase'");
    target.llPurchase = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llSales, "field 'llSales'");
    finder.castView(view, R.id.llSales, "field 'llSales'");
    target.llSales = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llStoreOrder, "field 'llStoreOrder'");
    finder.castView(view, R.id.llStoreOrder, "field 'llStoreOrder'");
    target.llStoreOrder = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llInstall, "field 'llInstall'");
    finder.castView(view, R.id.llInstall, "field 'llInstall'");
    target.llInstall = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llMeasure, "field 'llMeasure'");
    finder.castView(view, R.id.llMeasure, "field 'llMeasure'");
    target.llMeasure = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llRepair, "field 'llRepair'");
    finder.castView(view, R.id.llRepair, "field 'llRepair'");
    target.llRepair = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llContent, "field 'llContent'");
    finder.castView(view, R.id.llContent, "field 'llContent'");
    target.llContent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    // MainWorkSwipeRefreshLayout must be a SwipeRefreshLayout subclass, since the fragment's
    // getter returns this field as a plain SwipeRefreshLayout.
    target.swipeRefreshLayout = (MainWorkSwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.llCommission, "field 'llCommission'");
    finder.castView(view, R.id.llCommission, "field 'llCommission'");
    target.llCommission = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llStall, "field 'llStall'");
    finder.castView(view, R.id.llStall, "field 'llStall'");
    target.llStall = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llHomeConsultants, "field 'llHomeConsultants'");
    finder.castView(view, R.id.llHomeConsultants, "field 'llHomeConsultants'");
    target.llHomeConsultants = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iivRemind, "field 'iivRemind'");
    finder.castView(view, R.id.iivRemind, "field 'iivRemind'");
    // iivRemind is the project's ItemInfoView; the fragment subscribes to its clicks, so it has to
    // be bound before initView runs.
    target.iivRemind = (ItemInfoView) view;
    view = finder.findRequiredView(source, R.id.ivConsultantsNew, "field 'ivConsultantsNew'");
    finder.castView(view, R.id.ivConsultantsNew, "field 'ivConsultantsNew'");
    target.ivConsultantsNew = (ImageView) view;
    view = finder.findRequiredView(source, R.id.llRemind, "field 'llRemind'");
    finder.castView(view, R.id.llRemind, "field 'llRemind'");
    target.llRemind = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llCoupon, "field 'llCoupon'");
    finder.castView(view, R.id.llCoupon, "field 'llCoupon'");
    target.llCoupon = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llFenxiao, "field 'llFenxiao'");
    finder.castView(view, R.id.llFenxiao, "field 'llFenxiao'");
    target.llFenxiao = (LinearLayout) view;
  }

  /**
   * Nulls exactly the 38 fields that bind set, in the same order. This drops the fragment's
   * references to the old view hierarchy while the fragment instance itself lives on.
   * MainWorkFragment reaches this method through ButterKnife.unbind in onDestroyView.
   */
  @Override
  public void unbind(T target) {
    // From here until the next bind, every getter in the fragment that returns one of these fields
    // yields null.
    target.banner = null;
    target.dotView = null;
    target.llDotView = null;
    target.rlBanner = null;
    target.ivCityEntrance = null;
    target.llCityEntrance = null;
    target.recycleBroadcast = null;
    target.llBroadcast = null;
    target.recycleCommodity = null;
    target.llRecycleCommodity = null;
    target.llBannerMargin = null;
    target.tvBarTitle = null;
    target.ivScan = null;
    target.ivNotice = null;
    target.whiteToolbar = null;
    target.ctl = null;
    target.appBarLayout = null;
    target.tvShareRoutine = null;
    target.llHomeCommodityManagement = null;
    target.llExperience = null;
    target.tvCustomerNum = null;
    target.llCustomer = null;
    target.llPurchase = null;
    target.llSales = null;
    target.llStoreOrder = null;
    target.llInstall = null;
    target.llMeasure = null;
    target.llRepair = null;
    target.llContent = null;
    target.swipeRefreshLayout = null;
    target.llCommission = null;
    target.llStall = null;
    target.llHomeConsultants = null;
    target.iivRemind = null;
    target.ivConsultantsNew = null;
    target.llRemind = null;
    target.llCoupon = null;
    target.llFenxiao = null;
  }
}
