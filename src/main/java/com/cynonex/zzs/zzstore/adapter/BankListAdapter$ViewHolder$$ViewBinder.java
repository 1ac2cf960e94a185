/*
 * Connects a BankListAdapter row holder to its five views: the bank icon, name, last-digits text,
 * right-hand image and clickable row container. bind finds each id in the source view, checks its
 * type and stores it in the matching field. unbind sets all five fields back to null.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class BankListAdapter$ViewHolder$$ViewBinder<T extends BankListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required: a layout missing the id makes findRequiredView fail with the
        // quoted field name.
        view = finder.findRequiredView(source, R.id.ivBank, "field 'ivBank'");
        finder.castView(view, R.id.ivBank, "field 'ivBank'");
        target.ivBank = (ImageView) view;

        view = finder.findRequiredView(source, R.id.tvBankName, "field 'tvBankName'");
        finder.castView(view, R.id.tvBankName, "field 'tvBankName'");
        target.tvBankName = (TextView) view;

        view = finder.findRequiredView(source, R.id.tvBankLast, "field 'tvBankLast'");
        finder.castView(view, R.id.tvBankLast, "field 'tvBankLast'");
        target.tvBankLast = (TextView) view;

        view = finder.findRequiredView(source, R.id.ivRight, "field 'ivRight'");
        finder.castView(view, R.id.ivRight, "field 'ivRight'");
        target.ivRight = (ImageView) view;

        view = finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        target.ivBank = null;
        target.tvBankName = null;
        target.tvBankLast = null;
        target.ivRight = null;
        target.llItem = null;
    }
}
