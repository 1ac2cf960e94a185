/*
 * Connects an OrderServiceDistributionAdapter.ViewHolder to the views of its row. bind finds each
 * of ten ids in the source view and stores it in the holder's matching field; unbind nulls the
 * same ten fields. Eight lookups are cast to a widget type such as TextView, EditText,
 * LinearLayout or the library's RoundImageView. remark1 and remark2 are declared as plain View in
 * the holder, so they are assigned without a cast.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

import org.raphets.roundimageview.RoundImageView;

public class OrderServiceDistributionAdapter$ViewHolder$$ViewBinder<T extends OrderServiceDistributionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // One local is reused across lookups, and each block handles one field, so adding a holder
        // view needs a block here and a matching null in unbind.
        View view;
        // findRequiredView fails with the quoted field description when the id is missing from the
        // source view, so every id below must exist in item_order_detail_distribution.
        view = (View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        finder.castView(view, R.id.ivImage, "field 'ivImage'");
        target.ivImage = (RoundImageView) view;
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvProperty, "field 'tvProperty'");
        finder.castView(view, R.id.tvProperty, "field 'tvProperty'");
        target.tvProperty = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvPriceUnit, "field 'tvPriceUnit'");
        finder.castView(view, R.id.tvPriceUnit, "field 'tvPriceUnit'");
        target.tvPriceUnit = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvNumUnit, "field 'tvNumUnit'");
        finder.castView(view, R.id.tvNumUnit, "field 'tvNumUnit'");
        target.tvNumUnit = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.etRemark, "field 'etRemark'");
        finder.castView(view, R.id.etRemark, "field 'etRemark'");
        target.etRemark = (EditText) view;
        view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.llRemark, "field 'llRemark'");
        finder.castView(view, R.id.llRemark, "field 'llRemark'");
        target.llRemark = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.remark1, "field 'remark1'");
        // The holder field is a plain View, so the found view is stored directly with no cast.
        target.remark1 = view;
        view = (View) finder.findRequiredView(source, R.id.remark2, "field 'remark2'");
        target.remark2 = view;
    }

    @Override
    public void unbind(T target) {
        // Clears each of the ten references bind assigned; the two lists must stay in step when
        // fields are added or removed.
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
