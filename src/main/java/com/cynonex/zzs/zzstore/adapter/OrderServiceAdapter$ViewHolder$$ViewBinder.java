/*
 * Connects an OrderServiceAdapter.ViewHolder to the views of its row. bind looks up each of nine
 * ids in the source view and stores the result, cast to the field's widget type, in the holder's
 * field of the same name; unbind clears those same nine fields. The holder's constructor calls
 * ButterKnife.bind, which reaches this binder, so the fields are filled before onBindViewHolder
 * reads them.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class OrderServiceAdapter$ViewHolder$$ViewBinder<T extends OrderServiceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup, and each block below finds and assigns one field,
        // so adding a view to the holder means adding one block here and one null in unbind.
        View view;
        // findRequiredView fails with the quoted field description when the id is absent from the
        // source view, so every id here must exist in the row layout the adapter inflates.
        view = (View) finder.findRequiredView(source, R.id.tvLeft1, "field 'tvLeft1'");
        finder.castView(view, R.id.tvLeft1, "field 'tvLeft1'");
        target.tvLeft1 = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvRight1, "field 'tvRight1'");
        finder.castView(view, R.id.tvRight1, "field 'tvRight1'");
        target.tvRight1 = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.ivRight1, "field 'ivRight1'");
        finder.castView(view, R.id.ivRight1, "field 'ivRight1'");
        target.ivRight1 = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.tvLeft2, "field 'tvLeft2'");
        finder.castView(view, R.id.tvLeft2, "field 'tvLeft2'");
        target.tvLeft2 = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvRight2, "field 'tvRight2'");
        finder.castView(view, R.id.tvRight2, "field 'tvRight2'");
        target.tvRight2 = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
        finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
        target.tvDescription = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvRemark, "field 'tvRemark'");
        finder.castView(view, R.id.tvRemark, "field 'tvRemark'");
        target.tvRemark = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
        finder.castView(view, R.id.llBottom, "field 'llBottom'");
        target.llBottom = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        // Clears the same nine references bind assigned, so the holder no longer points at the
        // row's views; a field added to bind must also be cleared here.
        target.tvLeft1 = null;
        target.tvRight1 = null;
        target.ivRight1 = null;
        target.tvLeft2 = null;
        target.tvRight2 = null;
        target.tvDescription = null;
        target.tvRemark = null;
        target.llItem = null;
        target.llBottom = null;
    }
}
