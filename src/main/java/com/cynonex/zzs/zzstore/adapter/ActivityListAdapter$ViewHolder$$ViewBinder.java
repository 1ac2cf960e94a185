/*
 * Binds the image view and the status badge view of an ActivityListAdapter.ViewHolder, and clears
 * both on unbind.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class ActivityListAdapter$ViewHolder$$ViewBinder<T extends ActivityListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id must exist in item_activity_list; a missing one makes findRequiredView fail and name
     * the field.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        finder.castView(view, R.id.ivImage, "field 'ivImage'");
        target.ivImage = (ImageView) view;
        view = finder.findRequiredView(source, R.id.ivActivityIng, "field 'ivActivityIng'");
        finder.castView(view, R.id.ivActivityIng, "field 'ivActivityIng'");
        target.ivActivityIng = (ImageView) view;
    }

    /**
     * Nulls the fields so the holder drops its view references.
     */
    @Override public void unbind(T target) {
        target.ivImage = null;
        target.ivActivityIng = null;
    }
}
