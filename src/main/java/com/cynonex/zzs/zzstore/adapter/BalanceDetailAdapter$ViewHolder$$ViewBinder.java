/*
 * Fills the five view fields of a BalanceDetailAdapter row holder from a row view and clears them
 * again. bind looks up each id in the source view, checks its type and stores it on the target
 * holder. unbind sets the same fields back to null so the holder no longer references the views.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class BalanceDetailAdapter$ViewHolder$$ViewBinder<T extends BalanceDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the layout lacks this id, and the quoted field description
        // goes into its failure message.
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;

        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        finder.castView(view, R.id.tvTime, "field 'tvTime'");
        target.tvTime = (TextView) view;

        view = finder.findRequiredView(source, R.id.tvChange, "field 'tvChange'");
        finder.castView(view, R.id.tvChange, "field 'tvChange'");
        target.tvChange = (TextView) view;

        view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
        finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
        target.tvMoney = (TextView) view;

        view = finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvTime = null;
        target.tvChange = null;
        target.tvMoney = null;
        target.llItem = null;
    }
}
