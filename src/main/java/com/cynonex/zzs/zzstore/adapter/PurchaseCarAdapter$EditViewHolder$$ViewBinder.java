/*
 * Connects a group row's three views (the group check box, the title and the commodity container)
 * to the fields of an EditViewHolder through ButterKnife. bind requires each id to exist in the
 * source, checks that the view has the expected type, and then stores it. unbind clears the same
 * fields.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class PurchaseCarAdapter$EditViewHolder$$ViewBinder<T extends PurchaseCarAdapter.EditViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.cbCheck, "field 'cbCheck'");
        finder.castView(view, R.id.cbCheck, "field 'cbCheck'");
        target.cbCheck = (CheckBox) view;
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.llCommodity, "field 'llCommodity'");
        finder.castView(view, R.id.llCommodity, "field 'llCommodity'");
        target.llCommodity = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        // Nulling all three fields means the holder no longer refers to views from an earlier
        // binding.
        target.cbCheck = null;
        target.tvTitle = null;
        target.llCommodity = null;
    }
}
