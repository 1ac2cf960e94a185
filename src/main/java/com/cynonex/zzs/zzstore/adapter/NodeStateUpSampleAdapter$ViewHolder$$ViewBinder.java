/*
 * Fills the five view fields of a NodeStateUpSampleAdapter.ViewHolder from an inflated row and
 * clears them again. ButterKnife calls bind with the holder as target and the row as source. Each
 * id must be present in the row, because findRequiredView reports a missing one using the quoted
 * field description.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class NodeStateUpSampleAdapter$ViewHolder$$ViewBinder<T extends NodeStateUpSampleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // header and footer are plain View fields, so they skip the castView type check that the
        // text and image views below go through.
        view = finder.findRequiredView((Object) source, R.id.header, "field 'header'");
        target.header = (View) view;
        view = finder.findRequiredView((Object) source, R.id.footer, "field 'footer'");
        target.footer = (View) view;
        view = finder.findRequiredView((Object) source, R.id.tvTime, "field 'tvTime'");
        finder.castView(view, R.id.tvTime, "field 'tvTime'");
        target.tvTime = (TextView) view;
        view = finder.findRequiredView((Object) source, R.id.tvContent, "field 'tvContent'");
        finder.castView(view, R.id.tvContent, "field 'tvContent'");
        target.tvContent = (TextView) view;
        view = finder.findRequiredView((Object) source, R.id.ivNode, "field 'ivNode'");
        finder.castView(view, R.id.ivNode, "field 'ivNode'");
        target.ivNode = (ImageView) view;
    }

    @Override
    public void unbind(T target) {
        // unbind drops the holder's view references and must stay in step with bind, field for
        // field.
        target.header = null;
        target.footer = null;
        target.tvTime = null;
        target.tvContent = null;
        target.ivNode = null;
    }
}
