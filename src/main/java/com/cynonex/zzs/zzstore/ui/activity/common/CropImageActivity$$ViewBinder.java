/*
 * Wires the crop screen's views into its fields. bind looks up six ids in the source: the clip
 * view, the cancel, complete and reset labels, the rotate image and the loading indicator. For
 * each one it checks that the view exists and has the expected type, then assigns it. unbind sets
 * all six fields back to null.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.crop.ClipImageView;

public class CropImageActivity$$ViewBinder<T extends CropImageActivity> implements ButterKnife.ViewBinder<T> {
    public CropImageActivity$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each block follows the same pattern: findRequiredView throws if the id is missing, and
        // castView checks the type. The quoted field name is the label used in the failure
        // message.
        view = (View)finder.findRequiredView(source, R.id.mClipImageView, "field \'mClipImageView\'");
        finder.castView(view, R.id.mClipImageView, "field \'mClipImageView\'");
        target.mClipImageView = (ClipImageView)view;
        view = (View)finder.findRequiredView(source, R.id.tvCancel, "field \'tvCancel\'");
        finder.castView(view, R.id.tvCancel, "field \'tvCancel\'");
        target.tvCancel = (TextView)view;
        view = (View)finder.findRequiredView(source, R.id.tvComplete, "field \'tvComplete\'");
        finder.castView(view, R.id.tvComplete, "field \'tvComplete\'");
        target.tvComplete = (TextView)view;
        view = (View)finder.findRequiredView(source, R.id.tvReset, "field \'tvReset\'");
        finder.castView(view, R.id.tvReset, "field \'tvReset\'");
        target.tvReset = (TextView)view;
        view = (View)finder.findRequiredView(source, R.id.ivTailoring, "field \'ivTailoring\'");
        finder.castView(view, R.id.ivTailoring, "field \'ivTailoring\'");
        target.ivTailoring = (ImageView)view;
        // loading must bind as well, because the activity reads its visibility to decide whether a
        // tap on complete starts a save.
        view = (View)finder.findRequiredView(source, R.id.loading, "field \'loading\'");
        finder.castView(view, R.id.loading, "field \'loading\'");
        target.loading = (AVLoadingIndicatorView)view;
    }

    @Override
    public void unbind(T target) {

        // Clears the fields in the same order bind filled them, dropping every reference to the
        // old views.
        target.mClipImageView = null;


        target.tvCancel = null;


        target.tvComplete = null;


        target.tvReset = null;


        target.ivTailoring = null;


        target.loading = null;

    }
}
