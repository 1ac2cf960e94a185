package com.cynonex.zzs.zzstore.ui.activity.common;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import b.l;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * Binds the toolbar, app bar and recycler of CityChooseActivity by view id.
 */
public class CityChooseActivity$$ViewBinder<T extends CityChooseActivity> implements l.b_2<T> {
    public CityChooseActivity$$ViewBinder() {
    }

    @Override
    public void bind(final l.a_2 finder, final T target, Object source) {
        View view;
        view = (View)finder.b(source, R.id.toolbar, "field \'toolbar\'");
        finder.a(view, R.id.toolbar, "field \'toolbar\'");
        // The cast throws ClassCastException if the layout's view with this id is not a MyToolbar.
        target.toolbar = (MyToolbar)view;
        view = (View)finder.b(source, R.id.llBar, "field \'llBar\'");
        finder.a(view, R.id.llBar, "field \'llBar\'");
        target.llBar = (AppBarLayout)view;
        view = (View)finder.b(source, R.id.recycler, "field \'recycler\'");
        finder.a(view, R.id.recycler, "field \'recycler\'");
        target.recycler = (RecyclerView)view;
    }

    @Override
    public void unbind(T target) {

        target.toolbar = null;


        target.llBar = null;


        target.recycler = null;

    }
}
