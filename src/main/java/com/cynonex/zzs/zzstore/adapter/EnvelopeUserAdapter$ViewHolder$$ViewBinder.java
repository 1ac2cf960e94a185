/*
 * Fills the avatar image view and the name and money text views of an
 * EnvelopeUserAdapter.ViewHolder by resource id, failing on a missing or wrongly typed view.
 * unbind nulls the three fields so the holder drops the row's views.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

// Generated view binding for EnvelopeUserAdapter.ViewHolder
public class EnvelopeUserAdapter$ViewHolder$$ViewBinder<T extends EnvelopeUserAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field in the error findRequiredView raises when
        // ivAvatar is absent.
        view = (View) finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
        finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
        target.ivAvatar = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        finder.castView(view, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
        finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
        target.tvMoney = (TextView) view;
    }

    @Override
    public void unbind(T target) {
        target.ivAvatar = null;
        target.tvName = null;
        target.tvMoney = null;
    }
}
