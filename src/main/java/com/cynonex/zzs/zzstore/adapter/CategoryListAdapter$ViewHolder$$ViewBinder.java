/*
 * Binds a CategoryListAdapter row holder to its title text, checkbox and row container. Each id is
 * looked up in the source view, checked for type and stored. unbind sets the three fields back to
 * null.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CategoryListAdapter$ViewHolder$$ViewBinder<T extends CategoryListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;

        // A row layout without the checkbox id makes findRequiredView fail with the quoted field
        // description.
        view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
        finder.castView(view, R.id.checkbox, "field 'checkbox'");
        target.checkbox = (CheckBox) view;

        view = finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.checkbox = null;
        target.llItem = null;
    }
}
