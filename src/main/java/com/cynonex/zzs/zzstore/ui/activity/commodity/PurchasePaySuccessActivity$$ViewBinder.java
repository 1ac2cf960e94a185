/*
 * Binds the payment-success screen's views to its activity and releases them again. bind looks up
 * each view by its layout id in the given source, casts it to the field's declared type, and
 * stores it on the target. unbind sets every field that bind filled back to null. bind has to run
 * after the activity's layout is in place, and no view field may be used after unbind.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;

/**
 * The type parameter lets subclasses of PurchasePaySuccessActivity reuse this binder, because it
 * only writes fields declared on the base activity.
 */
public class PurchasePaySuccessActivity$$ViewBinder<T extends PurchasePaySuccessActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * The views are filled in a fixed order. If any id is missing from source, findRequiredView
     * fails on that field and the fields after it stay unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // findRequiredView fails on a missing view instead of returning null, so every field set
        // here is non-null after a successful bind. The description string names the field in the
        // error message.
        view = (View) finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
        // castView gets the same id and field description, so a type problem is reported against
        // the field by name.
        finder.castView(view, R.id.ivBack, "field 'ivBack'");
        target.ivBack = (ImageView) view;

        view = (View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.tvBackHome, "field 'tvBackHome'");
        finder.castView(view, R.id.tvBackHome, "field 'tvBackHome'");
        target.tvBackHome = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.tvLookOrder, "field 'tvLookOrder'");
        finder.castView(view, R.id.tvLookOrder, "field 'tvLookOrder'");
        target.tvLookOrder = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.llHeader, "field 'llHeader'");
        finder.castView(view, R.id.llHeader, "field 'llHeader'");
        target.llHeader = (LinearLayout) view;

        view = (View) finder.findRequiredView(source, R.id.rlBanner, "field 'rlBanner'");
        finder.castView(view, R.id.rlBanner, "field 'rlBanner'");
        target.rlBanner = (RelativeLayout) view;

        view = (View) finder.findRequiredView(source, R.id.ivToolBack, "field 'ivToolBack'");
        finder.castView(view, R.id.ivToolBack, "field 'ivToolBack'");
        target.ivToolBack = (ImageView) view;

        view = (View) finder.findRequiredView(source, R.id.tvBarTitle, "field 'tvBarTitle'");
        finder.castView(view, R.id.tvBarTitle, "field 'tvBarTitle'");
        target.tvBarTitle = (TextView) view;

        // The white toolbar is bound like the other views, and its visibility and background are
        // switched later by the activity's setTvBarTitle.
        view = (View) finder.findRequiredView(source, R.id.whiteToolbar, "field 'whiteToolbar'");
        finder.castView(view, R.id.whiteToolbar, "field 'whiteToolbar'");
        target.whiteToolbar = (Toolbar) view;

        view = (View) finder.findRequiredView(source, R.id.ctl, "field 'ctl'");
        finder.castView(view, R.id.ctl, "field 'ctl'");
        target.ctl = (CollapsingToolbarLayout) view;

        view = (View) finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
        finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
        target.appBarLayout = (AppBarLayout) view;

        view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) view;

        view = (View) finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
        finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
        target.swipeContainer = (SmartRefreshLayout) view;
    }

    /**
     * The fields are cleared in the same order bind set them, which lets the activity's views be
     * released. Any later access to these fields throws NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tvPrice = null;
        target.tvBackHome = null;
        target.tvLookOrder = null;
        target.llHeader = null;
        target.rlBanner = null;
        target.ivToolBack = null;
        target.tvBarTitle = null;
        target.whiteToolbar = null;
        target.ctl = null;
        target.appBarLayout = null;
        target.recycler = null;
        target.swipeContainer = null;
    }
}
