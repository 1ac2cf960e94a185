/*
 * Connects CommodityActivity's view fields to its inflated layout and releases them again. bind
 * looks up each of the six views by resource id, casts each one to the field's declared type and
 * stores it on the target. unbind clears the same six fields.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CommodityActivity$$ViewBinder<T extends CommodityActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		/*初始化view*/
		View toolbarView = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		finder.castView(toolbarView, R.id.toolbar, "field 'toolbar'");
		// The explicit cast throws ClassCastException if the layout holds a different view type
		// under this id.
		target.toolbar = (android.support.v7.widget.Toolbar) toolbarView;
		View llBarView = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
		finder.castView(llBarView, R.id.llBar, "field 'llBar'");
		target.llBar = (android.support.design.widget.AppBarLayout) llBarView;
		View viewPagerView = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
		finder.castView(viewPagerView, R.id.viewPager, "field 'viewPager'");
		target.viewPager = (android.support.v4.view.ViewPager) viewPagerView;
		View navBarViewView = (View) finder.findRequiredView(source, R.id.navBarView, "field 'navBarView'");
		finder.castView(navBarViewView, R.id.navBarView, "field 'navBarView'");
		target.navBarView = (com.cynonex.zzs.zzstore.widget.view.NavBarView) navBarViewView;
		View fabView = (View) finder.findRequiredView(source, R.id.fab, "field 'fab'");
		finder.castView(fabView, R.id.fab, "field 'fab'");
		target.fab = (android.widget.ImageView) fabView;
		View llParentView = (View) finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
		finder.castView(llParentView, R.id.llParent, "field 'llParent'");
		target.llParent = (android.widget.LinearLayout) llParentView;
	}

	@Override
	public void unbind(T target) {
		// Nulling every bound field means the activity no longer references the views after
		// unbinding.
		target.toolbar = null;
		target.llBar = null;
		target.viewPager = null;
		target.navBarView = null;
		target.fab = null;
		target.llParent = null;
	}
}
