/*
 * Binds the home page's mixed list of sections and routes taps on them. The constructor maps each
 * numeric item type to a layout, and convert casts the entity's data to a column Content and fills
 * that layout, often by building a nested RecyclerView whose entries come from processData. Taps
 * go either through LaunchAction, which turns an action-type string into a screen launch, or
 * through purchaseSelectDetail, which fetches a product and then opens showCarDialog or the
 * add-to-cart screen. Every subscription is registered with the host activity through
 * addDisposable. The row-scoped ones (category events, countdown) are also kept in view tags, so a
 * rebind can dispose the old one first. select_one_position is shared between the category event
 * handler and the product click handler.
 */
package com.cynonex.zzs.zzstore.adapter.homepageAdapter;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.SelectInstallAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.BaseEntity;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.model.HomepageColumnBean;
import com.cynonex.zzs.zzstore.data.model.ProductRenovate;
import com.cynonex.zzs.zzstore.data.send.PurchaseSelectDetailCitySend;
import com.cynonex.zzs.zzstore.data.send.ShopCarSend;
import com.cynonex.zzs.zzstore.data.send.adapterSortOneSent;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.ShopCarNumber;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.RechargeActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.VIPActivity;
import com.cynonex.zzs.zzstore.ui.activity.activity.ActivityDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.activity.ActivityListActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.AddPurchaseCarActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceSecondActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.HomepageGoodHasMoreActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.PurchaseInventoryActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.WebViewActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderPurchaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderListActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.SelectPurchaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.BannerImageLoader;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.StringUtil;
import com.cynonex.zzs.zzstore.widget.decoration.GridSpacingItemDecoration;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewGridDecoration;
import com.cynonex.zzs.zzstore.widget.viewpager.DoTView;
import com.cynonex.zzs.zzstore.widget.window.AttrPopupWindows;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 首页布局
 */

public class NewHomePageAdapter extends BaseMultiItemQuickAdapter<BaseEntity, BaseViewHolder> {

    /**
     * Action-type values that LaunchAction matches against the actionType carried by adverts and
     * navigation entries; an action outside this set falls through the switch and does nothing.
     */
    private static final String PRODUCT_DETAIL_PAGE = "PRODUCT_DETAIL_PAGE";
    private static final String SPECIAL_TOPIC_PAGE = "SPECIAL_TOPIC_PAGE";
    private static final String CATEGORY_PAGE = "CATEGORY_PAGE";
    private static final String EXTERNAL_SKIP_PAGE = "EXTERNAL_SKIP_PAGE";
    private static final String PEAS_RECHARGE_PAGE = "PEAS_RECHARGE_PAGE";
    private static final String SPECIAL_CITY_PAGE = "SPECIAL_CITY_PAGE";
    private static final String STORE_VIP_PAGE = "STORE_VIP_PAGE";
    private static final String SPECIAL_TOPIC_PAGE_LIST_PAGE = "SPECIAL_TOPIC_PAGE_LIST_PAGE";
    private static final String SPECIAL_TOPIC_PAGE_WHOLE_PAGE = "SPECIAL_TOPIC_PAGE_WHOLE_PAGE";
    private static final String OFTEN_SHOP_PAGE = "OFTEN_SHOP_PAGE";
    private static final String SALES_ORDER_PAGE = "SALES_ORDER_PAGE";
    private static final String SAMPLE_ORDER_PAGE = "SAMPLE_ORDER_PAGE";

    /**
     * Keys that select a branch of processData; they are compared with equals, so only the exact
     * text matters.
     */
    private String AD8 = "ad8";
    private String NAVBAR = "navbar";
    private String GOOD_ONE = "good1";
    private String GOOD_TWO = "good2";
    private String GOOD_TWO_HASMORE = "good2hasmore";
    private String GOOD_THREE = "good3";
    private String SORT_ONE = "sort1";
    private String SORT_TWO = "sort2";
    private String PROMOTE_SALE_ONE = "promote_sale_one";


    /**
     * Host activity used for Glide requests, screen launches, toasts and popups, and as the owner
     * of every subscription via addDisposable.
     */
    private BaseActivity context;

    /**
     * Registers the layout for each item type; convert fills types 1 to 14 by switching on the
     * same numbers that BaseEntity.getItemType returns, so a new type needs both an entry here and
     * a matching case there.
     */
    public NewHomePageAdapter(BaseActivity context, List<BaseEntity> list) {
        super(list);
        this.context = context;
        addItemType(4, R.layout.item_home_page_ad_4);
        addItemType(1, R.layout.item_homepage_ad_1);
        addItemType(2, R.layout.item_homepage_ad_2);
        addItemType(3, R.layout.item_homepage_ad_3);
        addItemType(5, R.layout.item_homepage_ad_5);
        addItemType(6, R.layout.item_homepage_ad_6);
        addItemType(7, R.layout.item_homepage_ad_7);
        addItemType(8, R.layout.item_homepage_ad_8);
        addItemType(9, R.layout.item_homepage_navbar);
        addItemType(10, R.layout.item_homepage_good_1);
        addItemType(11, R.layout.item_homepage_good_2);
        addItemType(12, R.layout.item_homepage_good_3);
        addItemType(13, R.layout.item_homepage_sort_1);
        addItemType(14, R.layout.item_homepage_promote_sale_1);
        addItemType(15, R.layout.item_homepage_product);
    }

    /**
     * Builds one cart line from a category and the spec chosen in the popup. The substance id and
     * sku id are set only when their beans are present, otherwise they stay unset. Num is always
     * stringified, so a num of 3 is sent as "3". Specifications are written only when chargeWayNum
     * is non-null.
     */
    public static ShopCarSend getShopCarSend(String categoryId, String categoryName, CommodityInfo info) {
        ShopCarSend send = new ShopCarSend();
        send.setCategoryId(categoryId);
        send.setCategoryName(categoryName);
        if (info.getRecordsBean() != null) {
            send.setSubstanceId(info.getRecordsBean().getId());
        }
        if (info.getProductItemBean() != null) {
            send.setSkuId(info.getProductItemBean().getId());
        }
        send.setNum(String.valueOf(info.getNum()));
        send.setRemark(info.getRemark());
        if (info.getChargeWayNum() != null) {
            send.setSpecifications(String.valueOf(info.getChargeWayNum()));
        }
        return send;
    }

