/*
 * Declares an empty Presenter and one View for a customer list screen. The View exposes the
 * hosting BaseActivity, a RecyclerView with its CustomerManagementAdapter, a SmartRefreshLayout,
 * an empty-state view and an onRefresh callback.
 */
package com.cynonex.zzs.zzstore.dagger.contract;

import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.adapter.CustomerManagementAdapter;
import com.cynonex.zzs.zzstore.app.BasePresenter;
import com.cynonex.zzs.zzstore.app.BaseView;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

public interface CustomerContract
{
    interface Presenter extends BasePresenter
    {
    }

    interface View extends BaseView<Presenter>
    {
        BaseActivity getSupportActivity();

        RecyclerView getRecycler();

        SmartRefreshLayout getSwipeContainer();

        CustomerManagementAdapter getAdapter();

        CustomEmptyView getCustom();

        void onRefresh();

    }
}
