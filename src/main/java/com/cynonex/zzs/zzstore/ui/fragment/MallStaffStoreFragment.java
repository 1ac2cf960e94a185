/*
 * Shows a store's visit and sales figures for a chosen date range and lets the user switch that
 * range. The today, yesterday, week and month tabs highlight themselves through switchDate and
 * call search with bounds at 00:00:00 and 23:59:59. Confirming months in the MallStaffDateWindows
 * popup does the same through mallStaffDateWindowsOnConfirm, with no tab highlighted. search
 * stores the bounds and calls mallStaffStore, which fills eight text views from the reply, or
 * dashes on error. initView must run first: it creates the popup, wires the clicks and loads
 * today.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.data.model.MallStaffStore;
import com.cynonex.zzs.zzstore.data.send.MallStaffStoreSend;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.BaseFragment;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.window.MallStaffDateWindows;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * Implementing MallStaffDateWindows.Callback lets the popup report its confirm button back into
 * mallStaffDateWindowsOnConfirm.
 */
public class MallStaffStoreFragment extends BaseFragment implements MallStaffDateWindows.Callback {
    @Bind(R.id.tvLook)
    TextView tvLook;
    @Bind(R.id.tvShareCount)
    TextView tvShareCount;
    @Bind(R.id.tvCustomerPre)
    TextView tvCustomerPre;
    @Bind(R.id.tvCustomerClick)
    TextView tvCustomerClick;
    @Bind(R.id.tvOrderAmount)
    TextView tvOrderAmount;
    @Bind(R.id.tvOrderNum)
    TextView tvOrderNum;
    @Bind(R.id.tvStoreOrderAmount)
    TextView tvStoreOrderAmount;
    @Bind(R.id.tvStoreOrderNum)
    TextView tvStoreOrderNum;

    @Bind(R.id.tvStoreInfo)
    TextView tvStoreInfo;
    @Bind(R.id.tvOrderInfo)
    TextView tvOrderInfo;
    @Bind(R.id.tvStoreOrderInfo)
    TextView tvStoreOrderInfo;
    @Bind(R.id.tvLookInfo)
    TextView tvLookInfo;

