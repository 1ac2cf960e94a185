/*
 * Binds the share screen's twelve layout views to the matching fields of a
 * DistributionShareActivity, and clears them again on unbind. bind looks up each id in source,
 * casts the view to the field's type and stores it on target. unbind nulls the same fields, so the
 * activity drops its references to the views.
 */
package com.cynonex.zzs.zzstore.ui.activity.distribution;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class DistributionShareActivity$$ViewBinder<T extends DistributionShareActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each view is required, so ButterKnife's findRequiredView throws if source has no view with
     * that id. The text such as "field 'toolbar'" is only used in that error message. Binding
     * stops at the first missing view, so the fields after it stay unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each block follows the same three steps: look the view up by id, run ButterKnife's
        // castView check, then cast it again to the field type. A layout whose id names a view of
        // another type fails at the cast with a ClassCastException.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (MyToolbar)view;

        view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout)view;

        view = (View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        finder.castView(view, R.id.ivImage, "field 'ivImage'");
        target.ivImage = (ImageView)view;

        view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        finder.castView(view, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView)view;

        view = (View) finder.findRequiredView(source, R.id.tvSalePrice, "field 'tvSalePrice'");
        finder.castView(view, R.id.tvSalePrice, "field 'tvSalePrice'");
        target.tvSalePrice = (TextView)view;

        view = (View) finder.findRequiredView(source, R.id.ivCode, "field 'ivCode'");
        finder.castView(view, R.id.ivCode, "field 'ivCode'");
        target.ivCode = (ImageView)view;

        view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        finder.castView(view, R.id.scrollView, "field 'scrollView'");
        target.scrollView = (ScrollView)view;

        view = (View) finder.findRequiredView(source, R.id.tvShareFriend, "field 'tvShareFriend'");
        finder.castView(view, R.id.tvShareFriend, "field 'tvShareFriend'");
        target.tvShareFriend = (TextView)view;

        view = (View) finder.findRequiredView(source, R.id.tvShareLine, "field 'tvShareLine'");
        finder.castView(view, R.id.tvShareLine, "field 'tvShareLine'");
        target.tvShareLine = (TextView)view;

        view = (View) finder.findRequiredView(source, R.id.tvSaveImage, "field 'tvSaveImage'");
        finder.castView(view, R.id.tvSaveImage, "field 'tvSaveImage'");
        target.tvSaveImage = (TextView)view;

        view = (View) finder.findRequiredView(source, R.id.tvTagCode, "field 'tvTagCode'");
        finder.castView(view, R.id.tvTagCode, "field 'tvTagCode'");
        target.tvTagCode = (TextView)view;

        view = (View) finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
        finder.castView(view, R.id.llParent, "field 'llParent'");
        // llParent is the last field bound here. A new @Bind field in the activity needs a
        // matching block above and a matching null in unbind.
        target.llParent = (LinearLayout)view;
    }

    /**
     * Nulls the same twelve fields that bind set. After this call any use of them, for example a
     * posted toast that touches scrollView, would hit null.
     */
    @Override
    public void unbind(T target) {

        target.toolbar = null;
        target.llBar = null;
        target.ivImage = null;
        target.tvName = null;
        target.tvSalePrice = null;
        target.ivCode = null;
        target.scrollView = null;
        target.tvShareFriend = null;
        target.tvShareLine = null;
        target.tvSaveImage = null;
        target.tvTagCode = null;
        target.llParent = null;

    }

}
