/*
 * Binds the shelf mall fragment's empty view, list and SmartRefreshLayout container to views found
 * by id in the layout, and clears them again. Each lookup goes through findRequiredView, which
 * names the field if the id is missing, and then through castView for the type check. unbind sets
 * all three fields to null.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

public class ShelfMallFragment$$ViewBinder<T extends ShelfMallFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.custom, "field 'custom'");
        finder.castView(view, R.id.custom, "field 'custom'");
        target.custom = (CustomEmptyView) view;
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
        finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
        target.swipeContainer = (SmartRefreshLayout) view;
    }

    @Override
    public void unbind(T target) {
        target.custom = null;
        target.recycler = null;
        target.swipeContainer = null;
    }
}