    @Bind(R.id.tvToday)
    TextView tvToday;
    @Bind(R.id.tvYesterday)
    TextView tvYesterday;
    @Bind(R.id.tvWeek)
    TextView tvWeek;
    @Bind(R.id.tvMonth)
    TextView tvMonth;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.llContent)
    LinearLayout llContent;
    /**
     * This is created in initView and is null before that, which is why
     * mallStaffDateWindowsOnConfirm checks it.
     */
    private MallStaffDateWindows mallStaffDateWindows = null;

    /**
     * These hold the range bounds as yyyy-MM-dd HH:mm:ss text. Only setDate writes them and
     * mallStaffStore reads them. Both are null until the first search, and a request sent then
     * carries no bounds.
     */
    private String start;
    private String end;

    /**
     * Today is tab 1, and its range spans the current date formatted as yyyy-MM-dd, from midnight
     * to 23:59:59.
     */
    private void loadToDay() {
        switchDate(1);
        search(DateUtil.getCurDateStr("yyyy-MM-dd") + " 00:00:00", DateUtil.getCurDateStr("yyyy-MM-dd") + " 23:59:59");
    }

    /**
     * The fragment takes no parameters, so its arguments are an empty Bundle.
     */
    public static MallStaffStoreFragment newInstance() {
        Bundle args = new Bundle();
        MallStaffStoreFragment fragment = new MallStaffStoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fm_mall_staff_store;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The popup gets the activity as its context and this fragment as its callback, so its
        // confirm button leads to mallStaffDateWindowsOnConfirm.
        mallStaffDateWindows = new MallStaffDateWindows(getActivity());
        // Every click subscription below is handed to the hosting BaseActivity through
        // addDisposable. The cast and requireNonNull make initView throw if no BaseActivity is
        // attached.
        mallStaffDateWindows.setCallback(MallStaffStoreFragment.this);
        ((BaseActivity) Objects.requireNonNull(getActivity())).addDisposable(RxView.clicks(tvDate).subscribe(v -> {
                    // Opening the popup only shows it, anchored on llContent; the range changes
                    // only when the popup confirms.
                    mallStaffDateWindows.showAtLocation(llContent);
                }),
                RxView.clicks(tvToday).subscribe(v -> {
                    loadToDay();
                }),
                RxView.clicks(tvYesterday).subscribe(v -> {
                    // Yesterday is tab 2. Calendar steps back one day across month and year
                    // boundaries, so on the first of a month it yields the last day of the month
                    // before; the whole of that day is then searched.
                    switchDate(2);
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, -1);
                    String data = DateUtil.date2Str(calendar.getTime(), "yyyy-MM-dd");
                    search(data + " 00:00:00", data + " 23:59:59");
                }),
                RxView.clicks(tvWeek).subscribe(v -> {
                    switchDate(3);
                    // The two getFromToDate calls differ only in their fourth argument, 0 for the
                    // start day and 1 for the end day. Each result is padded to the start or end
                    // of its day.
                    String startWeek1 = DateUtil.getFromToDate("yyyy-MM-dd", new Date(), 1, 0, 0);
                    String startWeek2 = DateUtil.getFromToDate("yyyy-MM-dd", new Date(), 1, 1, 0);
                    search(startWeek1 + " 00:00:00", startWeek2 + " 23:59:59");
                }),
                RxView.clicks(tvMonth).subscribe(v -> {
                    switchDate(4);
                    // Start keeps the current time of day, but only its yyyy-MM-dd part is
                    // formatted, so the range still begins at midnight on the first.
                    Calendar start = Calendar.getInstance();
                    start.add(Calendar.MONTH, 0);
                    start.set(Calendar.DATE, 1);//把日期设置为当月第一天
                    Date startData = start.getTime();//本月第一天

                    Calendar end = Calendar.getInstance();
                    // Adding a month and then setting day 0 lands on the day before the first of
                    // next month, which is the last day of this month (for example 30 for a 30-day
                    // month). Adding a month from the 31st is clamped to next month, so the result
                    // is the same.
                    end.add(Calendar.MONTH, 1);
                    end.set(Calendar.DATE, 0);
                    Date endData = end.getTime(); //本月最后一天

                    String startMonth = DateUtil.date2Str(startData, "yyyy-MM-dd");
                    String endMonth = DateUtil.date2Str(endData, "yyyy-MM-dd");

                    search(startMonth + " 00:00:00", endMonth + " 23:59:59");
                }),
                RxView.clicks(tvLookInfo).subscribe(v -> {
                    // Each info tap builds a new dialog, here explaining that the view count is
                    // how many times visitors opened the store page. Its single button only
                    // dismisses it.
                    SelfDialog selfDialog = new SelfDialog(getActivity());
                    selfDialog.setMessage("店铺总浏览数即访客打开您的店铺页面数", false);
                    selfDialog.setYesOnclickListener("我知道了", () -> {
                        selfDialog.dismiss();
                    });
                    selfDialog.setTitle("提示");
                    selfDialog.setYesTextColor(R.color.blue);
                    selfDialog.show();
                }),
                RxView.clicks(tvStoreInfo).subscribe(v -> {
                    SelfDialog selfDialog = new SelfDialog(getActivity());
                    // This message explains the three figures filled from shareCount, bookCount
                    // and navCount: shares of the store, visitors booking a visit and visitors
                    // tapping navigation to the store.
                    selfDialog.setMessage("被分享数即访客分享您店铺的次数，" +
                            "客户预约数即需要预约到店的访客数，" +
                            "客户点击导航量即需要导航到店的访客数", false);
                    selfDialog.setYesOnclickListener("我知道了", () -> {
                        selfDialog.dismiss();
                    });
                    selfDialog.setTitle("提示");
                    selfDialog.setYesTextColor(R.color.blue);
                    selfDialog.show();
                }),
                RxView.clicks(tvOrderInfo).subscribe(v -> {
                    SelfDialog selfDialog = new SelfDialog(getActivity());
                    // This message explains the sales amount and order count of sales orders, the
                    // figures shown in tvOrderAmount and tvOrderNum.
                    selfDialog.setMessage("此处的销售金额即销售订单的金额，销售单数即销售订单的订单数", false);
                    selfDialog.setYesOnclickListener("我知道了", () -> {
                        selfDialog.dismiss();
                    });
                    selfDialog.setTitle("提示");
                    selfDialog.setYesTextColor(R.color.blue);
                    selfDialog.show();
                }),
                RxView.clicks(tvStoreOrderInfo).subscribe(v -> {
                    SelfDialog selfDialog = new SelfDialog(getActivity());
                    // This message explains the amount and count of in-store orders, the figures
                    // shown in tvStoreOrderAmount and tvStoreOrderNum.
                    selfDialog.setMessage("此处的销售金额即门店订单的金额，销售单数即门店订单的订单数", false);
                    selfDialog.setYesOnclickListener("我知道了", () -> {
                        selfDialog.dismiss();
                    });
                    selfDialog.setTitle("提示");
                    selfDialog.setYesTextColor(R.color.blue);
                    selfDialog.show();
                }));

        //展示今日数据
        loadToDay();
    }

    /**
     * Reruns the request with whatever range is stored. Before any search both bounds are null, so
     * the request omits them.
     */
    @Override
    protected void lazyLoad() {
        mallStaffStore();
    }

    /**
     * Type 0 matches none of the four tabs, so all of them show unselected while a custom range is
     * active.
     */
    @Override
    public void mallStaffDateWindowsOnConfirm() {
        switchDate(0);
        if (mallStaffDateWindows != null) {
            final String start = mallStaffDateWindows.getTvStart().getText().toString();
            final String end = mallStaffDateWindows.getTvEnd().getText().toString();
            String content;
            String startData;
            String endData;
            String startYear;
            String endYear;
            int startMonth;
            int endMonth;
            Calendar start1;
            Calendar end1;

            content = start + "\n" + end;
            // Popup texts are parsed as year-dash-month. The part before the first dash is the
            // year, and everything after it must be a bare integer month. Text with a day part
            // makes parseInt throw, and text with no dash makes substring throw.
            startYear = start.substring(0, start.indexOf("-"));
            endYear = end.substring(0, end.indexOf("-"));
            startMonth = Integer.parseInt(start.substring(start.indexOf("-") + 1));
            endMonth = Integer.parseInt(end.substring(end.indexOf("-") + 1));
            start1 = Calendar.getInstance();
            start1.set(Calendar.YEAR, Integer.parseInt(startYear));
            // Calendar months are zero-based, so a month part of 7 becomes 6; the day is then set
            // to the 1st.
            start1.set(Calendar.MONTH, startMonth - 1);
            start1.set(Calendar.DATE, 1);//把日期设置为当月第一天
            Date startData1 = start1.getTime();//当月第一天
            end1 = Calendar.getInstance();
            end1.set(Calendar.YEAR, Integer.parseInt(endYear));
            end1.set(Calendar.MONTH, endMonth - 1);
            // Avoid day-of-month overflow into the next month before adding a month
            end1.set(Calendar.DATE, 1);
            end1.add(Calendar.MONTH, 1);
            // Day 0 of the following month resolves to the last day of the end month, so the range
            // covers that whole month.
            end1.set(Calendar.DATE, 0);
            Date endData1 = end1.getTime(); //当月最后一天
            startData = DateUtil.date2Str(startData1, "yyyy-MM-dd") + " 00:00:00";
            endData = DateUtil.date2Str(endData1, "yyyy-MM-dd") + " 23:59:59";

            // search clears tvDate, so the two-line range label has to be set after this call, not
            // before it.
            search(startData, endData);
            tvDate.setText(content);
            mallStaffDateWindows.dismiss();
        }
    }

    @SuppressLint("CheckResult")
    public void mallStaffStore() {
        MallStaffStoreSend mallStaffStoreSend = new MallStaffStoreSend();
        // Bounds are only set when they pass the StringUtil.isEmpty check; otherwise the request carries
        // none.
        if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(start)) {
            mallStaffStoreSend.setStart(start);
        }
        if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(end)) {
            mallStaffStoreSend.setEnd(end);
        }

        // RxUtil.getToken supplies the token to the service call. The result then passes through
        // the isTokenExpired and applySchedulers transformers and bindToLifecycle, so the
        // subscription ends with this fragment's lifecycle.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().mallStaffStore(token, mallStaffStoreSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.bindToLifecycle())
                .subscribe(mallStaffStore -> {
                    MallStaffStore.PayloadBean payloadBean = mallStaffStore.getPayload();

                    // Only the view count falls back to dashes when it is empty; the other seven
                    // values are shown as returned. Online order figures go to tvOrder* and
                    // offline ones go to tvStoreOrder*.
                    tvLook.setText(com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(payloadBean.getViewCount()) ? "---" : payloadBean.getViewCount());
                    tvShareCount.setText(payloadBean.getShareCount());
                    tvCustomerPre.setText(payloadBean.getBookCount());
                    tvCustomerClick.setText(payloadBean.getNavCount());
                    tvOrderNum.setText(payloadBean.getOnlineOrderCount());
                    tvOrderAmount.setText(payloadBean.getOnlineOrderAmount());
                    tvStoreOrderNum.setText(payloadBean.getOfflineOrderCount());
                    tvStoreOrderAmount.setText(payloadBean.getOfflineOrderAmount());
                }, throwable -> {
                    // Any error prints its trace and resets all eight figures to dashes, so
                    // numbers from an earlier range are not left on screen.
                    throwable.printStackTrace();
                    tvLook.setText("---");
                    tvShareCount.setText("---");
                    tvCustomerPre.setText("---");
                    tvCustomerClick.setText("---");
                    tvOrderNum.setText("---");
                    tvOrderAmount.setText("---");
                    tvStoreOrderNum.setText("---");
                    tvStoreOrderAmount.setText("---");
                });
    }

    /**
     * 根据时间区间查询数据
     */
    public void search(String start, String end) {
        // Clearing tvDate drops any custom range label whenever a tab is chosen. The new bounds
        // are stored before mallStaffStore reads them.
        tvDate.setText("");
        setDate(start, end);
        mallStaffStore();
    }

    /**
     * 设置时间区
     */
    public void setDate(String start, String end) {
        // This only stores the bounds; nothing is requested until mallStaffStore runs.
        this.start = start;
        this.end = end;
    }

    /**
     * 切换日期
     *
     * @param type 1:今天  2:昨天  3:本周  4:本月
     */
    public void switchDate(int type) {
        // Each of the four tabs is blue and selected only when type equals its number, and gray_66
        // otherwise. 0 or any value outside 1 to 4 leaves all four unselected.
        tvToday.setTextColor(type == 1 ? AppUtil.getColorId(getActivity(), R.color.blue) : AppUtil.getColorId(getActivity(), R.color.gray_66));
        tvToday.setSelected(type == 1);
        tvYesterday.setTextColor(type == 2 ? AppUtil.getColorId(getActivity(), R.color.blue) : AppUtil.getColorId(getActivity(), R.color.gray_66));
        tvYesterday.setSelected(type == 2);
        tvWeek.setTextColor(type == 3 ? AppUtil.getColorId(getActivity(), R.color.blue) : AppUtil.getColorId(getActivity(), R.color.gray_66));
        tvWeek.setSelected(type == 3);
        tvMonth.setTextColor(type == 4 ? AppUtil.getColorId(getActivity(), R.color.blue) : AppUtil.getColorId(getActivity(), R.color.gray_66));
        tvMonth.setSelected(type == 4);
    }
}
