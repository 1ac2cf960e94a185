/*
 * Copies the views of one sale-order row into the fields of its ViewHolder, then releases them
 * later. bind looks up eleven IDs in the row view passed as source and type-checks each through
 * the Finder before assigning it; the image is bound as a RoundImageView. unbind sets the same
 * eleven fields to null. ButterKnife.bind in the ViewHolder constructor runs this, so the inflated
 * layout must contain each of these IDs.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

import org.raphets.roundimageview.RoundImageView;

public class OrderServiceNewSaleAdapter$ViewHolder$$ViewBinder<T extends com.cynonex.zzs.zzstore.adapter.OrderServiceNewSaleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public OrderServiceNewSaleAdapter$ViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every field uses findRequiredView, so a missing ID makes bind fail, with the quoted text
        // naming the field.
        View view = (View)finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        // The checked result of castView is not kept; the next line casts the same view into the
        // field.
        finder.castView(view, R.id.ivImage, "field 'ivImage'");
        target.ivImage = (RoundImageView)view;
        view = (View)finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView)view;
        view = (View)finder.findRequiredView(source, R.id.tvProperty, "field 'tvProperty'");
        finder.castView(view, R.id.tvProperty, "field 'tvProperty'");
        target.tvProperty = (TextView)view;
        view = (View)finder.findRequiredView(source, R.id.tvPriceUnit, "field 'tvPriceUnit'");
        finder.castView(view, R.id.tvPriceUnit, "field 'tvPriceUnit'");
        target.tvPriceUnit = (TextView)view;
        view = (View)finder.findRequiredView(source, R.id.tvNumUnit, "field 'tvNumUnit'");
        finder.castView(view, R.id.tvNumUnit, "field 'tvNumUnit'");
        target.tvNumUnit = (TextView)view;
        view = (View)finder.findRequiredView(source, R.id.tvForgetTips, "field 'tvForgetTips'");
        finder.castView(view, R.id.tvForgetTips, "field 'tvForgetTips'");
        target.tvForgetTips = (TextView)view;
        view = (View)finder.findRequiredView(source, R.id.etRemark, "field 'etRemark'");
        finder.castView(view, R.id.etRemark, "field 'etRemark'");
        target.etRemark = (EditText)view;
        view = (View)finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout)view;
        view = (View)finder.findRequiredView(source, R.id.llRemark, "field 'llRemark'");
        finder.castView(view, R.id.llRemark, "field 'llRemark'");
        target.llRemark = (LinearLayout)view;
        // remark1 and remark2 are typed as View, so they are assigned straight from the lookup
        // with no cast.
        target.remark1 = (View)finder.findRequiredView(source, R.id.remark1, "field 'remark1'");
        target.remark2 = (View)finder.findRequiredView(source, R.id.remark2, "field 'remark2'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, the holder no longer references its row views, and each field stays null
        // until the next bind.
        target.ivImage = null;
        target.tvTitle = null;
        target.tvProperty = null;
        target.tvPriceUnit = null;
        target.tvNumUnit = null;
        target.tvForgetTips = null;
        target.etRemark = null;
        target.llItem = null;
        target.llRemark = null;
        target.remark1 = null;
        target.remark2 = null;
    }
}
