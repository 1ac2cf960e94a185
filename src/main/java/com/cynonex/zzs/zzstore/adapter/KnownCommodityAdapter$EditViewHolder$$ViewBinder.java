/*
 * Fills an edit row's view holder with its widgets: each field is looked up by id in the given
 * source, cast to its declared type and stored on the target, and unbind clears the same fields.
 * ButterKnife.bind, called in the holder's constructor, runs bind. After unbind, every view field
 * of the holder is null, so any later use of the holder's views fails.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class KnownCommodityAdapter$EditViewHolder$$ViewBinder<T extends KnownCommodityAdapter.EditViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // A single local view is reused for every lookup. Each step finds the view, passes it through
    // castView with the field name, and then assigns it with a plain cast, so a type mismatch
    // shows up as a ClassCastException on the assignment.
    View view;
    // findRequiredView fails and names the field when the id is missing, so the row layout must
    // contain all eleven of these ids.
    view = finder.findRequiredView(source, R.id.ivDetail, "field 'ivDetail'");
    finder.castView(view,R.id.ivDetail, "field 'ivDetail'");
    target.ivDetail = (ImageView) view;
    view = finder.findRequiredView(source, R.id.btnReduce, "field 'btnReduce'");
    finder.castView(view,R.id.btnReduce, "field 'btnReduce'");
    target.btnReduce = (ImageView) view;
    view = finder.findRequiredView(source, R.id.etNum, "field 'etNum'");
    finder.castView(view,R.id.etNum, "field 'etNum'");
    target.etNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.btnIncrease, "field 'btnIncrease'");
    finder.castView(view,R.id.btnIncrease, "field 'btnIncrease'");
    target.btnIncrease = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvAttribute, "field 'tvAttribute'");
    finder.castView(view,R.id.tvAttribute, "field 'tvAttribute'");
    target.tvAttribute = (TextView) view;
    view = finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
    finder.castView(view,R.id.llItem, "field 'llItem'");
    target.llItem = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.cbSelect, "field 'cbSelect'");
    finder.castView(view,R.id.cbSelect, "field 'cbSelect'");
    target.cbSelect = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.llUnit, "field 'llUnit'");
    finder.castView(view,R.id.llUnit, "field 'llUnit'");
    target.llUnit = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.etUnit, "field 'etUnit'");
    finder.castView(view,R.id.etUnit, "field 'etUnit'");
    target.etUnit = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvUnit, "field 'tvUnit'");
    finder.castView(view,R.id.tvUnit, "field 'tvUnit'");
    target.tvUnit = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    finder.castView(view,R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
  }

  @Override
  public void unbind(T target) {
    // This clears exactly the eleven fields that bind set, so the holder no longer refers to the
    // row's views.
    target.ivDetail = null;
    target.btnReduce = null;
    target.etNum = null;
    target.btnIncrease = null;
    target.tvAttribute = null;
    target.llItem = null;
    target.cbSelect = null;
    target.llUnit = null;
    target.etUnit = null;
    target.tvUnit = null;
    target.tvName = null;
  }
}
