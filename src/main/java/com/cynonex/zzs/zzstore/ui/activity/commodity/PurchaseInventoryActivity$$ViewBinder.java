/*
 * Copies eleven views out of a layout into the matching fields of a PurchaseInventoryActivity, and
 * later clears them. bind looks up each view by its resource id through the Finder, which hides
 * whether the source is an activity or a view. It casts each view to the field's declared widget
 * type and stores it. unbind sets the same eleven fields back to null. Both methods have to stay
 * in step with the activity's @Bind fields.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * T is bounded by the activity, so subclasses of it can be bound too, since only inherited fields
 * are touched.
 */
public class PurchaseInventoryActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.commodity.PurchaseInventoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field from the quoted text, when the id is missing from
    // the source, so every lookup here assumes the layout defines that id. The explicit cast right
    // after then requires the found view to have the field's type.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    finder.castView(view, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MyToolbar) view;
    view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
    finder.castView(view, R.id.llBar, "field 'llBar'");
    target.llBar = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    finder.castView(view, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.custom, "field 'custom'");
    finder.castView(view, R.id.custom, "field 'custom'");
    target.custom = (CustomEmptyView) view;
    view = (View) finder.findRequiredView(source, R.id.btnAll, "field 'btnAll'");
    finder.castView(view, R.id.btnAll, "field 'btnAll'");
    target.btnAll = (CheckBox) view;
    view = (View) finder.findRequiredView(source, R.id.tvNumAmount, "field 'tvNumAmount'");
    finder.castView(view, R.id.tvNumAmount, "field 'tvNumAmount'");
    target.tvNumAmount = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete'");
    finder.castView(view, R.id.btnDelete, "field 'btnDelete'");
    target.btnDelete = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
    finder.castView(view, R.id.llBottom, "field 'llBottom'");
    target.llBottom = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = (SmartRefreshLayout) view;
    view = (View) finder.findRequiredView(source, R.id.flShoppingCar, "field 'flShoppingCar'");
    finder.castView(view, R.id.flShoppingCar, "field 'flShoppingCar'");
    target.flShoppingCar = (FrameLayout) view;
    view = (View) finder.findRequiredView(source, R.id.tvShoppingCarNum, "field 'tvShoppingCarNum'");
    finder.castView(view, R.id.tvShoppingCarNum, "field 'tvShoppingCarNum'");
    target.tvShoppingCarNum = (TextView) view;
  }

  @Override
  public void unbind(T target) {
    // Nulls every reference that bind set, in the same order, so the target stops holding the
    // views; bind must run again before any of these fields are used.
    target.toolbar = null;
    target.llBar = null;
    target.recycler = null;
    target.custom = null;
    target.btnAll = null;
    target.tvNumAmount = null;
    target.btnDelete = null;
    target.llBottom = null;
    target.swipeContainer = null;
    target.flShoppingCar = null;
    target.tvShoppingCarNum = null;
  }
}
