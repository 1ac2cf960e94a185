/*
 * Resolves each of the ten views of one coupon row by id, casts it to the type of the holder's
 * field and assigns it. unbind sets the same ten fields back to null so the holder no longer keeps
 * its views.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CouponAdapter$ViewHolder$$ViewBinder<T extends CouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
		finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
		target.tvTitle = (TextView) view;
		view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
		finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
		target.tvMoney = (TextView) view;
		view = finder.findRequiredView(source, R.id.ivCouponUse, "field 'ivCouponUse'");
		finder.castView(view, R.id.ivCouponUse, "field 'ivCouponUse'");
		target.ivCouponUse = (ImageView) view;
		view = finder.findRequiredView(source, R.id.tvData, "field 'tvData'");
		finder.castView(view, R.id.tvData, "field 'tvData'");
		target.tvData = (TextView) view;
		view = finder.findRequiredView(source, R.id.tvCouponRole, "field 'tvCouponRole'");
		finder.castView(view, R.id.tvCouponRole, "field 'tvCouponRole'");
		target.tvCouponRole = (TextView) view;
		view = finder.findRequiredView(source, R.id.tvRole, "field 'tvRole'");
		finder.castView(view, R.id.tvRole, "field 'tvRole'");
		target.tvRole = (TextView) view;
		view = finder.findRequiredView(source, R.id.llRole, "field 'llRole'");
		finder.castView(view, R.id.llRole, "field 'llRole'");
		target.llRole = (LinearLayout) view;
		view = finder.findRequiredView(source, R.id.ivExpired, "field 'ivExpired'");
		finder.castView(view, R.id.ivExpired, "field 'ivExpired'");
		target.ivExpired = (ImageView) view;
		view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
		finder.castView(view, R.id.ivImage, "field 'ivImage'");
		target.ivImage = (ImageView) view;
		// rlItem is the row's outer layout; like every other lookup here, it must exist in the
		// item layout or binding fails.
		view = finder.findRequiredView(source, R.id.rlItem, "field 'rlItem'");
		finder.castView(view, R.id.rlItem, "field 'rlItem'");
		target.rlItem = (RelativeLayout) view;
	}
	
	@Override
	public void unbind(T target) {
		target.tvTitle = null;
		target.tvMoney = null;
		target.ivCouponUse = null;
		target.tvData = null;
		target.tvCouponRole = null;
		target.tvRole = null;
		target.llRole = null;
		target.ivExpired = null;
		target.ivImage = null;
		target.rlItem = null;
	}
}
