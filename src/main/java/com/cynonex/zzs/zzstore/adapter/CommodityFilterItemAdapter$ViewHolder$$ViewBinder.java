/*
 * Attaches the two views of one filter row to a CommodityFilterItemAdapter.ViewHolder and detaches
 * them again. For each id, bind finds the view in the source, checks its type and stores it in the
 * matching holder field. unbind sets those fields back to null so the holder stops referencing the
 * row.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CommodityFilterItemAdapter$ViewHolder$$ViewBinder<T extends CommodityFilterItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvText, "field 'tvText'");
        finder.castView(view, R.id.tvText, "field 'tvText'");
        target.tvText = (TextView) view;
        view = finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        target.tvText = null;
        target.llItem = null;
    }
}
