/*
 * Binds the replace-commodity screen's views to its activity and clears them again. bind finds
 * each view by id in source, casts it to the field's type, and stores it on the target. unbind
 * sets each of those fields back to null.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.NavBarView;

public class ReplaceCommodityActivity$$ViewBinder<T extends ReplaceCommodityActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // findRequiredView fails if the id is absent, so after bind completes, every field here is
        // non-null.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;

        view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        // The id llBar is bound to an AppBarLayout field, so the layout must hold an AppBarLayout
        // with that id.
        target.llBar = (AppBarLayout) view;

        view = (View) finder.findRequiredView(source, R.id.navBarView, "field 'navBarView'");
        finder.castView(view, R.id.navBarView, "field 'navBarView'");
        target.navBarView = (NavBarView) view;

        view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) view;

        view = (View) finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
        finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
        target.swipeContainer = (SmartRefreshLayout) view;

        view = (View) finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
        finder.castView(view, R.id.llParent, "field 'llParent'");
        target.llParent = (LinearLayout) view;

        // custom is the empty-state view, which the activity hides on each refresh.
        view = (View) finder.findRequiredView(source, R.id.custom, "field 'custom'");
        finder.castView(view, R.id.custom, "field 'custom'");
        target.custom = (CustomEmptyView) view;
    }

    /**
     * This clears every field that bind set. After this call the activity must not touch them.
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
