/*
 * Connects SelfCommodityTagActivity's five view fields, including the tips bar and the empty-state
 * view, to the views in its layout. bind looks up each id as a required view, then casts and
 * assigns it, so a layout lacking any of these ids fails binding before the activity uses the
 * fields. unbind nulls all five so the activity drops its view references.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class SelfCommodityTagActivity$$ViewBinder<T extends SelfCommodityTagActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.llContent, "field 'llContent'");
        finder.castView(view, R.id.llContent, "field 'llContent'");
        target.llContent = (android.widget.LinearLayout) view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (com.cynonex.zzs.zzstore.widget.view.MyToolbar) view;
        view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (android.support.design.widget.AppBarLayout) view;
        view = finder.findRequiredView(source, R.id.llTips, "field 'llTips'");
        finder.castView(view, R.id.llTips, "field 'llTips'");
        target.llTips = (android.widget.LinearLayout) view;
        view = finder.findRequiredView(source, R.id.custom, "field 'custom'");
        finder.castView(view, R.id.custom, "field 'custom'");
        target.custom = (com.cynonex.zzs.zzstore.widget.view.CustomEmptyView) view;
    }

    /**
     * Clears exactly the fields bind set; any field added to bind needs a matching null here.
     */
    @Override
    public void unbind(T target) {
        target.llContent = null;
        target.toolbar = null;
        target.llBar = null;
        target.llTips = null;
        target.custom = null;
    }
}
