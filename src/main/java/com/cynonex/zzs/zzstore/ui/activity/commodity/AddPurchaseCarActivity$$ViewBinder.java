/*
 * Binds the views of AddPurchaseCarActivity's layout to that activity's fields through
 * ButterKnife's ViewBinder contract. bind looks up each required view by resource id in the given
 * source, passes it through the finder's type check, then casts it and stores it on the target.
 * unbind clears the same twenty fields to null. bind must run before the activity reads any of
 * these fields, because its setup code uses them directly, and after unbind every one of them is
 * null.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class AddPurchaseCarActivity$$ViewBinder<T extends AddPurchaseCarActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Handles the twenty fields in a fixed order, reusing one local variable. Each field takes
     * three steps: find the view by id, check its type, then cast and assign. The quoted string
     * names the field so that a failed lookup or cast can report which field it was.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup fails with that description instead of returning null. As a result,
        // the layout must contain every id listed here.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (MyToolbar) view;
        view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout) view;
        view = finder.findRequiredView(source, R.id.tvUnitPrice, "field 'tvUnitPrice'");
        finder.castView(view, R.id.tvUnitPrice, "field 'tvUnitPrice'");
        target.tvUnitPrice = (TextView) view;
        // The declared type of each cast has to match the widget in the layout. For example,
        // recycler must be a RecyclerView, because the activity calls setLayoutManager and
        // setAdapter on it.
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.tvChangeWay, "field 'tvChangeWay'");
        finder.castView(view, R.id.tvChangeWay, "field 'tvChangeWay'");
        target.tvChangeWay = (TextView) view;
        view = finder.findRequiredView(source, R.id.etChangeWay, "field 'etChangeWay'");
        finder.castView(view, R.id.etChangeWay, "field 'etChangeWay'");
        target.etChangeWay = (EditText) view;
        view = finder.findRequiredView(source, R.id.tvChangeWayUnit, "field 'tvChangeWayUnit'");
        finder.castView(view, R.id.tvChangeWayUnit, "field 'tvChangeWayUnit'");
        target.tvChangeWayUnit = (TextView) view;
        view = finder.findRequiredView(source, R.id.llChangeWay, "field 'llChangeWay'");
        finder.castView(view, R.id.llChangeWay, "field 'llChangeWay'");
        target.llChangeWay = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tvChangeUnit, "field 'tvChangeUnit'");
        finder.castView(view, R.id.tvChangeUnit, "field 'tvChangeUnit'");
        target.tvChangeUnit = (TextView) view;
        view = finder.findRequiredView(source, R.id.ivDecrease, "field 'ivDecrease'");
        finder.castView(view, R.id.ivDecrease, "field 'ivDecrease'");
        target.ivDecrease = (ImageView) view;
        view = finder.findRequiredView(source, R.id.etNum, "field 'etNum'");
        finder.castView(view, R.id.etNum, "field 'etNum'");
        target.etNum = (EditText) view;
        view = finder.findRequiredView(source, R.id.etRemark, "field 'etRemark'");
        finder.castView(view, R.id.etRemark, "field 'etRemark'");
        target.etRemark = (EditText) view;
        view = finder.findRequiredView(source, R.id.ivIncrease, "field 'ivIncrease'");
        finder.castView(view, R.id.ivIncrease, "field 'ivIncrease'");
        target.ivIncrease = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tvChangeUnitName, "field 'tvChangeUnitName'");
        finder.castView(view, R.id.tvChangeUnitName, "field 'tvChangeUnitName'");
        target.tvChangeUnitName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvMinimumSale, "field 'tvMinimumSale'");
        finder.castView(view, R.id.tvMinimumSale, "field 'tvMinimumSale'");
        target.tvMinimumSale = (TextView) view;
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        finder.castView(view, R.id.ivImage, "field 'ivImage'");
        target.ivImage = (ImageView) view;
        view = finder.findRequiredView(source, R.id.llContent, "field 'llContent'");
        finder.castView(view, R.id.llContent, "field 'llContent'");
        target.llContent = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
        finder.castView(view, R.id.llBottom, "field 'llBottom'");
        target.llBottom = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        finder.castView(view, R.id.scrollView, "field 'scrollView'");
        target.scrollView = (ScrollView) view;
        // btnJoin is stored as a TextView, so the layout widget only has to be a TextView or a
        // subclass of it.
        view = finder.findRequiredView(source, R.id.btnJoin, "field 'btnJoin'");
        finder.castView(view, R.id.btnJoin, "field 'btnJoin'");
        target.btnJoin = (TextView) view;
    }

    /**
     * Sets each bound field back to null so that the target holds no views after unbinding. Any
     * field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.llBar = null;
        target.tvUnitPrice = null;
        target.recycler = null;
        target.tvChangeWay = null;
        target.etChangeWay = null;
        target.tvChangeWayUnit = null;
        target.llChangeWay = null;
        target.tvChangeUnit = null;
        target.ivDecrease = null;
        target.etNum = null;
        target.etRemark = null;
        target.ivIncrease = null;
        target.tvChangeUnitName = null;
        target.tvMinimumSale = null;
        target.ivImage = null;
        target.llContent = null;
        target.llBottom = null;
        target.scrollView = null;
        target.btnJoin = null;
    }
}
