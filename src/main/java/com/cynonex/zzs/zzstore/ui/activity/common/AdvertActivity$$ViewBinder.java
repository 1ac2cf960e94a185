/*
 * Binds the skip label and the advert image of the splash layout to the fields of an
 * AdvertActivity, each found as a required view by id. unbind nulls both fields.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class AdvertActivity$$ViewBinder<T extends AdvertActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvSkip, "field 'tvSkip'");
        finder.castView(view, R.id.tvSkip, "field 'tvSkip'");
        target.tvSkip = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        finder.castView(view, R.id.ivImage, "field 'ivImage'");
        target.ivImage = (ImageView) view;
    }

    /**
     * Clears exactly the two fields that bind set.
     */
    @Override
    public void unbind(T target) {
        target.tvSkip = null;
        target.ivImage = null;
    }
}
