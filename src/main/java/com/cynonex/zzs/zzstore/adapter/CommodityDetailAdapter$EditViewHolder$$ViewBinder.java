/*
 * Connects an editable text row's holder to its inflated layout. bind looks up the parent layout,
 * the text editor and the delete and move-up buttons by resource id and stores each in the
 * holder's matching field, and unbind clears those fields again. The holder's constructor calls
 * bind, so the fields are set before the adapter reads them.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CommodityDetailAdapter$EditViewHolder$$ViewBinder<T extends CommodityDetailAdapter.EditViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails on a missing id instead of returning null, and the quoted string
        // names the field in that failure.
        view = (View) finder.findRequiredView(source, R.id.rlParent, "field 'rlParent'");
        finder.castView(view, R.id.rlParent, "field 'rlParent'");
        target.rlParent = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.etDetail, "field 'etDetail'");
        finder.castView(view, R.id.etDetail, "field 'etDetail'");
        target.etDetail = (EditText) view;
        view = (View) finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete'");
        finder.castView(view, R.id.btnDelete, "field 'btnDelete'");
        target.btnDelete = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.btnMoveUp, "field 'btnMoveUp'");
        finder.castView(view, R.id.btnMoveUp, "field 'btnMoveUp'");
        target.btnMoveUp = (TextView) view;
    }

    @Override
    public void unbind(T target) {
        // Clearing every reference lets the row's views be released once the holder is unbound.
        target.rlParent = null;
        target.etDetail = null;
        target.btnDelete = null;
        target.btnMoveUp = null;
    }
}
