/*
 * Binds the four view fields of a CategoryListActivity to required views found by id, and nulls
 * them on unbind. Each lookup checks that the view can be cast to the field's declared type before
 * assigning it.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CategoryListActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.account.CategoryListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The same local view is reused for each find, check and assign step.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (android.support.v7.widget.Toolbar) view;
        view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (android.support.design.widget.AppBarLayout) view;
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        target.recycler = (android.support.v7.widget.RecyclerView) view;
        view = finder.findRequiredView(source, R.id.cbAll, "field 'cbAll'");
        finder.castView(view, R.id.cbAll, "field 'cbAll'");
        target.cbAll = (android.widget.CheckBox) view;
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, so the activity no longer references the destroyed
        // layout.
        target.toolbar = null;
        target.llBar = null;
        target.recycler = null;
        target.cbAll = null;
    }
}
