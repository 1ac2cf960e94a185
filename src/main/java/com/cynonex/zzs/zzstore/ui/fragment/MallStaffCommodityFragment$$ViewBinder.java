/*
 * Fills and clears the view fields of a MallStaffCommodityFragment. bind looks up each of ten
 * views by id in the given source, runs the finder's type check and assigns the view to the
 * matching field on the target. unbind sets the same ten fields back to null. The two methods must
 * cover the same fields, so a view added to one has to be added to the other.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class MallStaffCommodityFragment$$ViewBinder<T extends MallStaffCommodityFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each block runs the same find, type check and
    // assignment. findRequiredView fails instead of returning null when the id is absent, so all
    // ten ids must exist in the inflated layout. The quoted description names the field in any
    // error the finder reports.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvLook, "field 'tvLook'");
    finder.castView(view, R.id.tvLook, "field 'tvLook'");
    target.tvLook = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvCommodityInfo, "field 'tvCommodityInfo'");
    finder.castView(view, R.id.tvCommodityInfo, "field 'tvCommodityInfo'");
    target.tvCommodityInfo = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvShareNum, "field 'tvShareNum'");
    finder.castView(view, R.id.tvShareNum, "field 'tvShareNum'");
    target.tvShareNum = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvLookNum, "field 'tvLookNum'");
    finder.castView(view, R.id.tvLookNum, "field 'tvLookNum'");
    target.tvLookNum = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvOrderNum, "field 'tvOrderNum'");
    finder.castView(view, R.id.tvOrderNum, "field 'tvOrderNum'");
    target.tvOrderNum = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tvLookInfo, "field 'tvLookInfo'");
    finder.castView(view, R.id.tvLookInfo, "field 'tvLookInfo'");
    target.tvLookInfo = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.llCommodityInfo, "field 'llCommodityInfo'");
    finder.castView(view, R.id.llCommodityInfo, "field 'llCommodityInfo'");
    target.llCommodityInfo = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.llMore, "field 'llMore'");
    finder.castView(view, R.id.llMore, "field 'llMore'");
    target.llMore = (LinearLayout) view;
    // The list is bound here like any other view; the fragment sets its layout manager, divider
    // and adapter later, in initView.
    view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.custom, "field 'custom'");
    finder.castView(view, R.id.custom, "field 'custom'");
    target.custom = (TextView) view;
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the fragment's views be released. After this every one of these
    // fields reads null, so code that runs after unbind must not touch them.
    target.tvLook = null;
    target.tvCommodityInfo = null;
    target.tvShareNum = null;
    target.tvLookNum = null;
    target.tvOrderNum = null;
    target.tvLookInfo = null;
    target.llCommodityInfo = null;
    target.llMore = null;
    target.recycler = null;
    target.custom = null;
  }
}
