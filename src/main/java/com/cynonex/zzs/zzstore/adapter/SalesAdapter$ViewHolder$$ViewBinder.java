package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.l;

import com.cynonex.zzs.zzstore.R;

/**
 * Assigns each ViewHolder field from the view carrying the same id, in declaration order. unbind
 * reverses this.
 */
public class SalesAdapter$ViewHolder$$ViewBinder<T extends SalesAdapter.ViewHolder> implements l.b_2<T> {

    @Override
    public void bind(final l.a_2 finder, final T target, Object source) {
        View view;
        // The cast throws ClassCastException if the layout's view at this id is not a TextView.
        // The same holds for each later field and its declared type.
        view = (View) finder.b(source, R.id.tvMoveTop, "field 'tvMoveTop'");
        finder.a(view, R.id.tvMoveTop, "field 'tvMoveTop'");
        target.tvMoveTop = (TextView) view;
        view = (View) finder.b(source, R.id.tvTitle, "field 'tvTitle'");
        finder.a(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = (View) finder.b(source, R.id.tvActPrice, "field 'tvActPrice'");
        finder.a(view, R.id.tvActPrice, "field 'tvActPrice'");
        target.tvActPrice = (TextView) view;
        view = (View) finder.b(source, R.id.tvOriginPrice, "field 'tvOriginPrice'");
        finder.a(view, R.id.tvOriginPrice, "field 'tvOriginPrice'");
        target.tvOriginPrice = (TextView) view;
        view = (View) finder.b(source, R.id.ivDetail, "field 'ivDetail'");
        finder.a(view, R.id.ivDetail, "field 'ivDetail'");
        target.ivDetail = (ImageView) view;
        view = (View) finder.b(source, R.id.llCommodity, "field 'llCommodity'");
        finder.a(view, R.id.llCommodity, "field 'llCommodity'");
        target.llCommodity = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's view references, and later reads throw
        // NullPointerException.
        target.tvMoveTop = null;
        target.tvTitle = null;
        target.tvActPrice = null;
        target.tvOriginPrice = null;
        target.ivDetail = null;
        target.llCommodity = null;
    }
}
