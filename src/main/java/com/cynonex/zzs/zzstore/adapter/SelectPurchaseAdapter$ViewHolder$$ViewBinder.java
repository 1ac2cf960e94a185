/*
 * Copies the image, name and item container views of one purchase-category row into the holder's
 * fields, and nulls them all on unbind.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class SelectPurchaseAdapter$ViewHolder$$ViewBinder<T extends SelectPurchaseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * A row layout lacking any of the three ids makes findRequiredView fail during bind, naming
     * the field in its message.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        finder.castView(view, R.id.ivImage, "field 'ivImage'");
        target.ivImage = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        finder.castView(view, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
    }

    /**
     * Clears exactly the fields that bind set, so the holder drops its row views.
     */
    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.tvName = null;
        target.llItem = null;
    }
}
