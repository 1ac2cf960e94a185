/*
 * Groups the commodity screens' view interfaces under one shared Presenter and one base View. Each
 * nested interface extends View and mostly exposes a screen's widgets, list adapters and a few
 * callbacks through getters, so code that holds only the interface can reach that screen's layout
 * and adapters directly. The Presenter declared here adds nothing to BasePresenter, and View binds
 * BaseView to it, so every screen below is typed against the same presenter. Several screens reuse
 * one getter name, such as getSwipeContainer or getAdapter, with a different return type on each
 * screen.
 */
package com.cynonex.zzs.zzstore.dagger.contract;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.cynonex.zzs.zzstore.adapter.CityEntranceBargainAdapter;
import com.cynonex.zzs.zzstore.adapter.CityEntranceNewAdapter;
import com.cynonex.zzs.zzstore.adapter.CityEntranceProductAdapter;
import com.cynonex.zzs.zzstore.adapter.CityEntranceRecyclerAdapter;
import com.cynonex.zzs.zzstore.adapter.CommodityAdapter;
import com.cynonex.zzs.zzstore.adapter.CommodityFilterAdapter;
import com.cynonex.zzs.zzstore.adapter.CommoditySearchAdapter;
import com.cynonex.zzs.zzstore.adapter.CommoditySpecAdapter;
import com.cynonex.zzs.zzstore.adapter.ExperienceAdapter;
import com.cynonex.zzs.zzstore.adapter.MySampleAdapter;
import com.cynonex.zzs.zzstore.adapter.PurchaseCarAdapter;
import com.cynonex.zzs.zzstore.adapter.PurchaseInventoryAdapter;
import com.cynonex.zzs.zzstore.adapter.SampleApplyAdapter;
import com.cynonex.zzs.zzstore.adapter.ShareGoodsAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.IficationAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.NavBarAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.PriceAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.SellAdapter;
import com.cynonex.zzs.zzstore.adapter.homepageAdapter.HoempageproductSpecialGetAdater;
import com.cynonex.zzs.zzstore.adapter.homepageAdapter.HomepageGoodHasMoreAdapter;
import com.cynonex.zzs.zzstore.adapter.homepageAdapter.HomepageSpecialColumnAdapter;
import com.cynonex.zzs.zzstore.adapter.homepageAdapter.NewHomePageAdapter;
import com.cynonex.zzs.zzstore.app.BasePresenter;
import com.cynonex.zzs.zzstore.app.BaseView;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityFilterInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.PurchaseCarInfo;
import com.cynonex.zzs.zzstore.data.info.ShareRoutineImageInfo;
import com.cynonex.zzs.zzstore.data.model.ProductRenovate;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.fragment.MicroMallFragment;
import com.cynonex.zzs.zzstore.ui.fragment.ShelfMallFragment;
import com.cynonex.zzs.zzstore.widget.SuperSwipeRefreshLayout;
import com.cynonex.zzs.zzstore.widget.decoration.NestRecycleview;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.view.PinnedHeaderRecyclerView;
import com.cynonex.zzs.zzstore.widget.view.SwitchView;
import com.cynonex.zzs.zzstore.widget.viewpager.DoTView;

import java.util.ArrayList;
import java.util.List;

public interface CommodityContract
{
    /**
     * Declares no members of its own, so everything a view can call on its presenter comes from
     * BasePresenter.
     */
    interface Presenter extends BasePresenter
    {
    }

    /**
     * Root of every view in this contract; binding BaseView to this contract's Presenter gives all
     * nested views the same presenter type.
     */
    interface View extends BaseView<Presenter>
    {
        /**
         * Returns the hosting BaseActivity; each nested view inherits this through View, so it is
         * the one method they all share.
         */
        BaseActivity getSupportActivity();
    }

    /**
     * The brand and classification getters return the same NavBarAdapter type, so the type does
     * not catch a call to the wrong getter.
     */
    interface CommodityView extends View
    {
        ShelfMallFragment getShelfMallFragment();

        MicroMallFragment getMicroMallFragment();

        NavBarAdapter getBrandAdapter();

        NavBarAdapter getClassifyAdapter();
    }

