/*
 * Declares the presenter and view contract for one order-entry screen. A single View with no
 * sub-views carries every widget the screen exposes. The Presenter can start from either a sales
 * payload or an advance payload and has separate methods for adding and editing.
 */
package com.cynonex.zzs.zzstore.dagger.contract;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.adapter.OrderCommodityAdapter;
import com.cynonex.zzs.zzstore.app.BasePresenter;
import com.cynonex.zzs.zzstore.app.BaseView;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import java.util.ArrayList;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.model.SalesDetail;
import com.cynonex.zzs.zzstore.data.model.AdvanceDetail;

public interface AddOrderContract {
    interface Presenter extends BasePresenter {
        void setMen(ArrayList<CommodityInfo> list);
        /**
         * initAddOrder is overloaded on two payload types, SalesDetail.PayloadBean and
         * AdvanceDetail.PayloadBean, and the compiler picks one by the argument's static type.
         */
        void initAddOrder(SalesDetail.PayloadBean orderFormDetail);
        void initAddOrder(AdvanceDetail.PayloadBean orderDepositModel);
        void addAdvance();
        void addSales(String advanceId);
        /**
         * editSales takes an int version alongside the order id. By contrast, addSales takes only
         * an advance id and addAdvance takes nothing.
         */
        void editSales(String orderId, int version);
    }

    interface View extends BaseView<Presenter> {
        BaseActivity getSupportActivity();
        AppBarLayout getLlBar();
        ImageView getIvComplete();
        RecyclerView getRecycler();
        LinearLayout getLlPaymentDetails();
        TextView getTvTitle1();
        TextView getTvValue1();
        TextView getTvRightValue1();
        TextView getTvTitle2();
        TextView getTvValue2();
        LinearLayout getLlRealMoney();
        TextView getTvTitle3();
        TextView getTvValue3();
        TextView getTvRightValue3();
        LinearLayout getLlPriceInfo();
        TextView getTvCountMoney();
        TextView getTvRealMoney();
        EditText getEtName();
        EditText getEtPhone();
        EditText getEtAddress();
        EditText getEtGuide();
        EditText getEtRemark();
        TextView getTvPayment();
        /**
         * Despite the Et prefix, this returns a TextView rather than an EditText, so callers get
         * only TextView methods from it.
         */
        TextView getEtRealMoney();
        OrderCommodityAdapter getAdapter();
        TextView getBtnAddCommodity();
        TextView getBtnSubmit();
        MyToolbar getToolbar();
    }

}
