/*
 * Binds the five view fields of a BrowsePicturesActivity to views looked up by id in the given
 * source, and clears them again. bind finds each required view, checks that it can be cast to the
 * field's type, and then assigns it. unbind nulls the same fields, so the activity stops holding
 * its view tree.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class BrowsePicturesActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.account.BrowsePicturesActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local reference is reused for every lookup. Each field description string is passed
        // in so that a missing or wrongly typed view can be named in the error.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (com.cynonex.zzs.zzstore.widget.view.MyToolbar) view;
        view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (android.support.design.widget.AppBarLayout) view;
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        finder.castView(view, R.id.banner, "field 'banner'");
        target.banner = (android.support.v4.view.ViewPager) view;
        view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
        finder.castView(view, R.id.llBottom, "field 'llBottom'");
        target.llBottom = (android.widget.LinearLayout) view;
        view = finder.findRequiredView(source, R.id.dotView, "field 'dotView'");
        finder.castView(view, R.id.dotView, "field 'dotView'");
        target.dotView = (com.cynonex.zzs.zzstore.widget.viewpager.DoTView) view;
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind set. After this, none of these views can be used
        // until bind runs again.
        target.toolbar = null;
        target.llBar = null;
        target.banner = null;
        target.llBottom = null;
        target.dotView = null;
    }
}
