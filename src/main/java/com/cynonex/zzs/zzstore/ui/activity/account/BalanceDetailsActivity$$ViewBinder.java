/*
 * Binds the five views of the balance-details screen onto a BalanceDetailsActivity and releases
 * them again. bind fetches each id with findRequiredView, checks it with castView and stores the
 * cast view in the field that the activity returns from its getters. unbind nulls the same five
 * fields.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

public class BalanceDetailsActivity$$ViewBinder<T extends BalanceDetailsActivity> implements ButterKnife.ViewBinder<T> {
    public BalanceDetailsActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The string passed with each id names the field in any message the finder reports about
        // that view.
        View view = (View)finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'");
        finder.castView(view, R.id.toolbar, "field \'toolbar\'");
        target.toolbar = (Toolbar)view;
        view = (View)finder.findRequiredView(source, R.id.llBar, "field \'llBar\'");
        finder.castView(view, R.id.llBar, "field \'llBar\'");
        target.llBar = (AppBarLayout)view;
        view = (View)finder.findRequiredView(source, R.id.custom, "field \'custom\'");
        finder.castView(view, R.id.custom, "field \'custom\'");
        target.custom = (CustomEmptyView)view;
        view = (View)finder.findRequiredView(source, R.id.recycler, "field \'recycler\'");
        finder.castView(view, R.id.recycler, "field \'recycler\'");
        target.recycler = (RecyclerView)view;
        view = (View)finder.findRequiredView(source, R.id.swipeContainer, "field \'swipeContainer\'");
        finder.castView(view, R.id.swipeContainer, "field \'swipeContainer\'");
        target.swipeContainer = (SmartRefreshLayout)view;
    }

    @Override
    public void unbind(T target) {
        // After this runs, the activity no longer holds the toolbar, list, empty view or refresh
        // layout, and its getters return null.
        target.toolbar = null;
        target.llBar = null;
        target.custom = null;
        target.recycler = null;
        target.swipeContainer = null;
    }
}
