/*
 * Fills the single date TextView of a date row's TimeHolder by its id, failing if the layout lacks
 * it, and clears it on unbind.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class OrderListAdapter$TimeHolder$$ViewBinder<T extends OrderListAdapter.TimeHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvCalendar, "field 'tvCalendar'");
        finder.castView(view, R.id.tvCalendar, "field 'tvCalendar'");
        target.tvCalendar = (TextView)view;
    }

    /**
     * Drops the holder's reference to the row's date view.
     */
    @Override
    public void unbind(T target) {
        target.tvCalendar = null;
    }
}
