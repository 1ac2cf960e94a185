package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.view.View;

import b.l;

import com.cynonex.zzs.zzstore.R;

/**
 * For each field it looks the view up by id, passes it to finder.a with the same id and field
 * name, then casts it to the declared type. A view of a different class in the layout fails with a
 * ClassCastException.
 */
public class CommodityActivity$$ViewBinder<T extends CommodityActivity> implements l.b_2<T> {
	@Override
	public void bind(final l.a_2 finder, final T target, Object source) {
		/*初始化view*/
		View toolbarView = (View) finder.b(source, R.id.toolbar, "field 'toolbar'");
		finder.a(toolbarView, R.id.toolbar, "field 'toolbar'");
		target.toolbar = (android.support.v7.widget.Toolbar) toolbarView;
		View llBarView = (View) finder.b(source, R.id.llBar, "field 'llBar'");
		finder.a(llBarView, R.id.llBar, "field 'llBar'");
		target.llBar = (android.support.design.widget.AppBarLayout) llBarView;
		View viewPagerView = (View) finder.b(source, R.id.viewPager, "field 'viewPager'");
		finder.a(viewPagerView, R.id.viewPager, "field 'viewPager'");
		target.viewPager = (android.support.v4.view.ViewPager) viewPagerView;
		View navBarViewView = (View) finder.b(source, R.id.navBarView, "field 'navBarView'");
		finder.a(navBarViewView, R.id.navBarView, "field 'navBarView'");
		target.navBarView = (com.cynonex.zzs.zzstore.widget.view.NavBarView) navBarViewView;
		View fabView = (View) finder.b(source, R.id.fab, "field 'fab'");
		finder.a(fabView, R.id.fab, "field 'fab'");
		target.fab = (android.widget.ImageView) fabView;
		View llParentView = (View) finder.b(source, R.id.llParent, "field 'llParent'");
		finder.a(llParentView, R.id.llParent, "field 'llParent'");
		target.llParent = (android.widget.LinearLayout) llParentView;
	}

	/**
	 * After unbind every bound field is null. Code running later, for example a pending
	 * subscription, must not read them.
	 */
	@Override
	public void unbind(T target) {
		target.toolbar = null;
		target.llBar = null;
		target.viewPager = null;
		target.navBarView = null;
		target.fab = null;
		target.llParent = null;
	}
}
