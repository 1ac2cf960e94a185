package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.l;

import com.cynonex.zzs.zzstore.R;

import org.raphets.roundimageview.RoundImageView;

/**
 * Assigns each holder field from the view found for its id. A cast fails if the layout puts a
 * different view type under that id.
 */
public class OrderServiceDistributionAdapter$ViewHolder$$ViewBinder<T extends OrderServiceDistributionAdapter.ViewHolder> implements l.b_2<T> {
    @Override
    public void bind(final l.a_2 finder, T target, Object source) {
        View view;
        view = (View) finder.b(source, R.id.ivImage, "field 'ivImage'");
        finder.a(view, R.id.ivImage, "field 'ivImage'");
        target.ivImage = (RoundImageView) view;
        view = (View) finder.b(source, R.id.tvTitle, "field 'tvTitle'");
        finder.a(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = (View) finder.b(source, R.id.tvProperty, "field 'tvProperty'");
        finder.a(view, R.id.tvProperty, "field 'tvProperty'");
        target.tvProperty = (TextView) view;
        view = (View) finder.b(source, R.id.tvPriceUnit, "field 'tvPriceUnit'");
        finder.a(view, R.id.tvPriceUnit, "field 'tvPriceUnit'");
        target.tvPriceUnit = (TextView) view;
        view = (View) finder.b(source, R.id.tvNumUnit, "field 'tvNumUnit'");
        finder.a(view, R.id.tvNumUnit, "field 'tvNumUnit'");
        target.tvNumUnit = (TextView) view;
        view = (View) finder.b(source, R.id.etRemark, "field 'etRemark'");
        finder.a(view, R.id.etRemark, "field 'etRemark'");
        target.etRemark = (EditText) view;
        view = (View) finder.b(source, R.id.llItem, "field 'llItem'");
        finder.a(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
        view = (View) finder.b(source, R.id.llRemark, "field 'llRemark'");
        finder.a(view, R.id.llRemark, "field 'llRemark'");
        target.llRemark = (LinearLayout) view;
        view = (View) finder.b(source, R.id.remark1, "field 'remark1'");
        // remark1 and remark2 skip the finder.a call. Because they are declared as plain View,
        // they also need no cast.
        target.remark1 = view;
        view = (View) finder.b(source, R.id.remark2, "field 'remark2'");
        target.remark2 = view;
    }

    @Override
    public void unbind(T target) {
        // Nulls all ten fields set in bind. Any holder field added later must be cleared here too.
        target.ivImage = null;
        target.tvTitle = null;
        target.tvProperty = null;
        target.tvPriceUnit = null;
        target.tvNumUnit = null;
        target.etRemark = null;
        target.llItem = null;
        target.llRemark = null;
        target.remark1 = null;
        target.remark2 = null;
    }
}
