/*
 * Binds LoseGoodActivity's seven layout views to its fields and clears them on unbind. bind looks
 * each id up in source, runs ButterKnife's castView check, casts the view to the field type and
 * stores it on target.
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

public class LoseGoodActivity$$ViewBinder<T extends LoseGoodActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A required lookup throws if source has no view with that id, and binding stops at that
        // point.
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (MyToolbar)view;

        view = (View) finder.findRequiredView(source, R.id.ll_head, "field 'll_head'");
        finder.castView(view, R.id.ll_head, "field 'll_head'");
        target.ll_head = (LinearLayout)view;

        view = (View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (SwipeRefreshLayout)view;

        // The tv_total id is stored in the field tvTotal, so here the layout id and the field name
        // differ. The error text names the field, not the id.
        view = (View) finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
        finder.castView(view, R.id.tv_total, "field 'tvTotal'");
        target.tvTotal = (TextView)view;
        view = (View) finder.findRequiredView(source, R.id.tv_clear, "field 'tv_clear'");
        finder.castView(view, R.id.tv_clear, "field 'tv_clear'");
        target.tv_clear = (TextView)view;

        // The recycler id fills recyclerView. A layout without a view of that id fails binding
        // here.
        view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
        finder.castView(view, R.id.recycler, "field 'recyclerView'");
        target.recyclerView = (RecyclerView)view;

        view = (View) finder.findRequiredView(source, R.id.rl_notdata, "field 'rl_notdata'");
        finder.castView(view, R.id.rl_notdata, "field 'rl_notdata'");
        target.rl_notdata = (RelativeLayout)view;
    }

    /**
     * Nulls every field that bind set, in the same order.
     */
    @Override
    public void unbind(T target) {

        target.toolbar = null;
        target.ll_head = null;
        target.swipeRefreshLayout = null;
        target.tvTotal = null;
        target.tv_clear = null;
        target.recyclerView = null;
        target.rl_notdata = null;

    }

}
