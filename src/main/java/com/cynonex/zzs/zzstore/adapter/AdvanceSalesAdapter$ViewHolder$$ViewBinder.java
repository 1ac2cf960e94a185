/*
 * Connects the twelve row views of an AdvanceSalesAdapter holder. bind looks up each id in the
 * source view and stores the view in a holder field, and unbind sets every field back to null. If
 * an id is missing, findRequiredView fails with an error that names the quoted field rather than
 * the id.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class AdvanceSalesAdapter$ViewHolder$$ViewBinder<T extends AdvanceSalesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
        // Field names differ from ids here. The numbered title and value ids map to the name,
        // address and sales fields, and tvRightValue1 holds the time, so the row layout must keep
        // these ids.
        view = (View) finder.findRequiredView(source, R.id.tvTitle1, "field 'tvNameTitle'");
        finder.castView(view, R.id.tvTitle1, "field 'tvNameTitle'");
        target.tvNameTitle = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvValue1, "field 'tvName'");
        finder.castView(view, R.id.tvValue1, "field 'tvName'");
        target.tvName = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvRightValue1, "field 'tvTime'");
        finder.castView(view, R.id.tvRightValue1, "field 'tvTime'");
        target.tvTime = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvTitle2, "field 'tvAddressTitle'");
        finder.castView(view, R.id.tvTitle2, "field 'tvAddressTitle'");
        target.tvAddressTitle = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvValue2, "field 'tvAddress'");
        finder.castView(view, R.id.tvValue2, "field 'tvAddress'");
        target.tvAddress = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvTitle3, "field 'tvSalesTitle'");
        finder.castView(view, R.id.tvTitle3, "field 'tvSalesTitle'");
        target.tvSalesTitle = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvValue3, "field 'tvSales'");
        finder.castView(view, R.id.tvValue3, "field 'tvSales'");
        target.tvSales = (TextView) view;
        // Each row carries its own RecyclerView for the order's products, and the adapter fills it
        // on every bind.
        view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) view;
        view = (View) finder.findRequiredView(source, R.id.btnMore, "field 'btnMore'");
        finder.castView(view, R.id.btnMore, "field 'btnMore'");
        target.btnMore = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvStateText, "field 'tvStateText'");
        finder.castView(view, R.id.tvStateText, "field 'tvStateText'");
        target.tvStateText = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
        // btnMore is cast to TextView, so the view with this id must be a TextView or a subclass
        // of it.
        view = (View) finder.findRequiredView(source, R.id.ivComplete, "field 'ivComplete'");
        finder.castView(view, R.id.ivComplete, "field 'ivComplete'");
        target.ivComplete = (ImageView) view;
  }

  /**
   * Clearing all twelve fields releases the row views, and the order of the assignments does not
   * matter.
   */
  @Override
  public void unbind(T target) {
    target.tvNameTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvAddressTitle = null;
    target.tvAddress = null;
    target.tvSalesTitle = null;
    target.tvSales = null;
    target.recycler = null;
    target.btnMore = null;
    target.tvStateText = null;
    target.llItem = null;
    target.ivComplete = null;
  }
}
