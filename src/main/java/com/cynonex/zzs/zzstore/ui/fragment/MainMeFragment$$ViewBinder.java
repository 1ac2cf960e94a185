/*
 * Finds each view of the profile page by resource id in a ButterKnife source object and stores it
 * in the matching field of a MainMeFragment, then clears those same fields in unbind. bind runs
 * when ButterKnife binds the fragment. Between bind and unbind, every field listed here points
 * into one view tree. Each lookup is required, so a layout missing any of these ids stops bind
 * with an exception, and the fields after it stay unassigned. bind and unbind must cover the same
 * set of fields, so a field added to one needs its matching line in the other.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CircularImageView;
import com.cynonex.zzs.zzstore.widget.viewpager.Dot;

/**
 * Typed on T extends MainMeFragment, so the same binder also serves subclasses. It can assign the
 * fields directly only because it sits in the fragment's package and those fields are not private.
 */
public class MainMeFragment$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.fragment.MainMeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * finder hides how a view is found in source. The description string in each call names the
   * field in ButterKnife's error, e.g. "field 'llRepair'" when R.id.llRepair is absent.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each block overwrites it before use, so no block
    // depends on the one before it.
    View view;
    // findRequiredView throws IllegalStateException when the id is not in the tree, so nothing
    // after this point runs for a layout without the scroll view.
    view = (View) finder.findRequiredView(source, R.id.sv_main_me, "field 'sv_main_me'");
    finder.castView(view, R.id.sv_main_me, "field 'sv_main_me'");
    // The plain cast throws ClassCastException if the layout declares another view class under
    // this id, e.g. a TextView where a ScrollView is expected.
    target.sv_main_me = (ScrollView)view;

    // The fragment reads ll_head's height as the scroll threshold for switching the status bar
    // font, so this header view has to exist even though nothing is done to it here.
    view = (View) finder.findRequiredView(source, R.id.ll_head, "field 'll_head'");
    finder.castView(view, R.id.ll_head, "field 'll_head'");
    target.ll_head = (LinearLayout)view;

    view = (View) finder.findRequiredView(source, R.id.ivSetting, "field 'ivSetting'");
    finder.castView(view, R.id.ivSetting, "field 'ivSetting'");
    target.ivSetting = (ImageView)view;

    view = (View) finder.findRequiredView(source, R.id.ivInformation, "field 'ivInformation'");
    finder.castView(view, R.id.ivInformation, "field 'ivInformation'");
    target.ivInformation = (ImageView)view;

    view = (View) finder.findRequiredView(source, R.id.ivInformationDot, "field 'ivInformationDot'");
    finder.castView(view, R.id.ivInformationDot, "field 'ivInformationDot'");
    // Dot and CircularImageView are the app's own view classes, so the layout must declare these
    // classes, or subclasses of them, under these ids for the casts to succeed.
    target.ivInformationDot = (Dot)view;

    // The fragment casts llTop's layout params to LinearLayout.LayoutParams, so in the layout its
    // parent must be a LinearLayout as well.
    view = (View) finder.findRequiredView(source, R.id.llTop, "field 'llTop'");
    finder.castView(view, R.id.llTop, "field 'llTop'");
    target.llTop = (LinearLayout)view;

    view = (View) finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = (CircularImageView)view;

    view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    finder.castView(view, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView)view;

    view = (View) finder.findRequiredView(source, R.id.tvEditStore, "field 'tvEditStore'");
    finder.castView(view, R.id.tvEditStore, "field 'tvEditStore'");
    target.tvEditStore = (TextView)view;

    view = (View) finder.findRequiredView(source, R.id.tvVipDate, "field 'tvVipDate'");
    finder.castView(view, R.id.tvVipDate, "field 'tvVipDate'");
    target.tvVipDate = (TextView)view;

    view = (View) finder.findRequiredView(source, R.id.tvVipCenter, "field 'tvVipCenter'");
    finder.castView(view, R.id.tvVipCenter, "field 'tvVipCenter'");
    target.tvVipCenter = (TextView)view;

    view = (View) finder.findRequiredView(source, R.id.tvLegumes, "field 'tvLegumes'");
    finder.castView(view, R.id.tvLegumes, "field 'tvLegumes'");
    target.tvLegumes = (TextView)view;

    view = (View) finder.findRequiredView(source, R.id.ivLegumes, "field 'ivLegumes'");
    finder.castView(view, R.id.ivLegumes, "field 'ivLegumes'");
    target.ivLegumes = (ImageView)view;

    view = (View) finder.findRequiredView(source, R.id.tvWallet, "field 'tvWallet'");
    finder.castView(view, R.id.tvWallet, "field 'tvWallet'");
    target.tvWallet = (TextView)view;

    view = (View) finder.findRequiredView(source, R.id.tvShareRoutine, "field 'tvShareRoutine'");
    finder.castView(view, R.id.tvShareRoutine, "field 'tvShareRoutine'");
    target.tvShareRoutine = (TextView)view;

    view = (View) finder.findRequiredView(source, R.id.tvMyCoupon, "field 'tvMyCoupon'");
    finder.castView(view, R.id.tvMyCoupon, "field 'tvMyCoupon'");
    target.tvMyCoupon = (TextView)view;

    view = (View) finder.findRequiredView(source, R.id.tvCouponNum, "field 'tvCouponNum'");
    finder.castView(view, R.id.tvCouponNum, "field 'tvCouponNum'");
    target.tvCouponNum = (TextView)view;

    view = (View) finder.findRequiredView(source, R.id.llInvitation, "field 'llInvitation'");
    finder.castView(view, R.id.llInvitation, "field 'llInvitation'");
    target.llInvitation = (LinearLayout)view;

    view = (View) finder.findRequiredView(source, R.id.llAbout, "field 'llAbout'");
    finder.castView(view, R.id.llAbout, "field 'llAbout'");
    target.llAbout = (LinearLayout)view;

    view = (View) finder.findRequiredView(source, R.id.llApp, "field 'llApp'");
    finder.castView(view, R.id.llApp, "field 'llApp'");
    target.llApp = (LinearLayout)view;

    view = (View) finder.findRequiredView(source, R.id.llSales, "field 'llSales'");
    finder.castView(view, R.id.llSales, "field 'llSales'");
    target.llSales = (LinearLayout)view;

    view = (View) finder.findRequiredView(source, R.id.ivCooperation, "field 'ivCooperation'");
    finder.castView(view, R.id.ivCooperation, "field 'ivCooperation'");
    target.ivCooperation = (ImageView)view;

    // setStoreInfo swaps this view's background between the VIP and non-VIP images.
    view = (View) finder.findRequiredView(source, R.id.llMainMeBg, "field 'llMainMeBg'");
    finder.castView(view, R.id.llMainMeBg, "field 'llMainMeBg'");
    target.llMainMeBg = (LinearLayout)view;

    view = (View) finder.findRequiredView(source, R.id.tvVipName, "field 'tvVipName'");
    finder.castView(view, R.id.tvVipName, "field 'tvVipName'");
    target.tvVipName = (TextView)view;

    view = (View) finder.findRequiredView(source, R.id.llEquipment, "field 'llEquipment'");
    finder.castView(view, R.id.llEquipment, "field 'llEquipment'");
    target.llEquipment = (LinearLayout)view;

    view = (View) finder.findRequiredView(source, R.id.llHomeCommodityManagement, "field 'llHomeCommodityManagement'");
    finder.castView(view, R.id.llHomeCommodityManagement, "field 'llHomeCommodityManagement'");
    target.llHomeCommodityManagement = (LinearLayout)view;

    view = (View) finder.findRequiredView(source, R.id.llExperience, "field 'llExperience'");
    finder.castView(view, R.id.llExperience, "field 'llExperience'");
    target.llExperience = (LinearLayout)view;

    view = (View) finder.findRequiredView(source, R.id.llFenxiao, "field 'llFenxiao'");
    finder.castView(view, R.id.llFenxiao, "field 'llFenxiao'");
    target.llFenxiao = (LinearLayout)view;

    view = (View) finder.findRequiredView(source, R.id.llCustomer, "field 'llCustomer'");
    finder.castView(view, R.id.llCustomer, "field 'llCustomer'");
    target.llCustomer = (LinearLayout)view;

    view = (View) finder.findRequiredView(source, R.id.llCoupon, "field 'llCoupon'");
    finder.castView(view, R.id.llCoupon, "field 'llCoupon'");
    target.llCoupon = (LinearLayout)view;

    view = (View) finder.findRequiredView(source, R.id.llCommission, "field 'llCommission'");
    finder.castView(view, R.id.llCommission, "field 'llCommission'");
    target.llCommission = (LinearLayout)view;

    view = (View) finder.findRequiredView(source, R.id.llStall, "field 'llStall'");
    finder.castView(view, R.id.llStall, "field 'llStall'");
    target.llStall = (LinearLayout)view;

    view = (View) finder.findRequiredView(source, R.id.llHomeConsultants, "field 'llHomeConsultants'");
    finder.castView(view, R.id.llHomeConsultants, "field 'llHomeConsultants'");
    target.llHomeConsultants = (LinearLayout)view;

    view = (View) finder.findRequiredView(source, R.id.llPurchase, "field 'llPurchase'");
    finder.castView(view, R.id.llPurchase, "field 'llPurchase'");
    target.llPurchase = (LinearLayout)view;

    view = (View) finder.findRequiredView(source, R.id.llInstall, "field 'llInstall'");
    finder.castView(view, R.id.llInstall, "field 'llInstall'");
    target.llInstall = (LinearLayout)view;

    view = (View) finder.findRequiredView(source, R.id.llMeasure, "field 'llMeasure'");
    finder.castView(view, R.id.llMeasure, "field 'llMeasure'");
    target.llMeasure = (LinearLayout)view;

    view = (View) finder.findRequiredView(source, R.id.llRepair, "field 'llRepair'");
    finder.castView(view, R.id.llRepair, "field 'llRepair'");
    // Last lookup. Once it returns, every field is set, which the fragment's initView needs
    // because it dereferences many of these views without null checks.
    target.llRepair = (LinearLayout)view;
  }

  /**
   * Nulls every field that bind assigns, in the same order, so the fragment keeps no references
   * into a view tree that is being released. Until the next bind, reads of these fields see null,
   * including through the fragment's getters.
   */
  @Override
  public void unbind(T target) {
    target.sv_main_me = null;
    target.ll_head = null;
    target.ivSetting = null;
    target.ivInformation = null;
    target.ivInformationDot = null;
    target.llTop = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvEditStore = null;
    target.tvVipDate = null;
    target.tvVipCenter = null;
    target.tvLegumes = null;
    target.ivLegumes = null;
    target.tvWallet = null;
    target.tvShareRoutine = null;
    target.tvMyCoupon = null;
    target.tvCouponNum = null;
    target.llInvitation = null;
    target.llAbout = null;
    target.llApp = null;
    target.llSales = null;
    target.ivCooperation = null;
    target.llMainMeBg = null;
    target.tvVipName = null;
    target.llEquipment = null;
    target.llHomeCommodityManagement = null;
    target.llExperience = null;
    target.llFenxiao = null;
    target.llCustomer = null;
    target.llCoupon = null;
    target.llCommission = null;
    target.llStall = null;
    target.llHomeConsultants = null;
    target.llPurchase = null;
    target.llInstall = null;
    target.llMeasure = null;
    target.llRepair = null;
  }
}
