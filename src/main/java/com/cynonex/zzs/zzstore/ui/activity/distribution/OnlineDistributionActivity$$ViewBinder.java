/*
 * Copies ten views out of the activity's layout into the activity's fields and clears them again.
 * bind() looks up each view by resource id and casts it into its field; unbind() sets every one of
 * those fields back to null. Each entry pairs a layout id with a field name, so renaming either
 * side means changing this class too.
 */
package com.cynonex.zzs.zzstore.ui.activity.distribution;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * Typed on the activity so each assignment can write that activity's package-visible fields
 * directly.
 */
public class OnlineDistributionActivity$$ViewBinder<T extends OnlineDistributionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ButterKnife's findRequiredView throws when the id is absent, so a layout without any of
        // these ten ids fails here with the quoted field name in the message.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (MyToolbar) view;
        view = finder.findRequiredView(source, R.id.ll_search, "field 'll_search'");
        finder.castView(view, R.id.ll_search, "field 'll_search'");
        target.ll_search = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.rl_search, "field 'rl_search'");
        finder.castView(view, R.id.rl_search, "field 'rl_search'");
        target.rl_search = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.tvSearch, "field 'tvSearch'");
        finder.castView(view, R.id.tvSearch, "field 'tvSearch'");
        target.tvSearch = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_sort, "field 'tv_sort'");
        finder.castView(view, R.id.tv_sort, "field 'tv_sort'");
        target.tv_sort = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        finder.castView(view, R.id.tv_price, "field 'tv_price'");
        target.tv_price = (TextView) view;
        // Here the id and the field name differ: the layout id recycler fills the recyclerView
        // field.
        view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
        finder.castView(view, R.id.recycler, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.rl_notdata, "field 'rl_notdata'");
        finder.castView(view, R.id.rl_notdata, "field 'rl_notdata'");
        target.rl_notdata = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) view;
        view = finder.findRequiredView(source, R.id.tv_notdata, "field 'tv_notdata'");
        finder.castView(view, R.id.tv_notdata, "field 'tv_notdata'");
        target.tv_notdata = (TextView) view;
    }

    @Override
    public void unbind(T target) {
        // Clears the same ten fields bind() set, so the activity keeps no view references once
        // unbound.
        target.toolbar = null;
        target.ll_search = null;
        target.rl_search = null;
        target.tvSearch = null;
        target.tv_sort = null;
        target.tv_price = null;
        target.recyclerView = null;
        target.rl_notdata = null;
        target.swipeRefreshLayout = null;
        target.tv_notdata = null;
    }
}
