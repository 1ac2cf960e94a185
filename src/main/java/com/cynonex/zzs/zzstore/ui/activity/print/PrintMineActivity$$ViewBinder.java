/*
 * Connects PrintMineActivity's seven view fields to the views of its layout. bind looks up each id
 * in source through the finder, checks the view's type with castView and assigns it to the
 * matching field of target. unbind sets the same seven fields back to null. The ids bound here
 * match the @Bind annotations declared on the activity's fields.
 */
package com.cynonex.zzs.zzstore.ui.activity.print;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

public class PrintMineActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.print.PrintMineActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. findRequiredView throws when the layout has no
        // view with that id, so a renamed or removed id fails here at bind time instead of leaving
        // a null field. The quoted string names the field in that error.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout) view;
        view = finder.findRequiredView(source, R.id.btnAddPrint, "field 'btnAddPrint'");
        finder.castView(view, R.id.btnAddPrint, "field 'btnAddPrint'");
        target.btnAddPrint = (TextView) view;
        view = finder.findRequiredView(source, R.id.custom, "field 'custom'");
        finder.castView(view, R.id.custom, "field 'custom'");
        target.custom = (CustomEmptyView) view;
        view = finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
        finder.castView(view, R.id.llParent, "field 'llParent'");
        target.llParent = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
        finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
        target.swipeContainer = (SmartRefreshLayout) view;
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field drops the activity's references to the view tree. Any use of
        // these fields after unbinding reads null.
        target.toolbar = null;
        target.llBar = null;
        target.btnAddPrint = null;
        target.custom = null;
        target.llParent = null;
        target.recycler = null;
        target.swipeContainer = null;
    }
}
