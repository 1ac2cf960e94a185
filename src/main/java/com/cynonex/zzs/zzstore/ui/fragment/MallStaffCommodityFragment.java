/*
 * Shows a staff member's commodity statistics: a total view count plus a paged product list sorted
 * by order amount, views or shares. Every load goes through mallStaffCommodity(int, String,
 * String). It requests pages of five, replaces the adapter's data on page 1 and appends on later
 * pages. It then shows the "more" row while the adapter holds fewer items than the server total.
 * The field current is shared by the "more" tap, lazyLoad and the no-argument refresh, and a
 * failed later page steps it back. refreshSort only records and highlights the sort field; the
 * next load uses it.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.MallStaffCommodityAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.send.MallStaffCommoditySend;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.BaseFragment;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;

import butterknife.Bind;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.Objects;

public class MallStaffCommodityFragment extends BaseFragment {

    @Bind(R.id.tvLook)
    TextView tvLook;
    @Bind(R.id.tvCommodityInfo)
    TextView tvCommodityInfo;
    @Bind(R.id.tvShareNum)
    TextView tvShareNum;
    @Bind(R.id.tvLookNum)
    TextView tvLookNum;
    @Bind(R.id.tvOrderNum)
    TextView tvOrderNum;
    @Bind(R.id.tvLookInfo)
    TextView tvLookInfo;
    @Bind(R.id.llCommodityInfo)
    LinearLayout llCommodityInfo;
    @Bind(R.id.llMore)
    LinearLayout llMore;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.custom)
    TextView custom;
    private MallStaffCommodityAdapter adapter;
    /**
     * Number of the last requested page, starting at 1; the "more" tap increments it before
     * loading.
     */
    private int current = 1;
    /**
     * Sort field reused by the no-argument refresh and the "more" tap. Only refreshSort changes it;
     * the initial load always sends "order_amount".
     */
    private String currentSortField = "order_amount";

    public static MallStaffCommodityFragment newInstance() {
        Bundle args = new Bundle();
        MallStaffCommodityFragment fragment = new MallStaffCommodityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fm_mall_staff_commodity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        adapter = new MallStaffCommodityAdapter(getActivity(), new ArrayList<>());
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayout.VERTICAL, 30, AppUtil.getColorId(getActivity(), R.color.colorDivider)));
        recycler.setAdapter(adapter);
        // A fresh fragment has current at 1, so this response replaces the adapter's list rather
        // than appending to it.
        mallStaffCommodity(current, "DESC", "order_amount");
        ((BaseActivity) Objects.requireNonNull(getActivity())).addDisposable(RxView.clicks(tvLookInfo).subscribe(o -> {
            // The dialog defines the total view count and has a single button that only dismisses
            // it.
            SelfDialog dialog = new SelfDialog(getActivity());
            dialog.setMessage("商品总浏览数即所有商品被访客浏览过的次数", false);
            dialog.setYesOnclickListener("我知道了", dialog::dismiss);
            dialog.setTitle("提示");
            dialog.setYesTextColor(R.color.blue);
            dialog.show();
        }), RxView.clicks(tvCommodityInfo).subscribe(o -> {
            SelfDialog dialog = new SelfDialog(getActivity());
            dialog.setMessage("被分享数即该商品被访客分享的次数，浏览量即该商品被访客浏览过的次数，下单总额即该商品的下单金额", false);
            dialog.setYesOnclickListener("我知道了", dialog::dismiss);
            dialog.setTitle("提示");
            dialog.setYesTextColor(R.color.blue);
            dialog.show();
        }), RxView.clicks(llMore).subscribe(o -> {
            // The counter advances before the request. If the request fails, the error branch
            // steps it back, so the next tap retries the same page.
            current++;
            mallStaffCommodity(current, "DESC", currentSortField);
        }));
    }

    @Override
    protected void lazyLoad() {
        // Reloads the page held in current. When current is above 1 the result is appended to the
        // list, not used to replace it.
        mallStaffCommodity(current, "DESC", currentSortField);
    }

    /**
     * 刷新
     */
    public void mallStaffCommodity() {
        // Resetting to page 1 makes the response replace the adapter's data, while the last chosen
        // sort field is kept.
        current = 1;
        mallStaffCommodity(current, "DESC", currentSortField);
    }

    /**
     * 获取我的带货商品列表-按不同条件排序
     *
     * @param current   当前页数
     * @param sortType  排序方式
     * @param sortField 排序字段
     */
    @SuppressLint("CheckResult")
    public void mallStaffCommodity(int current, String sortType, String sortField) {
        // Both views are hidden until the response decides. A null payload or a failed first-page
        // request leaves them hidden.
        custom.setVisibility(View.GONE);
        llMore.setVisibility(View.GONE);
        // The parameter current shadows the field. The request and the replace-or-append choice
        // use the parameter, and only the error branch writes this.current.
        MallStaffCommoditySend commoditySend = new MallStaffCommoditySend();
        commoditySend.setSortType(sortType);
        commoditySend.setSortField(sortField);
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(current);
        // The page size is fixed at 5, so each "more" tap adds at most five rows.
        pageBean.setSize(5);
        commoditySend.setPage(pageBean);

        // The token is obtained first and passed into the service call. The response then passes
        // through the token-expiry step, the scheduler step and the lifecycle binding, in that
        // order, before reaching subscribe.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().mallStaffCommodity(token, commoditySend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(commodity -> {
                    if (commodity.getPayload() != null) {
                        // A missing or zero total is shown as "---" instead of "0".
                        tvLook.setText(commodity.getPayload().getTotalView() == null || commodity.getPayload().getTotalView() == 0 ? "---" : String.valueOf(commodity.getPayload().getTotalView()));
                        // When the total is zero, the placeholder is shown, but the block below
                        // still runs. On page 1 the adapter is then cleared with the empty
                        // records, and the "more" row hides because 0 >= 0.
                        if (commodity.getPayload().getProducts() != null && commodity.getPayload().getProducts().getTotal() == 0) {
                            custom.setVisibility(View.VISIBLE);
                            custom.setText("暂无商品");
                        }
                        if (commodity.getPayload().getProducts() != null) {
                            // Page 1 replaces the list; any later page appends to it.
                            if (current == 1) {
                                adapter.refreshData(commodity.getPayload().getProducts().getRecords());
                            } else {
                                adapter.addData(commodity.getPayload().getProducts().getRecords());
                            }

                            // Example with a total of 12: after page 1 the adapter holds 5 items,
                            // so the row shows. After page 2 it holds 10 and still shows. After
                            // page 3 it holds 12 and hides.
                            if (adapter.getItemCount() >= commodity.getPayload().getProducts().getTotal()) {
                                llMore.setVisibility(View.GONE);
                            } else {
                                llMore.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // Only a failed later page is undone. The counter returns to the previous page
                    // and the "more" row reappears so the user can retry. A failed first page
                    // leaves the counter at 1.
                    if (current > 1) {
                        this.current = current - 1;
                        llMore.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 排序选择后的修改样式
     *
     * @param up       是否高亮
     * @param textView 该排序所在的Tv
     */
    public void refreshDrawable(boolean up, TextView textView) {

        // When up is true this picks the up arrow and blue text; otherwise it picks the down arrow
        // and gray text.
        Drawable drawableUp = ContextCompat.getDrawable(getActivity(), up ? R.mipmap.icon_sort_up : R.mipmap.icon_sort_down);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size here; with empty bounds the icon would not appear.
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawableUp, null);
        textView.setTextColor(AppUtil.getColorId(getActivity(), up ? R.color.blue : R.color.gray_99));
    }

    /**
     * 选择排序功能排序后的修改
     */
    public void refreshSort(String violate) {
        // The field is stored before the switch, so an unmatched value is still sent by later
        // loads even though no label is highlighted. No reload happens here; the next refresh or
        // "more" tap picks the value up.
        this.currentSortField = violate;
        switch (violate) {
            // Each case highlights exactly one of the three sort labels and resets the other two.
            case "order_amount":
                refreshDrawable(true, tvOrderNum);
                refreshDrawable(false, tvLookNum);
                refreshDrawable(false, tvShareNum);
                break;
            case "view":
                refreshDrawable(true, tvLookNum);
                refreshDrawable(false, tvOrderNum);
                refreshDrawable(false, tvShareNum);
                break;
            case "share":
                refreshDrawable(true, tvShareNum);
                refreshDrawable(false, tvLookNum);
                refreshDrawable(false, tvOrderNum);
                break;
        }

    }


}
