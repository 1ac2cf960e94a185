/*
 * Looks up three required views by id in the given source and assigns each to the activity's
 * matching field; unbind nulls the same three fields so the activity no longer holds these views.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CommodityPreviewActivity$$ViewBinder<T extends CommodityPreviewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field, so a layout without this id fails here with a
        // message naming toolbar instead of leaving a null field.
        view = finder.findRequiredView((Object) source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        // The cast on the assignment throws ClassCastException if the view under this id is not a
        // Toolbar.
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView((Object) source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout) view;
        view = finder.findRequiredView((Object) source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) view;
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.llBar = null;
        target.recycler = null;
    }
}
