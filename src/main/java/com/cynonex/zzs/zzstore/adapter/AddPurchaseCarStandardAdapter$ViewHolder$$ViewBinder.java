/*
 * Binds the five views of an AddPurchaseCarStandardAdapter.ViewHolder, four text views and the
 * remark input, and nulls them all on unbind. The holder's remarkDisposable is not touched here,
 * so the adapter handles that subscription.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class AddPurchaseCarStandardAdapter$ViewHolder$$ViewBinder<T extends AddPurchaseCarStandardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every id looked up here must be in item_add_purchase_car_standard; findRequiredView fails on
     * the first missing one and names its field.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        finder.castView(view, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete'");
        finder.castView(view, R.id.tvDelete, "field 'tvDelete'");
        target.tvDelete = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvDesc, "field 'tvDesc'");
        finder.castView(view, R.id.tvDesc, "field 'tvDesc'");
        target.tvDesc = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvUnit, "field 'tvUnit'");
        finder.castView(view, R.id.tvUnit, "field 'tvUnit'");
        target.tvUnit = (TextView) view;
        view = finder.findRequiredView(source, R.id.etRemark, "field 'etRemark'");
        finder.castView(view, R.id.etRemark, "field 'etRemark'");
        target.etRemark = (EditText) view;
    }

    /**
     * Only view fields are cleared; a live remark subscription stays with the holder.
     */
    @Override public void unbind(T target) {
        target.tvName = null;
        target.tvDelete = null;
        target.tvDesc = null;
        target.tvUnit = null;
        target.etRemark = null;
    }
}
