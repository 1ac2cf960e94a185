/*
 * Fills the AttrAdapter row holder's title text and tag flow layout from the row views with
 * matching ids, and clears both again on unbind.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.flowlayout.TagFlowLayout;

public class AttrAdapter$ViewHolder$$ViewBinder<T extends AttrAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // A missing id fails here when the row is bound. The quoted string names the field in
        // ButterKnife's error message.
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        target.recycler = (TagFlowLayout) view;
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.recycler = null;
    }
}
