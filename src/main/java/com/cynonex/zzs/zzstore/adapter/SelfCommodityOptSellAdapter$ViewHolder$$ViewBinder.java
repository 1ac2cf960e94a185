/*
 * Copies three required views of a group row into the fields of
 * SelfCommodityOptSellAdapter.ViewHolder. bind looks up each view by id in source, casts it and
 * stores it on the target. unbind sets the same three fields back to null.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

/**
 * SelfCommodityOptSellAdapter - ViewHolder 视图绑定
 */
public class SelfCommodityOptSellAdapter$ViewHolder$$ViewBinder<T extends SelfCommodityOptSellAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is not found in
        // source, so a layout without these ids cannot be bound.
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.llDeleteProperty, "field 'llDeleteProperty'");
        finder.castView(view, R.id.llDeleteProperty, "field 'llDeleteProperty'");
        target.llDeleteProperty = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.llAddProperty, "field 'llAddProperty'");
        finder.castView(view, R.id.llAddProperty, "field 'llAddProperty'");
        target.llAddProperty = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        target.recycler = null;
        target.llDeleteProperty = null;
        target.llAddProperty = null;
    }

}
