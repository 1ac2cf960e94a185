/*
 * Shows one coupon's details and a grid of the products it applies to, loading both over the
 * network with the coupon id passed in the launch intent. launch puts the id into an extra and
 * initParams reads it back. init sets up the grid, wires the complete text to close the screen,
 * and then starts the two requests. Each request gets a token, calls the account service and
 * delivers its result to a subscriber that writes straight into the bound views or the adapter.
 * Errors are only printed, so on failure the views keep whatever the layout gave them.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CouponDetailCommodityAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.model.CouponCustomerDetail;
import com.cynonex.zzs.zzstore.data.send.CouponCustomerDetailCommoditySend;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewGridDecoration;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.jakewharton.rxbinding2.view.RxView;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;

public class CouponDetailActivity extends BaseActivity implements AccountContract.CouponDetailView {
    /**
     * Filled through the component's inject call in setupActivityComponent.
     */
    AccountPresenter presenter;
    private CouponDetailCommodityAdapter adapter;
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.iivCommodityRange)
    ItemInfoView iivCommodityRange;
    @Bind(R.id.iivCouponName)
    ItemInfoView iivCouponName;
    @Bind(R.id.iivStartDate)
    ItemInfoView iivStartDate;
    @Bind(R.id.iivEndDate)
    ItemInfoView iivEndDate;
    @Bind(R.id.iivCondition)
    ItemInfoView iivCondition;
    @Bind(R.id.iivConditionContent)
    ItemInfoView iivConditionContent;
    @Bind(R.id.iivConditionDesc)
    ItemInfoView iivConditionDesc;
    @Bind(R.id.llCommodityTag)
    LinearLayout llCommodityTag;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.tvComplete)
    TextView tvComplete;
    @Bind(R.id.iivLimit)
    ItemInfoView iivLimit;

    @Bind(R.id.iivCouponNum)
    ItemInfoView iivCouponNum;
    /**
     * Coupon id from the launch intent; it is sent with both requests, and it is null if the
     * activity was started without the "id" extra.
     */
    private String id;

    /**
     * Starting the screen through this method puts the id under the same "id" key that initParams
     * reads; the two keys must stay in step.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, CouponDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    public void initParams() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void init(Bundle savedInstanceState) {

        RecyclerViewGridDecoration itemDecoration = new RecyclerViewGridDecoration(12);
        // Created empty and attached before the requests start, because the product callback calls
        // refreshData on it.
        adapter = new CouponDetailCommodityAdapter(this, new ArrayList<>());
        // Turning nested scrolling off and setting a fixed size tell RecyclerView that the grid
        // does not scroll on its own and that its size does not depend on the adapter's contents.
        recycler.setNestedScrollingEnabled(false);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.addItemDecoration(itemDecoration);
        recycler.setAdapter(adapter);
        // The click Disposable is handed to addDisposable instead of being dropped; each click on
        // the complete text closes the screen.
        addDisposable(
                RxView.clicks(tvComplete).subscribe(click -> {
                    // 完成
                    finish();
                })
        );
        getCouponCustomerDetail();
        couponCustomerDetailCommodity();

    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "优惠券活动详情");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountComponent
                .builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    @SuppressLint("CheckResult")
    public void getCouponCustomerDetail() {
        RxUtil.getToken(token -> {
                return AppApplication.getAppComponent().getAccountService().couponCustomerDetail(token, id);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(data -> {
                            CouponCustomerDetail.PayloadBean payload = data.getPayload();

                            //商品限制类型：
                            //MiniProduct:全部商品
                            //ManualSelect：商家指定商品
                            //InCategory：限定类目
                            String commodityName = "";
                            // A productType outside the three known values leaves commodityName as
                            // an empty string, so the range row shows empty text; for InCategory
                            // with category name X the row reads "限X".
                            if ("MiniProduct".equals(payload.getProductType())) {
                                commodityName = "全部商品";
                            } else if ("ManualSelect".equals(payload.getProductType())) {
                                commodityName = "限部分商品";
                            } else if ("InCategory".equals(payload.getProductType())) {
                                commodityName = "限" + payload.getCategoryName();
                            }
                            iivCommodityRange.setRightText(commodityName);
                            iivCouponName.setRightText(payload.getCouponName());

                            CouponCustomerDetail.PayloadBean.CouponIssueBean couponIssue = payload.getCouponIssue();
                            // With an effective-day count, validity is counted from when the
                            // coupon is claimed: a count of 7 gives "领取后7天内有效" and hides the
                            // end-date row. Otherwise both rows show fixed dates.
                            if (!StringUtil.isEmpty(couponIssue.getEffectiveTime())) {
                                iivStartDate.setLeftText("有效时间");
                                iivStartDate.setRightText("领取后" + couponIssue.getEffectiveTime() + "天内有效");
                                iivEndDate.setVisibility(View.GONE);
                            } else {
                                iivStartDate.setLeftText("开始时间");
                                // Both dates pass through DateUtil with the pattern yyyy-MM-dd for
                                // parsing and formatting; the end-date row is set VISIBLE
                                // explicitly, matching the GONE in the other branch.
                                iivStartDate.setRightText(DateUtil.date2Str(DateUtil.str2Date(String.valueOf(payload.getBeginTime()), "yyyy-MM-dd"), "yyyy-MM-dd"));
                                iivEndDate.setVisibility(View.VISIBLE);
                                iivEndDate.setRightText(DateUtil.date2Str(DateUtil.str2Date(payload.getLastTime().toString(), "yyyy-MM-dd"), "yyyy-MM-dd"));
                            }

                            // 领取限制：LIMIT-限领
                            if (StringUtil.isEmpty(couponIssue.getCouponLimit())){

                                // With no limit type, the code shows "不限" for an everyoneNumber of
                                // exactly 9999 or 99999 and the per-person count for any other
                                // value, so 3 gives "每人限领3张".
                                if (couponIssue.getEveryoneNumber() == 9999 || couponIssue.getEveryoneNumber() == 99999) {
                                    iivLimit.setRightText("不限");
                                } else {
                                    iivLimit.setRightText("每人限领" + couponIssue.getEveryoneNumber() + "张");
                                }
                            }else {
                                // With a limit type, only "LIMIT" shows the per-person count; any
                                // other non-empty value shows "不限" whatever everyoneNumber holds.
                                if (couponIssue.getCouponLimit().equals("LIMIT")) {
                                    iivLimit.setRightText("每人限领" + couponIssue.getEveryoneNumber() + "张");
                                } else {
                                    iivLimit.setRightText("不限");
                                }
                            }

                            iivCouponNum.setRightText(couponIssue.getTotalNumber() + " 张");
                            CouponCustomerDetail.PayloadBean.CouponBean coupon = payload.getCoupon();
                            // When the payload has no coupon object, the condition, content and
                            // description rows are left untouched.
                            if (coupon != null) {
                                //OVER_AMOUNT-满额抵用、 RANDOM-无条件使用
                                if ("OVER_AMOUNT".equals(payload.getCouponCondition())) {
                                    iivCondition.setRightText("每笔订单买满" + coupon.getOverAmount() + "元");
                                } else if ("RANDOM".equals(payload.getCouponCondition())) {
                                    iivCondition.setRightText("无条件使用");
                                }
                                // CASH-现金抵用、DISCOUNT-折扣抵用
                                if ("CASH".equals(coupon.getCouponType())) {
                                    iivConditionContent.setRightText("减" + coupon.getAmount() + "元");
                                } else if ("DISCOUNT".equals(coupon.getCouponType())) {
                                    // Concatenating a double always prints a decimal point, so a
                                    // result of 8.0 shows as "打8.0折" and 8.5 as "打8.5折".
                                    double mul = ArithUtil.mul(coupon.getDiscountRate().doubleValue(), 10.0);
                                    iivConditionContent.setRightText("打" + mul + "折");
                                }
                                // An empty discount message is replaced with "暂无" so the row does
                                // not show blank text.
                                if (!StringUtil.isEmpty(coupon.getDiscountMessage())) {
                                    iivConditionDesc.setRightText(coupon.getDiscountMessage());
                                } else {
                                    iivConditionDesc.setRightText("暂无");
                                }
                            }
                        }
                        , throwable -> {
                            throwable.printStackTrace();
                        });

    }

    @SuppressLint("CheckResult")
    public void couponCustomerDetailCommodity() {
        // Requests the products tied to the coupon; only the first page of ten records is asked
        // for, and no later page is requested here.
        CouponCustomerDetailCommoditySend send = new CouponCustomerDetailCommoditySend();
        send.setCouponId(id);
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(1);
        pageBean.setSize(10);
        send.setPage(pageBean);
        RxUtil.getToken(token -> {
            return AppApplication.getAppComponent().getAccountService().couponCustomerDetailCommodity(token, send);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(data -> {
                            // The tag row is made visible and the adapter refreshed only when the
                            // payload holds at least one record; a null payload, a null list or an
                            // empty list leaves both as they were.
                            if (data.getPayload() != null && data.getPayload().getRecords() != null && data.getPayload().getRecords().size() > 0) {
                                llCommodityTag.setVisibility(View.VISIBLE);
                                adapter.refreshData(data.getPayload().getRecords());
                            }
                        }
                        , throwable -> {
                            throwable.printStackTrace();
                        });
    }

}
