/*
 * Connects the toolbar, the app bar and the six ItemInfoView rows of the order center screen to
 * the activity's fields, and later disconnects them. For each of the eight fields, bind finds the
 * view by id, checks it with castView, and assigns it. unbind nulls the same eight fields.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class OrderCenterActivity$$ViewBinder<T extends OrderCenterActivity> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // Here the toolbar is cast to MyToolbar, not to the support Toolbar used on the cancel
        // screen. The cast has to follow the field's declared type in OrderCenterActivity.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (MyToolbar) view;

        view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (android.support.design.widget.AppBarLayout) view;

        // Despite the "btn" names, these six fields are ItemInfoView rows. A different view under
        // these ids would fail castView.
        view = (View) finder.findRequiredView(source, R.id.btnAdvance, "field 'btnAdvance'");
        finder.castView(view, R.id.btnAdvance, "field 'btnAdvance'");
        target.btnAdvance = (ItemInfoView) view;

        view = (View) finder.findRequiredView(source, R.id.btnSales, "field 'btnSales'");
        finder.castView(view, R.id.btnSales, "field 'btnSales'");
        target.btnSales = (ItemInfoView) view;

        view = (View) finder.findRequiredView(source, R.id.btnMeasure, "field 'btnMeasure'");
        finder.castView(view, R.id.btnMeasure, "field 'btnMeasure'");
        target.btnMeasure = (ItemInfoView) view;

        view = (View) finder.findRequiredView(source, R.id.btnInstall, "field 'btnInstall'");
        finder.castView(view, R.id.btnInstall, "field 'btnInstall'");
        target.btnInstall = (ItemInfoView) view;

        view = (View) finder.findRequiredView(source, R.id.btnRepair, "field 'btnRepair'");
        finder.castView(view, R.id.btnRepair, "field 'btnRepair'");
        target.btnRepair = (ItemInfoView) view;

        view = (View) finder.findRequiredView(source, R.id.btnPurchase, "field 'btnPurchase'");
        finder.castView(view, R.id.btnPurchase, "field 'btnPurchase'");
        target.btnPurchase = (ItemInfoView) view;


    }

    @Override
    public void unbind(T target) {

        // Nulling all eight fields releases the views. After this, any click handler that reads
        // them sees null.
        target.toolbar = null;

        target.llBar = null;

        target.btnAdvance = null;

        target.btnSales = null;

        target.btnMeasure = null;

        target.btnInstall = null;

        target.btnRepair = null;

        target.btnPurchase = null;


    }
}