    /**
     * Declares two banner-and-indicator pairs, a Banner with getDotView1 and a ViewPager with
     * getDotView, and two refresh widgets, a SuperSwipeRefreshLayout and a SmartRefreshLayout;
     * callers must pick the matching getter.
     */
    interface CityEntranceView extends View
    {
        TextView getTvShoppingCarNum();

        SuperSwipeRefreshLayout getSwipeRefreshLayout();

        RelativeLayout getLlBanner();

        LinearLayout getLlBroadcast();

        RecyclerView getRecycleBroadcast();

        RecyclerView getRecycleCommodity();

        LinearLayout getLlRecycleCommodity();

        Banner getBanner1();

        DoTView getDotView1();

        ViewPager getBanner();

        DoTView getDotView();

        NestRecycleview getRecycleProduct();

        HoempageproductSpecialGetAdater getProductRecycleview();

        SmartRefreshLayout getSwipeContainer();

        CityEntranceNewAdapter getAdapter();

        HomepageSpecialColumnAdapter getSpecialAdapter();

        /**
         * Maps a position to an int; the contract fixes no relation between the two, so the result
         * depends on the implementing screen.
         */
        int Page(int position);
    }

    /**
     * Holds two lists: the main list with its CityEntranceRecyclerAdapter, and a filter list
     * reached through getRecyclerFilter and getCommodityFilterAdapter.
     */
    interface CityEntranceSecondView extends View
    {
        TextView getTvShoppingCarNum();

        ImageView getIvBarRight();

        MyToolbar getToolbar();

        FrameLayout getFlShoppingCar();

        TextView getTvBarTitle();

        SmartRefreshLayout getSwipeContainer();

        CustomEmptyView getCustom();

        AppBarLayout getLlBar();

        RecyclerView getRecycler();

        CityEntranceRecyclerAdapter getCityEntranceRecyclerAdapter();

        CommodityFilterAdapter getCommodityFilterAdapter();

        RecyclerView getRecyclerFilter();

        /**
         * Receives the CommodityFilterInfo entries the screen builds its navigation from, as a
         * List passed in from outside the view.
         */
        void initNavigationView(List<CommodityFilterInfo> navigationViewItems);
    }

    /**
     * Has the same members as AllCommodityView below except getBtnKnown, so a change to the shared
     * getters may need to be made in both.
     */
    interface ReplaceCommodityView extends View
    {
        SmartRefreshLayout getSwipeContainer();

        RecyclerView getRecycler();

        CustomEmptyView getCustom();

        NavBarAdapter getClassifyAdapter();

        NavBarAdapter getBrandAdapter();

        CommodityAdapter getAdapter();

        /**
         * Lets a refresh be started by a direct call as well as from the SmartRefreshLayout that
         * getSwipeContainer returns.
         */
        void onRefresh();
    }

    /**
     * Adds getBtnKnown to the member set it shares with ReplaceCommodityView, including the
     * separate classification and brand NavBarAdapter getters.
     */
    interface AllCommodityView extends View
    {
        SmartRefreshLayout getSwipeContainer();

        TextView getBtnKnown();

        RecyclerView getRecycler();

        CustomEmptyView getCustom();

        NavBarAdapter getClassifyAdapter();

        NavBarAdapter getBrandAdapter();

        CommodityAdapter getAdapter();

        void onRefresh();
    }

    /**
     * Adds no members, so an implementer needs only what View and BaseView require.
     */
    interface CommodityDetailView extends View
    {
    }

    interface ExperienceView extends View
    {
        SmartRefreshLayout getSwipeContainer();

        LinearLayout getLlSample();

        LinearLayout getLlBook();

        TextView getTvBookNum();

        LinearLayout getLlAdvantage();

        RecyclerView getRecycler();

        ExperienceAdapter getAdapter();

        CustomEmptyView getCustom();
    }

    /**
     * Its getUiInfo and setUiInfo pair holds the CommodityInfo the screen shows. The two
     * IficationAdapter getters, one for category and one for brand, share a type, as do the six
     * ItemInfoView rows.
     */
    interface CommodityEditView extends View
    {
        LinearLayout getLlCommodity();

        Banner getBanner();

        LinearLayout getLlFooter();

        LinearLayout getLlHeader();

        LinearLayout getLlState();

        EditText getEtTitle();

        IficationAdapter getAssortAdapter();

