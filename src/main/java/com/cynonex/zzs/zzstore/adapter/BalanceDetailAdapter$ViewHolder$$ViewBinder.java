package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.l;

import com.cynonex.zzs.zzstore.R;

public class BalanceDetailAdapter$ViewHolder$$ViewBinder<T extends BalanceDetailAdapter.ViewHolder> implements l.b_2<T> {

    @Override
    public void bind(final l.a_2 finder, final T target, Object source) {
        View view;
        view = finder.b(source, R.id.tvTitle, "field 'tvTitle'");
        finder.a(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;

        view = finder.b(source, R.id.tvTime, "field 'tvTime'");
        finder.a(view, R.id.tvTime, "field 'tvTime'");
        target.tvTime = (TextView) view;

        view = finder.b(source, R.id.tvChange, "field 'tvChange'");
        finder.a(view, R.id.tvChange, "field 'tvChange'");
        target.tvChange = (TextView) view;

        view = finder.b(source, R.id.tvMoney, "field 'tvMoney'");
        finder.a(view, R.id.tvMoney, "field 'tvMoney'");
        target.tvMoney = (TextView) view;

        view = finder.b(source, R.id.llItem, "field 'llItem'");
        finder.a(view, R.id.llItem, "field 'llItem'");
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
