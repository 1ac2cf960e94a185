/*
 * Copies the views of the sincere-payment order screen into the activity's fields and clears them
 * again. bind repeats one pattern per field: it finds the view by id in the source, passes it
 * through castView, then casts it to the field's declared type and stores it on the target. unbind
 * sets those same fields back to null, so the activity no longer holds the view tree. The two
 * methods must stay in step, or a field is either never filled or never released.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * Generic over T, so any subclass of AddSincereActivity is bound by the same code. The writes go
 * straight to the activity's package-private fields, which is why this class must share its
 * package.
 */
public class AddSincereActivity$$ViewBinder<T extends AddSincereActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root the Finder searches. ButterKnife's findRequiredView raises an error that
     * includes the quoted description when an id is absent. Every id here must therefore exist in
     * the bound layout, and a missing one fails at bind time rather than later as a null field.
     */
    public void bind(ButterKnife.Finder viewFinder, T target, Object source) {
        // The third argument is only message text for errors. Keep it naming the field so that a
        // failure points at the right member.
        View view = (View) viewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        viewFinder.castView(view, R.id.toolbar, "field 'toolbar'");
        // A type mismatch shows up at this explicit cast: if the layout declares anything other
        // than a MyToolbar for this id, the line throws ClassCastException.
        target.toolbar = (MyToolbar) view;
        view = (View) viewFinder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        viewFinder.castView(view, R.id.llBar, "field 'llBar'");
        // Although it is named like a LinearLayout, llBar is typed AppBarLayout, so the layout
        // element for this id must be an AppBarLayout.
        target.llBar = (AppBarLayout) view;
        view = (View) viewFinder.findRequiredView(source, R.id.tvTitle1, "field 'tvTitle1'");
        viewFinder.castView(view, R.id.tvTitle1, "field 'tvTitle1'");
        target.tvTitle1 = (TextView) view;
        view = (View) viewFinder.findRequiredView(source, R.id.tvValue1, "field 'tvValue1'");
        viewFinder.castView(view, R.id.tvValue1, "field 'tvValue1'");
        target.tvValue1 = (TextView) view;
        view = (View) viewFinder.findRequiredView(source, R.id.tvRightValue1, "field 'tvRightValue1'");
        viewFinder.castView(view, R.id.tvRightValue1, "field 'tvRightValue1'");
        target.tvRightValue1 = (TextView) view;
        view = (View) viewFinder.findRequiredView(source, R.id.tvTitle2, "field 'tvTitle2'");
        viewFinder.castView(view, R.id.tvTitle2, "field 'tvTitle2'");
        target.tvTitle2 = (TextView) view;
        view = (View) viewFinder.findRequiredView(source, R.id.tvValue2, "field 'tvValue2'");
        viewFinder.castView(view, R.id.tvValue2, "field 'tvValue2'");
        target.tvValue2 = (TextView) view;
        view = (View) viewFinder.findRequiredView(source, R.id.tvTitle3, "field 'tvTitle3'");
        viewFinder.castView(view, R.id.tvTitle3, "field 'tvTitle3'");
        target.tvTitle3 = (TextView) view;
        view = (View) viewFinder.findRequiredView(source, R.id.tvValue3, "field 'tvValue3'");
        viewFinder.castView(view, R.id.tvValue3, "field 'tvValue3'");
        target.tvValue3 = (TextView) view;
        view = (View) viewFinder.findRequiredView(source, R.id.tvRemark, "field 'tvRemark'");
        viewFinder.castView(view, R.id.tvRemark, "field 'tvRemark'");
        target.tvRemark = (TextView) view;
        view = (View) viewFinder.findRequiredView(source, R.id.etMoney, "field 'etMoney'");
        viewFinder.castView(view, R.id.etMoney, "field 'etMoney'");
        target.etMoney = (EditText) view;
        view = (View) viewFinder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        viewFinder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        // btnSubmit is cast to TextView, so the submit control may be any TextView subclass, such
        // as a Button.
        target.btnSubmit = (TextView) view;
        view = (View) viewFinder.findRequiredView(source, R.id.llAdd1, "field 'llAdd1'");
        viewFinder.castView(view, R.id.llAdd1, "field 'llAdd1'");
        target.llAdd1 = (LinearLayout) view;
        view = (View) viewFinder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        viewFinder.castView(view, R.id.recycler, "field 'recycler'");
        // The recycler is required in both screen modes, even though the activity only gives it an
        // adapter in sales mode. All ids are looked up, whatever parts are hidden later.
        target.recycler = (RecyclerView) view;
        view = (View) viewFinder.findRequiredView(source, R.id.tvSincere, "field 'tvSincere'");
        viewFinder.castView(view, R.id.tvSincere, "field 'tvSincere'");
        target.tvSincere = (TextView) view;
        view = (View) viewFinder.findRequiredView(source, R.id.etAddSincereMoney, "field 'etAddSincereMoney'");
        viewFinder.castView(view, R.id.etAddSincereMoney, "field 'etAddSincereMoney'");
        target.etAddSincereMoney = (EditText) view;
        view = (View) viewFinder.findRequiredView(source, R.id.llAdd2, "field 'llAdd2'");
        viewFinder.castView(view, R.id.llAdd2, "field 'llAdd2'");
        target.llAdd2 = (LinearLayout) view;
        view = (View) viewFinder.findRequiredView(source, R.id.ivComplete, "field 'ivComplete'");
        viewFinder.castView(view, R.id.ivComplete, "field 'ivComplete'");
        target.ivComplete = (ImageView) view;
        view = (View) viewFinder.findRequiredView(source, R.id.tvPayment, "field 'tvPayment'");
        viewFinder.castView(view, R.id.tvPayment, "field 'tvPayment'");
        target.tvPayment = (TextView) view;
        view = (View) viewFinder.findRequiredView(source, R.id.tvRealMoney, "field 'tvRealMoney'");
        viewFinder.castView(view, R.id.tvRealMoney, "field 'tvRealMoney'");
        target.tvRealMoney = (TextView) view;
        view = (View) viewFinder.findRequiredView(source, R.id.cbPrintSalesOrder, "field 'cbPrintSalesOrder'");
        viewFinder.castView(view, R.id.cbPrintSalesOrder, "field 'cbPrintSalesOrder'");
        target.cbPrintSalesOrder = (CheckBox) view;
        view = (View) viewFinder.findRequiredView(source, R.id.cbPrintReceipt, "field 'cbPrintReceipt'");
        viewFinder.castView(view, R.id.cbPrintReceipt, "field 'cbPrintReceipt'");
        target.cbPrintReceipt = (CheckBox) view;
        view = (View) viewFinder.findRequiredView(source, R.id.llCheckBox, "field 'llCheckBox'");
        viewFinder.castView(view, R.id.llCheckBox, "field 'llCheckBox'");
        target.llCheckBox = (LinearLayout) view;
        view = (View) viewFinder.findRequiredView(source, R.id.llSincere, "field 'llSincere'");
        viewFinder.castView(view, R.id.llSincere, "field 'llSincere'");
        target.llSincere = (LinearLayout) view;
        view = (View) viewFinder.findRequiredView(source, R.id.llParent, "field 'llParent'");
        viewFinder.castView(view, R.id.llParent, "field 'llParent'");
        target.llParent = (LinearLayout) view;
        view = (View) viewFinder.findRequiredView(source, R.id.cbComplete, "field 'cbComplete'");
        viewFinder.castView(view, R.id.cbComplete, "field 'cbComplete'");
        // Each assignment is independent, so the order of the lookups does not change the result.
        target.cbComplete = (CheckBox) view;
    }

    /**
     * Nulls each field that bind set, in the same order. After this the fields read as null, so
     * the activity must not touch its views once it is unbound.
     */
    public void unbind(T target) {
        target.toolbar = null;
        target.llBar = null;
        target.tvTitle1 = null;
        target.tvValue1 = null;
        target.tvRightValue1 = null;
        target.tvTitle2 = null;
        target.tvValue2 = null;
        target.tvTitle3 = null;
        target.tvValue3 = null;
        target.tvRemark = null;
        target.etMoney = null;
        target.btnSubmit = null;
        target.llAdd1 = null;
        target.recycler = null;
        target.tvSincere = null;
        target.etAddSincereMoney = null;
        target.llAdd2 = null;
        target.ivComplete = null;
        target.tvPayment = null;
        target.tvRealMoney = null;
        target.cbPrintSalesOrder = null;
        target.cbPrintReceipt = null;
        target.llCheckBox = null;
        target.llSincere = null;
        target.llParent = null;
        target.cbComplete = null;
    }
}
