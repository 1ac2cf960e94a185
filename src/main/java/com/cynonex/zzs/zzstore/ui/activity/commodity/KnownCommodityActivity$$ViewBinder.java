/*
 * Looks up the nine views that KnownCommodityActivity uses by their layout ids, stores them in the
 * activity's package-visible fields, and clears the same fields on unbind. Each field goes through
 * the same three steps: a required lookup, a type check, then an assignment.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class KnownCommodityActivity$$ViewBinder<T extends KnownCommodityActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in. Each findRequiredView call fails with an error
   * naming the field when its id is absent from the layout, so a layout that drops any one of
   * these ids breaks binding for the whole screen.
   */
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'");
    // castView checks that the found view fits the field's type and names the field if it does
    // not; its return value is unused, and the following line casts the view again.
    finder.castView(view, R.id.toolbar, "field \'toolbar\'");
    target.toolbar = (Toolbar) view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field \'llBar\'");
    finder.castView(view, R.id.llBar, "field \'llBar\'");
    target.llBar = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.recycler, "field \'recycler\'");
    finder.castView(view, R.id.recycler, "field \'recycler\'");
    target.recycler = (RecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.btnAll, "field \'btnAll\'");
    finder.castView(view, R.id.btnAll, "field \'btnAll\'");
    target.btnAll = (CheckBox) view;
    view = (View) finder.findRequiredView(source, R.id.btnDelete, "field \'btnDelete\'");
    finder.castView(view, R.id.btnDelete, "field \'btnDelete\'");
    target.btnDelete = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.llBottom, "field \'llBottom\'");
    finder.castView(view, R.id.llBottom, "field \'llBottom\'");
    target.llBottom = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.llBottom1, "field \'llBottom1\'");
    finder.castView(view, R.id.llBottom1, "field \'llBottom1\'");
    target.llBottom1 = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.btnSubmit, "field \'btnSubmit\'");
    finder.castView(view, R.id.btnSubmit, "field \'btnSubmit\'");
    target.btnSubmit = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.btnAdd, "field \'btnAdd\'");
    finder.castView(view, R.id.btnAdd, "field \'btnAdd\'");
    target.btnAdd = (TextView) view;
  }

  /**
   * Sets every bound field back to null so the activity no longer holds its views; the fields must
   * not be read again until the next bind.
   */
  public void unbind(T target) {
    target.toolbar = null;
    target.llBar = null;
    target.recycler = null;
    target.btnAll = null;
    target.btnDelete = null;
    target.llBottom = null;
    target.llBottom1 = null;
    target.btnSubmit = null;
    target.btnAdd = null;
  }
}
