/*
 * Attaches the eight views of the share-image layout to the matching fields of a
 * ShareRoutineImageActivity, and later detaches them. bind resolves each id against source through
 * the ButterKnife finder and runs the view through castView. It then stores the view in the target
 * field with a plain cast to that field's type. unbind sets the same eight fields back to null, so
 * the activity's view fields are only usable between the two calls.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class ShareRoutineImageActivity$$ViewBinder<T extends ShareRoutineImageActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so a layout without one of these ids makes the finder fail. The
     * quoted text names the field in that error.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (MyToolbar) view;
        view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout) view;
        view = (View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        finder.castView(view, R.id.ivImage, "field 'ivImage'");
        target.ivImage = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        finder.castView(view, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvOriginPrice, "field 'tvOriginPrice'");
        finder.castView(view, R.id.tvOriginPrice, "field 'tvOriginPrice'");
        target.tvOriginPrice = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvSalePrice, "field 'tvSalePrice'");
        finder.castView(view, R.id.tvSalePrice, "field 'tvSalePrice'");
        target.tvSalePrice = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.ivCode, "field 'ivCode'");
        finder.castView(view, R.id.ivCode, "field 'ivCode'");
        target.ivCode = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        finder.castView(view, R.id.scrollView, "field 'scrollView'");
        target.scrollView = (ScrollView) view;
    }

    /**
     * Nulls exactly the fields that bind assigned, so the activity holds no references to its
     * views afterwards.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.llBar = null;
        target.ivImage = null;
        target.tvName = null;
        target.tvOriginPrice = null;
        target.tvSalePrice = null;
        target.ivCode = null;
        target.scrollView = null;
    }
}
