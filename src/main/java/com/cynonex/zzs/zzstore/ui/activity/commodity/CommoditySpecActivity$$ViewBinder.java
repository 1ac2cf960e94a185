/*
 * Binds seven views of the commodity spec screen (toolbar, app bar, list, title, total, add-spec
 * button and parent layout) onto the activity and clears them again. For each id, bind takes the
 * view from the finder's required lookup, hands it to castView with the field name used in error
 * messages, and stores it in the field with a plain Java cast. unbind sets all seven fields back
 * to null.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CommoditySpecActivity$$ViewBinder<T extends CommoditySpecActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The value castView returns is discarded. The field is filled by casting `view` itself,
        // so the declared field type must match the view in the layout.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        
        target.toolbar = (Toolbar) view;

        view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        
        target.llBar = (AppBarLayout) view;

        view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        
        target.recycler = (RecyclerView) view;

        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        
        target.tvTitle = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.tvTotal, "field 'tvTotal'");
        finder.castView(view, R.id.tvTotal, "field 'tvTotal'");
        
        target.tvTotal = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.tvAddSpec, "field 'tvAddSpec'");
        finder.castView(view, R.id.tvAddSpec, "field 'tvAddSpec'");
        
        target.tvAddSpec = (TextView) view;

        // llParent is bound like the others. The activity later passes it to the adapter as its
        // parent layout.
        view = (View) finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
        finder.castView(view, R.id.llParent, "field 'llParent'");
        
        target.llParent = (LinearLayout) view;

    }

    @Override
    public void unbind(T target) {
        // After unbind, every bound field is null, so nothing may use these views once unbinding
        // has run.
        target.toolbar = null;
        target.llBar = null;
        target.recycler = null;
        target.tvTitle = null;
        target.tvTotal = null;
        target.tvAddSpec = null;
        target.llParent = null;
    }
}
