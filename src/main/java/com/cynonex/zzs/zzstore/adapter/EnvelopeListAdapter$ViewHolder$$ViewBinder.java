/*
 * Fills the seven view fields of an EnvelopeListAdapter.ViewHolder from a row layout, and clears
 * them again: four text views, the list and share buttons, and the item layout. bind looks each
 * view up by resource id in source, checks that it exists and has the right type, and assigns it;
 * unbind sets every field back to null.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;

// Generated view binding for EnvelopeListAdapter.ViewHolder
public class EnvelopeListAdapter$ViewHolder$$ViewBinder<T extends EnvelopeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
        finder.castView(view, R.id.tvState, "field 'tvState'");
        target.tvState = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvRemark, "field 'tvRemark'");
        finder.castView(view, R.id.tvRemark, "field 'tvRemark'");
        target.tvRemark = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvTotalFee, "field 'tvTotalFee'");
        finder.castView(view, R.id.tvTotalFee, "field 'tvTotalFee'");
        target.tvTotalFee = (TextView) view;
        // Both buttons are cast to com.rey.material.widget.Button, the type the holder declares,
        // so the layout must use that widget for these ids.
        view = (View) finder.findRequiredView(source, R.id.btnList, "field 'btnList'");
        finder.castView(view, R.id.btnList, "field 'btnList'");
        target.btnList = (Button) view;
        view = (View) finder.findRequiredView(source, R.id.btnShare, "field 'btnShare'");
        finder.castView(view, R.id.btnShare, "field 'btnShare'");
        target.btnShare = (Button) view;
        view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        // After this the holder keeps no references to the row's views.
        target.tvTitle = null;
        target.tvState = null;
        target.tvRemark = null;
        target.tvTotalFee = null;
        target.btnList = null;
        target.btnShare = null;
        target.llItem = null;
    }
}
