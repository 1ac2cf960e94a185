/*
 * Attaches the six views of the about-page layout to the fields of an AboutMeActivity, and clears
 * them again. bind looks up each id in source as a required view, runs it through castView, and
 * assigns it with a cast to the field's type. unbind nulls the same six fields.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class AboutMeActivity$$ViewBinder<T extends AboutMeActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing id makes the required lookup fail, with the quoted field name in the error. The
     * toolbar is cast to the support Toolbar type to match the field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout) view;
        view = (View) finder.findRequiredView(source, R.id.tvVersion, "field 'tvVersion'");
        finder.castView(view, R.id.tvVersion, "field 'tvVersion'");
        target.tvVersion = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
        finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
        target.tvDescription = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.llProtocol, "field 'llProtocol'");
        finder.castView(view, R.id.llProtocol, "field 'llProtocol'");
        target.llProtocol = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.tvHotLine, "field 'tvHotLine'");
        finder.castView(view, R.id.tvHotLine, "field 'tvHotLine'");
        target.tvHotLine = (TextView) view;
    }

    /**
     * Clears every field that bind set, leaving the activity without view references.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.llBar = null;
        target.tvVersion = null;
        target.tvDescription = null;
        target.llProtocol = null;
        target.tvHotLine = null;
    }
}
