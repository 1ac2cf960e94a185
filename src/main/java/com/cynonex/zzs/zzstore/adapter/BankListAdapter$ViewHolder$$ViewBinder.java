package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.l;

import com.cynonex.zzs.zzstore.R;

public class BankListAdapter$ViewHolder$$ViewBinder<T extends BankListAdapter.ViewHolder> implements l.b_2<T> {

    @Override
    public void bind(final l.a_2 finder, final T target, Object source) {
        View view;
        view = finder.b(source, R.id.ivBank, "field 'ivBank'");
        finder.a(view, R.id.ivBank, "field 'ivBank'");
        target.ivBank = (ImageView) view;

        view = finder.b(source, R.id.tvBankName, "field 'tvBankName'");
        finder.a(view, R.id.tvBankName, "field 'tvBankName'");
        target.tvBankName = (TextView) view;

        view = finder.b(source, R.id.tvBankLast, "field 'tvBankLast'");
        finder.a(view, R.id.tvBankLast, "field 'tvBankLast'");
        target.tvBankLast = (TextView) view;

        view = finder.b(source, R.id.ivRight, "field 'ivRight'");
        finder.a(view, R.id.ivRight, "field 'ivRight'");
        target.ivRight = (ImageView) view;

        view = finder.b(source, R.id.llItem, "field 'llItem'");
        finder.a(view, R.id.llItem, "field 'llItem'");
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
