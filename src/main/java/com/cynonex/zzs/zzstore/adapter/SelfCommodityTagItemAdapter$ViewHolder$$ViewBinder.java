/*
 * Copies the tag text view and the item layout of a tag row into
 * SelfCommodityTagItemAdapter.ViewHolder by id, failing if either is missing from source. unbind
 * clears both fields to null.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class SelfCommodityTagItemAdapter$ViewHolder$$ViewBinder<T extends SelfCommodityTagItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T holder, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvText, "field 'tvText'");
        finder.castView(view, R.id.tvText, "field 'tvText'");
        holder.tvText = (TextView) view;
        view = finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        holder.llItem = (LinearLayout) view;
    }

    @Override
    public void unbind(T holder) {
        holder.tvText = null;
        holder.llItem = null;
    }

}
