/*
 * Copies the detail screen's views into the activity's fields. bind looks up each of 22 view ids
 * in source through the Finder, checks each view against its field's type and assigns it with a
 * cast. unbind sets the same 22 fields back to null. The fields are package-private in
 * ActivityDetailActivity, so this binder must sit in the same package to write them directly. A
 * @Bind field added to the activity needs a matching block here and a matching null in unbind.
 */
package com.cynonex.zzs.zzstore.ui.activity.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * Bounded by T extends ActivityDetailActivity so the field writes below compile against the
 * activity's own fields and also work for a subclass.
 */
public class ActivityDetailActivity$$ViewBinder<T extends ActivityDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each block overwrites it before casting, so
        // the blocks do not depend on one another.
        View view;
        // findRequiredView fails instead of returning null when the id is missing, so the inflated
        // layout must contain every id listed here; the quoted text names the field in that
        // failure message.
        view = finder.findRequiredView(source, R.id.flRecycle, "field 'flRecycle'");
        // castView checks the view against the field's type and reports the named field on a
        // mismatch; the plain cast on the next line then stores it.
        finder.castView(view, R.id.flRecycle, "field 'flRecycle'");
        target.flRecycle = (FrameLayout) view;

        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        // The field's type is the app's MyToolbar rather than a framework Toolbar, so the layout
        // element under this id must be that class or a subclass.
        target.toolbar = (MyToolbar) view;

        view = finder.findRequiredView(source, R.id.llBar, "field 'llBar'");
        finder.castView(view, R.id.llBar, "field 'llBar'");
        // llBar and abl, bound last, are both AppBarLayout fields but use separate ids, so each
        // field refers to its own app bar.
        target.llBar = (AppBarLayout) view;

        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        finder.castView(view, R.id.ivImage, "field 'ivImage'");
        target.ivImage = (ImageView) view;

        view = finder.findRequiredView(source, R.id.tvActivityState, "field 'tvActivityState'");
        finder.castView(view, R.id.tvActivityState, "field 'tvActivityState'");
        target.tvActivityState = (TextView) view;

        view = finder.findRequiredView(source, R.id.tvDay, "field 'tvDay'");
        finder.castView(view, R.id.tvDay, "field 'tvDay'");
        target.tvDay = (TextView) view;

        view = finder.findRequiredView(source, R.id.tvHour, "field 'tvHour'");
        finder.castView(view, R.id.tvHour, "field 'tvHour'");
        target.tvHour = (TextView) view;

        view = finder.findRequiredView(source, R.id.tvMinute, "field 'tvMinute'");
        finder.castView(view, R.id.tvMinute, "field 'tvMinute'");
        target.tvMinute = (TextView) view;

        view = finder.findRequiredView(source, R.id.tvSecond, "field 'tvSecond'");
        finder.castView(view, R.id.tvSecond, "field 'tvSecond'");
        target.tvSecond = (TextView) view;

        view = finder.findRequiredView(source, R.id.llDate, "field 'llDate'");
        finder.castView(view, R.id.llDate, "field 'llDate'");
        target.llDate = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.llImage, "field 'llImage'");
        finder.castView(view, R.id.llImage, "field 'llImage'");
        target.llImage = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.llTakePartTitle, "field 'llTakePartTitle'");
        finder.castView(view, R.id.llTakePartTitle, "field 'llTakePartTitle'");
        target.llTakePartTitle = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.llTakePartContent, "field 'llTakePartContent'");
        finder.castView(view, R.id.llTakePartContent, "field 'llTakePartContent'");
        target.llTakePartContent = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.llContent, "field 'llContent'");
        finder.castView(view, R.id.llContent, "field 'llContent'");
        target.llContent = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        finder.castView(view, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) view;

        view = finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
        finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
        // swipeContainer is a SmartRefreshLayout, while swipeRefreshLayout below is the support
        // SwipeRefreshLayout; the two refresh containers come from different libraries and their
        // types are not interchangeable.
        target.swipeContainer = (SmartRefreshLayout) view;

        view = finder.findRequiredView(source, R.id.custom, "field 'custom'");
        finder.castView(view, R.id.custom, "field 'custom'");
        target.custom = (CustomEmptyView) view;

        view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
        finder.castView(view, R.id.nsv, "field 'nsv'");
        target.nsv = (NestedScrollView) view;

        view = finder.findRequiredView(source, R.id.tvShoppingCarNum, "field 'tvShoppingCarNum'");
        finder.castView(view, R.id.tvShoppingCarNum, "field 'tvShoppingCarNum'");
        target.tvShoppingCarNum = (TextView) view;

        view = finder.findRequiredView(source, R.id.flShoppingCar, "field 'flShoppingCar'");
        finder.castView(view, R.id.flShoppingCar, "field 'flShoppingCar'");
        target.flShoppingCar = (FrameLayout) view;

        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) view;

        view = finder.findRequiredView(source, R.id.abl, "field 'abl'");
        finder.castView(view, R.id.abl, "field 'abl'");
        // The activity attaches its offset listener to this app bar, not to llBar.
        target.abl = (AppBarLayout) view;
    }

    @Override
    public void unbind(T target) {
        target.flRecycle = null;
        target.toolbar = null;
        target.llBar = null;
        target.ivImage = null;
        target.tvActivityState = null;
        target.tvDay = null;
        target.tvHour = null;
        target.tvMinute = null;
        target.tvSecond = null;
        target.llDate = null;
        target.llImage = null;
        target.llTakePartTitle = null;
        target.llTakePartContent = null;
        target.llContent = null;
        target.recycler = null;
        target.swipeContainer = null;
        target.custom = null;
        target.nsv = null;
        target.tvShoppingCarNum = null;
        target.flShoppingCar = null;
        target.swipeRefreshLayout = null;
        target.abl = null;
    }
}
