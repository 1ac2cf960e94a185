package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import b.l;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.NavBarView;

/**
 * Fills seven view fields of ReplaceCommodityActivity from the layout by id, and nulls them in
 * unbind.
 */
public class ReplaceCommodityActivity$$ViewBinder<T extends ReplaceCommodityActivity> implements l.b_2<T> {

    @Override
    public void bind(l.a_2 finder, final T target, Object source) {
        View view;

        view = (View) finder.b(source, R.id.toolbar, "field 'toolbar'");
        finder.a(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;

        view = (View) finder.b(source, R.id.llBar, "field 'llBar'");
        finder.a(view, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout) view;

        // The layout must use NavBarView here and CustomEmptyView under custom, or the casts throw
        // ClassCastException.
        view = (View) finder.b(source, R.id.navBarView, "field 'navBarView'");
        finder.a(view, R.id.navBarView, "field 'navBarView'");
        target.navBarView = (NavBarView) view;

        view = (View) finder.b(source, R.id.recycler, "field 'recycler'");
        finder.a(view, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) view;

        view = (View) finder.b(source, R.id.swipeContainer, "field 'swipeContainer'");
        finder.a(view, R.id.swipeContainer, "field 'swipeContainer'");
        target.swipeContainer = (SmartRefreshLayout) view;

        view = (View) finder.b(source, R.id.llParent, "field 'llParent'");
        finder.a(view, R.id.llParent, "field 'llParent'");
        target.llParent = (LinearLayout) view;

        view = (View) finder.b(source, R.id.custom, "field 'custom'");
        finder.a(view, R.id.custom, "field 'custom'");
        target.custom = (CustomEmptyView) view;
    }

    /**
     * After unbinding, any handler that still touches navBarView, swipeContainer or custom would
     * throw NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.llBar = null;
        target.navBarView = null;
        target.recycler = null;
        target.swipeContainer = null;
        target.llParent = null;
        target.custom = null;
    }
}
