/*
 * Connects a NavBarAdapter.ViewHolder to its row layout by looking up tvTitle, ivSwitch and llItem
 * by id and casting each into the matching holder field; unbind clears the same three fields.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class NavBarAdapter$ViewHolder$$ViewBinder<T extends NavBarAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails if the id is absent from the source, and the description string
        // names the field in that error.
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.ivSwitch, "field 'ivSwitch'");
        finder.castView(view, R.id.ivSwitch, "field 'ivSwitch'");
        target.ivSwitch = (ImageView) view;

        view = (View) finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.ivSwitch = null;
        target.llItem = null;
    }
}
