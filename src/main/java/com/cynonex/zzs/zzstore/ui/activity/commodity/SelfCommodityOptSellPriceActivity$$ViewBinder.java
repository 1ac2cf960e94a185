/*
 * Connects SelfCommodityOptSellPriceActivity's four view fields to the views in its inflated
 * layout, and clears them again. bind looks up each id as a required view, so a layout that lacks
 * any of these ids makes binding fail; otherwise it casts the view and assigns it. unbind sets the
 * same four fields back to null so the activity no longer holds the views.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class SelfCommodityOptSellPriceActivity$$ViewBinder<T extends SelfCommodityOptSellPriceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. Each find, check and assign step must
        // use the same id and field-name string so that errors name the right field.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (com.cynonex.zzs.zzstore.widget.view.MyToolbar) view;
        view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (android.support.design.widget.AppBarLayout) view;
        view = finder.findRequiredView(source, R.id.llContent, "field 'llContent'");
        finder.castView(view, R.id.llContent, "field 'llContent'");
        target.llContent = (android.widget.LinearLayout) view;
        view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm'");
        finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
        target.btnConfirm = (android.widget.TextView) view;
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.llBar = null;
        target.llContent = null;
        target.btnConfirm = null;
    }
}
