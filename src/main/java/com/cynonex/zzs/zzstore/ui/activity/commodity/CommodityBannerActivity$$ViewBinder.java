/*
 * Connects CommodityBannerActivity's seven view fields to its layout. bind looks up each view by
 * resource id with a description naming its field, casts it to the declared type and assigns it.
 * unbind clears the same seven fields afterwards.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CommodityBannerActivity$$ViewBinder<T extends CommodityBannerActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		/*初始化view*/
		View toolbarView = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		finder.castView(toolbarView, R.id.toolbar, "field 'toolbar'");
		// The toolbar here is the project's MyToolbar, so a plain Toolbar in the layout fails this
		// cast with ClassCastException.
		target.toolbar = (com.cynonex.zzs.zzstore.widget.view.MyToolbar) toolbarView;
		View llBarView = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
		finder.castView(llBarView, R.id.llBar, "field 'llBar'");
		target.llBar = (android.support.design.widget.AppBarLayout) llBarView;
		View bannerView = (View) finder.findRequiredView(source, R.id.banner, "field 'banner'");
		finder.castView(bannerView, R.id.banner, "field 'banner'");
		// banner must be a CustomViewPager because the activity calls setIsCanScroll on it.
		target.banner = (com.cynonex.zzs.zzstore.widget.viewpager.CustomViewPager) bannerView;
		View tvImageDescView = (View) finder.findRequiredView(source, R.id.tvImageDesc, "field 'tvImageDesc'");
		finder.castView(tvImageDescView, R.id.tvImageDesc, "field 'tvImageDesc'");
		target.tvImageDesc = (android.widget.TextView) tvImageDescView;
		View ivDeleteView = (View) finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
		finder.castView(ivDeleteView, R.id.ivDelete, "field 'ivDelete'");
		target.ivDelete = (android.widget.ImageView) ivDeleteView;
		View dragGridViewView = (View) finder.findRequiredView(source, R.id.dragGridView, "field 'dragGridView'");
		finder.castView(dragGridViewView, R.id.dragGridView, "field 'dragGridView'");
		// Cast to DragGridView, whose change listener drives reordering in the activity.
		target.dragGridView = (com.cynonex.zzs.zzstore.widget.view.DragGridView) dragGridViewView;
		View llCommodityView = (View) finder.findRequiredView(source, R.id.llCommodity, "field 'llCommodity'");
		finder.castView(llCommodityView, R.id.llCommodity, "field 'llCommodity'");
		target.llCommodity = (android.widget.LinearLayout) llCommodityView;
	}

	@Override
	public void unbind(T target) {
		// After unbind the activity references no bound view, so any later use of these fields
		// dereferences null.
		target.toolbar = null;
		target.llBar = null;
		target.banner = null;
		target.tvImageDesc = null;
		target.ivDelete = null;
		target.dragGridView = null;
		target.llCommodity = null;
	}
}
