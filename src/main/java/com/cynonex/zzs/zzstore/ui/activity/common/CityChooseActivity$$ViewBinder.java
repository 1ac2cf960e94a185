/*
 * Wires the city picker's layout views into its fields. bind looks up the toolbar, app bar and
 * list by id in the given source, checks that each view exists and has the expected type, then
 * assigns it to the activity. unbind clears the same three fields so the activity stops holding
 * the views.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class CityChooseActivity$$ViewBinder<T extends CityChooseActivity> implements ButterKnife.ViewBinder<T> {
    public CityChooseActivity$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, and does not return null, when the id is absent. So a layout
        // without any one of these ids stops binding at that view, and later fields stay unset.
        view = (View)finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'");
        finder.castView(view, R.id.toolbar, "field \'toolbar\'");
        target.toolbar = (MyToolbar)view;
        view = (View)finder.findRequiredView(source, R.id.llBar, "field \'llBar\'");
        finder.castView(view, R.id.llBar, "field \'llBar\'");
        target.llBar = (AppBarLayout)view;
        view = (View)finder.findRequiredView(source, R.id.recycler, "field \'recycler\'");
        finder.castView(view, R.id.recycler, "field \'recycler\'");
        target.recycler = (RecyclerView)view;
    }

    @Override
    public void unbind(T target) {

        // Clears exactly the fields that bind set, so after this call the activity no longer
        // refers to its old view tree.
        target.toolbar = null;


        target.llBar = null;


        target.recycler = null;

    }
}
