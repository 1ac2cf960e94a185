/*
 * Copies the nine views an order row's ContentHolder keeps from the row layout into the holder's
 * fields, and clears them again on unbind. Each view is found in the source by its resource id as
 * a required view and checked against the field's widget type with castView. It is then cast and
 * stored. The field description passed with each call names the field in ButterKnife's failure
 * message.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

/**
 * ButterKnife.bind(this, view) in ContentHolder's constructor reaches this binder through its
 * class name, so its field names must match the holder's fields.
 */
public class OrderListAdapter$ContentHolder$$ViewBinder<T extends OrderListAdapter.ContentHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * A required lookup fails with the field description rather than leaving a field null, so the
     * row layout must contain all nine ids.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvClient, "field 'tvClient'");
        finder.castView(view, R.id.tvClient, "field 'tvClient'");
        target.tvClient = (TextView)view;
        view = (View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
        finder.castView(view, R.id.tvState, "field 'tvState'");
        target.tvState = (TextView)view;
        view = (View) finder.findRequiredView(source, R.id.tvCircle, "field 'tvCircle'");
        finder.castView(view, R.id.tvCircle, "field 'tvCircle'");
        target.tvCircle = (TextView)view;
        view = (View) finder.findRequiredView(source, R.id.tvSerial, "field 'tvSerial'");
        finder.castView(view, R.id.tvSerial, "field 'tvSerial'");
        target.tvSerial = (TextView)view;
        view = (View) finder.findRequiredView(source, R.id.tvAmount, "field 'tvAmount'");
        finder.castView(view, R.id.tvAmount, "field 'tvAmount'");
        target.tvAmount = (TextView)view;
        view = (View) finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
        finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
        target.tvDescription = (TextView)view;
        view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout)view;
        view = (View) finder.findRequiredView(source, R.id.llDescription, "field 'llDescription'");
        finder.castView(view, R.id.llDescription, "field 'llDescription'");
        target.llDescription = (LinearLayout)view;
        view = (View) finder.findRequiredView(source, R.id.llPayTips, "field 'llPayTips'");
        finder.castView(view, R.id.llPayTips, "field 'llPayTips'");
        target.llPayTips = (LinearLayout)view;
    }

    /**
     * Nulls every field that bind set, so the holder stops referencing the row's views and any
     * later use of these fields sees null.
     */
    @Override
    public void unbind(T target) {
        target.tvClient = null;
        target.tvState = null;
        target.tvCircle = null;
        target.tvSerial = null;
        target.tvAmount = null;
        target.tvDescription = null;
        target.llItem = null;
        target.llDescription = null;
        target.llPayTips = null;
    }
}
