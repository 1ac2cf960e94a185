/*
 * Binds the eight views SelfCommodityActivity declares: for each layout id it finds the required
 * view in the source, casts it and assigns the matching field on the target, and unbind sets all
 * eight back to null. Compared with the sample screen it adds the two shelf tabs and the add
 * button, which the activity subscribes to for clicks.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class SelfCommodityActivity$$ViewBinder<T extends SelfCommodityActivity> implements ButterKnife.ViewBinder<T> {
	
    /**
     * Lookups run in field order; if any id is missing from the layout, binding fails at that view
     * with the quoted field name in the message, and the fields assigned before it stay set.
     */
    @Override
    public void bind (final ButterKnife.Finder finder, final T target, Object source) {
    	View view = (View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    	finder.castView(view, R.id.toolbar, "field 'toolbar'");
    	target.toolbar = (MyToolbar) view;
    	view = (View)finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    	finder.castView(view, R.id.llBar, "field 'llBar'");
    	target.llBar = (AppBarLayout) view;
    	view = (View)finder.findRequiredView(source, R.id.tvOnShelf, "field 'tvOnShelf'");
    	finder.castView(view, R.id.tvOnShelf, "field 'tvOnShelf'");
    	target.tvOnShelf = (TextView) view;
    	view = (View)finder.findRequiredView(source, R.id.tvOffShelf, "field 'tvOffShelf'");
    	finder.castView(view, R.id.tvOffShelf, "field 'tvOffShelf'");
    	target.tvOffShelf = (TextView) view;
    	view = (View)finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    	finder.castView(view, R.id.recycler, "field 'recycler'");
    	target.recycler = (RecyclerView) view;
    	view = (View)finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    	finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    	target.swipeContainer = (SmartRefreshLayout) view;
    	view = (View)finder.findRequiredView(source, R.id.custom, "field 'custom'");
    	finder.castView(view, R.id.custom, "field 'custom'");
    	target.custom = (CustomEmptyView) view;
    	view = (View)finder.findRequiredView(source, R.id.tvAdd, "field 'tvAdd'");
    	finder.castView(view, R.id.tvAdd, "field 'tvAdd'");
    	target.tvAdd = (TextView) view;
    }

    /**
     * Clears every field set by bind, so a later access to these views from the activity finds
     * null.
     */
    @Override
    public void unbind (T target) {
    	target.toolbar = null;
    	target.llBar = null;
    	target.tvOnShelf = null;
    	target.tvOffShelf = null;
    	target.recycler = null;
    	target.swipeContainer = null;
    	target.custom = null;
    	target.tvAdd = null;
    }
}
