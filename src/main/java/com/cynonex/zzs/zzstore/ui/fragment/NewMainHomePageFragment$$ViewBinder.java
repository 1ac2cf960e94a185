/*
 * Connects the fragment's three view fields to views in the inflated layout and clears them again.
 * bind looks up each id with findRequiredView, which reports the quoted field name if the view is
 * absent, checks its type through castView, then assigns it. unbind sets all three fields to null,
 * so the fragment keeps no view references once it is torn down.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class NewMainHomePageFragment$$ViewBinder<T extends NewMainHomePageFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (MyToolbar) view;
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) view;
        view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
        finder.castView(view, R.id.recycler, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) view;
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
