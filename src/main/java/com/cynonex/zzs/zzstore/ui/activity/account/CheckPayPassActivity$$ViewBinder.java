/*
 * Wires the CheckPayPassActivity views from its layout into the activity's fields and clears them
 * again. bind looks up each of the 13 view IDs in source, checks its type and assigns it to the
 * matching field on target. unbind sets those same 13 fields back to null, so bind must run before
 * the activity reads any of them.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

/**
 * Typed on T, so it works for CheckPayPassActivity and its subclasses and can reach the
 * package-private fields directly.
 */
public class CheckPayPassActivity$$ViewBinder<T extends CheckPayPassActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One View local is reused for all 13 lookups. Each lookup uses the same three steps:
        // findRequiredView, castView, then the field assignment.
        View view;
        // findRequiredView fails with the quoted field description when the ID is absent from
        // source, so a layout without one of these IDs stops binding at that field. castView
        // checks the found view against the field's type.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout) view;
        view = (View) finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
        finder.castView(view, R.id.etPhone, "field 'etPhone'");
        target.etPhone = (EditText) view;
        view = (View) finder.findRequiredView(source, R.id.etCheckNo, "field 'etCheckNo'");
        finder.castView(view, R.id.etCheckNo, "field 'etCheckNo'");
        target.etCheckNo = (EditText) view;
        view = (View) finder.findRequiredView(source, R.id.ivClearCheckNo, "field 'ivClearCheckNo'");
        finder.castView(view, R.id.ivClearCheckNo, "field 'ivClearCheckNo'");
        target.ivClearCheckNo = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.btnCheckNo, "field 'btnCheckNo'");
        finder.castView(view, R.id.btnCheckNo, "field 'btnCheckNo'");
        target.btnCheckNo = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.etNewPass, "field 'etNewPass'");
        finder.castView(view, R.id.etNewPass, "field 'etNewPass'");
        target.etNewPass = (EditText) view;
        view = (View) finder.findRequiredView(source, R.id.ivClearNewPass, "field 'ivClearNewPass'");
        finder.castView(view, R.id.ivClearNewPass, "field 'ivClearNewPass'");
        target.ivClearNewPass = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.etConfirmPass, "field 'etConfirmPass'");
        finder.castView(view, R.id.etConfirmPass, "field 'etConfirmPass'");
        target.etConfirmPass = (EditText) view;
        view = (View) finder.findRequiredView(source, R.id.ivClearConfirmPass, "field 'ivClearConfirmPass'");
        finder.castView(view, R.id.ivClearConfirmPass, "field 'ivClearConfirmPass'");
        target.ivClearConfirmPass = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.tvTips, "field 'tvTips'");
        finder.castView(view, R.id.tvTips, "field 'tvTips'");
        target.tvTips = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.btnShape, "field 'btnShape'");
        finder.castView(view, R.id.btnShape, "field 'btnShape'");
        target.btnShape = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvConfirmTips, "field 'tvConfirmTips'");
        finder.castView(view, R.id.tvConfirmTips, "field 'tvConfirmTips'");
        target.tvConfirmTips = (TextView) view;
    }

    /**
     * Clears every field set in bind, in the same order, so the activity no longer holds the views
     * after unbinding. Any field added to bind also needs a null assignment here.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.llBar = null;
        target.etPhone = null;
        target.etCheckNo = null;
        target.ivClearCheckNo = null;
        target.btnCheckNo = null;
        target.etNewPass = null;
        target.ivClearNewPass = null;
        target.etConfirmPass = null;
        target.ivClearConfirmPass = null;
        target.tvTips = null;
        target.btnShape = null;
        target.tvConfirmTips = null;
    }
}
