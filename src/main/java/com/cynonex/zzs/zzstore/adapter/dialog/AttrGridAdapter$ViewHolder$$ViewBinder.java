/*
 * Looks up the tag's tvName view by id when an AttrGridAdapter tag holder is bound, and clears the
 * reference on unbind.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class AttrGridAdapter$ViewHolder$$ViewBinder<T extends AttrGridAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // A layout without tvName fails here at bind time, with the quoted field name in the
        // error.
        view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        finder.castView(view, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) view;

    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
    }
}
