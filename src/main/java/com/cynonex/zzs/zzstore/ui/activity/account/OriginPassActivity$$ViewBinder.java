package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.l;

import com.cynonex.zzs.zzstore.R;

/**
 * Binds each annotated field of OriginPassActivity to its view by id and clears the fields again
 * in unbind. Each cast must match the field's declared type, or a ClassCastException is thrown at
 * bind time.
 */
public class OriginPassActivity$$ViewBinder<T extends OriginPassActivity> implements l.b_2<T>{

	@Override
	public void bind(final l.a_2 finder, final T target, Object source) {
		// One local is reused for every lookup. It always holds the view for the block being
		// bound.
		View view;
		// The id and the name string in both calls must stay in step with the field assigned two
		// lines later.
		view = (View) finder.b(source, R.id.toolbar, "field 'toolbar'");
		finder.a(view, R.id.toolbar, "field 'toolbar'");
		target.toolbar = (Toolbar) view;


		view = (View) finder.b(source, R.id.llBar, "field 'llBar'");
		finder.a(view, R.id.llBar, "field 'llBar'");
		target.llBar = (AppBarLayout) view;


		view = (View) finder.b(source, R.id.etOriginPass, "field 'etOriginPass'");
		finder.a(view, R.id.etOriginPass, "field 'etOriginPass'");
		target.etOriginPass = (EditText) view;


		view = (View) finder.b(source, R.id.ivClearOriginPass, "field 'ivClearOriginPass'");
		finder.a(view, R.id.ivClearOriginPass, "field 'ivClearOriginPass'");
		target.ivClearOriginPass = (ImageView) view;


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


		view = (View) finder.b(source, R.id.btnShape, "field 'btnShape'");
		finder.a(view, R.id.btnShape, "field 'btnShape'");
		target.btnShape = (TextView) view;


		view = (View) finder.b(source, R.id.tvTips, "field 'tvTips'");
		finder.a(view, R.id.tvTips, "field 'tvTips'");
		target.tvTips = (TextView) view;


		view = (View) finder.b(source, R.id.llOriginPass, "field 'llOriginPass'");
		finder.a(view, R.id.llOriginPass, "field 'llOriginPass'");
		target.llOriginPass = (LinearLayout) view;

	}

	@Override
	public void unbind(T target) {
		// Every field set in bind is nulled here. Any listener or getter that touches these fields
		// after unbind gets null.
		target.toolbar = null;
		target.llBar = null;
		target.etOriginPass = null;
		target.ivClearOriginPass = null;
		target.etNewPass = null;
		target.ivClearNewPass = null;
		target.etConfirmPass = null;
		target.ivClearConfirmPass = null;
		target.btnShape = null;
		target.tvTips = null;
		target.llOriginPass = null;
	}
}
