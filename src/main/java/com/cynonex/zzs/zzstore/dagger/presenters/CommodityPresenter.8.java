package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CommodityDetailAdapter;
import com.cynonex.zzs.zzstore.adapter.banner.BannerAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.info.BuyLimitInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityDetailInfo;
import com.cynonex.zzs.zzstore.data.model.ProductRenovate;
import com.cynonex.zzs.zzstore.data.model.SampleList;
import com.cynonex.zzs.zzstore.data.model.product.ActivityBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPicBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPropertyKeyBean;
import com.cynonex.zzs.zzstore.data.send.PurchaseSelectDetailCitySend;
import com.cynonex.zzs.zzstore.data.send.SampleListSend;
import com.cynonex.zzs.zzstore.ui.activity.account.BrowsePicturesActivity;
import com.cynonex.zzs.zzstore.ui.activity.activity.ActivityDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.AddPurchaseCarActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;

import f.a.g_2;
import f.a.p;

import i.b.a.a_2;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.raphets.roundimageview.RoundImageView;

/**
 * Subscription results are not kept. Each chain is bound to the activity lifecycle, and the ticker
 * is handed to the activity's disposables.
 */
@SuppressLint("CheckResult")
public class CommodityPresenter implements CommodityContract.Presenter, Serializable {
    /**
     * This is static and shared by all instances. It holds the video player's is_sing state across
     * screens and is flipped by the icon in the carousel.
     */
    public static boolean is_sing = true;
    /**
     * This is the collect state from the most recent detail response.
     */
    private String productCollectId;
    private boolean isExist = false;
    /**
     * These hold the price range from the most recent detail response. 0 means not set yet, as
     * used in the range scan.
     */
    private Double minActPrice;
    private Double maxActPrice;
    private Double minPrice;
    private Double maxPrice;

    CommodityContract.View view;


    @Override
    public void purchaseSelectDetail(String productId) {
        PurchaseSelectDetailCitySend data = new PurchaseSelectDetailCitySend();
        data.setId(productId);
        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        RxUtil.getToken(v -> AppApplication.getAppComponent().getOrderService().purchaseSelectDetailCity(v, data))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(datum -> {
                            // The dialog is dismissed before the payload checks, so an empty
                            // response still clears it. The error path does the same.
                            AppUtil.dismissTipsProgress();
                            if (null == datum || null == datum.getPayload()) {
                                return;
                            }
                            if (view instanceof CommodityContract.PurchaseInventoryView) {
                                CommodityContract.PurchaseInventoryView view = (CommodityContract.PurchaseInventoryView) this.view;
                                ProductRenovate.PayloadBean.RecordsBean records = datum.getPayload();

                                // A null charge way is treated like any value other than 1 and
                                // goes straight to the purchase-car screen.
                                if (null != records.getChargeWay() && records.getChargeWay() == 1) {
                                    showCarDialog(records);
                                } else {
                                    AddPurchaseCarActivity.launch(this.view.getSupportActivity(), records, false);
                                }
                            }
                        },
                        e -> {
                            AppUtil.dismissTipsProgress();
                            e.printStackTrace();
                        });
    }

