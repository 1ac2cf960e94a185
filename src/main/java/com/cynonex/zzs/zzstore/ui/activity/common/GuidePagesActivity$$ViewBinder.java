/*
 * Binds the guide screen's pager by id in bind, throwing if the layout lacks R.id.viewPager or the
 * view is not a ViewPager, and clears the field in unbind.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class GuidePagesActivity$$ViewBinder<T extends GuidePagesActivity> implements ButterKnife.ViewBinder<T> {
    public GuidePagesActivity$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.viewPager, "field \'viewPager\'");
        finder.castView(view, R.id.viewPager, "field \'viewPager\'");
        target.viewPager = (ViewPager)view;
    }

    @Override
    public void unbind(T target) {

        target.viewPager = null;

    }
}
