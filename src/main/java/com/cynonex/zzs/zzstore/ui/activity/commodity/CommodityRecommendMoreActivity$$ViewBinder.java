/*
 * Binds the seven views that CommodityRecommendMoreActivity declares with Bind, looking each up by
 * id in the source and casting it to the field's type. unbind clears all seven. The lookups run in
 * order and stop at the first one that fails, so fields bound before a missing id stay set.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class CommodityRecommendMoreActivity$$ViewBinder<T extends CommodityRecommendMoreActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView((Object) source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        // The cast here is to MyToolbar, unlike the plain Toolbar of the preview and search
        // screens, so the layout's toolbar id must hold that widget or this line throws
        // ClassCastException.
        target.toolbar = (MyToolbar) view;
        view = finder.findRequiredView((Object) source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        target.llBar = (AppBarLayout) view;
        view = finder.findRequiredView((Object) source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) view;
        view = finder.findRequiredView((Object) source, R.id.swipeContainer, "field 'swipeContainer'");
        finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
        target.swipeContainer = (SmartRefreshLayout) view;
        // custom takes the CustomEmptyView placeholder, and swipeContainer above takes the
        // SmartRefreshLayout around the grid.
        view = finder.findRequiredView((Object) source, R.id.custom, "field 'custom'");
        finder.castView(view, R.id.custom, "field 'custom'");
        target.custom = (CustomEmptyView) view;
        view = finder.findRequiredView((Object) source, R.id.tvShoppingCarNum, "field 'tvShoppingCarNum'");
        finder.castView(view, R.id.tvShoppingCarNum, "field 'tvShoppingCarNum'");
        target.tvShoppingCarNum = (TextView) view;
        // flShoppingCar is the frame whose clicks the activity subscribes to, so binding it is
        // required before init runs.
        view = finder.findRequiredView((Object) source, R.id.flShoppingCar, "field 'flShoppingCar'");
        finder.castView(view, R.id.flShoppingCar, "field 'flShoppingCar'");
        target.flShoppingCar = (FrameLayout) view;
    }

    @Override
    public void unbind(T target) {
        // Every bound field is set to null here, so reading one after unbind gives null rather
        // than a view.
        target.toolbar = null;
        target.llBar = null;
        target.recycler = null;
        target.swipeContainer = null;
        target.custom = null;
        target.tvShoppingCarNum = null;
        target.flShoppingCar = null;
    }
}
