/*
 * Connects a PriceAdapter.ViewHolder to its price form layout. bind looks up the two mode switches
 * (ivCustomizedSwitch, ivNegotiableSwitch), their clickable rows (llCustomized, llNegotiable) and
 * the two price inputs (etOriginPrice, etActPrice) by id and stores each in the holder. unbind
 * sets all six fields back to null.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class PriceAdapter$ViewHolder$$ViewBinder<T extends PriceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Each lookup goes through findRequiredView, so a layout missing any of these ids fails at
        // bind time with an error naming the field, instead of leaving that field null.
        view = (View) finder.findRequiredView(source, R.id.ivCustomizedSwitch, "field 'ivCustomizedSwitch'");
        finder.castView(view, R.id.ivCustomizedSwitch, "field 'ivCustomizedSwitch'");
        target.ivCustomizedSwitch = (ImageView) view;

        view = (View) finder.findRequiredView(source, R.id.llCustomized, "field 'llCustomized'");
        finder.castView(view, R.id.llCustomized, "field 'llCustomized'");
        target.llCustomized = (LinearLayout) view;

        // Both EditTexts must be bound here, because PriceAdapter copies these references from the
        // holder to hide the soft keyboard.
        view = (View) finder.findRequiredView(source, R.id.etOriginPrice, "field 'etOriginPrice'");
        finder.castView(view, R.id.etOriginPrice, "field 'etOriginPrice'");
        target.etOriginPrice = (EditText) view;

        view = (View) finder.findRequiredView(source, R.id.etActPrice, "field 'etActPrice'");
        finder.castView(view, R.id.etActPrice, "field 'etActPrice'");
        target.etActPrice = (EditText) view;

        view = (View) finder.findRequiredView(source, R.id.ivNegotiableSwitch, "field 'ivNegotiableSwitch'");
        finder.castView(view, R.id.ivNegotiableSwitch, "field 'ivNegotiableSwitch'");
        target.ivNegotiableSwitch = (ImageView) view;

        view = (View) finder.findRequiredView(source, R.id.llNegotiable, "field 'llNegotiable'");
        finder.castView(view, R.id.llNegotiable, "field 'llNegotiable'");
        target.llNegotiable = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        target.ivCustomizedSwitch = null;
        target.llCustomized = null;
        target.etOriginPrice = null;
        target.etActPrice = null;
        target.ivNegotiableSwitch = null;
        target.llNegotiable = null;
    }
}
