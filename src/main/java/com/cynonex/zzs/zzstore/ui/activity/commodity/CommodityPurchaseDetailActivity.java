/*
 * Shows one product's purchase detail page. It reads a product id and the caller's class name from
 * the launching intent, asks the injected CommodityPresenter to load the detail, and hands its
 * bound views to the presenter through the CommodityPurchaseDetailView getters. The presenter
 * calls back into the init methods and setPriceDisplay to wire the collect, property, buy, share
 * and sample-apply clicks and to pick how the price block is styled. Every click and RxBus
 * subscription is registered through addDisposable. The bus events show a cart tip, reload the
 * detail, or send the user to the city entrance after payment, and onResume refreshes the cart
 * count.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.jzvd.Jzvd;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.ShareRoutineImageInfo;
import com.cynonex.zzs.zzstore.data.model.ProductRenovate;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.PurchaseCarEvent;
import com.cynonex.zzs.zzstore.rxjava.event.PurchasePayBackEvent;
import com.cynonex.zzs.zzstore.rxjava.event.PurchaseSelectDetailEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.VIPActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.viewpager.DoTView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CommodityPurchaseDetailActivity extends BaseActivity implements CommodityContract.CommodityPurchaseDetailView {

    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.banner)
    ViewPager banner;
    @Bind(R.id.dotView)
    DoTView dotView;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvBrand)
    TextView tvBrand;
    @Bind(R.id.tvProperty)
    TextView tvProperty;
    @Bind(R.id.llProperty)
    LinearLayout llProperty;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.ivShoppingCar)
    ImageView ivShoppingCar;
    @Bind(R.id.tvShoppingCarNum)
    TextView tvShoppingCarNum;
    @Bind(R.id.llKnown)
    LinearLayout llKnown;
    @Bind(R.id.btnCustom)
    TextView btnCustom;
    @Bind(R.id.btnBuy)
    TextView btnBuy;
    @Bind(R.id.llBottom)
    LinearLayout llBottom;
    @Bind(R.id.llCommodity)
    LinearLayout llCommodity;
    @Bind(R.id.ivCollects)
    ImageView ivCollects;
    @Bind(R.id.tvCollects)
    TextView tvCollects;
    @Bind(R.id.tvBottomCollects)
    TextView tvBottomCollects;
    @Bind(R.id.llCollects)
    LinearLayout llCollects;
    @Bind(R.id.tvActivityPrice)
    TextView tvActivityPrice;
    @Bind(R.id.tvDesc)
    TextView tvDesc;
    @Bind(R.id.tvActivityState)
    TextView tvActivityState;
    @Bind(R.id.tvDay)
    TextView tvDay;
    @Bind(R.id.tvHour)
    TextView tvHour;
    @Bind(R.id.tvMinute)
    TextView tvMinute;
    @Bind(R.id.tvSecond)
    TextView tvSecond;
    @Bind(R.id.llDate)
    LinearLayout llDate;
    @Bind(R.id.llActivity)
    LinearLayout llActivity;
    @Bind(R.id.llRecommend)
    LinearLayout llRecommend;
    @Bind(R.id.flMore)
    FrameLayout flMore;
    @Bind(R.id.recycleRecommend)
    RecyclerView recycleRecommend;
    @Bind(R.id.llApply)
    LinearLayout llApply;
    @Bind(R.id.tvVIPTitle)
    TextView tvVIPTitle;
    @Bind(R.id.tvVIPPrice)
    TextView tvVIPPrice;
    @Bind(R.id.ivStoreTips)
    ImageView ivStoreTips;
    @Bind(R.id.ivSampleProcess)
    ImageView ivSampleProcess;
    @Bind(R.id.tvStoreTips)
    TextView tvStoreTips;
    @Bind(R.id.btnStoreTips)
    TextView btnStoreTips;
    @Bind(R.id.tvOriginPrice)
    TextView tvOriginPrice;
    @Bind(R.id.llStoreTips)
    LinearLayout llStoreTips;
    @Bind(R.id.llvip)
    LinearLayout llvip;
    @Bind(R.id.tvSamplePrice)
    TextView tvSamplePrice;
    @Bind(R.id.tvSalePrice)
    TextView tvSalePrice;
    @Bind(R.id.tvVipFlag)
    TextView tvVipFlag;
    @Bind(R.id.llDescPrice)
    LinearLayout llDescPrice;

    /**
     * Filled by DaggerCommodityComponent in setupActivityComponent. It must be injected before
     * init runs, because init calls it right away.
     */
    @Inject
    CommodityPresenter presenter;

    @Bind(R.id.ll_select_vp)
    LinearLayout ll_select_vp;

    @Bind(R.id.iv_video)
    ImageView iv_video;

    @Bind(R.id.iv_pic)
    ImageView iv_pic;

    /**
     * These three toolbar icons are built in code in initToolbar rather than bound from the
     * layout, so they stay null until initToolbar has run.
     */
    private ImageView ivPhone;
    private ImageView ivCustomerService;
    private ImageView ivShare;

    public static final String JOIN_COMMODITY = "";
    public static final String JOINED_COMMODITY = "";
    public static final String ADD_COMMODITY_TIPS_SUCCESS = "加入常购成功";
    public static final String ADD_COMMODITY_TIPS_FAIL = "";
    public static final String CANCEL_COMMODITY_TIPS_SUCCESS = "取消加入常购成功";
    public static final String CANCEL_COMMODITY_TIPS_FAIL = "";
    /**
     * Product id read in initParams. It is passed to every purchaseSelectDetail call, both the
     * first load and the reloads driven by bus events.
     */
    private String id;
    /**
     * Class name of the context that called launch, read back in initParams and sent to the
     * presenter with each detail request.
     */
    private String whereForm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_purchase_detail;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module bound to this activity, then
        // injects it, which is what sets the presenter field.
        DaggerCommodityComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initParams() {
        // Reads the product id from the same extra key that launch writes it under. If the
        // activity was started without that extra, id is null.
        id = getIntent().getStringExtra("");
        // Holds whatever launch stored from context.getClass().getName(). For example, starting
        // from a list activity gives that activity's full class name.
        whereForm = getIntent().getStringExtra("whereForm");
    }

    @Override
    public void initToolbar() {
        // Converts 10dp to pixels. Only the phone icon gets left padding and every icon gets right
        // padding, so the three icons end up one gap apart.
        int padding = AppUtil.dp2Px(this, 10);

        List<View> list = new ArrayList<>();

        ivPhone = new ImageView(this);
        ivPhone.setImageResource(R.mipmap.icon_newphone);
        ivPhone.setPadding(padding, 0, padding, 0);
        list.add(ivPhone);

        ivCustomerService = new ImageView(this);
        ivCustomerService.setImageResource(R.mipmap.icon_servicer);
        ivCustomerService.setPadding(0, 0, padding, 0);
        list.add(ivCustomerService);

        ivShare = new ImageView(this);
        ivShare.setImageResource(R.mipmap.detail_share_icon);
        ivShare.setPadding(0, 0, padding, 0);
        list.add(ivShare);
        // Hands the icons to the base toolbar setup in the order phone, customer service, share.
        initWhiteToolBar(toolbar, getString(R.string.commodity_detail), list);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Turning off nested scrolling lets this list scroll with the enclosing page instead of on
        // its own.
        recycler.setNestedScrollingEnabled(false);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // First load of the detail. This passes true, while the bus-triggered reload below passes
        // false; the presenter decides what that flag changes.
        presenter.purchaseSelectDetail(id, whereForm, true);

        // The clicks on ivPhone and ivCustomerService below need initToolbar to have created those
        // views already. Otherwise RxView.clicks receives a null view.
        addDisposable(
                //跳转购物车
                RxView.clicks(llKnown).
                        subscribe(o -> PurchaseCarActivity.launch(this, false)),
                RxView.clicks(ivPhone).
                        subscribe(o -> presenter.ServicePhone()),
                RxView.clicks(ivCustomerService).
                        subscribe(o -> CommodityPresenter.wxNum(this)),

                //购物车添加，显示tips
                RxBus.getDefault().
                        toObservable(PurchaseCarEvent.class).
                        subscribe(purchaseCarEvent -> {
                            // Any PurchaseCarEvent shows the success tip and then asks the
                            // presenter for a fresh cart count, so the badge matches the cart that
                            // just changed.
                            AppUtil.showBlackTips(this, "加入购物车成功", R.mipmap.ic_pay_success);
                            presenter.shopCarCount();
                        }),
                //更新详情页面
                RxBus.getDefault().
                        toObservable(PurchaseSelectDetailEvent.class).
                        subscribe(event -> {
                            // The bus can deliver an event while this page is closing. Skipping
                            // the reload then avoids pushing results into a page that is going
                            // away.
                            if (isFinishing()) {
                                return;
                            }
                            // Reloads with the same id and whereForm as the first load, so the
                            // page refreshes in place.
                            presenter.purchaseSelectDetail(id, whereForm, false);
                        }),
                //支付返回后回到城市入口并关闭本页

                RxBus.getDefault().
                        toObservable(PurchasePayBackEvent.class).
                        subscribe(event -> {
                            // Same finishing guard, so a late payment-back event does not launch
                            // the city entrance a second time.
                            if (isFinishing()) {
                                return;
                            }
                            // Opens the city entrance first and then finishes this page, so the
                            // user does not come back here from the next screen.
                            CityEntranceActivity.launch(this);
                            finish();
                        }),
                RxView.clicks(llvip).throttleFirst(1, TimeUnit.SECONDS).
                        subscribe(o -> VIPActivity.launch(this))
        );
    }

    /**
     * The context must be an Activity because of the cast below, or a ClassCastException follows.
     * The result comes back under request code 1001, and the caller's class name is stored as
     * whereForm.
     */
    public static void launch(Context context, String productId, String city) {
        Intent intent = new Intent(context, CommodityPurchaseDetailActivity.class);
        intent.putExtra("", productId);
        intent.putExtra("city", city);
        intent.putExtra("whereForm", context.getClass().getName());
        ((Activity) context).startActivityForResult(intent, 1001);
    }

    @Override
    public ImageView getIvShare() {
        // Returns the toolbar share icon made in initToolbar, so the presenter can reach it.
        return ivShare;
    }

    @Override
    public void initLlCollects(String collectsId, String deleteId, boolean isCollects) {
        // Which call a click makes is fixed by the isCollects value captured when this method ran.
        // For example, if it was false, every later click calls purchaseCollects until the method
        // runs again with new values.
        addDisposable(
                RxView.clicks(llCollects).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> {
                            // Not collected yet means add by collectsId; already collected means
                            // delete by deleteId.
                            if (!isCollects) {
                                presenter.purchaseCollects(collectsId);
                            } else {
                                presenter.purchaseCollectsDelete(deleteId);
                            }
                        })
        );
    }

    @Override
    public void initLlProperty(ProductRenovate.PayloadBean.RecordsBean records) {
        addDisposable(
                RxView.clicks(llProperty).
                        subscribe(o -> {
                            // The null check comes before the comparison, because comparing with 1
                            // unboxes the value and would throw on null. A chargeWay of 1 opens
                            // the presenter's dialog; any other value, null included, opens
                            // AddPurchaseCarActivity.
                            if (records.getChargeWay() != null && records.getChargeWay() == 1) {
                                presenter.showCarDialog(records);
                            } else {
                                AddPurchaseCarActivity.launch(this, records, false);
                            }
                        }));
    }

    @Override
    public void initLlBottom(ProductRenovate.PayloadBean.RecordsBean payload) {
        // The bottom bar is shown only once the presenter has a record to bind to it.
        llBottom.setVisibility(View.VISIBLE);
        addDisposable(
                RxView.clicks(btnCustom).
                        subscribe(o -> {
                            // Uses the same chargeWay rule as the property row, with buy-now set
                            // to false. So chargeWay 1 gives showCarDialog(payload, false), and
                            // chargeWay 2 gives AddPurchaseCarActivity with false.
                            if (payload.getChargeWay() != null && payload.getChargeWay() == 1) {
                                presenter.showCarDialog(payload, false);
                            } else {
                                AddPurchaseCarActivity.launch(this, payload, false);
                            }

                        }),

                RxView.clicks(btnBuy).
                        subscribe(o -> {
                            // Mirrors the custom button but passes true in both branches, which is
                            // the only difference between the two buttons.
                            if (payload.getChargeWay() != null && payload.getChargeWay() == 1) {
                                presenter.showCarDialog(payload, true);
                            } else {
                                AddPurchaseCarActivity.launch(this, payload, true);
                            }
                        })
        );
    }

    @Override
    public void initIvShare(Boolean show, final String productId, final String productName) {
        // When show is false the icon is hidden and no click handler is added.
        if (show) {
            ivShare.setVisibility(View.VISIBLE);
            addDisposable(
                    RxView.clicks(ivShare).subscribe(o -> {
                        // Packs the product id with action 1 into the share info and opens
                        // MySampleCodeActivity with it.
                        ShareRoutineImageInfo info = new ShareRoutineImageInfo();
                        info.setProductId(productId);
                        info.setAction(1);
                        MySampleCodeActivity.launch(this, info);
                    })
            );
        } else {
            ivShare.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSampleOrVipClick(final String productId) {
        // Merging the two click streams lets either llApply or btnStoreTips open
        // SampleApplyActivity for the same product.
        addDisposable(
                Observable.merge(
                        RxView.clicks(llApply),
                        RxView.clicks(btnStoreTips))
                        .subscribe(o ->
                                SampleApplyActivity.launch(this, productId)
                        ));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this page, so the cart badge picks up changes made in other
        // screens.
        presenter.shopCarCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the page leaves the foreground, so audio does not continue
        // behind other screens.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets a static field on CommodityPresenter, so the new value is visible to every
        // presenter user after this page is destroyed.
        CommodityPresenter.is_sing=true;
    }

    @Override
    public void setPriceDisplay(ProductRenovate.PriceDisplayBean priceDisplayVO) {
        // A null price block returns at once and leaves every price view as the last call set it.
        if (priceDisplayVO == null) {
            return;
        }

        String detailType = priceDisplayVO.getDetailType();
        // The user price range is formatted by the presenter and always set before the type checks
        // below.
        CharSequence priceStr = presenter.getPriceStr(priceDisplayVO.getUserMinPrice(), priceDisplayVO.getUserMaxPrice());
        tvPrice.setText(priceStr);

        // The first entry of the price label list becomes the title text. A null or empty list
        // gives an empty title, and an empty title hides tvVIPTitle.
        String gold = "";
        if (priceDisplayVO.getPriceLabel() != null
                && priceDisplayVO.getPriceLabel().size() > 0) {
            gold = priceDisplayVO.getPriceLabel().get(0);
        }

        tvVIPTitle.setText(gold);
        if (com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(gold) || gold.equals("")) {
            tvVIPTitle.setVisibility(View.GONE);
        } else {
            tvVIPTitle.setVisibility(View.VISIBLE);
        }

        //默认设置VIP店铺，VIP售价不显示；店铺优惠不显示
        llStoreTips.setVisibility(View.GONE);
        // These views are reset to gone before the type switch, so a reload with a different
        // detail type does not keep views shown by the previous call.
        tvVIPPrice.setVisibility(View.GONE);
        tvOriginPrice.setVisibility(View.GONE);
        tvVipFlag.setVisibility(View.GONE);


        //金牌上样进货价
        if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(priceDisplayVO.getMinVipUpSamplePrice())
                && !com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(priceDisplayVO.getMaxVipUpSamplePrice())) {
            // The sample price shows only when both bounds are non-empty. Equal strings show one
            // value, so min "12.00" and max "12.00" give "12.00", while "10.00" and "15.00" give
            // "10.00~15.00".
            tvSamplePrice.setVisibility(View.VISIBLE);
            String joinPrice;
            // 当最高价和最低价相同时,只显示一个价格
            if (priceDisplayVO.getMinVipUpSamplePrice().
                    equals(priceDisplayVO.getMaxVipUpSamplePrice())) {
                joinPrice = priceDisplayVO.getMinVipUpSamplePrice();
            } else {
                joinPrice = priceDisplayVO.getMinVipUpSamplePrice() + "~" + priceDisplayVO.getMaxVipUpSamplePrice();
            }
            // The builder styles the heading gray, then appends the price in the orange colour at
            // the 14 font size.
            SpannableStringBuilder builder = SpannableStringUtil.getBuilder("金牌上样进货价\n")
                    .setForegroundColor(AppUtil.getColorId(this, R.color.gray_66))
                    .append("")
                    .setForegroundColor((AppUtil.getColorId(this, R.color.orange_desc)))
                    .setTextSize(getResources().getDimensionPixelSize(R.dimen.font_10))
                    .append(joinPrice)
                    .setForegroundColor(AppUtil.getColorId(this, R.color.orange_desc))
                    .setTextSize(getResources().getDimensionPixelSize(R.dimen.font_14))
                    .create();
            tvSamplePrice.setText(builder);


        } else {
            tvSamplePrice.setVisibility(View.GONE);
        }
        // The same single-or-range rule as the sample price, using the sale price bounds.
        if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(priceDisplayVO.getMinMiniProductSalePrice())
                && !com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(priceDisplayVO.getMaxMiniProductSalePrice())) {
            tvSalePrice.setVisibility(View.VISIBLE);
            String sale;
            if (priceDisplayVO.getMinMiniProductSalePrice().
                    equals(priceDisplayVO.getMaxMiniProductSalePrice())) {
                sale = priceDisplayVO.getMinMiniProductSalePrice();
            } else {
                sale = priceDisplayVO.getMinMiniProductSalePrice() + "~" + priceDisplayVO.getMaxMiniProductSalePrice();

            }
            // Same styling as the sample price text, with the sale range as the final segment.
            SpannableStringBuilder builder = SpannableStringUtil.getBuilder("")
                    .setForegroundColor(AppUtil.getColorId(this, R.color.gray_66))
                    .append("")
                    .setForegroundColor((AppUtil.getColorId(this, R.color.orange_desc)))
                    .setTextSize(getResources().getDimensionPixelSize(R.dimen.font_10))
                    .append(sale)
                    .setForegroundColor(AppUtil.getColorId(this, R.color.orange_desc))
                    .setTextSize(getResources().getDimensionPixelSize(R.dimen.font_14))
                    .create();
            tvSalePrice.setText(builder);

        } else {
            tvSalePrice.setVisibility(View.GONE);
        }

        //控制打样价格可能同时不显示
        if (tvSamplePrice.getVisibility() == View.VISIBLE
                || tvSalePrice.getVisibility() == View.VISIBLE) {
            llDescPrice.setVisibility(View.VISIBLE);
        } else {
            llDescPrice.setVisibility(View.GONE);
        }


        // These defaults apply to every recognised type. Case 0 then overrides the title colour to
        // white.
        tvVIPTitle.setTextColor(AppUtil.getColorId(this, R.color.orange_theme));
        tvVipFlag.setVisibility(View.VISIBLE);
        int type = -1;

        // Maps the detail type string to an index. A string not listed here keeps -1, which
        // reaches the default branch and returns without store tips.
        switch (detailType) {
            case "STORE_PRICE":
                type = 0;
                break;
            case "VIP_STORE_PRICE":
                type = 1;
                break;
            case "VIP_UP_SAMPLE_STORE_PRICE":
                type = 2;
                break;
            case "UP_SAMPLE_STORE_PRICE":
                type = 3;
                break;
            case "NO_SAMPLE_STORE_PRICE":
                type = 4;
                break;
            case "NO_SAMPLE_VIP_STORE_PRICE":
                type = 5;
                break;
        }
        switch (type) {
            // Cases 0 and 1 end with break rather than return, so they fall through to
            // initStoreTips with the red, VIP style.
            case 0:
                //店铺价格
                llvip.setVisibility(View.GONE);
                tvVIPTitle.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_commodity_vip_left));
                tvVIPTitle.setTextColor(AppUtil.getColorId(this, R.color.white));

                tvVipFlag.setBackground(ContextCompat.getDrawable(this, R.drawable.round_purchase_normal));
                tvVipFlag.setTextColor(AppUtil.getColorId(this, R.color.white));
                tvVipFlag.setText("");

                // The store-price VIP value shows only when a minimum VIP price is present, and it
                // is shown as a single value with no range.
                if (priceDisplayVO.getMinVipPrice() != null) {
                    tvVIPPrice.setVisibility(View.VISIBLE);
                    tvVIPPrice.setTextColor(AppUtil.getColorId(this, R.color.orange_theme));
                    tvVIPPrice.setText("" + priceDisplayVO.getMinVipPrice());
                }

                break;

            // For example, "VIP_STORE_PRICE" maps to type 1. That hides llvip, shows the original
            // price range, then leaves the switch and calls initStoreTips(priceDisplayVO, true).
            case 1:
                //vip店铺价格
                llvip.setVisibility(View.GONE);
                tvVIPTitle.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_commodity_vip_center));
                tvVipFlag.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_commodity_vip_center));
                tvVipFlag.setTextColor(AppUtil.getColorId(this, R.color.orange_theme));
                tvVipFlag.setText("");
                tvOriginPrice.setVisibility(View.VISIBLE);
                tvOriginPrice.
                        setText(presenter.getOriPriceStr
                                (priceDisplayVO.getOriginalMinPrice(), priceDisplayVO.getOriginalMaxPrice()));
                break;

            // Type 2 returns without calling initStoreTips, so the store tips row stays gone from
            // the reset above.
            case 2:
                //金牌上样店铺价格
                llvip.setVisibility(View.GONE);
                tvVIPTitle.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_commodity_vip_center));
                tvVipFlag.setVisibility(View.VISIBLE);
                tvVipFlag.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_commodity_vip_center));
                tvVipFlag.setTextColor(AppUtil.getColorId(this, R.color.orange_theme));
                tvVipFlag.setText("");
                //原价
                tvOriginPrice.setVisibility(View.VISIBLE);
                tvOriginPrice.setText(presenter.getOriPriceStr(priceDisplayVO.getOriginalMinPrice(), priceDisplayVO.getOriginalMaxPrice()));
                return;

            // Type 3 shows the original price and then the yellow store tips, and returns so the
            // red call after the switch is skipped.
            case 3:
                llvip.setVisibility(View.GONE);
                tvVIPTitle.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_commodity_vip_center));
                tvVipFlag.setBackground(ContextCompat.getDrawable(this, R.drawable.round_purchase_normal));
                tvVipFlag.setTextColor(AppUtil.getColorId(this, R.color.white));
                tvVipFlag.setText("");
                //原价
                tvOriginPrice.setVisibility(View.VISIBLE);
                tvOriginPrice.setText(presenter.getOriPriceStr(priceDisplayVO.getOriginalMinPrice(), priceDisplayVO.getOriginalMaxPrice()));

                initStoreTips(priceDisplayVO, false);
                return;


            // Type 4 is the only case that shows llvip, which opens VIPActivity when clicked. It
            // hides the original price and uses the yellow tips.
            case 4:
                llvip.setVisibility(View.VISIBLE);
                tvVIPTitle.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_commodity_vip_center));
                tvVipFlag.setBackground(ContextCompat.getDrawable(this, R.drawable.round_purchase_normal));
                tvVipFlag.setTextColor(AppUtil.getColorId(this, R.color.white));
                tvVipFlag.setText("");


                tvOriginPrice.setVisibility(View.GONE);
                initStoreTips(priceDisplayVO, false);
                return;
            // Type 5 styles itself like type 1 but returns early, so it gets no store tips row.
            case 5:  //vip 非样

                llvip.setVisibility(View.GONE);
                tvVIPTitle.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_commodity_vip_center));
                tvVipFlag.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_commodity_vip_center));
                tvVipFlag.setTextColor(AppUtil.getColorId(this, R.color.orange_theme));
                tvVipFlag.setText("");
                //原价
                tvOriginPrice.setVisibility(View.VISIBLE);
                tvOriginPrice.setText(presenter.getOriPriceStr(priceDisplayVO.getOriginalMinPrice(), priceDisplayVO.getOriginalMaxPrice()));
                return;

            // Unrecognised types stop here, after the title colour and flag visibility were
            // already set above.
            default:
                return;
        }
        // Reached only from types 0 and 1.
        initStoreTips(priceDisplayVO, true);


    }

    /**
     * The row is visible only when the apply label is non-empty. isVip picks a red background with
     * the recommend icon, or a yellow one with the gold icon, and sets the matching text colours
     * and arrow.
     */
    private void initStoreTips(ProductRenovate.PriceDisplayBean priceDisplayVO, boolean isVip) {
        if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(priceDisplayVO.getApplyLabel())) {
            llStoreTips.setVisibility(View.VISIBLE);
        } else {
            llStoreTips.setVisibility(View.GONE);
        }
        tvStoreTips.setText(priceDisplayVO.getApplyLabel());
        btnStoreTips.setText("");
        if (isVip) {
            llStoreTips.setBackground(ContextCompat.getDrawable(CommodityPurchaseDetailActivity.this, R.drawable.bg_commodity_sample_red));
            ivStoreTips.setImageResource(R.mipmap.icon_detail_recommend);
            tvStoreTips.setTextColor(AppUtil.getColorId(CommodityPurchaseDetailActivity.this, R.color.red_information));
            btnStoreTips.setTextColor(AppUtil.getColorId(CommodityPurchaseDetailActivity.this, R.color.red_information));

            Drawable drawable = ContextCompat.getDrawable(CommodityPurchaseDetailActivity.this, R.mipmap.icon_right_arrow_2);
            if (drawable != null) {
                // setCompoundDrawables draws a drawable using its own bounds, so the bounds are
                // set to the minimum size first; without them the arrow would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
            }
            btnStoreTips.setCompoundDrawables(null, null, drawable, null);
        } else {
            llStoreTips.setBackground(ContextCompat.getDrawable(CommodityPurchaseDetailActivity.this, R.drawable.bg_commodity_sample_yellow));
            ivStoreTips.setImageResource(R.mipmap.icon_detail_gold_merchants);
            tvStoreTips.setTextColor(AppUtil.getColorId(CommodityPurchaseDetailActivity.this, R.color.yellow_sample_text));
            btnStoreTips.setTextColor(AppUtil.getColorId(CommodityPurchaseDetailActivity.this, R.color.yellow_sample_text));

            Drawable drawable = ContextCompat.getDrawable(CommodityPurchaseDetailActivity.this, R.mipmap.icon_right_arrow_1);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
            }
            btnStoreTips.setCompoundDrawables(null, null, drawable, null);
            // Only the non-VIP style makes this button open VIPActivity when clicked.
            btnStoreTips.setOnClickListener(v -> VIPActivity.launch(this));
        }
    }

    @Override
    public void switchCollect(boolean isCollects) {
        // Swaps the collect icon between its collected and not-collected images. Each call decodes
        // a fresh bitmap from resources.
        if (isCollects) {
            ivCollects.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_purchase_over_collects));
            tvBottomCollects.setText("");
        } else {
            ivCollects.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_purchase_collects));
            tvBottomCollects.setText("");

        }
    }

    /**
     * This getter and the ones after it only return bound views. The presenter uses them to fill
     * the banner, texts, lists and countdown fields.
     */
    @Override
    public ViewPager getBanner() {
        return banner;
    }

    @Override
    public DoTView getDotView() {
        return dotView;
    }

    @Override
    public TextView getTvPrice() {
        return tvPrice;
    }

    @Override
    public TextView getTvName() {
        return tvName;
    }

    @Override
    public TextView getTvBrand() {
        return tvBrand;
    }

    @Override
    public TextView getTvProperty() {
        return tvProperty;
    }

    @Override
    public LinearLayout getLlProperty() {
        return llProperty;
    }

    @Override
    public RecyclerView getRecycler() {
        return recycler;
    }

    @Override
    public ImageView getIvShoppingCar() {
        return ivShoppingCar;
    }

    @Override
    public TextView getTvShoppingCarNum() {
        return tvShoppingCarNum;
    }

    @Override
    public LinearLayout getLlKnown() {
        return llKnown;
    }

    @Override
    public TextView getBtnCustom() {
        return btnCustom;
    }

    @Override
    public TextView getBtnBuy() {
        return btnBuy;
    }

    @Override
    public LinearLayout getLlBottom() {
        return llBottom;
    }

    @Override
    public LinearLayout getLlCommodity() {
        return llCommodity;
    }

    @Override
    public TextView getTvCollects() {
        return tvCollects;
    }

    @Override
    public TextView getTvBottomCollects() {
        return tvBottomCollects;
    }

    @Override
    public LinearLayout getLlCollects() {
        return llCollects;
    }

    @Override
    public TextView getTvActivityPrice() {
        return tvActivityPrice;
    }

    @Override
    public TextView getTvDesc() {
        return tvDesc;
    }

    @Override
    public TextView getTvActivityState() {
        return tvActivityState;
    }

    @Override
    public TextView getTvDay() {
        return tvDay;
    }

    @Override
    public TextView getTvHour() {
        return tvHour;
    }

    @Override
    public TextView getTvMinute() {
        return tvMinute;
    }

    @Override
    public TextView getTvSecond() {
        return tvSecond;
    }

    @Override
    public LinearLayout getLlDate() {
        return llDate;
    }

    @Override
    public LinearLayout getLlActivity() {
        return llActivity;
    }

    @Override
    public LinearLayout getLlRecommend() {
        return llRecommend;
    }

    @Override
    public FrameLayout getFlMore() {
        return flMore;
    }

    @Override
    public RecyclerView getRecycleRecommend() {
        return recycleRecommend;
    }

    @Override
    public LinearLayout getLlApply() {
        return llApply;
    }

    @Override
    public LinearLayout getLlStoreTips() {
        return llStoreTips;
    }

    @Override
    public ImageView getIvCustomerService() {
        return ivCustomerService;
    }

    @Override
    public ImageView getIvSampleProcess() {
        return ivSampleProcess;
    }

    /**
     * Not part of the view interface, unlike the overrides around it. It returns the caller class
     * name kept from the launch intent.
     */
    public String getWhereForm() {
        return whereForm;
    }

    @Override
    public LinearLayout getLl_select_vp() {
        return ll_select_vp;
    }

    @Override
    public ImageView getIv_video() {
        return iv_video;
    }

    @Override
    public ImageView getIv_pic() {
        // Last of the views handed to the presenter, along with ll_select_vp and iv_video above.
        return iv_pic;
    }
}
