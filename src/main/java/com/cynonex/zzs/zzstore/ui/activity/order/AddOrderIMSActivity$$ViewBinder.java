/*
 * Copies nine required views from the inflated layout into the matching fields of an
 * AddOrderIMSActivity, and later clears them. bind looks up each id through the finder, passes it
 * to castView, then casts it and stores it on the target. unbind sets the same nine fields back to
 * null so the activity no longer holds the views.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.FocusedTextView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * Generic over subclasses of the activity, so the same binder fills the package-visible fields of
 * any subtype that inherits them.
 */
public class AddOrderIMSActivity$$ViewBinder<T extends AddOrderIMSActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, and its message uses the
        // quoted field description, so binding stops at the first missing view rather than leaving
        // a null field behind.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (MyToolbar) view;

        view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout) view;

        view = (View) finder.findRequiredView(source, R.id.tvAmount, "field 'tvAmount'");
        finder.castView(view, R.id.tvAmount, "field 'tvAmount'");
        target.tvAmount = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.llKnown, "field 'llKnown'");
        finder.castView(view, R.id.llKnown, "field 'llKnown'");
        target.llKnown = (LinearLayout) view;

        view = (View) finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
        finder.castView(view, R.id.llParent, "field 'llParent'");
        target.llParent = (LinearLayout) view;

        view = (View) finder.findRequiredView(source, R.id.btnNext, "field 'btnNext'");
        finder.castView(view, R.id.btnNext, "field 'btnNext'");
        target.btnNext = (Button) view;

        view = (View) finder.findRequiredView(source, R.id.tvTips, "field 'tvTips'");
        finder.castView(view, R.id.tvTips, "field 'tvTips'");
        target.tvTips = (FocusedTextView) view;

        view = (View) finder.findRequiredView(source, R.id.llTips, "field 'llTips'");
        finder.castView(view, R.id.llTips, "field 'llTips'");
        target.llTips = (LinearLayout) view;

        view = (View) finder.findRequiredView(source, R.id.llManager, "field 'llManager'");
        finder.castView(view, R.id.llManager, "field 'llManager'");
        target.llManager = (LinearLayout) view;

    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.llBar = null;
        target.tvAmount = null;
        target.llKnown = null;
        target.llParent = null;
        target.btnNext = null;
        target.tvTips = null;
        target.llTips = null;
        target.llManager = null;
    }
}
