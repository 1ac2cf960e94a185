/*
 * Wires the toolbar, app bar, list and next button of a SelfCommodityOptSellActivity to its
 * fields, and later clears them. bind finds each view by id, checks its type, and assigns it, and
 * unbind nulls the same four fields.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class SelfCommodityOptSellActivity$$ViewBinder<T extends SelfCommodityOptSellActivity>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Each view is required, so a layout missing any of these ids fails while binding. The toolbar
     * is cast to MyToolbar, not the plain Toolbar type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (MyToolbar) view;
        view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout) view;
        view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) view;
        view = (View) finder.findRequiredView(source, R.id.btnNext, "field 'btnNext'");
        finder.castView(view, R.id.btnNext, "field 'btnNext'");
        target.btnNext = (TextView) view;
    }

    /**
     * Resets the same four fields that bind set, so the target stops holding the views.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.llBar = null;
        target.recycler = null;
        target.btnNext = null;
    }
}
