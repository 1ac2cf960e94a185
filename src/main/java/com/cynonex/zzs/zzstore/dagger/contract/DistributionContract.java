/*
 * Holds the distribution contract, the only Presenter in these contracts with operations of its
 * own. Its methods cover paged queries, create and update calls, cancelling, clearing and a rate
 * lookup, and all of them return void. The three list views share the OnlineDistributionAdapter
 * type but return different record types from data(). Several views pair an int percent setter and
 * getter with a money setter that returns double and a getter that returns String.
 */
package com.cynonex.zzs.zzstore.dagger.contract;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.adapter.distribution.OnlineDistributionAdapter;
import com.cynonex.zzs.zzstore.app.BasePresenter;
import com.cynonex.zzs.zzstore.app.BaseView;
import com.cynonex.zzs.zzstore.data.model.SelectDistributionPage;
import com.cynonex.zzs.zzstore.data.model.SelectNotDistributionPage;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.viewpager.DoTView;

import java.util.List;
import com.timmy.tdialog.TDialog;

public interface DistributionContract
{
    interface Presenter extends BasePresenter
    {
        void miniProductDetail(String  id);
        /**
         * update, createDetail and create take the same five parameters, including the TDialog and
         * the product's list position; the amount or percent arrives as a String.
         */
        void update(String productid, String type, String moneyorpersent, TDialog callback, int product_position);
        void searchMaker();
        void createDetail(String productid, String type, String moneyorpersent, TDialog callback, int product_position);
        void create(String productid, String type, String moneyorpersent, TDialog callback, int product_position);
        /**
         * Takes the filters in the order name, page, categoryId, categoryId2, type, desc.
         * DistributionPage takes the same kinds of filters in a different order, so each call must
         * match its own signature.
         */
        void OnlineDistributionPage(String product_name, int page_num, String categoryId, String categoryId2,String type,String desc);
        void distributionRate();
        /**
         * Here type comes before the two category ids, unlike OnlineDistributionPage.
         */
        void DistributionPage(String productname, int page, String type, String categoryId, String categoryId2,String  desc);
        void DistributionLosePage(int page);
        /**
         * Takes the item id together with its position in the list.
         */
        void CancleDistribution(String id, int position);
        void clearDistribution();
    }

    interface View extends BaseView<Presenter>
    {
        BaseActivity getSupportActivity();
    }

    interface OnlineDistributionView extends View
    {
        RecyclerView recyclerView();

        OnlineDistributionAdapter adapter();

        List<SelectNotDistributionPage.Payload.RecordsBean> data();

        SwipeRefreshLayout swipeRefreshLayout();

        int Page(int position);

        RelativeLayout notData();

        /**
         * setPersent and setMoneyPersent each return a value, and setMoneyPersent returns a double
         * while getMoneyPersent returns a String.
         */
        int setPersent(int persent);

        int getPersent();

        double setMoneyPersent(double persent);

        String getMoneyPersent();

        TextView left();

        TextView right();

        TextView getTvNotdata();

    }

    interface DistributionView extends View
    {
        RecyclerView recyclerView();

        OnlineDistributionAdapter adapter();

        /**
         * Returns SelectDistributionPage records, whereas OnlineDistributionView returns
         * SelectNotDistributionPage records, although both screens use OnlineDistributionAdapter.
         */
        List<SelectDistributionPage.PayloadBean.Records> data();

        SwipeRefreshLayout getSwipeRefreshLayout();

        RelativeLayout notData();

        int setPersent(int persent);

        int getPersent();

        double setMoneyPersent(double persent);

        String getMoneyPersent();

        TextView left();

        TextView right();

        TextView getTvNotdata();

        /**
         * Maps a String code to a String; the contract gives no rule for the mapping.
         */
        String markeId(String code);

        int Page(int position);
    }

    interface DistributionLoseView extends View
    {
        RecyclerView recyclerView();

        TextView total();

        LinearLayout llHead();

        OnlineDistributionAdapter adapter();

        SwipeRefreshLayout swipeRefreshLayout();

        int Page(int position);

        RelativeLayout notData();
    }

    /**
     * Combines the banner, dots and product text views used in the commodity detail screen with
     * the same percent and money accessor pairs as the list views.
     */
    interface DistriutionDetailView extends View
    {
        LinearLayout getLl_select_vp();

        DoTView getDotView();

        ViewPager getBanner();

        ImageView getIv_video();

        ImageView getIv_pic();

        TextView getTvName();

        TextView getTvBrand();

        TextView getTvPrice();

        RecyclerView getRecycler();

        int setPersent(int persent);

        int getPersent();

        double setMoneyPersent(double persent);

        String getMoneyPersent();

        TextView left();

        TextView right();

    }
}