    /**
     * Maps an action type to a screen, passing value as the id or argument where the target takes
     * one. A null action throws NullPointerException, because a Java string switch calls hashCode
     * on it.
     */
    public void LaunchAction(String action, String value) {
        switch (action) {
            case PRODUCT_DETAIL_PAGE:
                CommodityPurchaseDetailActivity.launch(context, value, "");//跳转商品详情
                break;
            case SPECIAL_TOPIC_PAGE:
                ActivityDetailActivity.launch(context, value);//跳转活动详情页
                break;
            case CATEGORY_PAGE:
                CityEntranceSecondActivity.launch(context, value, 1);//跳转二级页面
                break;
            case EXTERNAL_SKIP_PAGE:
                // The page title is the fixed text "标题" and value is passed through unchanged as
                // the second argument.
                WebViewActivity.launch(context, "标题", value);
                break;
            case PEAS_RECHARGE_PAGE:
                RechargeActivity.launch(context, "legumes");
                break;
            case SPECIAL_CITY_PAGE:
                CityEntranceActivity.launch(context);
                break;
            case STORE_VIP_PAGE:
                VIPActivity.launch(context);
                break;
            case SPECIAL_TOPIC_PAGE_LIST_PAGE:
                ActivityListActivity.launch(context);
                break;
            case SPECIAL_TOPIC_PAGE_WHOLE_PAGE:
                SelectPurchaseActivity.launch(context);
                break;
            case OFTEN_SHOP_PAGE:
                PurchaseInventoryActivity.launch(context, false);
                break;
            case SALES_ORDER_PAGE:
                // The two order entries open the same list screen and differ only in the
                // order-type string passed to it.
                OrderListActivity.launch(context, "P_SALESORDER");
                break;
            case SAMPLE_ORDER_PAGE:
                OrderListActivity.launch(context, "UP_SAMPLE");
                break;
        }
    }

