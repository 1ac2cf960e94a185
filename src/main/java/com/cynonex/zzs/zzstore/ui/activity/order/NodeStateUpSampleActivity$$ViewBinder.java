/*
 * Wires the views that NodeStateUpSampleActivity marks with @Bind into its fields. bind looks up
 * each view by its resource id in the given source, checks its type and stores it on the target;
 * unbind sets the same fields back to null.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import org.raphets.roundimageview.RoundImageView;

public class NodeStateUpSampleActivity$$ViewBinder<T extends NodeStateUpSampleActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a layout without one of these ids fails here, and the
        // message names the field, for example field 'toolbar'. castView then checks the view's
        // type before the assignment below.
        view = finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'");
        view = finder.castView(view, R.id.toolbar, "field \'toolbar\'");
        target.toolbar = (MyToolbar) view;
        view = finder.findRequiredView(source, R.id.llBar, "field \'llBar\'");
        view = finder.castView(view, R.id.llBar, "field \'llBar\'");
        target.llBar = (AppBarLayout) view;
        view = finder.findRequiredView(source, R.id.ivImage, "field \'ivImage\'");
        view = finder.castView(view, R.id.ivImage, "field \'ivImage\'");
        target.ivImage = (RoundImageView) view;
        view = finder.findRequiredView(source, R.id.tvReTake, "field \'tvReTake\'");
        view = finder.castView(view, R.id.tvReTake, "field \'tvReTake\'");
        target.tvReTake = (TextView) view;
        view = finder.findRequiredView(source, R.id.recycler, "field \'recycler\'");
        view = finder.castView(view, R.id.recycler, "field \'recycler\'");
        target.recycler = (RecyclerView) view;
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.llBar = null;
        target.ivImage = null;
        target.tvReTake = null;
        target.recycler = null;
    }
}