        IficationAdapter getBrandAdapter();

        PriceAdapter getPriceAdapter();

        SellAdapter getSellAdapter();

        ItemInfoView getIivPrice();

        ItemInfoView getIivAssort();

        ItemInfoView getIivBrand();

        ItemInfoView getIivChargeUnit();

        ItemInfoView getIivSell();

        ItemInfoView getIivDetails();

        SwitchView getSwProduct();

        SwitchView getSwOverHeader();

        CommodityInfo getUiInfo();

        void setUiInfo(CommodityInfo uiInfo);
    }

    /**
     * Shares the layout and ItemInfoView getters of CommodityEditView but has a sort field and
     * getBtnCode in place of the price, category and brand dialog adapters. It adds
     * editSelfCommodity and refreshState.
     */
    interface SelfCommodityOptView extends View
    {
        LinearLayout getLlCommodity();

        Banner getBanner();

        LinearLayout getLlFooter();

        LinearLayout getLlHeader();

        LinearLayout getLlState();

        EditText getEtTitle();

        EditText getEtSort();

        ItemInfoView getIivAssort();

        ItemInfoView getIivBrand();

        ItemInfoView getIivChargeUnit();

        ItemInfoView getIivSell();

        ItemInfoView getIivDetails();

        TextView getBtnCode();

        SwitchView getSwProduct();

        CommodityInfo getUiInfo();

        void setUiInfo(CommodityInfo uiInfo);

        /**
         * Takes two independent boolean flags; the contract does not say what each combination
         * means.
         */
        void editSelfCommodity(boolean enable, boolean isInData);

        void refreshState();
    }

    /**
     * Has the largest member set in this contract. Beside the banner, dots and product text views,
     * it exposes separate day, hour, minute and second TextViews inside getLlDate. Its init
     * methods take the ProductRenovate types, so changes to those model classes reach every
     * implementer.
     */
    interface CommodityPurchaseDetailView extends View
    {
        RecyclerView getRecycleRecommend();

        DoTView getDotView();

        ViewPager getBanner();

        LinearLayout getLl_select_vp();

        ImageView getIv_video();

        ImageView getIv_pic();

        ImageView getIvShoppingCar();

        TextView getTvShoppingCarNum();

        LinearLayout getLlCommodity();

        FrameLayout getFlMore();

        RecyclerView getRecycler();

        TextView getTvPrice();

        TextView getTvActivityPrice();

        TextView getTvName();

        TextView getTvBrand();

        TextView getTvDesc();

        LinearLayout getLlProperty();

        TextView getTvProperty();

        ImageView getIvSampleProcess();

        TextView getTvActivityState();

        TextView getTvDay();

        TextView getTvHour();

        TextView getTvMinute();

        TextView getTvSecond();

        LinearLayout getLlDate();

        LinearLayout getLlApply();

        LinearLayout getLlStoreTips();

        LinearLayout getLlCollects();

        TextView getTvCollects();

        LinearLayout getLlActivity();

        LinearLayout getLlKnown();

        LinearLayout getLlRecommend();

        LinearLayout getLlBottom();

        TextView getTvBottomCollects();

        TextView getBtnBuy();

        TextView getBtnCustom();

        ImageView getIvCustomerService();

        ImageView getIvShare();

        /**
         * Takes a boxed Boolean where the other flags in this view use a primitive boolean, so a
         * null argument can be passed here.
         */
        void initIvShare(Boolean ivFlag, String ivTitle, String desc);

        /**
         * The collect state arrives as a String, while switchCollect takes a boolean.
         */
        void initLlCollects(String collectFlag, String id, boolean isUserSample);

        /**
         * Receives the same ProductRenovate record type as initLlProperty.
         */
        void initLlBottom(ProductRenovate.PayloadBean.RecordsBean records);

        void setSampleOrVipClick(String result);

        void switchCollect(boolean isCollect);

        void setPriceDisplay(ProductRenovate.PriceDisplayBean priceDisplay);

        void initLlProperty(ProductRenovate.PayloadBean.RecordsBean records);
    }

    /**
     * Declares only two callbacks, and each takes an int position.
     */
    interface CommodityBannerView extends View
    {
        void setBanner(int position);

        void setPageSelect(int position);
    }

