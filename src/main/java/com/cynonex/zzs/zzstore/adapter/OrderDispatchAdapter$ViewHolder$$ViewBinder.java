/*
 * Binds the four view fields of OrderDispatchAdapter.ViewHolder for ButterKnife. bind looks up
 * each required id in source, checks that the view can be cast, and stores it on target. unbind
 * sets the same fields back to null. The description string passed with each lookup names the
 * field in the error ButterKnife raises when the view is absent.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class OrderDispatchAdapter$ViewHolder$$ViewBinder<T extends OrderDispatchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
        finder.castView(view, R.id.tvType, "field 'tvType'");
        target.tvType = (TextView) view;
        view = finder.findRequiredView(source, R.id.tableLayout, "field 'tableLayout'");
        finder.castView(view, R.id.tableLayout, "field 'tableLayout'");
        target.tableLayout = (TableLayout) view;
        view = finder.findRequiredView(source, R.id.llRow, "field 'llRow'");
        finder.castView(view, R.id.llRow, "field 'llRow'");
        target.llRow = (LinearLayout) view;
    }

    /**
     * Clears every field that bind set, so the holder no longer references the views.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvType = null;
        target.tableLayout = null;
        target.llRow = null;
    }

}
