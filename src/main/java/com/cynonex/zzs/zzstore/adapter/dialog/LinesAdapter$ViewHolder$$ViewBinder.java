/*
 * Connects a LinesAdapter.ViewHolder to its row layout. bind looks up tvText and llItem by id in
 * the given source and stores them in the holder's fields. unbind sets those same fields back to
 * null, so the holder no longer references the views.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class LinesAdapter$ViewHolder$$ViewBinder<T extends LinesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = (View) finder.findRequiredView(source, R.id.tvText, "field 'tvText'");
        finder.castView(view, R.id.tvText, "field 'tvText'");
        target.tvText = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        target.tvText = null;
        target.llItem = null;
    }
}
