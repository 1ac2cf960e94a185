/*
 * Copies the title TextView and nested RecyclerView of one attribute-group row into the holder's
 * fields, failing on a missing id, and clears both on unbind.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class SelectPurchaseAttributesAdapter$ViewHolder$$ViewBinder<T extends SelectPurchaseAttributesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * The recycler set here is the one the adapter gives a grid and a child adapter on every bind.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) view;
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.recycler = null;
    }
}
