/*
 * Attaches the outer layout and the ItemInfoView of one search result row to a
 * CommoditySearchAdapter.ViewHolder. bind looks up each required id in the source, checks the
 * view's type and assigns it to the holder. unbind clears both fields back to null.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;

public class CommoditySearchAdapter$ViewHolder$$ViewBinder<T extends CommoditySearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.iivItem, "field 'iivItem'");
        finder.castView(view, R.id.iivItem, "field 'iivItem'");
        target.iivItem = (ItemInfoView) view;
    }

    @Override
    public void unbind(T target) {
        target.llItem = null;
        target.iivItem = null;
    }
}
