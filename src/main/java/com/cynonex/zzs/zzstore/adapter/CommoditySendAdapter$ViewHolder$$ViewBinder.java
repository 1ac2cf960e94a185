/*
 * Attaches the seven views of one commodity send row to a CommoditySendAdapter.ViewHolder: the
 * select checkbox, the rounded product image, name, attribute, unit price and quantity texts, and
 * the outer layout. bind follows the same steps for each id: find the required view in the source,
 * check its type with castView, then assign it to the matching field. Any missing id makes bind
 * fail at once instead of leaving a field null for later use.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

import org.raphets.roundimageview.RoundImageView;

public class CommoditySendAdapter$ViewHolder$$ViewBinder<T extends CommoditySendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cbSelect, "field 'cbSelect'");
        finder.castView(view, R.id.cbSelect, "field 'cbSelect'");
        target.cbSelect = (CheckBox) view;
        view = finder.findRequiredView(source, R.id.ivDetail, "field 'ivDetail'");
        finder.castView(view, R.id.ivDetail, "field 'ivDetail'");
        target.ivDetail = (RoundImageView) view;
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        finder.castView(view, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvAttribute, "field 'tvAttribute'");
        finder.castView(view, R.id.tvAttribute, "field 'tvAttribute'");
        target.tvAttribute = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvUnitPrice, "field 'tvUnitPrice'");
        finder.castView(view, R.id.tvUnitPrice, "field 'tvUnitPrice'");
        target.tvUnitPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvUnit, "field 'tvUnit'");
        finder.castView(view, R.id.tvUnit, "field 'tvUnit'");
        target.tvUnit = (TextView) view;
        view = finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        // Clearing every field lets the row's views be released. A holder used after unbind would
        // see null views.
        target.cbSelect = null;
        target.ivDetail = null;
        target.tvName = null;
        target.tvAttribute = null;
        target.tvUnitPrice = null;
        target.tvUnit = null;
        target.llItem = null;
    }
}
