/*
 * Looks up the two views of one remark-photo row by id, casts them and stores them in the holder's
 * fields; unbind clears the same two fields.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class ConfirmOrderIMSRemarkAdapter$ViewHolder$$ViewBinder<T extends ConfirmOrderIMSRemarkAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
		finder.castView(view, R.id.ivImage, "field 'ivImage'");
		target.ivImage = (ImageView) view;
		// The looked-up id is rlSelector while the description names llSelector, so an error about
		// a missing view reports the holder's field name.
		view = finder.findRequiredView(source, R.id.rlSelector, "field 'llSelector'");
		finder.castView(view, R.id.rlSelector, "field 'llSelector'");
		target.llSelector = (RelativeLayout) view;
	}
	
	@Override
	public void unbind(T target) {
		target.ivImage = null;
		target.llSelector = null;
	}
}
