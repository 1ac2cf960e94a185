/*
 * Connects each view field of CouponCustomerAdapter.ViewHolder to the view with the matching id
 * inside a row layout, and clears those fields again. The holder calls ButterKnife.bind on itself
 * with its row view, which leads to bind here with that row view as source. unbind reverses it by
 * nulling the same fifteen fields. Both methods must cover the same set of fields, so a field
 * added to the holder needs a lookup in bind and a null assignment in unbind.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.DashLineView;

public class CouponCustomerAdapter$ViewHolder$$ViewBinder<T extends CouponCustomerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each field takes three steps. findRequiredView throws an exception naming the field when
        // the id is absent from source. castView checks that the found view has the field's type
        // and names the field on a mismatch. The plain cast then stores the view. The lookups do
        // not depend on each other, so their order only decides which missing id is reported
        // first.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
        finder.castView(view, R.id.tvType, "field 'tvType'");
        target.tvType = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvAmount, "field 'tvAmount'");
        finder.castView(view, R.id.tvAmount, "field 'tvAmount'");
        target.tvAmount = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvRole, "field 'tvRole'");
        finder.castView(view, R.id.tvRole, "field 'tvRole'");
        target.tvRole = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.dlv, "field 'dlv'");
        finder.castView(view, R.id.dlv, "field 'dlv'");
        target.dlv = (DashLineView) view;
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'");
        finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
        target.tvNumber = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
        finder.castView(view, R.id.tvDate, "field 'tvDate'");
        target.tvDate = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
        finder.castView(view, R.id.tvState, "field 'tvState'");
        target.tvState = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvUseDate, "field 'tvUseDate'");
        finder.castView(view, R.id.tvUseDate, "field 'tvUseDate'");
        target.tvUseDate = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvLook, "field 'tvLook'");
        finder.castView(view, R.id.tvLook, "field 'tvLook'");
        target.tvLook = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvStop, "field 'tvStop'");
        finder.castView(view, R.id.tvStop, "field 'tvStop'");
        target.tvStop = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvShare, "field 'tvShare'");
        finder.castView(view, R.id.tvShare, "field 'tvShare'");
        target.tvShare = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.rlItem, "field 'rlItem'");
        finder.castView(view, R.id.rlItem, "field 'rlItem'");
        target.rlItem = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.llCoupon, "field 'llCoupon'");
        finder.castView(view, R.id.llCoupon, "field 'llCoupon'");
        target.llCoupon = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.llCouponBottom, "field 'llCouponBottom'");
        finder.castView(view, R.id.llCouponBottom, "field 'llCouponBottom'");
        target.llCouponBottom = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        target.tvType = null;
        target.tvAmount = null;
        target.tvRole = null;
        target.dlv = null;
        target.tvTitle = null;
        target.tvNumber = null;
        target.tvDate = null;
        target.tvState = null;
        target.tvUseDate = null;
        target.tvLook = null;
        target.tvStop = null;
        target.tvShare = null;
        target.rlItem = null;
        target.llCoupon = null;
        target.llCouponBottom = null;
    }
}
