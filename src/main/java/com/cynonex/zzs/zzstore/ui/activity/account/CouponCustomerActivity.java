/*
 * Shows a paged, pull-to-refresh list of coupons fetched from the account service, filtered by use
 * state and an optional date range. init builds the adapter, wires the refresh and load-more
 * callbacks to couponCustomerList, and subscribes to every click. switchState, the confirm button,
 * couponIssueState and bus events all reload through swipeContainer.autoRefresh. That reload reads
 * the shared fields state and current and the texts of tvStart and tvEnd. A filter overlay,
 * llTagDialog, shows either the state panel or the date panel, chosen through isTagVisibility.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CouponCustomerAdapter;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.model.CouponCustomerList;
import com.cynonex.zzs.zzstore.data.send.CouponCustomerListSend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CouponCustomerEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 我的优惠券
 */
public class CouponCustomerActivity extends BaseActivity implements AccountContract.CouponCustomerView, CouponCustomerAdapter.CouponCustomerInterface {

    /**
     * The MODEL_ values pick which filter panel isTagVisibility shows. The STATE_ values are the
     * possible values of state and map to the issue status sent with each request.
     */
    public static final int MODEL_GONE = 0;
    public static final int MODEL_STATE = 1;
    public static final int MODEL_DATE = 2;
    public static final int STATE_ALL = 0;
    public static final int STATE_UN_USE = 1;
    public static final int STATE_USE = 2;

    /**
     * Filled by Dagger through the injection set up in setupActivityComponent.
     */
    AccountPresenter presenter;

    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    @butterknife.Bind(R.id.recycler)
    RecyclerView recycler;
    @butterknife.Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @butterknife.Bind(R.id.custom)
    CustomEmptyView custom;
    @butterknife.Bind(R.id.tvCreateCoupon)
    TextView tvCreateCoupon;
    @butterknife.Bind(R.id.flState)
    FrameLayout flState;
    @butterknife.Bind(R.id.flDate)
    FrameLayout flDate;
    @butterknife.Bind(R.id.tvState)
    TextView tvState;
    @butterknife.Bind(R.id.tvDate)
    TextView tvDate;
    @butterknife.Bind(R.id.llTag)
    LinearLayout llTag;
    @butterknife.Bind(R.id.tvStart)
    TextView tvStart;
    @butterknife.Bind(R.id.tvEnd)
    TextView tvEnd;
    @butterknife.Bind(R.id.btnCancel)
    TextView btnCancel;
    @butterknife.Bind(R.id.btnConfirm)
    TextView btnConfirm;
    @butterknife.Bind(R.id.llCouponDate)
    LinearLayout llCouponDate;
    @butterknife.Bind(R.id.tvAll)
    TextView tvAll;
    @butterknife.Bind(R.id.tvUnUse)
    TextView tvUnUse;
    @butterknife.Bind(R.id.tvUse)
    TextView tvUse;
    @butterknife.Bind(R.id.llCouponState)
    LinearLayout llCouponState;
    @butterknife.Bind(R.id.llTagDialog)
    LinearLayout llTagDialog;
    @butterknife.Bind(R.id.bgTagDialog)
    View bgTagDialog;

