/*
 * Declares the presenter and view contract for activity list and activity detail screens. The
 * Presenter adds nothing to BasePresenter, so views bound to it get no contract-specific calls.
 * Both views expose widgets, adapters and refresh containers for the code holding them to fill.
 */
package com.cynonex.zzs.zzstore.dagger.contract;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.adapter.ActivityListAdapter;
import com.cynonex.zzs.zzstore.adapter.CityEntranceRecyclerAdapter;
import com.cynonex.zzs.zzstore.app.BasePresenter;
import com.cynonex.zzs.zzstore.app.BaseView;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

public interface ActivityContract {

    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView<Presenter> {
        BaseActivity getSupportActivity();
    }

    interface ActivityListView extends View {
        SmartRefreshLayout getSwipeContainer();
        ActivityListAdapter getAdapter();
        CustomEmptyView getCustom();
    }

    /**
     * Returns both a SwipeRefreshLayout and a SmartRefreshLayout, two different refresh container
     * types, so an implementation must supply each. Day, hour, minute and second each get their
     * own TextView, and setSharing takes a single boolean.
     */
    interface ActivityDetailView extends View {
        SwipeRefreshLayout getSwipeRefreshLayout();
        LinearLayout getLlTakePartContent();
        LinearLayout getLlTakePartTitle();
        CityEntranceRecyclerAdapter getAdapter();
        RecyclerView getRecycler();
        CustomEmptyView getCustom();
        SmartRefreshLayout getSwipeContainer();
        FrameLayout getFlRecycle();
        FrameLayout getFlShoppingCar();
        TextView getTvDay();
        TextView getTvHour();
        TextView getTvMinute();
        TextView getTvSecond();
        AppBarLayout getLlBar();
        ImageView getIvBarRight();
        TextView getTvBarTitle();
        TextView getTvShoppingCarNum();
        LinearLayout getLlImage();
        LinearLayout getLlDate();
        ImageView getIvImage();
        TextView getTvActivityState();
        LinearLayout getLlContent();
        void setSharing(boolean bool);
    }
}
