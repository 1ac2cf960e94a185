package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.l;

import com.cynonex.zzs.zzstore.R;

/**
 * Copies each view from the layout into the activity's matching field. The casts must match the
 * field types, and toolbar is the support Toolbar.
 */
public class CommoditySpecActivity$$ViewBinder<T extends CommoditySpecActivity> implements l.b_2<T> {

    /**
     * Each field is found by its id in the given source and then cast. A view of the wrong type
     * fails at the cast.
     */
    @Override
    public void bind(l.a_2 finder, final T target, Object source) {
        View view;
        view = (View) finder.b(source, R.id.toolbar, "field 'toolbar'");
        finder.a(view, R.id.toolbar, "field 'toolbar'");
        
        target.toolbar = (Toolbar) view;

        view = (View) finder.b(source, R.id.llBar, "field 'llBar'");
        finder.a(view, R.id.llBar, "field 'llBar'");
        
        target.llBar = (AppBarLayout) view;

        view = (View) finder.b(source, R.id.recycler, "field 'recycler'");
        finder.a(view, R.id.recycler, "field 'recycler'");
        
        target.recycler = (RecyclerView) view;

        view = (View) finder.b(source, R.id.tvTitle, "field 'tvTitle'");
        finder.a(view, R.id.tvTitle, "field 'tvTitle'");
        
        target.tvTitle = (TextView) view;

        view = (View) finder.b(source, R.id.tvTotal, "field 'tvTotal'");
        finder.a(view, R.id.tvTotal, "field 'tvTotal'");
        
        target.tvTotal = (TextView) view;

        view = (View) finder.b(source, R.id.tvAddSpec, "field 'tvAddSpec'");
        finder.a(view, R.id.tvAddSpec, "field 'tvAddSpec'");
        
        target.tvAddSpec = (TextView) view;

        view = (View) finder.b(source, R.id.llParent, "field 'llParent'");
        finder.a(view, R.id.llParent, "field 'llParent'");
        
        target.llParent = (LinearLayout) view;

    }

    /**
     * Clears every field set in bind so no view references remain. Any field added to bind must
     * also be nulled here to keep the two lists equal.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.llBar = null;
        target.recycler = null;
        target.tvTitle = null;
        target.tvTotal = null;
        target.tvAddSpec = null;
        target.llParent = null;
    }
}
