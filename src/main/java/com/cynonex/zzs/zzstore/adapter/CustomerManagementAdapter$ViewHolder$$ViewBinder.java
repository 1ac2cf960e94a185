/*
 * Copies the seven text views of a customer row from a layout into a
 * CustomerManagementAdapter.ViewHolder, and clears them again later. bind looks up each view by
 * its resource id in source, checks that it is present and of the right type, and stores it in the
 * matching holder field. unbind sets those same fields back to null. bind must run before any of
 * the holder's fields are read, and after unbind they stay null until the holder is bound again.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

// Generated view binding for CustomerManagementAdapter.ViewHolder
public class CustomerManagementAdapter$ViewHolder$$ViewBinder<T extends CustomerManagementAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the id is missing from
        // source, so a row layout must contain every one of these ids to bind.
        view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        finder.castView(view, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
        finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
        target.tvPhone = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
        finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
        target.tvAddress = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvProxyName, "field 'tvProxyName'");
        finder.castView(view, R.id.tvProxyName, "field 'tvProxyName'");
        target.tvProxyName = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvProxyID, "field 'tvProxyID'");
        finder.castView(view, R.id.tvProxyID, "field 'tvProxyID'");
        target.tvProxyID = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvWeChatName, "field 'tvWeChatName'");
        finder.castView(view, R.id.tvWeChatName, "field 'tvWeChatName'");
        target.tvWeChatName = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
        finder.castView(view, R.id.tvState, "field 'tvState'");
        target.tvState = (TextView) view;
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the holder's references to the row views.
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvProxyName = null;
        target.tvProxyID = null;
        target.tvWeChatName = null;
        target.tvState = null;
    }
}
