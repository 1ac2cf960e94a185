/*
 * Binds the purchase order row's ViewHolder to the views in its inflated layout and releases them
 * again. bind looks up each view by its R.id and stores it in the holder field of the same name,
 * and unbind sets those fields back to null. bind must run before onBindViewHolder reads the
 * fields. After unbind, any field access fails with a NullPointerException until bind runs again.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

import org.raphets.roundimageview.RoundImageView;

/**
 * T is limited to OrderServicePurchaseAdapter.ViewHolder so that the package-private fields of
 * that holder can be assigned directly.
 */
public class OrderServicePurchaseAdapter$ViewHolder$$ViewBinder<T extends OrderServicePurchaseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for each lookup. Each view is cast and stored before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws if the layout has no view with this id, so a missing id stops
    // binding at once. The quoted string names the field in that error.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    finder.castView(view, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (RoundImageView) view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvProperty, "field 'tvProperty'");
    finder.castView(view, R.id.tvProperty, "field 'tvProperty'");
    target.tvProperty = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvPriceUnit, "field 'tvPriceUnit'");
    finder.castView(view, R.id.tvPriceUnit, "field 'tvPriceUnit'");
    target.tvPriceUnit = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvNumUnit, "field 'tvNumUnit'");
    finder.castView(view, R.id.tvNumUnit, "field 'tvNumUnit'");
    target.tvNumUnit = (TextView) view;
    view = finder.findRequiredView(source, R.id.etRemark, "field 'etRemark'");
    finder.castView(view, R.id.etRemark, "field 'etRemark'");
    target.etRemark = (EditText) view;
    view = finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
    finder.castView(view, R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llRemark, "field 'llRemark'");
    finder.castView(view, R.id.llRemark, "field 'llRemark'");
    target.llRemark = (LinearLayout) view;
    // remark1 and remark2 are declared as plain View, so they are stored without a cast.
    view = finder.findRequiredView(source, R.id.remark1, "field 'remark1'");
    target.remark1 = view;
    view = finder.findRequiredView(source, R.id.remark2, "field 'remark2'");
    target.remark2 = view;
    view = finder.findRequiredView(source, R.id.tv_refund, "field 'tv_refund'");
    finder.castView(view, R.id.tv_refund, "field 'tv_refund'");
    target.tv_refund = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_goods_time, "field 'll_goods_time'");
    finder.castView(view, R.id.ll_goods_time, "field 'll_goods_time'");
    target.ll_goods_time = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_goods_time, "field 'tv_goods_time'");
    finder.castView(view, R.id.tv_goods_time, "field 'tv_goods_time'");
    target.tv_goods_time = (TextView) view;
  }

  /**
   * Every field assigned in bind is cleared here. This includes remark1 and remark2, so the holder
   * keeps no reference to the old view tree.
   */
  @Override
  public void unbind(T target) {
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
    target.tv_refund = null;
    target.ll_goods_time = null;
    target.tv_goods_time = null;
  }
}
