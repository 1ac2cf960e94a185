/*
 * Looks up the four views of one VIP access row by resource id and stores them in the holder's
 * fields, then clears those same fields on unbind. For each id, findRequiredView is called with a
 * field description for its error message, castView is called with the same id and text, and then
 * the plain Java cast assigns the field.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class VIPAccessAdapter$ViewHolder$$ViewBinder<T extends VIPAccessAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        finder.castView(view, R.id.ivImage, "field 'ivImage'");
        target.ivImage = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvDesc, "field 'tvDesc'");
        finder.castView(view, R.id.tvDesc, "field 'tvDesc'");
        target.tvDesc = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        // Unbind nulls exactly the four fields that bind set, so the holder keeps no view
        // references once it runs.
        target.ivImage = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.llItem = null;
    }
}
