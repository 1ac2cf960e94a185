/*
 * Binds OrderFilterAdapter.ViewHolder's llItem and tvText through ButterKnife. bind finds each
 * required id in source, checks the cast and assigns the view to target; unbind nulls both fields
 * so the holder drops its views.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class OrderFilterAdapter$ViewHolder$$ViewBinder<T extends OrderFilterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tvText, "field 'tvText'");
        finder.castView(view, R.id.tvText, "field 'tvText'");
        target.tvText = (TextView) view;
    }

    @Override
    public void unbind(T target) {
        target.llItem = null;
        target.tvText = null;
    }

}
