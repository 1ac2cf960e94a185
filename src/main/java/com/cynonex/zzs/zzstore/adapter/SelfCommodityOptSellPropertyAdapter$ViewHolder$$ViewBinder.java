/*
 * Fills the four view fields of SelfCommodityOptSellPropertyAdapter.ViewHolder. bind looks up the
 * title text, the value input, the delete icon and the option layout by id in source, casts each
 * one and assigns it to the holder. unbind clears all four to null. Each lookup uses
 * findRequiredView, so a row layout lacking any of these ids cannot be bound, and the quoted field
 * name appears in the failure.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class SelfCommodityOptSellPropertyAdapter$ViewHolder$$ViewBinder<T extends SelfCommodityOptSellPropertyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T holder, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        holder.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.etValue, "field 'etValue'");
        finder.castView(view, R.id.etValue, "field 'etValue'");
        holder.etValue = (EditText) view;
        view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
        finder.castView(view, R.id.ivDelete, "field 'ivDelete'");
        holder.ivDelete = (ImageView) view;
        view = finder.findRequiredView(source, R.id.llOption, "field 'llOption'");
        finder.castView(view, R.id.llOption, "field 'llOption'");
        holder.llOption = (LinearLayout) view;
    }

    @Override
    public void unbind(T holder) {
        holder.tvTitle = null;
        holder.etValue = null;
        holder.ivDelete = null;
        holder.llOption = null;
    }

}
