/*
 * Connects each view field of the cart fragment to its layout view. bind looks up every id in the
 * given source through the Finder, checks it with castView and stores the cast view on the target;
 * unbind clears the same fields. bind must run once the layout exists and before the fragment
 * touches any of these fields, since they stay null until then.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class MainCartFragment$$ViewBinder<T extends MainCartFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws instead of returning null when the id is missing, and the quoted
        // text names the field in that error. The plain cast that follows throws
        // ClassCastException if the layout uses a different widget type, for example a Toolbar
        // that is not a MyToolbar.
        View view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (MyToolbar) view;

        view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout) view;

        view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) view;

        view = (View) finder.findRequiredView(source, R.id.btnAll, "field 'btnAll'");
        finder.castView(view, R.id.btnAll, "field 'btnAll'");
        target.btnAll = (CheckBox) view;

        view = (View) finder.findRequiredView(source, R.id.tvNumAmount, "field 'tvNumAmount'");
        finder.castView(view, R.id.tvNumAmount, "field 'tvNumAmount'");
        target.tvNumAmount = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.tvDivAmount, "field 'tvDivAmount'");
        finder.castView(view, R.id.tvDivAmount, "field 'tvDivAmount'");
        target.tvDivAmount = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete'");
        finder.castView(view, R.id.btnDelete, "field 'btnDelete'");
        target.btnDelete = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.btnSettle, "field 'btnSettle'");
        finder.castView(view, R.id.btnSettle, "field 'btnSettle'");
        target.btnSettle = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.custom, "field 'custom'");
        finder.castView(view, R.id.custom, "field 'custom'");
        target.custom = (CustomEmptyView) view;

        view = (View) finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
        finder.castView(view, R.id.llBottom, "field 'llBottom'");
        target.llBottom = (LinearLayout) view;

        view = (View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) view;
    }

    /**
     * Sets to null all eleven fields that bind filled, so the fragment holds no references to a
     * torn-down view hierarchy. Any use of these fields between this call and the next bind sees
     * null.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.llBar = null;
        target.recycler = null;
        target.btnAll = null;
        target.tvNumAmount = null;
        target.tvDivAmount = null;
        target.btnDelete = null;
        target.btnSettle = null;
        target.custom = null;
        target.llBottom = null;
        target.swipeRefreshLayout = null;
    }
}
