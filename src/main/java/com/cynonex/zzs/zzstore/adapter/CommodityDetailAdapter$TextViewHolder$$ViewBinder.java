/*
 * Connects a read-only text row's holder to its layout. bind finds the parent layout, the text
 * view and the delete and move-up buttons by id and assigns them to the holder. unbind sets those
 * four fields back to null. The adapter always hides both buttons on this row kind.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CommodityDetailAdapter$TextViewHolder$$ViewBinder<T extends CommodityDetailAdapter.TextViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rlParent, "field 'rlParent'");
        finder.castView(view, R.id.rlParent, "field 'rlParent'");
        target.rlParent = (RelativeLayout) view;
        // The entry's text is shown here without editing.
        view = (View) finder.findRequiredView(source, R.id.tvDetail, "field 'tvDetail'");
        finder.castView(view, R.id.tvDetail, "field 'tvDetail'");
        target.tvDetail = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete'");
        finder.castView(view, R.id.btnDelete, "field 'btnDelete'");
        target.btnDelete = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.btnMoveUp, "field 'btnMoveUp'");
        finder.castView(view, R.id.btnMoveUp, "field 'btnMoveUp'");
        target.btnMoveUp = (TextView) view;
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the views be freed after the holder is unbound.
        target.rlParent = null;
        target.tvDetail = null;
        target.btnDelete = null;
        target.btnMoveUp = null;
    }
}
