package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import b.l;

import com.cynonex.zzs.zzstore.R;

public class CheckPayPassActivity$$ViewBinder<T extends CheckPayPassActivity> implements l.b_2<T> {
    @Override
    public void bind(l.a_2 finder, final T target, Object source) {
        View view;
        view = (View) finder.b(source, R.id.toolbar, "field 'toolbar'");
        finder.a(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = (View) finder.b(source, R.id.llBar, "field 'llBar'");
        finder.a(view, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout) view;
        view = (View) finder.b(source, R.id.etPhone, "field 'etPhone'");
        finder.a(view, R.id.etPhone, "field 'etPhone'");
        target.etPhone = (EditText) view;
        view = (View) finder.b(source, R.id.etCheckNo, "field 'etCheckNo'");
        finder.a(view, R.id.etCheckNo, "field 'etCheckNo'");
        target.etCheckNo = (EditText) view;
        view = (View) finder.b(source, R.id.ivClearCheckNo, "field 'ivClearCheckNo'");
        finder.a(view, R.id.ivClearCheckNo, "field 'ivClearCheckNo'");
        target.ivClearCheckNo = (ImageView) view;
        view = (View) finder.b(source, R.id.btnCheckNo, "field 'btnCheckNo'");
        finder.a(view, R.id.btnCheckNo, "field 'btnCheckNo'");
        target.btnCheckNo = (TextView) view;
        view = (View) finder.b(source, R.id.etNewPass, "field 'etNewPass'");
        finder.a(view, R.id.etNewPass, "field 'etNewPass'");
        target.etNewPass = (EditText) view;
        view = (View) finder.b(source, R.id.ivClearNewPass, "field 'ivClearNewPass'");
        finder.a(view, R.id.ivClearNewPass, "field 'ivClearNewPass'");
        target.ivClearNewPass = (ImageView) view;
        view = (View) finder.b(source, R.id.etConfirmPass, "field 'etConfirmPass'");
        finder.a(view, R.id.etConfirmPass, "field 'etConfirmPass'");
        target.etConfirmPass = (EditText) view;
        view = (View) finder.b(source, R.id.ivClearConfirmPass, "field 'ivClearConfirmPass'");
        finder.a(view, R.id.ivClearConfirmPass, "field 'ivClearConfirmPass'");
        target.ivClearConfirmPass = (ImageView) view;
        view = (View) finder.b(source, R.id.tvTips, "field 'tvTips'");
        finder.a(view, R.id.tvTips, "field 'tvTips'");
        target.tvTips = (TextView) view;
        view = (View) finder.b(source, R.id.btnShape, "field 'btnShape'");
        finder.a(view, R.id.btnShape, "field 'btnShape'");
        target.btnShape = (TextView) view;
        view = (View) finder.b(source, R.id.tvConfirmTips, "field 'tvConfirmTips'");
        finder.a(view, R.id.tvConfirmTips, "field 'tvConfirmTips'");
        target.tvConfirmTips = (TextView) view;
    }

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
