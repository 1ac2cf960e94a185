/*
 * Copies the seven views of a payment record row from its layout into OrderPayAdapter.ViewHolder's
 * fields, and clears them on unbind. Each view is found by resource id as a required view and
 * type-checked with castView, then cast and stored. The field description is used in the failure
 * message.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;

/**
 * ButterKnife.bind(this, view) in the holder's constructor reaches this binder through its class
 * name.
 */
public class OrderPayAdapter$ViewHolder$$ViewBinder<T extends OrderPayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * All seven ids must be present in the row layout, since a required lookup fails instead of
     * leaving a field null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iivSerialNumber, "field 'iivSerialNumber'");
        finder.castView(view, R.id.iivSerialNumber, "field 'iivSerialNumber'");
        target.iivSerialNumber = (ItemInfoView)view;
        view = (View) finder.findRequiredView(source, R.id.iivFunds, "field 'iivFunds'");
        finder.castView(view, R.id.iivFunds, "field 'iivFunds'");
        target.iivFunds = (ItemInfoView)view;
        view = (View) finder.findRequiredView(source, R.id.iivPaymentTime, "field 'iivPaymentTime'");
        finder.castView(view, R.id.iivPaymentTime, "field 'iivPaymentTime'");
        target.iivPaymentTime = (ItemInfoView)view;
        view = (View) finder.findRequiredView(source, R.id.iivPaymentMethod, "field 'iivPaymentMethod'");
        finder.castView(view, R.id.iivPaymentMethod, "field 'iivPaymentMethod'");
        target.iivPaymentMethod = (ItemInfoView)view;
        view = (View) finder.findRequiredView(source, R.id.iivPaymentAmount, "field 'iivPaymentAmount'");
        finder.castView(view, R.id.iivPaymentAmount, "field 'iivPaymentAmount'");
        target.iivPaymentAmount = (ItemInfoView)view;
        view = (View) finder.findRequiredView(source, R.id.iivRemark, "field 'iivRemark'");
        finder.castView(view, R.id.iivRemark, "field 'iivRemark'");
        target.iivRemark = (ItemInfoView)view;
        view = (View) finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
        finder.castView(view, R.id.llParent, "field 'llParent'");
        target.llParent = (LinearLayout)view;
    }

    /**
     * Nulls each field that bind set, so the holder stops referencing the row's views.
     */
    @Override
    public void unbind(T target) {
        target.iivSerialNumber = null;
        target.iivFunds = null;
        target.iivPaymentTime = null;
        target.iivPaymentMethod = null;
        target.iivPaymentAmount = null;
        target.iivRemark = null;
        target.llParent = null;
    }
}
