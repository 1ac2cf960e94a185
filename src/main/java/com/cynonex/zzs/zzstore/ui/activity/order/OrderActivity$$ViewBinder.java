/*
 * Wires the toolbar, app bar, pager and tab views of OrderActivity from the layout into its
 * fields. bind requires each id to be present and of the right type; unbind sets the four fields
 * back to null.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class OrderActivity$$ViewBinder<T extends OrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name when the id is missing from the
        // source. castView checks the type before the cast below.
        view = finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'");
        view = finder.castView(view, R.id.toolbar, "field \'toolbar\'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.llBar, "field \'llBar\'");
        view = finder.castView(view, R.id.llBar, "field \'llBar\'");
        target.llBar = (AppBarLayout) view;
        view = finder.findRequiredView(source, R.id.viewPager, "field \'viewPager\'");
        view = finder.castView(view, R.id.viewPager, "field \'viewPager\'");
        target.viewPager = (ViewPager) view;
        view = finder.findRequiredView(source, R.id.tabLayout, "field \'tabLayout\'");
        view = finder.castView(view, R.id.tabLayout, "field \'tabLayout\'");
        target.tabLayout = (TabLayout) view;
    }

    @Override
    public void unbind(T target) {
        // Releases every view that bind assigned.
        target.toolbar = null;
        target.llBar = null;
        target.viewPager = null;
        target.tabLayout = null;
    }
}
