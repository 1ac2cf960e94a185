/*
 * Binds the four views of an AccountInfoAdapter.ViewHolder when ButterKnife.bind runs, and clears
 * them again on unbind. bind looks up each id in the given source view and stores the cast view in
 * the matching holder field; unbind sets the same four fields back to null.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class AccountInfoAdapter$ViewHolder$$ViewBinder<T extends AccountInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted field text when an id is missing, so item_options
     * must keep all four ids.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'");
        finder.castView(view, R.id.tvValue, "field 'tvValue'");
        target.tvValue = (TextView) view;
        view = finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.ivRight, "field 'ivRight'");
        finder.castView(view, R.id.ivRight, "field 'ivRight'");
        target.ivRight = (ImageView) view;
    }

    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.tvValue = null;
        target.llItem = null;
        target.ivRight = null;
    }
}
