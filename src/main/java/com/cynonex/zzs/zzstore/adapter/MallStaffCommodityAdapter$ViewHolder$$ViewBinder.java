/*
 * Fills a commodity row's view holder with its widgets: each field is found by id, cast to its
 * type and stored, and unbind sets the same six fields back to null. ButterKnife.bind in the
 * holder's constructor runs bind.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

import org.raphets.roundimageview.RoundImageView;

public class MallStaffCommodityAdapter$ViewHolder$$ViewBinder<T extends MallStaffCommodityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails and names the field if the layout lacks the id, so the row layout
    // must contain all six ids. The plain cast on the assignment decides the type.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    finder.castView(view,R.id.ivImage, "field 'ivImage'");
    target.ivImage = (RoundImageView) view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    finder.castView(view,R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvShareNum, "field 'tvShareNum'");
    finder.castView(view,R.id.tvShareNum, "field 'tvShareNum'");
    target.tvShareNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvLookNum, "field 'tvLookNum'");
    finder.castView(view,R.id.tvLookNum, "field 'tvLookNum'");
    target.tvLookNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOrderNum, "field 'tvOrderNum'");
    finder.castView(view,R.id.tvOrderNum, "field 'tvOrderNum'");
    target.tvOrderNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
    finder.castView(view,R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout) view;
  }

  @Override
  public void unbind(T target) {
    // This clears every field that bind set, so the holder drops its view references.
    target.ivImage = null;
    target.tvTitle = null;
    target.tvShareNum = null;
    target.tvLookNum = null;
    target.tvOrderNum = null;
    target.llItem = null;
  }
}
