/*
 * Connects PrintSettingsActivity's four view fields to its layout. bind finds each id in source,
 * type-checks it with castView and assigns the field. unbind sets the same four fields back to
 * null.
 */
package com.cynonex.zzs.zzstore.ui.activity.print;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class PrintSettingsActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.print.PrintSettingsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the layout has no view with this id, naming the field from
        // the quoted string. A missing view therefore surfaces at bind time rather than as a later
        // null.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout) view;
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
        finder.castView(view, R.id.llParent, "field 'llParent'");
        target.llParent = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        // After unbinding, all four fields read null, so using them later fails.
        target.toolbar = null;
        target.llBar = null;
        target.recycler = null;
        target.llParent = null;
    }
}
