/*
 * Copies the views of one measure-mode order row into the fields of its ViewHolder, then releases
 * them later. bind looks up eleven IDs in the row view passed as source and checks each view's
 * type through the Finder before assigning it. unbind sets the same eleven fields back to null.
 * ButterKnife.bind in the ViewHolder constructor runs this, so the inflated layout must contain
 * every ID listed here.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class OrderServiceMeasureAdapter$ViewHolder$$ViewBinder<T extends OrderServiceMeasureAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public OrderServiceMeasureAdapter$ViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every field uses findRequiredView, so none of these views is optional. The quoted text
        // names the field in the failure the Finder reports when an ID is absent.
        View view = (View)finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        // The checked result of castView is not kept; the next line casts the same view directly
        // into the field.
        finder.castView(view, R.id.ivImage, "field 'ivImage'");
        target.ivImage = (ImageView)view;
        view = (View)finder.findRequiredView(source, R.id.ivRemark, "field 'ivRemark'");
        finder.castView(view, R.id.ivRemark, "field 'ivRemark'");
        target.ivRemark = (ImageView)view;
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
        view = (View)finder.findRequiredView(source, R.id.etRemark, "field 'etRemark'");
        finder.castView(view, R.id.etRemark, "field 'etRemark'");
        target.etRemark = (EditText)view;
        view = (View)finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout)view;
        view = (View)finder.findRequiredView(source, R.id.llRemark, "field 'llRemark'");
        finder.castView(view, R.id.llRemark, "field 'llRemark'");
        target.llRemark = (LinearLayout)view;
        // remark1 and remark2 are typed as plain View, so they skip the castView step and are
        // assigned straight from the lookup.
        target.remark1 = (View)finder.findRequiredView(source, R.id.remark1, "field 'remark1'");
        target.remark2 = (View)finder.findRequiredView(source, R.id.remark2, "field 'remark2'");
    }

    @Override
    public void unbind(T target) {
        // Once every field is cleared, the holder no longer references its row views, and any use
        // before the next bind meets null.
        target.ivImage = null;
        target.ivRemark = null;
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
