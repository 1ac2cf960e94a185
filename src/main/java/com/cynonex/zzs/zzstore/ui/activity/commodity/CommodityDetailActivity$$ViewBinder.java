/*
 * Binds the commodity detail layout's views onto CommodityDetailActivity's fields and later clears
 * them. For each of nine ids, bind looks up the required view in source, passes it through
 * castView with the same id and field name, and stores it with a plain cast into the matching
 * field. unbind sets the same nine fields to null. bind has to run before the activity reads any
 * of these fields.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class CommodityDetailActivity$$ViewBinder<T extends CommodityDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is missing from the layout, and the quoted field name
        // identifies the failing binding; a view of another type fails at the cast that stores it.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = (View) finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout) view;
        view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) view;
        view = (View) finder.findRequiredView(source, R.id.ivNone, "field 'ivNone'");
        finder.castView(view, R.id.ivNone, "field 'ivNone'");
        target.ivNone = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.tvNone, "field 'tvNone'");
        finder.castView(view, R.id.tvNone, "field 'tvNone'");
        target.tvNone = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.llCommodity, "field 'llCommodity'");
        finder.castView(view, R.id.llCommodity, "field 'llCommodity'");
        target.llCommodity = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.btnPreview, "field 'btnPreview'");
        finder.castView(view, R.id.btnPreview, "field 'btnPreview'");
        target.btnPreview = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.btnAddContent, "field 'btnAddContent'");
        finder.castView(view, R.id.btnAddContent, "field 'btnAddContent'");
        target.btnAddContent = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
        finder.castView(view, R.id.llBottom, "field 'llBottom'");
        target.llBottom = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        // After unbind the activity no longer holds its views, and any later use of these fields
        // sees null.
        target.toolbar = null;
        target.llBar = null;
        target.recycler = null;
        target.ivNone = null;
        target.tvNone = null;
        target.llCommodity = null;
        target.btnPreview = null;
        target.btnAddContent = null;
        target.llBottom = null;
    }
}
