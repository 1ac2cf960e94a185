/*
 * Binds the name text and the delete icon of an AddPurchaseCarAdapter.ViewHolder from the inflated
 * tag view, and nulls both on unbind.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class AddPurchaseCarAdapter$ViewHolder$$ViewBinder<T extends AddPurchaseCarAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Both ids must be present in item_add_purchase_car, or findRequiredView fails with the quoted
     * field name.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        finder.castView(view, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
        finder.castView(view, R.id.ivDelete, "field 'ivDelete'");
        target.ivDelete = (ImageView) view;
    }

    @Override public void unbind(T target) {
        target.tvName = null;
        target.ivDelete = null;
    }
}