    interface CommoditySpecView extends View
    {
        CommoditySpecAdapter getAdapter();
    }

    interface ShareImageView extends View
    {
        ShareGoodsAdapter getAdapter();
    }

    /**
     * getPresenter returns the concrete CommodityPresenter rather than this contract's Presenter.
     * setNumAmount takes no arguments here, while in PurchaseCarView it takes the item list.
     */
    interface PurchaseInventoryView extends View
    {
        SmartRefreshLayout getSwipeContainer();

        CommodityPresenter getPresenter();

        PurchaseInventoryAdapter getAdapter();

        RecyclerView getRecycler();

        TextView getTvShoppingCarNum();

        void setNumAmount();

        LinearLayout getLlBottom();

        CheckBox getBtnAll();

        TextView getTvNumAmount();

        TextView getBtnDelete();

    }

    interface CommoditySearchView extends View
    {
        SmartRefreshLayout getSwipeContainer();

        TextView getBtnCancel();

        EditText getEtSearch();

        PinnedHeaderRecyclerView getRecycler();

        CommoditySearchAdapter getAdapter();

        CustomEmptyView getCustom();
    }

    /**
     * Uses the support-library SwipeRefreshLayout through getSRL, not the SmartRefreshLayout most
     * screens here expose.
     */
    interface PurchaseCarView extends View
    {
        SwipeRefreshLayout getSRL();

        PurchaseCarAdapter getAdapter();

        CommodityPresenter getPresenter();

        CheckBox getBtnAll();

        /**
         * Receives the item list as an ArrayList of PurchaseCarCommodityInfo rather than a List.
         */
        void setNumAmount(ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> list);
    }

    /**
     * Adds no members to View.
     */
    interface ShareCommodityImageView extends View
    {
    }

    /**
     * Exposes two adapters of different types, HomepageGoodHasMoreAdapter and
     * CityEntranceBargainAdapter.
     */
    interface CityEntranceMoreView extends View
    {
        HomepageGoodHasMoreAdapter getHasMoreAdapter();

        CityEntranceBargainAdapter getAdapter();

        TextView getTvShoppingCarNum();
    }

    interface MySampleView extends View
    {
        RecyclerView getRecycler();

        SmartRefreshLayout getSwipeContainer();

        MySampleAdapter getAdapter();

        CustomEmptyView getCustom();
    }

    /**
     * Each of the three code views below exposes an ImageView through getIvCode; this one also
     * receives a ShareRoutineImageInfo through initInfo.
     */
    interface MySampleCodeView extends View
    {
        ImageView getIvCode();

        void initInfo(ShareRoutineImageInfo shareRoutineImageInfo);
    }

    /**
     * Adds a title TextView and a ScrollView to getIvCode.
     */
    interface MySampleTagCodeView extends View
    {
        ImageView getIvCode();

        TextView getTvTitle();

        ScrollView getScrollView();
    }

    /**
     * Has the same code image and ScrollView getters as MySampleTagCodeView, without the title.
     */
    interface ShareRoutineImageView extends View
    {
        ImageView getIvCode();

        ScrollView getScrollView();
    }

    interface SampleApplyView extends View
    {
        SampleApplyAdapter getAdapter();
    }

    interface SelfCommodityView extends View
    {
        SmartRefreshLayout getSwipeContainer();
    }

    interface PurchasePaySuccessView extends View
    {
        SmartRefreshLayout getSwipeContainer();

        TextView getTvPrice();

        CityEntranceProductAdapter getAdapter();
    }

    interface CommoditySearchListView extends View
    {
        SmartRefreshLayout getSwipeContainer();

        RecyclerView getRecycler();

        CustomEmptyView getCustom();

        CityEntranceRecyclerAdapter getAdapter();
    }

    /**
     * Its only member returns a boolean and takes no arguments.
     */
    interface SelfCommodityTagView extends View
    {
        boolean onClickEvent();
    }

    /**
     * page here is lower-case and takes a currentItem, whereas CityEntranceView names its method
     * Page.
     */
    interface NewHomePgeView extends View
    {
        SwipeRefreshLayout getSwipeRefreshLayout();

        NewHomePageAdapter getAdapter();

        HoempageproductSpecialGetAdater getProductAdapter();

        int page(int currentItem);
    }
}
