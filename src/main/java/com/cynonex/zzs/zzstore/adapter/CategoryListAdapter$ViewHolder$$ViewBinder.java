package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.l;

import com.cynonex.zzs.zzstore.R;

public class CategoryListAdapter$ViewHolder$$ViewBinder<T extends CategoryListAdapter.ViewHolder> implements l.b_2<T> {

    @Override
    public void bind(final l.a_2 finder, final T target, Object source) {
        View view;
        view = finder.b(source, R.id.tvTitle, "field 'tvTitle'");
        finder.a(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;

        view = finder.b(source, R.id.checkbox, "field 'checkbox'");
        finder.a(view, R.id.checkbox, "field 'checkbox'");
        target.checkbox = (CheckBox) view;

        view = finder.b(source, R.id.llItem, "field 'llItem'");
        finder.a(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.checkbox = null;
        target.llItem = null;
    }
}
