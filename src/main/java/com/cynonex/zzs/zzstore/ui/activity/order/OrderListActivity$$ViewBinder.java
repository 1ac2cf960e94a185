/*
 * Connects OrderListActivity's eight layout views to its fields and clears them again. bind looks
 * up each view by resource id in source through the ButterKnife finder, casts it to the field's
 * declared type and stores it in target. unbind sets the same eight fields back to null, so the
 * binding is released. Every id is looked up as required rather than optional.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class OrderListActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.order.OrderListActivity> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // The quoted text names the field in the error ButterKnife raises when no view with this
        // id exists in source.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        // A view of another class fails here with a ClassCastException, before the field is set.
        target.toolbar = (com.cynonex.zzs.zzstore.widget.view.MyToolbar) view;

        view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (android.support.design.widget.AppBarLayout) view;

        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        target.recycler = (com.cynonex.zzs.zzstore.widget.view.PinnedHeaderRecyclerView) view;

        view = finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
        finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
        target.swipeContainer = (com.scwang.smartrefresh.layout.SmartRefreshLayout) view;

        view = finder.findRequiredView(source, R.id.llLinear, "field 'llLinear'");
        finder.castView(view, R.id.llLinear, "field 'llLinear'");
        target.llLinear = (android.widget.LinearLayout) view;

        view = finder.findRequiredView(source, R.id.custom, "field 'custom'");
        finder.castView(view, R.id.custom, "field 'custom'");
        target.custom = (com.cynonex.zzs.zzstore.widget.view.CustomEmptyView) view;

        view = finder.findRequiredView(source, R.id.navigationView, "field 'navigationView'");
        finder.castView(view, R.id.navigationView, "field 'navigationView'");
        target.navigationView = (android.support.design.widget.NavigationView) view;

        view = finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
        finder.castView(view, R.id.drawerLayout, "field 'drawerLayout'");
        target.drawerLayout = (android.support.v4.widget.DrawerLayout) view;
    }

    @Override
    public void unbind(T target)
    {
        // This nulls the same fields that bind set, so a field added to bind must also be cleared
        // here.
        target.toolbar = null;
        target.llBar = null;
        target.recycler = null;
        target.swipeContainer = null;
        target.llLinear = null;
        target.custom = null;
        target.navigationView = null;
        target.drawerLayout = null;
    }
}
