/*
 * Wires the image viewer's toolbar, app bar and image view into its fields. bind looks up each id
 * in the source, checks that it exists and has the expected type, then assigns it. unbind nulls
 * all three fields.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class ImageActivity$$ViewBinder<T extends ImageActivity> implements ButterKnife.ViewBinder<T> {
    public ImageActivity$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'");
        finder.castView(view, R.id.toolbar, "field \'toolbar\'");
        target.toolbar = (Toolbar)view;
        view = (View)finder.findRequiredView(source, R.id.llBar, "field \'llBar\'");
        finder.castView(view, R.id.llBar, "field \'llBar\'");
        target.llBar = (AppBarLayout)view;
        // The image view is the target that ImageActivity later loads with Glide, so it must be
        // bound before init runs.
        view = (View)finder.findRequiredView(source, R.id.ivImage, "field \'ivImage\'");
        finder.castView(view, R.id.ivImage, "field \'ivImage\'");
        target.ivImage = (ImageView)view;
    }

    @Override
    public void unbind(T target) {

        // Clears the fields so the activity keeps no references to the old views.
        target.toolbar = null;


        target.llBar = null;


        target.ivImage = null;

    }
}
