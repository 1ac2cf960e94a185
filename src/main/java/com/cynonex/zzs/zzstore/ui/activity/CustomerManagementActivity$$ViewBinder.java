/*
 * Connects the customer list screen's views to their fields. bind looks up five required views by
 * resource id in the source, checks each one's type, and assigns it to the matching field of the
 * target. unbind sets those same five fields back to null, so the activity holds no views after
 * unbinding.
 */
package com.cynonex.zzs.zzstore.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CustomerManagementActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.CustomerManagementActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field in the error ButterKnife reports when a required
        // id is not found in the source.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (android.support.v7.widget.Toolbar)view;
        view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (android.support.design.widget.AppBarLayout)view;
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        target.recycler = (android.support.v7.widget.RecyclerView)view;
        view = finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
        finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
        target.swipeContainer = (com.scwang.smartrefresh.layout.SmartRefreshLayout)view;
        view = finder.findRequiredView(source, R.id.custom, "field 'custom'");
        finder.castView(view, R.id.custom, "field 'custom'");
        target.custom = (com.cynonex.zzs.zzstore.widget.view.CustomEmptyView)view;
    }
    @Override
    public void unbind(T target) {
        // Clears the fields in the same order they were bound, which leaves the presenter-facing
        // getters returning null from this point on.
        target.toolbar = null;
        target.llBar = null;
        target.recycler = null;
        target.swipeContainer = null;
        target.custom = null;
    }
}
