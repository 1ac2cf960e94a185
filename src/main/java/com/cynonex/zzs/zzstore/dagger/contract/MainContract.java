/*
 * Declares the main screens' contract. Its Presenter has a single operation, getStoreInfo, which
 * returns nothing; MeView's setStoreInfo is the one method here that takes StoreInfoM data.
 * WorkView exposes the work screen's title, banner, dots, list sections and SwipeRefreshLayout.
 * MeView exposes a few widgets, including an indicator of the custom Dot type.
 */
package com.cynonex.zzs.zzstore.dagger.contract;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.app.BasePresenter;
import com.cynonex.zzs.zzstore.app.BaseView;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.viewpager.DoTView;
import com.cynonex.zzs.zzstore.widget.viewpager.Dot;

public interface MainContract
{
    interface Presenter extends BasePresenter
    {
        void getStoreInfo();
    }

    interface View extends BaseView<Presenter>
    {
        BaseActivity getSupportActivity();
    }

    interface WorkView extends View
    {
        TextView getTvBarTitle();

        /**
         * Takes no arguments, so the title text is chosen by the implementer rather than passed
         * in.
         */
        void setTvBarTitle();

        ImageView getIvConsultantsNew();

        TextView getTvCustomerNum();

        ItemInfoView getIivRemind();

        RelativeLayout getRlBanner();

        LinearLayout getLlBannerMargin();

        ViewPager getBanner();

        DoTView getDotView();

        ImageView getIvCityEntrance();

        LinearLayout getLlCityEntrance();

        RecyclerView getRecycleBroadcast();

        LinearLayout getLlBroadcast();

        RecyclerView getRecycleCommodity();

        LinearLayout getLlRecycleCommodity();

        SwipeRefreshLayout getSwipeRefreshLayout();

        LinearLayout getLlRemind();
    }

    interface MeView extends View
    {
        void setStoreInfo(StoreInfoM.PayloadBean payload);

        ImageView getIvLegumes();

        TextView getTvCouponNum();

        /**
         * Returns the custom Dot widget rather than a platform view type.
         */
        Dot getIvInformationDot();
    }
}
