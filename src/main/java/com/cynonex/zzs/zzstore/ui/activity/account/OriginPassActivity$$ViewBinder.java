/*
 * Connects OriginPassActivity to its inflated layout: bind looks up eleven views by resource id in
 * source and stores each one in the activity field of the same name, and unbind sets those same
 * eleven fields back to null. The id and field lists here have to match the activity's
 * @butterknife.Bind fields one for one, because each assignment writes straight into the
 * activity's package-visible fields.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class OriginPassActivity$$ViewBinder<T extends OriginPassActivity> implements ButterKnife.ViewBinder<T>{

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup, and each block runs the same three steps: find the
		// view, pass it to castView, then assign it with a cast.
		View view;
		// findRequiredView fails with an error that names the quoted field when the layout has no
		// view with this id, so a layout missing R.id.toolbar cannot be bound.
		view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		// The value returned by castView is dropped, and the view is actually stored through the
		// cast on the next line.
		finder.castView(view, R.id.toolbar, "field 'toolbar'");
		target.toolbar = (Toolbar) view;


		view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
		finder.castView(view, R.id.llBar, "field 'llBar'");
		target.llBar = (AppBarLayout) view;


		view = (View) finder.findRequiredView(source, R.id.etOriginPass, "field 'etOriginPass'");
		finder.castView(view, R.id.etOriginPass, "field 'etOriginPass'");
		target.etOriginPass = (EditText) view;


		view = (View) finder.findRequiredView(source, R.id.ivClearOriginPass, "field 'ivClearOriginPass'");
		finder.castView(view, R.id.ivClearOriginPass, "field 'ivClearOriginPass'");
		target.ivClearOriginPass = (ImageView) view;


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


		view = (View) finder.findRequiredView(source, R.id.btnShape, "field 'btnShape'");
		finder.castView(view, R.id.btnShape, "field 'btnShape'");
		// btnShape is bound as a TextView, so the view with this id only needs to be a TextView or
		// a subclass of it.
		target.btnShape = (TextView) view;


		view = (View) finder.findRequiredView(source, R.id.tvTips, "field 'tvTips'");
		finder.castView(view, R.id.tvTips, "field 'tvTips'");
		target.tvTips = (TextView) view;


		view = (View) finder.findRequiredView(source, R.id.llOriginPass, "field 'llOriginPass'");
		finder.castView(view, R.id.llOriginPass, "field 'llOriginPass'");
		target.llOriginPass = (LinearLayout) view;

	}

	@Override
	public void unbind(T target) {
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
