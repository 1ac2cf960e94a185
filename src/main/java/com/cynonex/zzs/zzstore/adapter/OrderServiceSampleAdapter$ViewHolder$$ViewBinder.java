/*
 * Binds the sample-order row's ViewHolder to its layout views and clears them on unbind. bind
 * finds each view by its R.id and stores it in the holder field of the same name, and unbind nulls
 * all nine fields. The holder's fields are usable only between a bind and the next unbind.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

import org.raphets.roundimageview.RoundImageView;

public class OrderServiceSampleAdapter$ViewHolder$$ViewBinder<T extends OrderServiceSampleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if this id is absent from the row layout. The quoted text names the
    // failing field.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    finder.castView(view, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (RoundImageView) view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    finder.castView(view, R.id.tvNum, "field 'tvNum'");
    target.tvNum = (TextView) view;
    // remark1 and remark2 are plain View fields, so they are stored without any cast.
    view = finder.findRequiredView(source, R.id.remark1, "field 'remark1'");
    target.remark1 = view;
    view = finder.findRequiredView(source, R.id.etRemark, "field 'etRemark'");
    finder.castView(view, R.id.etRemark, "field 'etRemark'");
    target.etRemark = (EditText) view;
    view = finder.findRequiredView(source, R.id.llRemark, "field 'llRemark'");
    finder.castView(view, R.id.llRemark, "field 'llRemark'");
    target.llRemark = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.remark2, "field 'remark2'");
    target.remark2 = view;
    view = finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
    finder.castView(view, R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout) view;
  }

  /**
   * Clears each field that bind set, so the holder holds no views after unbind.
   */
  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.remark1 = null;
    target.etRemark = null;
    target.llRemark = null;
    target.remark2 = null;
    target.llItem = null;
  }
}
