/*
 * Connects DistributionActivity's fourteen view fields to views found by id in the given source,
 * and clears them again. For each field, bind looks up a view that must exist, runs the finder's
 * type check, and assigns the view to the target with a plain cast. unbind sets the same fields
 * back to null and changes nothing else on the target.
 */
package com.cynonex.zzs.zzstore.ui.activity.distribution;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * Bounded by DistributionActivity, so it can fill any target that has these package-visible
 * fields, including subclasses.
 */
public class DistributionActivity$$ViewBinder<T extends com.cynonex.zzs.zzstore.ui.activity.distribution.DistributionActivity> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description names the field. ButterKnife uses it in its error message when
        // the id is absent or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (MyToolbar) view;

        view = finder.findRequiredView(source, R.id.ll_time, "field 'll_time'");
        finder.castView(view, R.id.ll_time, "field 'll_time'");
        target.ll_time = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.iv_time, "field 'iv_time'");
        finder.castView(view, R.id.iv_time, "field 'iv_time'");
        target.iv_time = (ImageView) view;

        view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search'");
        finder.castView(view, R.id.btn_search, "field 'btn_search'");
        target.btn_search = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.ll_search, "field 'll_search'");
        finder.castView(view, R.id.ll_search, "field 'll_search'");
        target.ll_search = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
        finder.castView(view, R.id.etSearch, "field 'etSearch'");
        target.etSearch = (EditText) view;

        view = finder.findRequiredView(source, R.id.iv_clear, "field 'iv_clear'");
        finder.castView(view, R.id.iv_clear, "field 'iv_clear'");
        target.iv_clear = (ImageView) view;

        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'");
        finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
        target.tv_cancel = (TextView) view;

        view = finder.findRequiredView(source, R.id.ll_sort, "field 'll_sort'");
        finder.castView(view, R.id.ll_sort, "field 'll_sort'");
        target.ll_sort = (LinearLayout) view;

        // The field name differs from the id here: R.id.recycler fills recyclerView, and the
        // description uses the field name.
        view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
        finder.castView(view, R.id.recycler, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) view;

        view = finder.findRequiredView(source, R.id.rl_notdata, "field 'rl_notdata'");
        finder.castView(view, R.id.rl_notdata, "field 'rl_notdata'");
        target.rl_notdata = (RelativeLayout) view;

        view = finder.findRequiredView(source, R.id.ll_fenxiao_shop, "field 'll_fenxiao_shop'");
        finder.castView(view, R.id.ll_fenxiao_shop, "field 'll_fenxiao_shop'");
        target.ll_fenxiao_shop = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.tv_notdata, "field 'tv_notdata'");
        finder.castView(view, R.id.tv_notdata, "field 'tv_notdata'");
        target.tv_notdata = (TextView) view;

        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) view;

    }

    @Override
    public void unbind(T target) {
        // Clearing each field lets the views be released. The target must not use these fields
        // again until bind runs once more.
        target.toolbar = null;
        target.ll_time = null;
        target.iv_time = null;
        target.btn_search = null;
        target.ll_search = null;
        target.etSearch = null;
        target.iv_clear = null;
        target.tv_cancel = null;
        target.ll_sort = null;
        target.recyclerView = null;
        target.rl_notdata = null;
        target.ll_fenxiao_shop = null;
        target.tv_notdata = null;
        target.swipeRefreshLayout = null;
    }
}