    /**
     * Created in init before the first load, because the response handler reads the adapter's data
     * and refreshes it.
     */
    private CouponCustomerAdapter adapter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, CouponCustomerActivity.class);
        context.startActivity(intent);
    }

    /**
     * The last dates chosen in the pickers. They only shape each picker's initial date and allowed
     * range; the request reads the text of tvStart and tvEnd instead.
     */
    private Date startDate;
    private Date endDate;

    /**
     * current is the 1-based page number sent with the request. size is the page length, and it is
     * also used to tell whether a page came back short.
     */
    private int current = 1;
    private int size = 10;

    /**
     * Matches the default that switchState selects in init.
     */
    private int state = STATE_UN_USE;

    /**
     * Builds a request from state, the date texts and current, sends it with the stored token, and
     * then replaces or extends the adapter's list. Callers set current first: 1 for a refresh, or
     * one more than before for load-more.
     */
    @SuppressLint("CheckResult")
    public void couponCustomerList() {
        CouponCustomerListSend send = new CouponCustomerListSend();
        // STATE_ALL sends a null issue status, STATE_UN_USE sends USABLE and STATE_USE sends
        // DISABLE. Any other value skips the setIssueStatus call.
        switch (state) {
            case STATE_ALL:
                send.setIssueStatus(null);
                break;
            case STATE_UN_USE:
                send.setIssueStatus("USABLE");
                break;
            case STATE_USE:
                send.setIssueStatus("DISABLE");
                break;
        }
        String startTime = getStartTime();
        // An empty text means no bound. Otherwise the yyyy-MM-dd text is widened to the whole day,
        // starting at 00:00:00 and ending at 23:59:59, so the same date picked on both sides still
        // covers that full day.
        if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(startTime)) {
            send.setStartTime(startTime + " 00:00:00");
        }
        String endTime = getEndTime();
        if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(endTime)) {
            send.setEndTime(endTime + " 23:59:59");
        }
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(size);
        send.setPage(pageBean);
        // The token is fetched first and handed to the service call, and bindToLifecycle ties the
        // subscription to this activity's lifecycle.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().couponCustomerList(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(couponCustomerList -> {
                    // Both indicators are stopped whichever gesture started the load, since only
                    // current tells a refresh from a load-more.
                    swipeContainer.finishRefresh();
                    swipeContainer.finishLoadMore();
                    List<CouponCustomerList.PayloadBean.RecordsBean> data;
                    // Page 1 starts a fresh list, so a refresh drops the old rows. Later pages are
                    // appended to the rows the adapter already holds.
                    if (current == 1) {
                        data = new ArrayList<>();
                    } else {
                        data = adapter.getData();
                    }
                    data.addAll(couponCustomerList.getPayload().getRecords());
                    adapter.refreshData(data);
                    // The first argument is true when the page came back short. With size 10, a
                    // page of 7 records gives true, while a full page of 10 gives false.
                    adapter.initFooterView(size > couponCustomerList.getPayload().getRecords().size(), getString(R.string.at_footer), new RecyclerViewAdapter.FooterViewCallBack() {
                        @Override
                        public void showAdditionalCrew() {

                        }

                        @Override
                        public void hideAdditionalCrew() {

                        }
                    });
                }, throwable -> {
                    throwable.printStackTrace();
                    swipeContainer.finishRefresh();
                    swipeContainer.finishLoadMore();
                    // A failed load-more steps current back, so the next load-more asks for the
                    // same page again. Page 1 is left as it is.
                    if (current > 1) {
                        current--;
                    }
                });

    }

    /**
     * Called from the adapter through CouponCustomerInterface with a coupon id and its new status.
     * On success, autoRefresh reloads the list through the refresh callback registered in init;
     * failures are only printed.
     */
    @Override
    @SuppressLint("CheckResult")
    public void couponIssueState(String id, String status) {
        RxUtil.getToken(token -> AppApplication.getAppComponent().getAccountService().couponIssueState(token, id, status))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(baseModel -> {
                    swipeContainer.autoRefresh();
                }, Throwable::printStackTrace);
    }

    /**
     * Returns the end date text as set by the end picker, or an empty string after a state option
     * has cleared it.
     */
    public String getEndTime() {
        return this.tvEnd.getText().toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_customer;
    }

    public String getStartTime() {
        return this.tvStart.getText().toString();
    }

    /**
     * Returns the label of the state option that matches state, for display in tvState. An unknown
     * state yields an empty string.
     */
    public String getText() {
        String text = "";
        switch (state) {
            case STATE_ALL:
                text = this.tvAll.getText().toString();
                break;
            case STATE_UN_USE:
                text = this.tvUnUse.getText().toString();
                break;
            case STATE_USE:
                text = this.tvUse.getText().toString();
                break;
        }
        return text;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The adapter and recycler must be set up before the switchState call below, because that
        // call starts the first load.
        adapter = new CouponCustomerAdapter(this, new ArrayList<>());
        adapter.setCouponCustomerInterface(this);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        // Pull-to-refresh resets to page 1, and load-more advances current before fetching.
        AppUtil.initSwipeContainer(swipeContainer, refreshLayout -> {
            current = 1;
            couponCustomerList();
        }, refreshLayout -> {
            current++;
            couponCustomerList();
        });
        // Selects the unused filter, closes any open panel and triggers the first load.
        switchState(STATE_UN_USE);
        addDisposable(
                RxView.clicks(tvCreateCoupon).subscribe(o -> CouponCreateActivityActivity.launch(CouponCustomerActivity.this)),
                RxView.clicks(flState).subscribe(o -> {
                    switchTag(true);
                    isTagVisibility(MODEL_STATE);
                }),
                RxView.clicks(flDate).subscribe(o -> {
                    switchTag(false);
                    isTagVisibility(MODEL_DATE);
                }),
                RxView.clicks(tvAll).subscribe(o -> {
                    // Choosing a state clears only the date texts, so the request drops the date
                    // filter. startDate and endDate keep their values and still seed the pickers.
                    this.tvStart.setText("");
                    this.tvEnd.setText("");
                    switchState(STATE_ALL);
                }),
                RxView.clicks(tvUnUse).subscribe(o -> {
                    this.tvStart.setText("");
                    this.tvEnd.setText("");
                    switchState(STATE_UN_USE);
                }),
                RxView.clicks(tvUse).subscribe(o -> {
                    this.tvStart.setText("");
                    this.tvEnd.setText("");
                    switchState(STATE_USE);
                }),
                RxView.clicks(tvStart).subscribe(o -> {
                    com.bigkoo.pickerview.builder.TimePickerBuilder build = new com.bigkoo.pickerview.builder.TimePickerBuilder(CouponCustomerActivity.this, (date, v) -> {
                        startDate = date;
                        tvStart.setText(DateUtil.date2Str(date, "yyyy-MM-dd"));
                    });
                    // The start picker opens at the earlier start date. Once an end date exists,
                    // it allows dates from ten years before today up to that end date, so the
                    // start cannot come after the end.
                    Calendar rangeCalendar = null;
                    if (startDate != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(startDate);
                        rangeCalendar = calendar;
                        build.setDate(rangeCalendar);
                    }
                    if (endDate != null) {
                        Calendar startCalendar = Calendar.getInstance();
                        startCalendar.add(Calendar.YEAR, -10);
                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.setTime(endDate);
                        build.setRangDate(startCalendar, endCalendar);
                    }
                    build.build().show();
                }),
                RxView.clicks(tvEnd).subscribe(o -> {
                    com.bigkoo.pickerview.builder.TimePickerBuilder build = new com.bigkoo.pickerview.builder.TimePickerBuilder(CouponCustomerActivity.this, (date, v) -> {
                        endDate = date;
                        tvEnd.setText(DateUtil.date2Str(date, "yyyy-MM-dd"));
                    });
                    // The end picker allows dates from the chosen start date up to thirty years
                    // after it, and opens at the earlier end date when there is one.
                    Calendar rangeCalendar = null;
                    if (startDate != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(startDate);
                        Calendar startCalendar = calendar;
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTime(startDate);
                        calendar1.add(Calendar.YEAR, 30);
                        Calendar endCalendar = calendar1;
                        build.setRangDate(startCalendar, endCalendar);
                    }
                    if (endDate != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(endDate);
                        rangeCalendar = calendar;
                        build.setDate(rangeCalendar);
                    }
                    build.build().show();
                }),
                RxView.clicks(btnCancel).subscribe(o -> {
                    // Cancel and a tap on bgTagDialog only close the panel. A date already picked
                    // stays in tvStart or tvEnd and is used by the next load.
                    isTagVisibility(MODEL_GONE);
                }),
                RxView.clicks(btnConfirm).subscribe(o -> {
                    // Confirm applies the date range by closing the panel and reloading from page
                    // 1.
                    isTagVisibility(MODEL_GONE);
                    this.current = 1;
                    swipeContainer.autoRefresh();
                }),
                RxView.clicks(bgTagDialog).subscribe(o -> {
                    isTagVisibility(MODEL_GONE);
                }),
                RxBus.getDefault().toObservable(CouponCustomerEvent.class).subscribe(couponCustomerEvent -> {
                    swipeContainer.autoRefresh();
                })
        );
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, getString(R.string.my_coupon));
    }

    /**
     * MODEL_GONE hides the overlay and both panels, while MODEL_STATE and MODEL_DATE show the
     * overlay with only their own panel. Any other value changes nothing.
     */
    public void isTagVisibility(int type) {
        switch (type) {
            case MODEL_GONE:
                llTagDialog.setVisibility(View.GONE);
                llCouponState.setVisibility(View.GONE);
                llCouponDate.setVisibility(View.GONE);
                break;
            case MODEL_STATE:
                llTagDialog.setVisibility(View.VISIBLE);
                llCouponState.setVisibility(View.VISIBLE);
                llCouponDate.setVisibility(View.GONE);
                break;
            case MODEL_DATE:
                llTagDialog.setVisibility(View.VISIBLE);
                llCouponState.setVisibility(View.GONE);
                llCouponDate.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the account component on top of the app component and injects this activity,
        // which fills presenter.
        DaggerAccountComponent.builder().appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build().inject(this);
    }

    /**
     * Records the new state, marks the state tab and the chosen option, updates the tab label,
     * closes the panel and reloads.
     */
    public void switchState(int type) {
        state = type;
        switchTag(true);
        tvAll.setSelected(type == STATE_ALL);
        tvUnUse.setSelected(type == STATE_UN_USE);
        tvUse.setSelected(type == STATE_USE);
        Drawable okStartDraw = getResources().getDrawable(R.mipmap.icon_coupon_ok);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // from its minimum size first. The drawable is then given only to the option that matches
        // type.
        okStartDraw.setBounds(0, 0, okStartDraw.getMinimumWidth(), okStartDraw.getMinimumHeight());
        tvAll.setCompoundDrawables(null, null, type == STATE_ALL ? okStartDraw : null, null);
        tvUnUse.setCompoundDrawables(null, null, type == STATE_UN_USE ? okStartDraw : null, null);
        tvUse.setCompoundDrawables(null, null, type == STATE_USE ? okStartDraw : null, null);
        // Must follow the assignment to state, since getText reads it.
        this.tvState.setText(getText());
        isTagVisibility(MODEL_GONE);
        swipeContainer.autoRefresh();
    }

    /**
     * Passing true highlights the state tab and false highlights the date tab, so exactly one of
     * the two is selected.
     */
    public void switchTag(boolean isMode) {
        tvState.setSelected(isMode);
        tvDate.setSelected(!isMode);
    }
}
