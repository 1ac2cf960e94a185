/*
 * Connects each view of the commodity screen's layout to the matching field of the activity, and
 * later clears those fields again. bind looks up each id in source through the finder, checks the
 * view's type and stores it on target. unbind sets the same seventeen fields back to null. bind
 * must run before the activity reads any of these fields, and after unbind every one of them is
 * null until bind runs again.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * The bound T extends SelfCommodityOptActivity, so this binder can fill the same fields on any
 * subclass of the activity.
 */
public class SelfCommodityOptActivity$$ViewBinder<T extends SelfCommodityOptActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The view variable is reused for every lookup; each step finds the view, checks its type,
        // then assigns it to the field.
        View view;
        // findRequiredView fails with an exception if the id is absent from source, and the quoted
        // field name is the text used in that error. A layout missing one of these ids therefore
        // fails here at bind time, not later as a null field.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // The result of castView is discarded; the plain Java cast on the next line is what
        // assigns the field, and it throws ClassCastException if the layout uses another widget
        // class for this id.
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (MyToolbar) view;
        view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout) view;
        view = (View) finder.findRequiredView(source, R.id.llHeader, "field 'llHeader'");
        finder.castView(view, R.id.llHeader, "field 'llHeader'");
        target.llHeader = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.iivAssort, "field 'iivAssort'");
        finder.castView(view, R.id.iivAssort, "field 'iivAssort'");
        target.iivAssort = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivBrand, "field 'iivBrand'");
        finder.castView(view, R.id.iivBrand, "field 'iivBrand'");
        target.iivBrand = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivChargeUnit, "field 'iivChargeUnit'");
        finder.castView(view, R.id.iivChargeUnit, "field 'iivChargeUnit'");
        target.iivChargeUnit = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivSell, "field 'iivSell'");
        finder.castView(view, R.id.iivSell, "field 'iivSell'");
        target.iivSell = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.iivTag, "field 'iivTag'");
        finder.castView(view, R.id.iivTag, "field 'iivTag'");
        target.iivTag = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.etSort, "field 'etSort'");
        finder.castView(view, R.id.etSort, "field 'etSort'");
        target.etSort = (EditText) view;
        view = (View) finder.findRequiredView(source, R.id.llSort, "field 'llSort'");
        finder.castView(view, R.id.llSort, "field 'llSort'");
        target.llSort = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.iivDetails, "field 'iivDetails'");
        finder.castView(view, R.id.iivDetails, "field 'iivDetails'");
        target.iivDetails = (ItemInfoView) view;
        view = (View) finder.findRequiredView(source, R.id.llState, "field 'llState'");
        finder.castView(view, R.id.llState, "field 'llState'");
        target.llState = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.llFooter, "field 'llFooter'");
        finder.castView(view, R.id.llFooter, "field 'llFooter'");
        target.llFooter = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.llCommodity, "field 'llCommodity'");
        finder.castView(view, R.id.llCommodity, "field 'llCommodity'");
        target.llCommodity = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.btnEdit, "field 'btnEdit'");
        finder.castView(view, R.id.btnEdit, "field 'btnEdit'");
        target.btnEdit = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.btnCode, "field 'btnCode'");
        finder.castView(view, R.id.btnCode, "field 'btnCode'");
        target.btnCode = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
        finder.castView(view, R.id.llBottom, "field 'llBottom'");
        target.llBottom = (LinearLayout) view;
    }

    /**
     * Releases every view reference that bind assigned, in the same order, so the activity no
     * longer holds views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.llBar = null;
        target.llHeader = null;
        target.iivAssort = null;
        target.iivBrand = null;
        target.iivChargeUnit = null;
        target.iivSell = null;
        target.iivTag = null;
        target.etSort = null;
        target.llSort = null;
        target.iivDetails = null;
        target.llState = null;
        target.llFooter = null;
        target.llCommodity = null;
        target.btnEdit = null;
        target.btnCode = null;
        target.llBottom = null;
    }
}
