/*
 * Copies the six views of one install-selection row into the holder's fields, and clears them
 * again. bind looks up each id in the source through the finder, casts the view to its field's
 * type and stores it. unbind sets every field back to null so the holder stops referencing that
 * row's views.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class SelectInstallAdapter$ViewHolder$$ViewBinder<T extends SelectInstallAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, so a row layout missing any of these ids fails during
     * bind with the quoted field name in the message, before any field is used.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        finder.castView(view, R.id.ivImage, "field 'ivImage'");
        target.ivImage = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvUnitPrice, "field 'tvUnitPrice'");
        finder.castView(view, R.id.tvUnitPrice, "field 'tvUnitPrice'");
        target.tvUnitPrice = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd'");
        finder.castView(view, R.id.ivAdd, "field 'ivAdd'");
        target.ivAdd = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.rlParent, "field 'rlParent'");
        finder.castView(view, R.id.rlParent, "field 'rlParent'");
        target.rlParent = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.llLinear, "field 'llLinear'");
        finder.castView(view, R.id.llLinear, "field 'llLinear'");
        target.llLinear = (LinearLayout) view;
    }

    /**
     * Mirrors bind: every field assigned there is nulled here.
     */
    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.tvTitle = null;
        target.tvUnitPrice = null;
        target.ivAdd = null;
        target.rlParent = null;
        target.llLinear = null;
    }
}
