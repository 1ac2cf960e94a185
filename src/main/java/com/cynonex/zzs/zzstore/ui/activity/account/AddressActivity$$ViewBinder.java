/*
 * Binds the six views of the address screen onto an AddressActivity and clears them again, so the
 * activity's @Bind fields can be used after bind and are null after unbind. bind looks up each id
 * in the source with findRequiredView, checks it with castView, then casts it and stores it in the
 * matching field. unbind sets the same six fields back to null.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class AddressActivity$$ViewBinder<T extends AddressActivity> implements ButterKnife.ViewBinder<T> {
    public AddressActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each view goes through the same three steps: a required lookup by id, a castView type
        // check, then the cast into the field. The quoted string names the field for the finder's
        // messages.
        View view = (View)finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'");
        finder.castView(view, R.id.toolbar, "field \'toolbar\'");
        target.toolbar = (Toolbar)view;
        view = (View)finder.findRequiredView(source, R.id.llBar, "field \'llBar\'");
        finder.castView(view, R.id.llBar, "field \'llBar\'");
        target.llBar = (AppBarLayout)view;
        view = (View)finder.findRequiredView(source, R.id.llRegion, "field \'llRegion\'");
        finder.castView(view, R.id.llRegion, "field \'llRegion\'");
        target.llRegion = (LinearLayout)view;
        view = (View)finder.findRequiredView(source, R.id.llAddress, "field \'llAddress\'");
        finder.castView(view, R.id.llAddress, "field \'llAddress\'");
        target.llAddress = (LinearLayout)view;
        view = (View)finder.findRequiredView(source, R.id.tvAddress, "field \'tvAddress\'");
        finder.castView(view, R.id.tvAddress, "field \'tvAddress\'");
        target.tvAddress = (TextView)view;
        view = (View)finder.findRequiredView(source, R.id.tvRegion, "field \'tvRegion\'");
        finder.castView(view, R.id.tvRegion, "field \'tvRegion\'");
        target.tvRegion = (TextView)view;
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind set, so the activity holds no view references after
        // unbind.
        target.toolbar = null;
        target.llBar = null;
        target.llRegion = null;
        target.llAddress = null;
        target.tvAddress = null;
        target.tvRegion = null;
    }
}
