/*
 * Fills the nine view fields of an OrderAddServiceAdapter.ViewHolder from a row and clears them on
 * unbind. Each id goes through findRequiredView, so a row missing one fails with the quoted field
 * name. castView checks the view's type before the cast below it. The holder's remarkDisposable is
 * not a view, and neither method touches it.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class OrderAddServiceAdapter$ViewHolder$$ViewBinder<T extends OrderAddServiceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView((Object) source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView((Object) source, R.id.tvUnitPrice, "field 'tvUnitPrice'");
        finder.castView(view, R.id.tvUnitPrice, "field 'tvUnitPrice'");
        target.tvUnitPrice = (TextView) view;
        view = finder.findRequiredView((Object) source, R.id.tvDescription, "field 'tvDescription'");
        finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
        target.tvDescription = (TextView) view;
        view = finder.findRequiredView((Object) source, R.id.tvNum, "field 'tvNum'");
        finder.castView(view, R.id.tvNum, "field 'tvNum'");
        target.tvNum = (TextView) view;
        view = finder.findRequiredView((Object) source, R.id.tvSubtotalGoods, "field 'tvSubtotalGoods'");
        finder.castView(view, R.id.tvSubtotalGoods, "field 'tvSubtotalGoods'");
        target.tvSubtotalGoods = (TextView) view;
        // etRemark is bound as an EditText because the adapter both sets its text and subscribes
        // to its changes.
        view = finder.findRequiredView((Object) source, R.id.etRemark, "field 'etRemark'");
        finder.castView(view, R.id.etRemark, "field 'etRemark'");
        target.etRemark = (EditText) view;
        view = finder.findRequiredView((Object) source, R.id.tvRemarkTips, "field 'tvRemarkTips'");
        finder.castView(view, R.id.tvRemarkTips, "field 'tvRemarkTips'");
        target.tvRemarkTips = (TextView) view;
        // llBottom and llItem are the two tap areas: the first focuses the remark field and the
        // second opens the item's attribute popup.
        view = finder.findRequiredView((Object) source, R.id.llBottom, "field 'llBottom'");
        finder.castView(view, R.id.llBottom, "field 'llBottom'");
        target.llBottom = (LinearLayout) view;
        view = finder.findRequiredView((Object) source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvUnitPrice = null;
        target.tvDescription = null;
        target.tvNum = null;
        target.tvSubtotalGoods = null;
        target.etRemark = null;
        target.tvRemarkTips = null;
        target.llBottom = null;
        target.llItem = null;
    }
}
