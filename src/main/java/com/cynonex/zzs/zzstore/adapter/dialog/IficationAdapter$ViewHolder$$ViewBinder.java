/*
 * Binds the classification row holder's text field, switch icon and parent layout by id when the
 * holder is created, and clears them on unbind.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class IficationAdapter$ViewHolder$$ViewBinder<T extends IficationAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Each lookup is required. A layout missing etContent, ivSwitch or llParent fails at bind
        // time, with the quoted field name in the error.
        view = (View) finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
        finder.castView(view, R.id.etContent, "field 'etContent'");
        target.etContent = (EditText) view;

        view = (View) finder.findRequiredView(source, R.id.ivSwitch, "field 'ivSwitch'");
        finder.castView(view, R.id.ivSwitch, "field 'ivSwitch'");
        target.ivSwitch = (ImageView) view;

        view = (View) finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
        finder.castView(view, R.id.llParent, "field 'llParent'");
        target.llParent = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        // Nulling the three fields releases the row's views from the holder.
        target.etContent = null;
        target.ivSwitch = null;
        target.llParent = null;
    }
}
