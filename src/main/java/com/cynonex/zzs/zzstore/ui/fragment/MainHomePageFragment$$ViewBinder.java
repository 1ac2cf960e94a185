/*
 * Connects the home page fragment's annotated view fields to views in its inflated layout and
 * later releases them. bind runs one lookup per field: it asks the finder for a required view by
 * resource id, then assigns it to the target with a cast to the field's declared type. unbind sets
 * the same eighteen fields back to null. bind must run before the fragment reads any of these
 * fields, and after unbind every one of them reads as null.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.youth.banner.Banner;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.SuperSwipeRefreshLayout;
import com.cynonex.zzs.zzstore.widget.decoration.NestRecycleview;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.viewpager.DoTView;

/**
 * Generic over the fragment type, so a subclass of MainHomePageFragment can be bound by the same
 * code. The $$ViewBinder suffix is the naming convention ButterKnife uses to locate the binder for
 * a class.
 */
public class MainHomePageFragment$$ViewBinder<T extends MainHomePageFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup. Each group of three lines below follows the same
        // find, check and assign pattern.
        View view;
        // findRequiredView throws when the id is absent from the source instead of returning null.
        // The quoted description names the field in that failure message.
        view = finder.findRequiredView(source, R.id.banner1, "field 'banner1'");
        // The value castView returns is not kept. The explicit cast on the next line is what
        // stores the typed view in the field.
        finder.castView(view, R.id.banner1,"field 'banner1'");
        target.banner1 = (Banner) view;
        view = finder.findRequiredView(source, R.id.dotView1, "field 'dotView1'");
        finder.castView(view, R.id.dotView1,"field 'dotView1'");
        target.dotView1 = (DoTView) view;
        view = finder.findRequiredView(source, R.id.llBroadcast, "field 'llBroadcast'");
        finder.castView(view, R.id.llBroadcast,"field 'llBroadcast'");
        target.llBroadcast = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.recycleBroadcast, "field 'recycleBroadcast'");
        finder.castView(view, R.id.recycleBroadcast,"field 'recycleBroadcast'");
        target.recycleBroadcast = (NestRecycleview) view;
        view = finder.findRequiredView(source, R.id.recycleCommodity, "field 'recycleCommodity'");
        finder.castView(view, R.id.recycleCommodity,"field 'recycleCommodity'");
        target.recycleCommodity = (NestRecycleview) view;
        view = finder.findRequiredView(source, R.id.llRecycleCommodity, "field 'llRecycleCommodity'");
        finder.castView(view, R.id.llRecycleCommodity,"field 'llRecycleCommodity'");
        target.llRecycleCommodity = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.rlBanner, "field 'rlBanner'");
        finder.castView(view, R.id.rlBanner,"field 'rlBanner'");
        target.rlBanner = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.llInventory, "field 'llInventory'");
        finder.castView(view, R.id.llInventory,"field 'llInventory'");
        target.llInventory = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.llClassify, "field 'llClassify'");
        finder.castView(view, R.id.llClassify,"field 'llClassify'");
        target.llClassify = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.llActivity, "field 'llActivity'");
        finder.castView(view, R.id.llActivity,"field 'llActivity'");
        target.llActivity = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.llPurchase, "field 'llPurchase'");
        finder.castView(view, R.id.llPurchase,"field 'llPurchase'");
        target.llPurchase = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.llSample, "field 'llSample'");
        finder.castView(view, R.id.llSample,"field 'llSample'");
        target.llSample = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler,"field 'recycler'");
        target.recycler = (NestRecycleview) view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar,"field 'toolbar'");
        target.toolbar = (MyToolbar) view;
        view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar,"field 'llBar'");
        target.llBar = (AppBarLayout) view;
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        finder.castView(view, R.id.swipeRefreshLayout,"field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (SuperSwipeRefreshLayout) view;
         view = finder.findRequiredView(source, R.id.custom, "field 'custom'");
        finder.castView(view, R.id.custom,"field 'custom'");
        target.custom = (CustomEmptyView)view;
        // This is the last required lookup. If the layout lacks this id, bind fails after every
        // earlier field has already been assigned.
        view = finder.findRequiredView(source, R.id.recycler_product_special_get, "field 'recycler_product_special_get'");
        finder.castView(view, R.id.recycler_product_special_get,"field 'recycler_product_special_get'");
        target.recycler_product_special_get = (NestRecycleview) view;
    }

    @Override
    public void unbind(T target) {
        target.banner1 = null;
        target.dotView1 = null;
        target.llBroadcast = null;
        target.recycleBroadcast = null;
        target.recycleCommodity = null;
        target.llRecycleCommodity = null;
        target.rlBanner = null;
        target.llInventory = null;
        target.llClassify = null;
        target.llActivity = null;
        target.llPurchase = null;
        target.llSample = null;
        target.recycler = null;
        target.toolbar = null;
        target.llBar = null;
        target.swipeRefreshLayout = null;
        target.custom = null;
        target.recycler_product_special_get = null;
    }
}