    /**
     * Fills one recycled row according to its item type; every case casts getData to a column
     * Content. Because holders are reused, each case sets visibility in both branches, and
     * listeners are re-set on every bind so they capture the current Content.
     */
    @Override
    protected void convert(BaseViewHolder helper, BaseEntity baseEntity) {
        switch (baseEntity.getItemType()) {
            case 1:
                //首页广告 1
                final HomepageColumnBean.Payload.Content content_ad1 = (HomepageColumnBean.Payload.Content) baseEntity.getData();
                // The section header is either a text title (no picture URL) or a fit-centered
                // image. Each branch shows one view and hides the other, so a recycled row never
                // keeps the previous row's header.
                if (StringUtil.isEmpty(content_ad1.getPicUrl())) {
                    helper.setGone(R.id.tv_title_ad_1, true);
                    helper.setGone(R.id.iv_title_ad_1, false);
                    helper.setText(R.id.tv_title_ad_1, content_ad1.getName());
                } else {
                    helper.setGone(R.id.tv_title_ad_1, false);
                    helper.setGone(R.id.iv_title_ad_1, true);
                    GlideApp.with(context)
                            .load(content_ad1.getPicUrl())
                            .apply(new RequestOptions().transforms(new FitCenter()))
                            .into((ImageView) helper.getView(R.id.iv_title_ad_1));
                }
                // Requires at least three advert entries, because indexes 0 to 2 are read
                // directly; fewer would throw IndexOutOfBoundsException during bind. Each image
                // gets 8-pixel rounded corners.
                GlideApp.with(context).load(content_ad1.getAdvertInfos().get(0).getPicUrl()).apply(new RequestOptions().transforms(new RoundedCorners(8))).into((ImageView) helper.getView(R.id.rv_ad1_1));
                GlideApp.with(context).load(content_ad1.getAdvertInfos().get(1).getPicUrl()).apply(new RequestOptions().transforms(new RoundedCorners(8))).into((ImageView) helper.getView(R.id.rv_ad1_2));
                GlideApp.with(context).load(content_ad1.getAdvertInfos().get(2).getPicUrl()).apply(new RequestOptions().transforms(new RoundedCorners(8))).into((ImageView) helper.getView(R.id.rv_ad1_3));

                // Each tile passes its own advert's action type and value to LaunchAction; the
                // list is read at click time from the Content captured at bind.
                helper.getView(R.id.rv_ad1_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LaunchAction(content_ad1.getAdvertInfos().get(0).getActionType(), content_ad1.getAdvertInfos().get(0).getActionValue());
                    }
                });
                helper.getView(R.id.rv_ad1_2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LaunchAction(content_ad1.getAdvertInfos().get(1).getActionType(), content_ad1.getAdvertInfos().get(1).getActionValue());
                    }
                });
                helper.getView(R.id.rv_ad1_3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LaunchAction(content_ad1.getAdvertInfos().get(2).getActionType(), content_ad1.getAdvertInfos().get(2).getActionValue());
                    }
                });
                break;
            case 2:
                //首页广告 2
                final HomepageColumnBean.Payload.Content content_ad2 = (HomepageColumnBean.Payload.Content) baseEntity.getData();
                if (StringUtil.isEmpty(content_ad2.getPicUrl())) {
                    helper.setGone(R.id.tv_title_ad_2, true);
                    helper.setGone(R.id.iv_title_ad_2, false);
                    helper.setText(R.id.tv_title_ad_2, content_ad2.getName());
                } else {
                    helper.setGone(R.id.tv_title_ad_2, false);
                    helper.setGone(R.id.iv_title_ad_2, true);
                    GlideApp.with(context)
                            .load(content_ad2.getPicUrl())
                            .apply(new RequestOptions().transforms(new FitCenter()))
                            .into((ImageView) helper.getView(R.id.iv_title_ad_2));
                }
                // This layout reads indexes 0 to 3, so the content needs at least four advert
                // entries.
                GlideApp.with(context).load(content_ad2.getAdvertInfos().get(0).getPicUrl()).apply(new RequestOptions().transforms(new RoundedCorners(8))).into((ImageView) helper.getView(R.id.rv_ad2_1));
                GlideApp.with(context).load(content_ad2.getAdvertInfos().get(1).getPicUrl()).apply(new RequestOptions().transforms(new RoundedCorners(8))).into((ImageView) helper.getView(R.id.rv_ad2_2));
                GlideApp.with(context).load(content_ad2.getAdvertInfos().get(2).getPicUrl()).apply(new RequestOptions().transforms(new RoundedCorners(8))).into((ImageView) helper.getView(R.id.rv_ad2_3));
                GlideApp.with(context).load(content_ad2.getAdvertInfos().get(3).getPicUrl()).apply(new RequestOptions().transforms(new RoundedCorners(8))).into((ImageView) helper.getView(R.id.rv_ad2_4));
                helper.getView(R.id.rv_ad2_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LaunchAction(content_ad2.getAdvertInfos().get(0).getActionType(), content_ad2.getAdvertInfos().get(0).getActionValue());
                    }
                });
                helper.getView(R.id.rv_ad2_2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LaunchAction(content_ad2.getAdvertInfos().get(1).getActionType(), content_ad2.getAdvertInfos().get(1).getActionValue());
                    }
                });
                helper.getView(R.id.rv_ad2_3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LaunchAction(content_ad2.getAdvertInfos().get(2).getActionType(), content_ad2.getAdvertInfos().get(2).getActionValue());
                    }
                });
                helper.getView(R.id.rv_ad2_4).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LaunchAction(content_ad2.getAdvertInfos().get(3).getActionType(), content_ad2.getAdvertInfos().get(3).getActionValue());
                    }
                });
                break;
            case 3:
                //首页广告 3
                final HomepageColumnBean.Payload.Content content_ad3 = (HomepageColumnBean.Payload.Content) baseEntity.getData();
                if (StringUtil.isEmpty(content_ad3.getPicUrl())) {
                    helper.setGone(R.id.tv_title_ad_3, true);
                    helper.setGone(R.id.iv_title_ad_3, false);
                    helper.setText(R.id.tv_title_ad_3, content_ad3.getName());
                } else {
                    helper.setGone(R.id.tv_title_ad_3, false);
                    helper.setGone(R.id.iv_title_ad_3, true);
                    GlideApp.with(context)
                            .load(content_ad3.getPicUrl())
                            .apply(new RequestOptions().transforms(new FitCenter()))
                            .into((ImageView) helper.getView(R.id.iv_title_ad_3));
                }
                // Same three-tile pattern as type 1, with the same need for at least three advert
                // entries.
                GlideApp.with(context).load(content_ad3.getAdvertInfos().get(0).getPicUrl()).apply(new RequestOptions().transforms(new RoundedCorners(8))).into((ImageView) helper.getView(R.id.rv_ad3_1));
                GlideApp.with(context).load(content_ad3.getAdvertInfos().get(1).getPicUrl()).apply(new RequestOptions().transforms(new RoundedCorners(8))).into((ImageView) helper.getView(R.id.rv_ad3_2));
                GlideApp.with(context).load(content_ad3.getAdvertInfos().get(2).getPicUrl()).apply(new RequestOptions().transforms(new RoundedCorners(8))).into((ImageView) helper.getView(R.id.rv_ad3_3));
                helper.getView(R.id.rv_ad3_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LaunchAction(content_ad3.getAdvertInfos().get(0).getActionType(), content_ad3.getAdvertInfos().get(0).getActionValue());
                    }
                });
                helper.getView(R.id.rv_ad3_2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LaunchAction(content_ad3.getAdvertInfos().get(1).getActionType(), content_ad3.getAdvertInfos().get(1).getActionValue());
                    }
                });
                helper.getView(R.id.rv_ad3_3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LaunchAction(content_ad3.getAdvertInfos().get(2).getActionType(), content_ad3.getAdvertInfos().get(2).getActionValue());
                    }
                });
                break;
            case 4:
                //首页广告 4
                final HomepageColumnBean.Payload.Content content_ad4 = (HomepageColumnBean.Payload.Content) baseEntity.getData();
                // The banner shows one page per advert picture, in advert order, so a page
                // position can index back into getAdvertInfos.
                Banner banner = (Banner) helper.getView(R.id.banner);
                LinearLayout llDotView = (LinearLayout) helper.getView(R.id.llDotView);
                DoTView dotView = (DoTView) helper.getView(R.id.dotView);
                final List<String> list_pic = new ArrayList<>();
                list_pic.clear();
                for (int index = 0; index < content_ad4.getAdvertInfos().size(); index++) {
                    list_pic.add(content_ad4.getAdvertInfos().get(index).getPicUrl());
                }
                // Clears dots left by an earlier bind of this recycled row before initialize sets
                // up one dot per picture, with the first selected.
                dotView.removeAllViews();
                dotView.setDotSize(20, 5);
                dotView.initialize(list_pic.size(), 0);
                //设置图片加载器
                banner.setBannerStyle(0)
                        .setImageLoader(new BannerImageLoader())
                        .setImages(list_pic)
                        .isAutoPlay(true)
                        .setDelayTime(5000)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                LaunchAction(content_ad4.getAdvertInfos().get(position).getActionType(), content_ad4.getAdvertInfos().get(position).getActionValue());
                            }
                        })
                        .start()
                        .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {

                            }

                            @Override
                            public void onPageSelected(int i) {
                                try {
                                    // Maps the pager index to a picture index with (i - 1 + n) %
                                    // n. With n = 3: i = 1 gives 0, i = 3 gives 2, and i = 0 gives
                                    // 2. With n = 0 the modulo throws ArithmeticException, which
                                    // the empty catch swallows, leaving the dots unchanged.
                                    dotView.setSelectPosition((i - 1 + list_pic.size()) % list_pic.size());
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        });
                break;
            case 5:
                //首页广告 5
                final HomepageColumnBean.Payload.Content content_ad5 = (HomepageColumnBean.Payload.Content) baseEntity.getData();
                GlideApp.with(context).load(content_ad5.getAdvertInfos().get(0).getPicUrl()).apply(new RequestOptions().transforms(new RoundedCorners(8))).into((ImageView) helper.getView(R.id.rv_ad5_1));
                helper.getView(R.id.rv_ad5_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LaunchAction(content_ad5.getAdvertInfos().get(0).getActionType(), content_ad5.getAdvertInfos().get(0).getActionValue());
                    }
                });
                break;
            case 6:
                //首页广告 6
                final HomepageColumnBean.Payload.Content content_ad6 = (HomepageColumnBean.Payload.Content) baseEntity.getData();
                GlideApp.with(context).load(content_ad6.getAdvertInfos().get(0).getPicUrl()).apply(new RequestOptions().transforms(new RoundedCorners(8))).into((ImageView) helper.getView(R.id.rv_ad6_1));
                GlideApp.with(context).load(content_ad6.getAdvertInfos().get(1).getPicUrl()).apply(new RequestOptions().transforms(new RoundedCorners(8))).into((ImageView) helper.getView(R.id.rv_ad6_2));
                helper.getView(R.id.rv_ad6_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LaunchAction(content_ad6.getAdvertInfos().get(0).getActionType(), content_ad6.getAdvertInfos().get(0).getActionValue());
                    }
                });
                helper.getView(R.id.rv_ad6_2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LaunchAction(content_ad6.getAdvertInfos().get(1).getActionType(), content_ad6.getAdvertInfos().get(1).getActionValue());
                    }
                });
                break;
            case 7:
                //首页广告 7
                final HomepageColumnBean.Payload.Content content_ad7 = (HomepageColumnBean.Payload.Content) baseEntity.getData();
                GlideApp.with(context).load(content_ad7.getAdvertInfos().get(0).getPicUrl()).apply(new RequestOptions().transforms(new RoundedCorners(8))).into((ImageView) helper.getView(R.id.rv_ad7_1));
                GlideApp.with(context).load(content_ad7.getAdvertInfos().get(1).getPicUrl()).apply(new RequestOptions().transforms(new RoundedCorners(8))).into((ImageView) helper.getView(R.id.rv_ad7_2));
                GlideApp.with(context).load(content_ad7.getAdvertInfos().get(2).getPicUrl()).apply(new RequestOptions().transforms(new RoundedCorners(8))).into((ImageView) helper.getView(R.id.rv_ad7_3));

                helper.getView(R.id.rv_ad7_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LaunchAction(content_ad7.getAdvertInfos().get(0).getActionType(), content_ad7.getAdvertInfos().get(0).getActionValue());
                    }
                });
                helper.getView(R.id.rv_ad7_2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LaunchAction(content_ad7.getAdvertInfos().get(1).getActionType(), content_ad7.getAdvertInfos().get(1).getActionValue());
                    }
                });
                helper.getView(R.id.rv_ad7_3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LaunchAction(content_ad7.getAdvertInfos().get(2).getActionType(), content_ad7.getAdvertInfos().get(2).getActionValue());
                    }
                });
                break;
            case 8:
                //首页广告 8
                final HomepageColumnBean.Payload.Content content_ad8 = (HomepageColumnBean.Payload.Content) baseEntity.getData();
                // A new layout manager and adapter are set on every bind, so the nested list
                // always reflects the current Content.
                RecyclerView recycler_ad8 = (RecyclerView) helper.getView(R.id.recycler_ad8);
                recycler_ad8.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                // Decoration is added only when none exists, so rebinding a recycled row doesn't
                // stack spacing. Its column count is fixed from the advert count at the first
                // bind.
                if (recycler_ad8.getItemDecorationCount() == 0) {
                    recycler_ad8.addItemDecoration(new GridSpacingItemDecoration(content_ad8.getAdvertInfos().size(), 10, false));
                }
                AdapterAd8 adapter = new AdapterAd8(context, processData(content_ad8.getAdvertInfos(), AD8));
                recycler_ad8.setAdapter(adapter);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // processData keeps the advert order one-to-one, so the child position
                        // indexes straight back into getAdvertInfos.
                        LaunchAction(content_ad8.getAdvertInfos().get(position).getActionType(), content_ad8.getAdvertInfos().get(position).getActionValue());
                    }
                });
                break;
            case 9:
                //首页导航栏
                final HomepageColumnBean.Payload.Content content_navbar = (HomepageColumnBean.Payload.Content) baseEntity.getData();
                RecyclerView recycler_navbar = (RecyclerView) helper.getView(R.id.recycler_navbar);
                // Navigation entries are laid out five per row; the zero-spacing decoration is
                // added only once per recycled view.
                recycler_navbar.setLayoutManager(new GridLayoutManager(context, 5));
                AdapterNavbar adapterNavbar = new AdapterNavbar(context, processData(content_navbar.getNavigationInfos(), NAVBAR));
                if (recycler_navbar.getItemDecorationCount() == 0) {
                    recycler_navbar.addItemDecoration(new GridSpacingItemDecoration(5, 0, false));
                }
                recycler_navbar.setAdapter(adapterNavbar);
                adapterNavbar.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        LaunchAction(content_navbar.getNavigationInfos().get(position).getActionType(), content_navbar.getNavigationInfos().get(position).getActionValue());
                    }
                });
                break;
            case 10:
                //精选商品 1
                final HomepageColumnBean.Payload.Content content_good1 = (HomepageColumnBean.Payload.Content) baseEntity.getData();
                helper.setText(R.id.tv_good1_title, content_good1.getName());
                // The "more" link is shown only when the column reports more products. Its click
                // opens the full list with the column name and its id as a string.
                if (content_good1.isHasMore()) {
                    helper.setGone(R.id.tv_good1_hasmore, true);
                } else {
                    helper.setGone(R.id.tv_good1_hasmore, false);
                }
                RecyclerView recycler_good1 = (RecyclerView) helper.getView(R.id.recycler_good1);
                // Two-column product grid; the decoration guard keeps one
                // RecyclerViewGridDecoration per recycled view.
                recycler_good1.setLayoutManager(new GridLayoutManager(context, 2));
                if (recycler_good1.getItemDecorationCount() == 0) {
                    recycler_good1.addItemDecoration(new RecyclerViewGridDecoration(0));
                }
                AdapterGoodOne adapterGoodOne = new AdapterGoodOne(context, processData(content_good1.getProductInfos(), GOOD_ONE));
                recycler_good1.setAdapter(adapterGoodOne);
                helper.getView(R.id.tv_good1_hasmore).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomepageGoodHasMoreActivity.launch(context, content_good1.getName(), String.valueOf(content_good1.getId()));
                    }
                });
                break;
            case 11:
                //精选商品 2
                final HomepageColumnBean.Payload.Content content_good2 = (HomepageColumnBean.Payload.Content) baseEntity.getData();
                // The column image doubles as the entry point to the full product list for this
                // column.
                GlideApp.with(context)
                        .load(content_good2.getPicUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                        .into((ImageView) helper.getView(R.id.iv_good_2));
                helper.getView(R.id.iv_good_2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomepageGoodHasMoreActivity.launch(context, content_good2.getName(), String.valueOf(content_good2.getId()));
                    }
                });

                RecyclerView recycler_good2 = (RecyclerView) helper.getView(R.id.recycler_good2);
                recycler_good2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                if (recycler_good2.getItemDecorationCount() == 0) {
                    // Horizontal strip whose spacing decoration takes the product count at the
                    // first bind as its column count.
                    recycler_good2.addItemDecoration(new GridSpacingItemDecoration(content_good2.getProductInfos().size(), 0, false));
                }
                final AdapterGoodTwo adapterGoodTwo = new AdapterGoodTwo(context, processData(content_good2.getProductInfos(), GOOD_TWO));
                recycler_good2.setAdapter(adapterGoodTwo);
                adapterGoodTwo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // A product tap fetches details by the product's substance id and
                        // continues in purchaseSelectDetail.
                        purchaseSelectDetail(content_good2.getProductInfos().get(position).getProductSubstanceId());
                    }
                });
                // When more products exist, one extra entity (type 2 wrapping the hasMore flag) is
                // appended after the product entries, and the adapter receives the column name and
                // id for it. notifyDataSetChanged then redraws the strip with the appended entry.
                if (content_good2.isHasMore()) {
                    adapterGoodTwo.addData(processData(content_good2.isHasMore(), GOOD_TWO_HASMORE));
                    adapterGoodTwo.setHasmoreData(content_good2.getName(), String.valueOf(content_good2.getId()));
                    adapterGoodTwo.notifyDataSetChanged();
                }
                break;
            case 12:
                //精选商品 3
                final HomepageColumnBean.Payload.Content content_good3 = (HomepageColumnBean.Payload.Content) baseEntity.getData();
                GlideApp.with(context)
                        .load(content_good3.getPicUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                        .into((ImageView) helper.getView(R.id.iv_good_3));
                RecyclerView recycler_good3 = (RecyclerView) helper.getView(R.id.recycler_good3);
                // Two-column grid with 10-unit spacing. Product taps go through
                // purchaseSelectDetail, and the header image opens the full list.
                recycler_good3.setLayoutManager(new GridLayoutManager(context, 2));
                if (recycler_good3.getItemDecorationCount() == 0) {
                    recycler_good3.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
                }
                AdapterGoodThree adapterGoodThree = new AdapterGoodThree(context, processData(content_good3.getProductInfos(), GOOD_THREE));
                recycler_good3.setAdapter(adapterGoodThree);
                adapterGoodThree.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        purchaseSelectDetail(content_good3.getProductInfos().get(position).getProductSubstanceId());
                    }
                });
                helper.getView(R.id.iv_good_3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomepageGoodHasMoreActivity.launch(context, content_good3.getName(), String.valueOf(content_good3.getId()));
                    }
                });
                break;
            case 13:
                //商品分类 1
                final HomepageColumnBean.Payload.Content content_sort1 = (HomepageColumnBean.Payload.Content) baseEntity.getData();
                // Horizontal strip of category tabs; its decoration spacing uses the category
                // count at the first bind.
                RecyclerView recycler_sort_1 = (RecyclerView) helper.getView(R.id.recycler_sort_1);
                recycler_sort_1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                if (recycler_sort_1.getItemDecorationCount() == 0) {
                    recycler_sort_1.addItemDecoration(new GridSpacingItemDecoration(content_sort1.getCategoryInfos().size(), 8, false));
                }
                // Every bind resets the selection to the first category, both in the category
                // flags and in select_one_position, so the product grid below always starts on
                // category 0.
                for (int index = 0; index < content_sort1.getCategoryInfos().size(); index++) {
                    if (index == 0) {
                        content_sort1.getCategoryInfos().get(0).setSelected(true);
                    } else {
                        content_sort1.getCategoryInfos().get(index).setSelected(false);
                    }
                }
                setSelect_one_position(0);
                AdapterSortOne adapterSortOne = new AdapterSortOne(context, processData(content_sort1.getCategoryInfos(), SORT_ONE));
                recycler_sort_1.setAdapter(adapterSortOne);

                //商品分类 2
                RecyclerView recycler_sort_2 = (RecyclerView) helper.getView(R.id.recycler_sort_2);
                recycler_sort_2.setLayoutManager(new GridLayoutManager(context, 2));
                if (recycler_sort_2.getItemDecorationCount() == 0) {
                    recycler_sort_2.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
                }
                // The product grid starts with the first category's products; it needs at least
                // one category, or get(0) throws.
                final AdapterSortTwo adapterSortTwo = new AdapterSortTwo(context, processData(content_sort1.getCategoryInfos().get(0).getProductInfos(), SORT_TWO));
                recycler_sort_2.setAdapter(adapterSortTwo);
                // Disposes the subscription stored on this recycled view by an earlier bind, so
                // only the newest binding reacts to category events.
                disposeTag(recycler_sort_1, R.id.recycler_sort_1);
                // Receives every adapterSortOneSent the bus delivers. For example, with four
                // categories and currentNum 2, select_one_position becomes 2, the grid shows
                // category 2's products and the flags become false, false, true, false. If that
                // index or its product list fails, the grid is cleared with null data.
                Disposable sortSubscription = RxBus.getDefault().toObservable(adapterSortOneSent.class).subscribe(adapterSortOneSent -> {
                    setSelect_one_position(adapterSortOneSent.getCurrentNum());
                    try {
                        adapterSortTwo.setNewData(processData(content_sort1.getCategoryInfos().get(adapterSortOneSent.getCurrentNum()).getProductInfos(), SORT_TWO));
                    } catch (Exception e) {
                        adapterSortTwo.setNewData(null);
                    }
                    for (int index = 0; index < content_sort1.getCategoryInfos().size(); index++) {
                        if (index == adapterSortOneSent.getCurrentNum()) {
                            content_sort1.getCategoryInfos().get(adapterSortOneSent.getCurrentNum()).setSelected(true);
                        } else {
                            content_sort1.getCategoryInfos().get(index).setSelected(false);
                        }
                    }
                    // Rebuilds the tab entries from the updated flags so the selected tab redraws.
                    adapterSortOne.setNewData(processData(content_sort1.getCategoryInfos(), SORT_ONE));
                });
                // The subscription is kept in a view tag, for disposal on the next bind, and
                // registered with the activity, so it also ends with the activity.
                recycler_sort_1.setTag(R.id.recycler_sort_1, sortSubscription);
                context.addDisposable(sortSubscription);
                adapterSortTwo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Reads the category from select_one_position, which the event handler
                        // keeps in step with the grid's contents. It sends the product id rather
                        // than the substance id used by the other product sections.
                        purchaseSelectDetail(content_sort1.getCategoryInfos().get(getSelect_one_position()).getProductInfos().get(position).getProductId());
                    }
                });
                break;
            case 14:
                //促销专区 1
                final HomepageColumnBean.Payload.Content content_promotion = (HomepageColumnBean.Payload.Content) baseEntity.getData();
                // Header is the promotion image when a URL exists, otherwise the column name as
                // text; each branch shows one view and hides the other.
                if (!StringUtil.isEmpty(content_promotion.getPicUrl())) {
                    helper.setGone(R.id.iv_promote_sale_1, true);
                    GlideApp.with(context).load(content_promotion.getPicUrl()).into((ImageView) helper.getView(R.id.iv_promote_sale_1));
                    helper.setGone(R.id.tv_promote_sale_1, false);
                } else {
                    helper.setGone(R.id.iv_promote_sale_1, false);
                    helper.setGone(R.id.tv_promote_sale_1, true);
                    helper.setText(R.id.tv_promote_sale_1, content_promotion.getName());
                }
                // Stops any countdown from an earlier bind of this row before the status checks,
                // so the old timer ends even when the new promotion is not running.
                disposeTag(helper.getView(R.id.ll_promote_sale_time_1), R.id.ll_promote_sale_time_1);
                // Only the first promotion entry is read, so the content needs at least one.
                // Status 0 shows the not-started label in place of the timer.
                if (content_promotion.getPromotionInfos().get(0).getActivity().getStatus() == 0) {  //0 未开始 1进行中 2已结束
                    helper.setGone(R.id.ll_promote_sale_time_1, false);
                    helper.setGone(R.id.tv_promote_not_start, true);
                }
                // Status 2 shows the timer frozen at zero hours, minutes and seconds with the day
                // fields hidden. A status other than 0, 1 or 2 matches no branch and leaves the
                // visibility from the previous bind.
                if (content_promotion.getPromotionInfos().get(0).getActivity().getStatus() == 2) {          //0 未开始 1进行中 2已结束
                    helper.setGone(R.id.ll_promote_sale_time_1, true);
                    helper.setGone(R.id.tv_promote_not_start, false);
                    helper.setGone(R.id.tv_promote_sale_day, false);
                    helper.setGone(R.id.tv_text_day, false);
                    helper.setText(R.id.tv_promote_sale_hours, "0");
                    helper.setText(R.id.tv_promote_sale_min, "0");
                    helper.setText(R.id.tv_promote_sale_second, "0");
                }
                if (content_promotion.getPromotionInfos().get(0).getActivity().getStatus() == 1) {          //0 未开始 1进行中 2已结束
                    helper.setGone(R.id.ll_promote_sale_time_1, true);
                    helper.setGone(R.id.tv_promote_not_start, false);
                    // The countdown subscription is handed to the activity through addDisposable,
                    // so it ends with the activity at the latest, and a rebind of this row disposes
                    // the previous one. The tick callback
                    // writes through the captured helper, so it always updates whichever view that
                    // holder is bound to.
                    Disposable countdown = Observable.interval(1, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(avoid -> {
                                // Each tick recomputes the difference between the promotion's
                                // effective time and now, so the display never drifts from an
                                // accumulated counter. ss[0] goes to the day view and ss[1] to
                                // ss[3] to hours, minutes and seconds. The first tick comes after
                                // a one-second delay.
                                Long[] ss = DateUtil.getDateDiff(DateUtil.getDate(content_promotion.getPromotionInfos().get(0).getActivity().getEffectiveTime(), "yyyy-MM-dd HH:mm:ss"), new Date(System.currentTimeMillis()));
                                // var stays true only when all four parts are zero; that case
                                // shows the same zeroed timer as status 2.
                                boolean var = true;
                                for (Long s : ss) {
                                    if (s != 0) {
                                        var = false;
                                    }
                                }
                                if (!var) {
                                    // The day fields are hidden when the day part is zero. For
                                    // example, {0, 5, 3, 9} hides days and shows 5, 3 and 9.
                                    if (String.valueOf(ss[0]).equals("0")) {
                                        helper.setGone(R.id.tv_promote_sale_day, false);
                                        helper.setGone(R.id.tv_text_day, false);
                                    } else {
                                        helper.setGone(R.id.tv_promote_sale_day, true);
                                        helper.setGone(R.id.tv_text_day, true);
                                        helper.setText(R.id.tv_promote_sale_day, String.valueOf(ss[0]));
                                    }
                                    helper.setText(R.id.tv_promote_sale_hours, String.valueOf(ss[1]));
                                    helper.setText(R.id.tv_promote_sale_min, String.valueOf(ss[2]));
                                    helper.setText(R.id.tv_promote_sale_second, String.valueOf(ss[3]));
                                } else {
                                    helper.setGone(R.id.ll_promote_sale_time_1, true);
                                    helper.setGone(R.id.tv_promote_not_start, false);
                                    helper.setGone(R.id.tv_promote_sale_day, false);
                                    helper.setGone(R.id.tv_text_day, false);
                                    helper.setText(R.id.tv_promote_sale_hours, "0");
                                    helper.setText(R.id.tv_promote_sale_min, "0");
                                    helper.setText(R.id.tv_promote_sale_second, "0");
                                }
                            });
                    // The view's own id is the tag key, which is how disposeTag finds this
                    // countdown on the next bind.
                    helper.getView(R.id.ll_promote_sale_time_1).setTag(R.id.ll_promote_sale_time_1, countdown);
                    context.addDisposable(countdown);
                }

                RecyclerView recycler_promote_sale = (RecyclerView) helper.getView(R.id.recycler_promote_sale);
                recycler_promote_sale.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                // Horizontal strip of the first promotion's page records; the decoration is added
                // once per recycled view.
                if (recycler_promote_sale.getItemDecorationCount() == 0) {
                    recycler_promote_sale.addItemDecoration(new RecyclerViewGridDecoration(16));
                }
                AdapterPromoteOne AdapterPromoteOne = new AdapterPromoteOne(context, processData(content_promotion.getPromotionInfos().get(0).getPage().getRecords(), PROMOTE_SALE_ONE));
                recycler_promote_sale.setAdapter(AdapterPromoteOne);
                helper.getView(R.id.tv_promote_hasmore).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "more" link reuses LaunchAction with the special-topic action and
                        // the promotion activity's id as a string.
                        LaunchAction(SPECIAL_TOPIC_PAGE, String.valueOf(content_promotion.getPromotionInfos().get(0).getActivity().getId()));
                    }
                });
                break;
        }
    }

    /**
     * Index of the category currently shown in the type-13 grid. It is one field for the whole
     * adapter, set to 0 on each bind and updated by category events.
     */
    public int getSelect_one_position() {
        return select_one_position;
    }

    /**
     * Disposes whatever Disposable is stored under key on the view. A missing tag or another
     * object is ignored, and the tag itself is left in place.
     */
    private static void disposeTag(View view, int key) {
        Object old = view.getTag(key);
        if (old instanceof Disposable) {
            ((Disposable) old).dispose();
        }
    }

    /**
     * Shown after a failed cart add. An ApiException's message is used as the toast text, and any
     * other error shows the fixed fallback text.
     */
    private void showShopCarError(Throwable throwable) {
        throwable.printStackTrace();
        String message = throwable instanceof ApiException ? ((ApiException) throwable).message : "添加失败";
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void setSelect_one_position(int select_one_position) {
        this.select_one_position = select_one_position;
    }

    private int select_one_position = 0;

    /**
     * Wraps each element of a section's list in a BaseEntity, tagging it with the item type the
     * nested adapter expects. The output keeps input order one-to-one, which is why click
     * positions index the source lists directly. For example, AD8 with three adverts gives three
     * entities of type 1. Data must be the list type matching the key: a null list throws
     * NullPointerException in the loop, wrong element types fail with ClassCastException, and an
     * unknown key returns null.
     */
    public List<BaseEntity> processData(Object data, String type) {
        if (type.equals(AD8)) {
            List<HomepageColumnBean.Payload.Content.AdvertInfos> advertList = (List<HomepageColumnBean.Payload.Content.AdvertInfos>) data;
            List<BaseEntity> resultAdvertInfos = new ArrayList<>();
            for (HomepageColumnBean.Payload.Content.AdvertInfos item : advertList) {
                resultAdvertInfos.add(new BaseEntity(1, item));
            }
            return resultAdvertInfos;
        }
        if (type.equals(NAVBAR)) {
            List<HomepageColumnBean.Payload.Content.NavigationInfos> navigationInfos = (List<HomepageColumnBean.Payload.Content.NavigationInfos>) data;
            List<BaseEntity> resultNavigationInfos = new ArrayList<>();
            for (HomepageColumnBean.Payload.Content.NavigationInfos item : navigationInfos) {
                resultNavigationInfos.add(new BaseEntity(2, item));
            }
            return resultNavigationInfos;
        }
        if (type.equals(GOOD_ONE)) {
            List<HomepageColumnBean.Payload.Content.ProductInfos> proInfos = (List<HomepageColumnBean.Payload.Content.ProductInfos>) data;
            List<BaseEntity> resultProInfos = new ArrayList<>();
            for (HomepageColumnBean.Payload.Content.ProductInfos item : proInfos) {
                resultProInfos.add(new BaseEntity(3, item));
            }
            return resultProInfos;
        }
        if (type.equals(GOOD_TWO)) {
            List<HomepageColumnBean.Payload.Content.ProductInfos> proInfos = (List<HomepageColumnBean.Payload.Content.ProductInfos>) data;
            List<BaseEntity> resultProInfos = new ArrayList<>();
            for (HomepageColumnBean.Payload.Content.ProductInfos item : proInfos) {
                resultProInfos.add(new BaseEntity(4, item));
            }
            return resultProInfos;
        }
        if (type.equals(GOOD_THREE)) {
            List<HomepageColumnBean.Payload.Content.ProductInfos> proInfos = (List<HomepageColumnBean.Payload.Content.ProductInfos>) data;
            List<BaseEntity> resultProInfos = new ArrayList<>();
            for (HomepageColumnBean.Payload.Content.ProductInfos item : proInfos) {
                resultProInfos.add(new BaseEntity(5, item));
            }
            return resultProInfos;
        }
        if (type.equals(SORT_ONE)) {
            List<HomepageColumnBean.Payload.Content.CategoryInfos> categoryInfos = (List<HomepageColumnBean.Payload.Content.CategoryInfos>) data;
            List<BaseEntity> resultCategoryInfos = new ArrayList<>();
            for (HomepageColumnBean.Payload.Content.CategoryInfos item : categoryInfos) {
                resultCategoryInfos.add(new BaseEntity(6, item));
            }
            return resultCategoryInfos;
        }
        if (type.equals(SORT_TWO)) {
            List<HomepageColumnBean.Payload.Content.CategoryInfos.ProductInfo> proInfos = (List<HomepageColumnBean.Payload.Content.CategoryInfos.ProductInfo>) data;
            List<BaseEntity> resultProInfos = new ArrayList<>();
            for (HomepageColumnBean.Payload.Content.CategoryInfos.ProductInfo item : proInfos) {
                resultProInfos.add(new BaseEntity(7, item));
            }
            return resultProInfos;
        }
        if (type.equals(PROMOTE_SALE_ONE)) {
            List<HomepageColumnBean.Payload.Content.PromotionInfos.Page.Records> dates = (List<HomepageColumnBean.Payload.Content.PromotionInfos.Page.Records>) data;
            List<BaseEntity> resultdates = new ArrayList<>();
            for (HomepageColumnBean.Payload.Content.PromotionInfos.Page.Records item : dates) {
                resultdates.add(new BaseEntity(8, item));
            }
            return resultdates;
        }
        // Here data is a Boolean that is unboxed, not a list, and the result always holds exactly
        // one entity.
        if (type.equals(GOOD_TWO_HASMORE)) {
            boolean var = (boolean) data;
            List<BaseEntity> resultProInfos = new ArrayList<>();
            resultProInfos.add(new BaseEntity(2, var));
            return resultProInfos;
        }
        return null;
    }

    /**
     * Shows a progress tip, fetches a token, asks the order service for this product, and always
     * dismisses the tip on both success and error. The call is composed with token-expiry handling
     * and schedulers, and its subscription is registered with the activity.
     */
    public void purchaseSelectDetail(String id) {
        PurchaseSelectDetailCitySend send = new PurchaseSelectDetailCitySend();
        send.setId(id);
        AppUtil.showTipsProgress(context, "正在处理数据", false);
        context.addDisposable(RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().purchaseSelectDetailCity(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .subscribe(productRenovate -> {
                    AppUtil.dismissTipsProgress();
                    // A null response or payload just ends quietly. Otherwise charge way 1 opens
                    // the spec popup in add-to-cart mode, and any other value, including null,
                    // opens the add-to-cart screen.
                    if (productRenovate != null && productRenovate.getPayload() != null) {
                        ProductRenovate.PayloadBean.RecordsBean bean = productRenovate.getPayload();
                        // The null check comes first because comparing a null Integer with 1 would
                        // unbox it and throw NullPointerException.
                        if (bean.getChargeWay() != null && bean.getChargeWay() == 1) {
                            showCarDialog(bean, false);
                        } else {
                            AddPurchaseCarActivity.launch(context, bean, false);
                        }
                    }
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                    // Only ApiException errors reach the user as a toast; other errors are just
                    // printed.
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(context, apiException.message, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * 展示弹窗 购物车
     */
    public void showCarDialog(ProductRenovate.PayloadBean.RecordsBean bean, boolean purchase) {
        // The popup is set up for the sales-order type "P_SALESORDER".
        AttrPopupWindows attrPopupWindows = SelectInstallAdapter.initSelectInstallWindows(context, bean, "P_SALESORDER");
        if (purchase) {
            attrPopupWindows.setLeftOnClick("立即购买", v -> {
                CommodityInfo commodityInfo = attrPopupWindows.getCommodityInfo();
                // With no spec chosen, getCommodityInfo returns null and the tap does nothing, so
                // the popup stays open.
                if (commodityInfo != null) {
                    AppUtil.hideSoftInput(context);
                    ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
                    commodityInfos.add(commodityInfo);
                    // Buying now skips the cart and passes a one-item list to order confirmation,
                    // then closes the popup.
                    ConfirmOrderPurchaseActivity.launch(context, commodityInfos);
                    attrPopupWindows.dismiss();
                }
            });
            attrPopupWindows.getBtnLeft().setBackgroundColor(AppUtil.getColorId(context, R.color.red_information));
            attrPopupWindows.getBtnLeft().setTextColor(AppUtil.getColorId(context, R.color.white));
        } else {
            // The popup stays open after this add, so several specs can be added one after
            // another. A failure is shown in a toast.
            attrPopupWindows.setRightOnClick("继续添加", v -> {
                CommodityInfo commodityInfo = attrPopupWindows.getCommodityInfo();
                if (commodityInfo != null) {
                    AppUtil.hideSoftInput(context);
                    List<ShopCarSend> send = new ArrayList<>();
                    // The cart line takes its category id and name from the fetched product and
                    // its spec from the popup.
                    send.add(getShopCarSend(bean.getSysCategoryId(), bean.getSysCategoryName(), commodityInfo));
                    context.addDisposable(RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarAdds(token, send))
                            .compose(RxUtil.isTokenExpired())
                            .compose(RxUtil.applySchedulers())
                            .subscribe(model -> RxBus.getDefault().post(new ShopCarNumber("")), this::showShopCarError));
                }
            });
            attrPopupWindows.getBtnRight().setBackgroundColor(AppUtil.getColorId(context, R.color.orange_theme));
            attrPopupWindows.getBtnRight().setTextColor(AppUtil.getColorId(context, R.color.white));
            // The popup is dismissed when the add succeeds and stays open when it fails.
            attrPopupWindows.setLeftOnClick("确认选择", v -> {
                CommodityInfo commodityInfo = attrPopupWindows.getCommodityInfo();
                if (commodityInfo != null) {
                    AppUtil.hideSoftInput(context);
                    List<ShopCarSend> send = new ArrayList<>();
                    send.add(getShopCarSend(bean.getSysCategoryId(), bean.getSysCategoryName(), commodityInfo));
                    context.addDisposable(RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().shopCarAdds(token, send))
                            .compose(RxUtil.isTokenExpired())
                            .compose(RxUtil.applySchedulers())
                            .subscribe(model -> {
                                RxBus.getDefault().post(new ShopCarNumber(""));
                                attrPopupWindows.dismiss();
                            }, throwable -> {
                                showShopCarError(throwable);
                            }));
                }
            });
            attrPopupWindows.getBtnLeft().setBackgroundColor(AppUtil.getColorId(context, R.color.blue));
            attrPopupWindows.getBtnLeft().setTextColor(AppUtil.getColorId(context, R.color.white));
        }
        // Shown only after both button paths have been wired, so a tap always finds its handler in
        // place.
        attrPopupWindows.showAtLocation(AppUtil.getRootView(context));
    }

}
