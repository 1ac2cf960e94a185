package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.TextView;

import b.l;

import com.cynonex.zzs.zzstore.R;

// Generated view binding for CustomerManagementAdapter.ViewHolder
public class CustomerManagementAdapter$ViewHolder$$ViewBinder<T extends CustomerManagementAdapter.ViewHolder> implements l.b_2<T> {
    /**
     * Binds the same seven ids the ViewHolder annotations name. Each view is cast to its field's
     * type, so a layout view of another type fails here with ClassCastException.
     */
    @Override
    public void bind(l.a_2 finder, final T target, Object source) {
        View view;
        view = (View) finder.b(source, R.id.tvName, "field 'tvName'");
        finder.a(view, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) view;
        view = (View) finder.b(source, R.id.tvPhone, "field 'tvPhone'");
        finder.a(view, R.id.tvPhone, "field 'tvPhone'");
        target.tvPhone = (TextView) view;
        view = (View) finder.b(source, R.id.tvAddress, "field 'tvAddress'");
        finder.a(view, R.id.tvAddress, "field 'tvAddress'");
        target.tvAddress = (TextView) view;
        view = (View) finder.b(source, R.id.tvProxyName, "field 'tvProxyName'");
        finder.a(view, R.id.tvProxyName, "field 'tvProxyName'");
        target.tvProxyName = (TextView) view;
        view = (View) finder.b(source, R.id.tvProxyID, "field 'tvProxyID'");
        finder.a(view, R.id.tvProxyID, "field 'tvProxyID'");
        target.tvProxyID = (TextView) view;
        view = (View) finder.b(source, R.id.tvWeChatName, "field 'tvWeChatName'");
        finder.a(view, R.id.tvWeChatName, "field 'tvWeChatName'");
        target.tvWeChatName = (TextView) view;
        view = (View) finder.b(source, R.id.tvState, "field 'tvState'");
        finder.a(view, R.id.tvState, "field 'tvState'");
        target.tvState = (TextView) view;
    }

    /**
     * Clears exactly the fields set in bind. A field added to bind must also be nulled here.
     */
    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvProxyName = null;
        target.tvProxyID = null;
        target.tvWeChatName = null;
        target.tvState = null;
    }
}
