/*
 * Looks up the five views that SampleApplyActivity's bound fields need in the given source by
 * layout id, casts each to its field's type and stores it on the target; unbind later clears those
 * same fields. The activity's fields are package-private so that this class, in the same package,
 * can assign them directly.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class SampleApplyActivity$$ViewBinder<T extends SampleApplyActivity> implements ButterKnife.ViewBinder<T> {
	
    /**
     * Each lookup uses the required-view variant, so a layout lacking one of these ids makes
     * binding fail, and the quoted field name appears in that error message.
     */
    @Override
    public void bind (final ButterKnife.Finder finder, final T target, Object source) {
    	View view = (View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    	finder.castView(view, R.id.toolbar, "field 'toolbar'");
    	target.toolbar = (MyToolbar) view;
    	view = (View)finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    	finder.castView(view, R.id.llBar, "field 'llBar'");
    	target.llBar = (AppBarLayout) view;
    	view = (View)finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    	finder.castView(view, R.id.recycler, "field 'recycler'");
    	target.recycler = (RecyclerView) view;
    	view = (View)finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    	finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    	target.swipeContainer = (SmartRefreshLayout) view;
    	view = (View)finder.findRequiredView(source, R.id.custom, "field 'custom'");
    	finder.castView(view, R.id.custom, "field 'custom'");
    	target.custom = (CustomEmptyView) view;
    }

    /**
     * Nulls every field that bind set, so the target keeps no references to its views once
     * unbound.
     */
    @Override
    public void unbind (T target) {
    	target.toolbar = null;
    	target.llBar = null;
    	target.recycler = null;
    	target.swipeContainer = null;
    	target.custom = null;
    }
}
