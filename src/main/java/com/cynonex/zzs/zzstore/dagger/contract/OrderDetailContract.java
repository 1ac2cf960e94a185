/*
 * Declares the view and presenter pair for an order detail screen. The view exposes its toolbar,
 * header fields, commodity list and payment info list. The presenter adds nothing to
 * BasePresenter, so all shared behaviour comes from that base.
 */
package com.cynonex.zzs.zzstore.dagger.contract;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.adapter.OrderCommodityAdapter;
import com.cynonex.zzs.zzstore.adapter.PaymentInfoAdapter;
import com.cynonex.zzs.zzstore.app.BasePresenter;
import com.cynonex.zzs.zzstore.app.BaseView;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public interface OrderDetailContract {
    /**
     * Unlike the order contract, this View holds its widget getters itself, with no screen
     * subinterfaces.
     */
    interface View extends BaseView<Presenter> {
        BaseActivity getSupportActivity();

        MyToolbar getToolbar();

        LinearLayout getLlBottom();

        RecyclerView getRecycler();

        OrderCommodityAdapter getOrderCommodityAdapter();

        /**
         * Three positional booleans precede the message. Swapping any two still compiles, so
         * callers must follow this order exactly.
         */
        void refresh(boolean isRefresh, boolean isLoading, boolean hasMore, String msg);

        /**
         * An argument-less overload of refresh. The screen chooses the state flags itself.
         */
        void refresh();

        TextView getTvOrderSn();

        TextView getTvName();

        TextView getTvPhone();

        TextView getTvAddress();

        TextView getTvTime();

        TextView getTvRemark();

        TextView getBtnAddSincere();

        TextView getBtnSwap();

        LinearLayout getLlHeader();

        ImageView getIvCompleteOff();

        TextView getTvRealMoney();

        TextView getTvOrderAmount();

        TextView getTvSales();

        RecyclerView getRvPaymentInfo();

        LinearLayout getLlPriceInfo();

        PaymentInfoAdapter getPaymentInfoAdapter();

    }

    /**
     * Declares nothing beyond BasePresenter.
     */
    interface Presenter extends BasePresenter {
    }
}