    @Override
    public void purchaseSelectDetail(String productId, String productNumber, boolean isShowDialog) {
        // Any other view type gets no request and no progress dialog.
        if (!(view instanceof CommodityContract.CommodityPurchaseDetailView)) {
            return;
        }
        PurchaseSelectDetailCitySend data = new PurchaseSelectDetailCitySend();
        data.setId(productId);
        if (isShowDialog) {
            AppUtil.showTipsProgress(view.getSupportActivity(), "");
        }
        RxUtil.getToken(v -> AppApplication.getAppComponent().getOrderService().purchaseSelectDetailCity(v, data))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(datum -> {
                            // This dismissal runs even when isShowDialog was false and no dialog
                            // was shown.
                            AppUtil.dismissTipsProgress();
                            if (null == datum || null == datum.getPayload()) {
                                return;
                            }
                            if (view instanceof CommodityContract.CommodityPurchaseDetailView) {
                                ProductRenovate.PayloadBean.RecordsBean records = datum.getPayload();
                                CommodityContract.CommodityPurchaseDetailView v = (CommodityContract.CommodityPurchaseDetailView) this.view;


                                // 查询是否有样品
                                productSampleExist(records.getProductId());
                                productRecommend(records.getId(), records.getProductId(), 1);

                                // 限购
                                BuyLimitInfo buyLimitInfo = AppApplication.getAppComponent().getBuyLimitInfo();

                                boolean exist = false;
                                for (BuyLimitInfo.BuyLimitItemInfo info : buyLimitInfo.getInfos()) {
                                    // Only the first entry with this id is updated. A matching id
                                    // that is null would throw here.
                                    if (info.getId().equals(records.getId())) {
                                        info.setBought(records.getBought());
                                        info.setBuyLimit(records.getBuyLimit());
                                        exist = true;
                                        break;
                                    }
                                }
                                ActivityBean bean1 = records.getActivity();
                                // A new limit entry is created only for products with an activity.
                                // Entries for products without one are never added.
                                if (!exist && bean1 != null) {
                                    buyLimitInfo.newInfo(records.getId(), records.getBuyLimit(), records.getBought(), bean1.getId());
                                }
                                // The whole buy-limit set is written back as JSON after every
                                // detail load, including when nothing changed.
                                SPUtil.setParam(AppApplication.getContext(), Constant.BUYLIMIT_INFO, new Gson().toJson(buyLimitInfo));

                                // 活动在有效期内且首条规则未勾选全部时，只显示购买条件
                                boolean mystery = false;
                                // The "conditions only" state needs both time strings, the current
                                // time inside that window, and a first rule that is not check-all.
                                if (null != records.getActivity() && !a_2.a(records.getActivity().getActiveTime()) && !a_2.a(records.getActivity().getEffectiveTime())) {
                                    if (DateUtil.isEffectiveDate(new Date(),
                                            DateUtil.str2Date(records.getActivity().getActiveTime()),
                                            DateUtil.str2Date(records.getActivity().getEffectiveTime()))) {
                                        if (bean1 != null && bean1.getRules() != null && bean1.getRules().size() > 0 && !bean1.getRules().get(0).isCheckAll()) {
                                            if (DateUtil.isEffectiveDate(new Date(),
                                                    DateUtil.str2Date(bean1.getActiveTime()),
                                                    DateUtil.str2Date(bean1.getEffectiveTime()))) {
                                                mystery = true;
                                            }
                                        }
                                    }
                                }

                                if (null != bean1) {

                                    v.getTvActivityState().setVisibility(View.VISIBLE);
                                    v.getLlActivity().setVisibility(View.VISIBLE);
                                    v.getTvDesc().setText("限时特价");

                                    v.getLlActivity().setOnClickListener(e -> ActivityDetailActivity.launch(this.view.getSupportActivity(), bean1.getId()));

                                    // Status 2 and the mystery state share the gray "view purchase
                                    // conditions" look, and the countdown row is hidden for them
                                    // further down.
                                    if (bean1.getStatus() == 2 || mystery) {
                                        SpannableStringBuilder builder = SpannableStringUtil.getBuilder("查看活动购买条件").setTextSize(this.view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_14)).create();
                                        v.getTvActivityState().setText(builder);
                                        v.getLlActivity().setBackgroundResource(R.color.gray_99);
                                    } else if (bean1.getStatus() == 0) {
                                        v.getLlActivity().setBackgroundResource(R.color.orange_theme);
                                        SpannableStringBuilder builder = SpannableStringUtil.getBuilder("距开始").setTextSize(this.view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_12)).create();
                                        v.getTvActivityState().setText(builder);
                                    } else if (bean1.getStatus() == 1) {
                                        v.getLlActivity().setBackgroundResource(R.color.red_information);
                                        SpannableStringBuilder builder = SpannableStringUtil.getBuilder("距结束").setTextSize(this.view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_12)).create();
                                        v.getTvActivityState().setText(builder);
                                    }
                                    if (bean1.getStatus() == 2 || mystery) {
                                        v.getTvActivityState().setText("查看活动购买条件");
                                        v.getLlDate().setVisibility(View.GONE);
                                    } else {
                                        v.getLlDate().setVisibility(View.VISIBLE);
                                        // This is the countdown target for any status other than 0
                                        // and 1, which also keep their existing digit colors.
                                        // Status 0 counts down to the active time and status 1 to
                                        // the effective time.
                                        Date date = DateUtil.getDate(bean1.getEffectiveTime(), "yyyy-MM-dd HH:mm:ss");

                                        if (bean1.getStatus() == 0) {
                                            v.getTvDay().setTextColor(AppUtil.getColorId(this.view.getSupportActivity(), R.color.orange_theme));
                                            v.getTvHour().setTextColor(AppUtil.getColorId(this.view.getSupportActivity(), R.color.orange_theme));
                                            v.getTvMinute().setTextColor(AppUtil.getColorId(this.view.getSupportActivity(), R.color.orange_theme));
                                            v.getTvSecond().setTextColor(AppUtil.getColorId(this.view.getSupportActivity(), R.color.orange_theme));
                                            date = DateUtil.getDate(bean1.getActiveTime(), "yyyy-MM-dd HH:mm:ss");
                                        } else if (bean1.getStatus() == 1) {
                                            v.getTvDay().setTextColor(AppUtil.getColorId(this.view.getSupportActivity(), R.color.red_information));
                                            v.getTvHour().setTextColor(AppUtil.getColorId(this.view.getSupportActivity(), R.color.red_information));
                                            v.getTvMinute().setTextColor(AppUtil.getColorId(this.view.getSupportActivity(), R.color.red_information));
                                            v.getTvSecond().setTextColor(AppUtil.getColorId(this.view.getSupportActivity(), R.color.red_information));
                                            date = DateUtil.getDate(bean1.getEffectiveTime(), "yyyy-MM-dd HH:mm:ss");
                                        }

                                        // 每秒刷新倒计时
                                        Date finalDate = date;
                                        // The ticker is added to the activity's disposables, so it
                                        // stops with the activity rather than with this response.
                                        this.view.getSupportActivity().addDisposable(p.interval(1L, 1L, TimeUnit.SECONDS)
                                                .observeOn(f.a.a.b.b_2.a())
                                                .subscribe(l -> {
                                                    // The difference between the target date and now is
                                                    // read as day, hour, minute and second, at indexes 0
                                                    // to 3. It is recomputed on every tick, not
                                                    // decremented.
                                                    Long[] dateDiff = DateUtil.getDateDiff(finalDate, new Date(System.currentTimeMillis()));
                                                    v.getTvDay().setText(String.valueOf(dateDiff[0]));
                                                    v.getTvHour().setText(String.valueOf(dateDiff[1]));
                                                    v.getTvMinute().setText(String.valueOf(dateDiff[2]));
                                                    v.getTvSecond().setText(String.valueOf(dateDiff[3]));

                                                }));
                                    }
                                } else
                                    v.getLlActivity().setVisibility(View.GONE);

                                v.setSampleOrVipClick(records.getProductId());
                                if (records.getPriceDisplay() != null) {
                                    v.setPriceDisplay(records.getPriceDisplay());
                                }
                                // 计算价格区间
                                if (null != records.getCityProductItem()) {
                                    // The four bounds are reset once per response, not once per
                                    // city. Every city's items therefore widen the same range, and
                                    // each pass below redraws the price text with the range found
                                    // so far.
                                    minActPrice = minPrice = maxActPrice = maxPrice = 0d;
                                    g_2.a(records.getCityProductItem())
                                            .c()
                                            .a(c -> {
                                                g_2.a(c.getProductItem())
                                                        .a(productItemBean -> {
                                                            // Only items with a non-null current user price get
                                                            // through, because the next step unboxes it without
                                                            // a check.
                                                            return productItemBean != null && (productItemBean.getActivityPrice() != null || productItemBean.getCurrentUserPrice() != null) && productItemBean.getCurrentUserPrice() != null;
                                                        })
                                                        .a(productItemBean -> {
                                                            // An item with no activity price counts at its
                                                            // current user price, so the activity range always
                                                            // has as many entries as the plain range.
                                                            Double actPrice = (productItemBean.getActivityPrice() != null ? productItemBean.getActivityPrice() : productItemBean.getCurrentUserPrice()).doubleValue();
                                                            Double price = productItemBean.getCurrentUserPrice().doubleValue();
                                                            // Zero doubles as "no value yet" for all four
                                                            // bounds, so a real price of 0 never sticks: the
                                                            // next item's price replaces it. For activity prices
                                                            // 12.5, 9.9 and 15 this leaves minActPrice 9.9 and
                                                            // maxActPrice 15.
                                                            if (minActPrice == 0 || minActPrice > actPrice)
                                                                minActPrice = actPrice;
                                                            if (maxActPrice == 0 || maxActPrice < actPrice)
                                                                maxActPrice = actPrice;
                                                            if (minPrice == 0 || minPrice > price)
                                                                minPrice = price;
                                                            if (maxPrice == 0 || maxPrice < price)
                                                                maxPrice = price;
                                                        });
                                                // A single price is shown when the range collapses
                                                // to one value. Otherwise it is shown as "min~max",
                                                // for example 9.9~15.
                                                if (minActPrice.equals(maxActPrice)) {
                                                    SpannableStringBuilder builder = AppUtil.getSymbolMoney("", minActPrice, this.view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_20));
                                                    v.getTvActivityPrice().setText(builder);
                                                } else {
                                                    SpannableStringBuilder builder = SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney("", minActPrice, this.view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_20))).append("~").
                                                            append(AppUtil.getSymbolMoney("", maxActPrice, this.view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_20))).create();
                                                    v.getTvActivityPrice().setText(builder);
                                                }
                                            });

                                }
                                // The collect state is kept on the presenter so later collect
                                // actions start from the latest server values.
                                isExist = datum.getPayload().isExist();
                                productCollectId = datum.getPayload().getProductCollectId();
                                v.switchCollect(isExist);
                                // 初始化收藏
                                v.initLlCollects(datum.getPayload().getProductId(), productCollectId, isExist);

                                // 初始化分享商品
                                v.initIvShare(datum.getPayload().getIsMiniStore(), productId, datum.getPayload().getPicUrl());

                                // 初始化图片轮播
                                if (records.getProductPic() != null) {
                                    ArrayList<View> list = new ArrayList<>();
                                    ArrayList<BrowsePicturesActivity.BrowsePicturesInfo> infos = new ArrayList<>();
                                    for (ProductPicBean bean : records.getProductPic()) {
                                        BrowsePicturesActivity.BrowsePicturesInfo newInfo = new BrowsePicturesActivity.BrowsePicturesInfo();
                                        newInfo.setPicUrl(bean.getUrl());
                                        infos.add(newInfo);
                                    }
                                    if (!a_2.a(records.getVideoUrl())) {
                                        v.getLl_select_vp().setVisibility(View.VISIBLE);
                                        // 视频
                                        View videoPic = View.inflate(v.getSupportActivity(), R.layout.item_commodiy_purchase_video, null);
                                        JzvdStd jvc = videoPic.findViewById(R.id.js_video);
                                        jvc.a(records.getVideoUrl(), "", 0);
                                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                                        // PNG is lossless, so the quality value of 100 has no
                                        // effect. The frame is turned into bytes so Glide can load
                                        // it into the player.
                                        CommodityPresenter.getNetVideoBitmap(records.getVideoUrl()).compress(Bitmap.CompressFormat.PNG, 100, out);
                                        byte[] bytes = out.toByteArray();
                                        GlideApp.with(AppApplication.getContext()).load(bytes).into(jvc.ha);
                                        videoPic.findViewById(R.id.iv_start).setVisibility(View.GONE);
                                        ImageView ivsing = videoPic.findViewById(R.id.iv_sing);
                                        // The new player takes the current shared state before any
                                        // toggle, so it starts the way the last video was left.
                                        jvc.a(is_sing);
                                        ivsing.setOnClickListener(view1 -> {
                                            // is_sing is static, so a toggle here carries over to
                                            // every video shown later in the process, on any
                                            // product.
                                            is_sing = !is_sing;
                                            jvc.a(is_sing);
                                            if (is_sing) {
                                                ivsing.setBackgroundResource(R.mipmap.icon_video_sing);
                                            } else {
                                                ivsing.setBackgroundResource(R.mipmap.icon_video_no_sing);
                                            }

                                        });
                                        list.add(videoPic);
                                    } else {
                                        v.getLl_select_vp().setVisibility(View.GONE);
                                    }
                                    // 图片
                                    for (int i = 0; i < records.getProductPic().size(); i++) {
                                        ProductPicBean bean = records.getProductPic().get(i);
                                        View pic = View.inflate(v.getSupportActivity(), R.layout.item_commodity_purchase_image, null);
                                        RoundImageView iv = pic.findViewById(R.id.ivImage);
                                        ImageView ivPlaceholder = pic.findViewById(R.id.ivPlaceholder);

                                        GlideApp.with(v.getSupportActivity())
                                                .asBitmap()
                                                .load(bean.getUrl())
                                                .override(600, 600)
                                                .diskCacheStrategy(d.e.a.c.b.q.d_4)
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                        ivPlaceholder.setVisibility(View.GONE);
                                                        iv.setImageBitmap(resource);
                                                    }
                                                });

                                        int pos = i;
                                        // pos is the picture's own index. infos holds pictures
                                        // only, so the viewer opens on the same picture whether or
                                        // not a video page comes first.
                                        pic.setOnClickListener(e -> BrowsePicturesActivity.launch(v.getSupportActivity(), infos, pos, false));
                                        list.add(pic);
                                    }
                                    BannerAdapter bannerAdapter = new BannerAdapter(list);
                                    v.getDotView().removeAllViews();
                                    // With a video URL, page 0 is the video and gets no dot. For a
                                    // video plus 3 pictures that is 4 pages and 3 dots.
                                    if (!a_2.a(records.getVideoUrl()))
                                        v.getDotView().initialize(list.size() - 1, 0);
                                    else
                                        v.getDotView().initialize(list.size(), 0);
                                    v.getBanner().setAdapter(bannerAdapter);
                                    v.getBanner().setCurrentItem(0);
                                    v.getBanner().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                                        @SuppressLint("CheckResult")
                                        @Override
                                        public void onPageSelected(int position) {
                                            super.onPageSelected(position);
                                            // Page 0 is the video only when a video URL exists.
                                            // Without one, paging leaves the video and picture
                                            // icons alone.
                                            if (!a_2.a(records.getVideoUrl())) {
                                                if (position == 0) {
                                                    GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_video_select).into(v.getIv_video());
                                                    GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_pic_unselect).into(v.getIv_pic());
                                                } else {
                                                    GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_video_unselect).into(v.getIv_video());
                                                    GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_pic_select).into(v.getIv_pic());
                                                }
                                            }
                                        }
                                    });

                                    v.getIv_video().setOnClickListener(view1 -> {
                                        v.getBanner().setCurrentItem(0);
                                        v.getDotView().setSelectPosition(0);
                                        GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_video_select).into(v.getIv_video());
                                        GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_pic_unselect).into(v.getIv_pic());
                                    });

                                    v.getIv_pic().setOnClickListener(view -> {
                                        // When a video is present it sits at item 0, so item 1 is
                                        // the first picture.
                                        v.getBanner().setCurrentItem(1);
                                        v.getDotView().setSelectPosition(1);
                                        GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_video_unselect).into(v.getIv_video());
                                        GlideApp.with(AppApplication.getContext()).load(R.mipmap.icon_pic_select).into(v.getIv_pic());
                                    });
                                }

                                // 初始化名称
                                v.getTvName().setText(records.getName());
                                // 初始化品牌
                                v.getTvBrand().setText("品牌:" + records.getBrandName());
                                // 初始化属性
                                if (records.getProductPropertyKey() != null) {
                                    StringBuilder builder = new StringBuilder();
                                    for (int i = 0; i < records.getProductPropertyKey().size(); i++) {
                                        ProductPropertyKeyBean bean = records.getProductPropertyKey().get(i);
                                        // The keys are joined with ";" with nothing after the last
                                        // one: three keys give "a;b;c".
                                        builder.append(bean.getKeyName()).append(i == records.getProductPropertyKey().size() - 1 ? "" : ";");
                                    }
                                    v.getTvProperty().setText(builder.toString());
                                }

                                v.initLlProperty(records);

                                // 初始化商品详情
                                if (records.getProductIntroduction() != null) {
                                    ArrayList<CommodityDetailInfo> infos = CommodityPresenter.getDetailInfoList(records.getProductIntroduction());
                                    // An empty detail list is replaced by one text item (type 1)
                                    // so the list never renders blank.
                                    if (infos.size() == 0) {
                                        CommodityDetailInfo info = new CommodityDetailInfo();
                                        info.setText("暂无详情");
                                        info.setType(1);
                                        infos.add(info);
                                    }
                                    v.getRecycler().setAdapter(new CommodityDetailAdapter(this.view.getSupportActivity(), infos, false));
                                }
                                v.initLlBottom(records);


                            }
                        },
                        e -> {
                            AppUtil.dismissTipsProgress();
                            e.printStackTrace();
                        });
    }

    @Override
    public void sampleList(int pageNum) {
        // This works only with an ExperienceView. Any other view makes the cast throw before a
        // request is sent.
        CommodityContract.ExperienceView v = (CommodityContract.ExperienceView) view;
        SampleListSend info = new SampleListSend();
        PageBean p = new PageBean();
        p.setCurrent(pageNum);
        // The page size is fixed at 10. pageNum is passed through unchanged as the current page.
        p.setSize(10);
        info.setPage(p);
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().sampleList(token, info))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(datum -> {
                            // Both swipe-container calls run before the payload checks, so they
                            // happen even when the response has no records.
                            v.getSwipeContainer().c();
                            v.getSwipeContainer().b();
                            if (datum.getPayload() == null)
                                return;
                            if (datum.getPayload().getRecords() == null)
                                return;
                            List<SampleList.PayloadBean.RecordsBean> newData = datum.getPayload().getRecords();
                            // Page 1 replaces the list and every other page appends to it, so
                            // callers must restart at 1 to refresh.
                            if (pageNum == 1) {
                                v.getAdapter().refreshData(newData);
                            } else {
                                v.getAdapter().addData(newData);
                            }
                        },
                        e -> e.printStackTrace());
    }


}
