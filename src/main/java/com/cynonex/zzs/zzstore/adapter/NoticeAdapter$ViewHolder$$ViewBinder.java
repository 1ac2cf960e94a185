/*
 * Fills the six view fields of a NoticeAdapter.ViewHolder from a notice row and clears them on
 * unbind. Each id is looked up with findRequiredView, so a layout lacking any of them fails with
 * the quoted field name. castView checks the view's type before the field is assigned.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class NoticeAdapter$ViewHolder$$ViewBinder<T extends NoticeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView((Object) source, R.id.tvTip, "field 'tvTip'");
        finder.castView(view, R.id.tvTip, "field 'tvTip'");
        target.tvTip = (TextView) view;
        view = finder.findRequiredView((Object) source, R.id.tvTitle, "field 'tvTitle'");
        finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView((Object) source, R.id.tvTime, "field 'tvTime'");
        finder.castView(view, R.id.tvTime, "field 'tvTime'");
        target.tvTime = (TextView) view;
        view = finder.findRequiredView((Object) source, R.id.tvContent, "field 'tvContent'");
        finder.castView(view, R.id.tvContent, "field 'tvContent'");
        target.tvContent = (TextView) view;
        // llItem is the view whose clicks NoticeAdapter turns into navigation.
        view = finder.findRequiredView((Object) source, R.id.llItem, "field 'llItem'");
        finder.castView(view, R.id.llItem, "field 'llItem'");
        target.llItem = (LinearLayout) view;
        view = finder.findRequiredView((Object) source, R.id.ivRight, "field 'ivRight'");
        finder.castView(view, R.id.ivRight, "field 'ivRight'");
        target.ivRight = (ImageView) view;
    }

    /**
     * Clears exactly the six fields that bind assigned, so the holder holds no view references
     * after unbind.
     */
    @Override
    public void unbind(T target) {
        target.tvTip = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;
        target.llItem = null;
        target.ivRight = null;
    }
}
