/*
 * Shows a paged list of the user's distribution records and lets the user search, sort by creation
 * time, filter through another screen, pull to refresh, and load more pages. Each row can cancel
 * the record, share it, or open a dialog to edit its percent or fixed-amount value. Every list
 * request goes through presenter.DistributionPage with a name, page number, two filter ids, sort
 * field and direction. The view fields current, page, isSearch, isSort, sortEvent and up_down_type
 * decide what the next request carries. Data comes back through the contract's setters and through
 * the shared records list and adapter. RxBus events then patch or remove single rows in place.
 */
package com.cynonex.zzs.zzstore.ui.activity.distribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.distribution.OnlineDistributionAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerDistributionComponent;
import com.cynonex.zzs.zzstore.dagger.contract.DistributionContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.DistributionPresenter;
import com.cynonex.zzs.zzstore.data.info.ShareRoutineImageInfo;
import com.cynonex.zzs.zzstore.data.model.SelectDistributionPage;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.DistributionCancel;
import com.cynonex.zzs.zzstore.rxjava.event.DistributionSortEvent;
import com.cynonex.zzs.zzstore.rxjava.event.DistributionUpdate;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.SelectPurchaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.ScreenUtil;
import com.cynonex.zzs.zzstore.utils.Tshow;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.timmy.tdialog.base.BindViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of the contract. The getters hand the presenter the list, adapter,
 * empty-state views and dialog toggles, and the setters store values the presenter supplies.
 */
public class DistributionActivity extends BaseActivity implements DistributionContract.DistributionView {

    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;
    @butterknife.Bind(R.id.ll_time)
    LinearLayout ll_time;
    @butterknife.Bind(R.id.iv_time)
    ImageView iv_time;
    @butterknife.Bind(R.id.btn_search)
    LinearLayout btn_search;
    @butterknife.Bind(R.id.ll_search)
    LinearLayout ll_search;
    @butterknife.Bind(R.id.etSearch)
    EditText etSearch;
    @butterknife.Bind(R.id.iv_clear)
    ImageView iv_clear;
    @butterknife.Bind(R.id.tv_cancel)
    TextView tv_cancel;
    @butterknife.Bind(R.id.ll_sort)
    LinearLayout ll_sort;
    @butterknife.Bind(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * Built over its own empty list, not over records. Click handlers index records by adapter
     * position, so both lists must keep the same order.
     */
    private OnlineDistributionAdapter adapter;
    @butterknife.Bind(R.id.rl_notdata)
    RelativeLayout rl_notdata;
    @butterknife.Bind(R.id.ll_fenxiao_shop)
    LinearLayout ll_fenxiao_shop;
    /**
     * Stored by markeId() and copied into share info. It stays null until that callback runs.
     */
    private String markeId;
    /**
     * Tracks whether the search bar is open. btn_search flips it, and refresh, filter, time sort
     * and cancel reset it.
     */
    private boolean isSearch = false;
    /**
     * This is the same list instance data() returns. Every row handler and RxBus handler reads or
     * edits it by position.
     */
    private List<SelectDistributionPage.PayloadBean.Records> records = new ArrayList<>();
    /**
     * page is the total page count from Page(), and it starts at 0. current is the page last
     * requested, and each new query resets it to 1. persent is the minimum percent shown in the
     * dialog tip.
     */
    private int page, current = 1, persent;
    /**
     * The sort field and direction go with every request. Only ll_time changes the direction,
     * flipping it between "DESC" and "ASC".
     */
    private String create_type = "createDate";
    private String up_down_type = "DESC";
    /**
     * The rate used to derive the minimum amount: ArithUtil.mul1 of the record's min purchase
     * price and this rate gives the amount shown in the tip.
     */
    private double money_persent;
    /**
     * The last minimum amount computed in amount mode, as text. It is null until one is computed,
     * and getMoneyPersent() returns it.
     */
    private String money;
    /**
     * These point to the toggles of the dialog opened last and are reassigned on each bind and
     * click. They are null before any dialog opens.
     */
    TextView tvPersent, tvMoney;
    @butterknife.Bind(R.id.tv_notdata)
    TextView tv_notdata;
    EditText etMoney;
    @butterknife.Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * No extras are passed, so every launch starts with default sort and no filter.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, DistributionActivity.class));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and an activity module on this activity,
        // then injects into this activity.
        DaggerDistributionComponent
                .builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_distribution;
    }

    /**
     * The mode chosen in the edit dialog, "PENCENT" or "AMOUNT". It is a field, so it keeps its
     * value from the previous dialog unless the record's own type resets it.
     */
    String type = "PENCENT";
    /**
     * True after a filter event. It makes load-more send the filter ids and stops onResume from
     * reloading.
     */
    private boolean isSort = false;
    /**
     * The last filter event. It is read only while isSort is true, and both are set in the same
     * handler.
     */
    private DistributionSortEvent sortEvent;

    //初始化适配器
    private void initAdapter() {
        recyclerView.setHasFixedSize(true);
        // A grid with a span count of 1 lays the rows out as a single column.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new OnlineDistributionAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh drops search and filter but keeps the current time direction.
                current = 1;
                //下拉刷新的时候要取消查询的数据
                isSearch = false;
                isSort = false;
                // Text is cleared before the bar is hidden. If the bar was open, the textChanges
                // listener therefore also sends an unfiltered page-1 request.
                etSearch.setText("");
                ll_search.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(true);
                presenter.DistributionPage(
                        null, current,
                        null, null,
                        create_type, up_down_type
                );
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pages are 1-based. With page 3 and current 3, no request is sent and loading
                // ends.
                if (current < page) {
                    current++;
                    // This reads the untrimmed text, while the Enter handler trims before
                    // searching.
                    String name = etSearch.getText().toString();
                    presenter.DistributionPage(
                            com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(name) ? null : name, current,
                            isSort ? sortEvent.getFirstId() : null, isSort ? sortEvent.getSecondId() : null,
                            create_type, up_down_type);
                } else {
                    // Tells the adapter there are no more pages, so it stops asking.
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the adapter row and is used directly as an index into records.
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        // isFastClick guards each action against repeated taps.
                        if (!AppUtil.isFastClick()) {
                            SelfDialog selfDialog = new SelfDialog(getSupportActivity());
                            selfDialog.setTitle("提示");
                            selfDialog.setMessage("是否取消分销", false);
                            selfDialog.setNoOnclickListener("取消", () -> {
                                selfDialog.dismiss();
                            });
                            selfDialog.setYesOnclickListener("确定", () -> {
                                // Sends the product id and the row position. The dialog closes
                                // right after the call, whatever the result.
                                presenter.CancleDistribution(
                                        String.valueOf(records.get(position).getProductId()), position);
                                selfDialog.dismiss();
                            });
                            selfDialog.setNoTextColor(R.color.yellow_coupon_type);
                            selfDialog.setYesTextColor(R.color.red_information);
                            selfDialog.show();
                        }

                        break;
                    case R.id.tv_share:
                        if (!AppUtil.isFastClick()) {
                            // Share uses the record's substanceId as product id, unlike cancel and
                            // update, which send getProductId. It also adds markeId and the min
                            // sale price.
                            ShareRoutineImageInfo shareRoutineImageInfo = new ShareRoutineImageInfo();
                            shareRoutineImageInfo.setAction(1);
                            shareRoutineImageInfo.setImage(records.get(position).getPicUrl());
                            shareRoutineImageInfo.setProductId(String.valueOf(records.get(position).getSubstanceId()));
                            shareRoutineImageInfo.setMakerId(markeId);
                            shareRoutineImageInfo.setName(records.get(position).getName());
                            shareRoutineImageInfo.setSalePrice(records.get(position).getMinSalePrice());
                            DistributionShareActivity.launch(
                                    getSupportActivity(), shareRoutineImageInfo, "DISTRIBUTION"
                            );
                        }
                        break;
                    case R.id.tv_after_price:
                        if (!AppUtil.isFastClick()) {
                            com.timmy.tdialog.TDialog.Builder builder = new com.timmy.tdialog.TDialog.Builder(getSupportFragmentManager());
                            builder.setLayoutRes(R.layout.dialog_fenxiao);
                            //宽度
                            builder.setWidth(ScreenUtil.dip2px(DistributionActivity.this, 275f));
                            //高度
                            builder.setHeight(ScreenUtil.dip2px(DistributionActivity.this, 265f));
                            builder.setGravity(Gravity.CENTER);
                            builder.setDimAmount(0.6f);
                            // Outside taps do not close the dialog. Only tv_cancel or the
                            // presenter's handling of commit can close it.
                            builder.setCancelableOutside(false);
                            builder.setDialogAnimationRes(R.style.mypopwindow_anim_style);
                            builder.setOnBindViewListener(new com.timmy.tdialog.listener.OnBindViewListener() {
                                @Override
                                public void bindView(BindViewHolder holder) {
                                    //采购价格
                                    holder
                                            .setText(R.id.tv_caigou_price, "￥" + String
                                                    .valueOf(records.get(position).getMinPurchasePrice()));
                                    holder.setTextColor(R.id.tv_persent, getResources()
                                            .getColor(R.color.white));

                                    tvPersent = (TextView) holder.getView(R.id.tv_persent);
                                    etMoney = (EditText) holder.getView(R.id.et_money);
                                    tvMoney = (TextView) holder.getView(R.id.tv_money);
                                    //弹出输入法
                                    AppUtil.openSoftInput(etMoney);

                                    //查询该商品已设置的分销方式
                                    if (records.get(position).getDistributionType()
                                            .equals("PENCENT")) {
                                        tvPersent.setSelected(true);
                                        tvMoney.setSelected(false);
                                        tvPersent
                                                .setTextColor(getResources().getColor(R.color.white));
                                        tvMoney.setTextColor(getResources()
                                                .getColor(R.color.yellow_coupon_type));
                                        etMoney.setHint("请输入百分比");
                                        holder.setText(R.id.tv_sort, "%");
                                        type = "PENCENT";
                                        //提示文字
                                        holder.setText(R.id.tv_tip, "提示：输入的百分比必须大于" + persent + "%");
                                        //这里将百分比 * 100 切转成int
                                        etMoney.setText(String.valueOf(
                                                new BigDecimal(String.valueOf(records.get(position).getDistributionValue())).movePointRight(2).intValue()));
                                        etMoney.setSelection(etMoney.getText().toString().trim().length());
                                    }
                                    //查询该商品已设置的分销方式
                                    if (records.get(position).getDistributionType()
                                            .equals("AMOUNT")) {
                                        tvPersent.setSelected(false);
                                        tvMoney.setSelected(true);
                                        tvPersent.setTextColor(getResources()
                                                .getColor(R.color.yellow_coupon_type));
                                        tvMoney.setTextColor(getResources().getColor(R.color.white));
                                        etMoney.setHint("请输入金额");
                                        holder.setText(R.id.tv_sort, "元");
                                        type = "AMOUNT";
                                        // The minimum is recomputed from this record's price each
                                        // time amount mode is shown.
                                        money = String
                                                .valueOf(ArithUtil.mul1(records.get(position).getMinPurchasePrice(), money_persent));
                                        //提示文字
                                        holder.setText(R.id.tv_tip, "提示：输入的金额必须大于" + money + "元");
                                        // Amount mode shows the stored double as text, so 12.5
                                        // appears as "12.5".
                                        etMoney.setText(String.valueOf(
                                                records.get(position).getDistributionValue()));
                                        etMoney.setSelection(etMoney.getText().toString().trim().length());
                                    }
                                    //校验输入：不能以0或小数点开头，只能有一个小数点，小数点后最多两位
                                    RxTextView.textChanges((TextView) holder.getView(R.id.et_money))
                                            .takeUntil(com.jakewharton.rxbinding2.view.RxView.detaches(holder.getView(R.id.et_money)))
                                            .subscribe(charSequence -> {
                                                // The keyboard type follows the mode: digits only
                                                // for percent, digits with a decimal point for
                                                // amount.
                                                if (tvPersent.isSelected()) {
                                                    etMoney.setInputType(InputType.TYPE_CLASS_NUMBER);
                                                }
                                                if (tvMoney.isSelected()) {
                                                    etMoney.setInputType(
                                                            InputType.TYPE_CLASS_NUMBER |
                                                                    InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                                }
                                                // A leading "." or "0" clears the whole field. For
                                                // example, "05" becomes empty, and the clear emits
                                                // again as "", which then passes through.
                                                if (charSequence.toString().startsWith(".") ||
                                                        charSequence.toString().startsWith("0")) {
                                                    etMoney.getText().delete(0, 1);
                                                    etMoney.setText("");
                                                } else if (charSequence.toString().contains(".") &&
                                                        charSequence.toString().indexOf(".") !=
                                                                charSequence.toString().lastIndexOf(".")) {
                                                    etMoney.getText().delete(charSequence.toString().length() - 1,
                                                            charSequence.toString().length());
                                                } else if (!com.cynonex.zzs.zzstore.utils.StringUtil
                                                        .isEmpty(charSequence.toString()) &&
                                                        tvPersent.isSelected() &&
                                                        Integer.valueOf(charSequence.toString()) >= 100) {
                                                    etMoney.setText("");
                                                    Tshow.showShort("最大值为100");
                                                } else if (!com.cynonex.zzs.zzstore.utils.StringUtil
                                                        .isEmpty(charSequence.toString()) &&
                                                        tvMoney.isSelected() &&
                                                        Double.parseDouble(charSequence.toString()) > 99999) {
                                                    etMoney.setText("");
                                                    Tshow.showShort("加价金额不能大于99999，请重新输入");
                                                } else {
                                                    String temp = etMoney.getText().toString();
                                                    // With "1.234", posDot is 1 and 5 - 1 - 1 = 3 is
                                                    // more than 2. delete(4, 5) then drops the third
                                                    // decimal, leaving "1.23".
                                                    int posDot = temp.indexOf(".");
                                                    // No dot gives -1 and a leading dot gives 0. Both
                                                    // leave the text as it is.
                                                    if (posDot <= 0) return;
                                                    if (temp.length() - posDot - 1 > 2) {
                                                        etMoney.getText().delete(posDot + 3, posDot + 4);
                                                        return;
                                                    }
                                                    if (charSequence.toString().startsWith("0") &&
                                                            charSequence.toString().trim().length() > 1) {
                                                        if (!charSequence.toString().substring(1, 2)
                                                                .equals(".")) {
                                                            etMoney.setText(charSequence.subSequence(1, 2));
                                                            etMoney.setSelection(1);
                                                            return;
                                                        }
                                                    }
                                                }
                                            });
                                }
                            });
                            // Only these four ids reach the click listener below.
                            builder.addOnClickListener(R.id.tv_persent, R.id.tv_money, R.id.tv_cancel, R.id.tv_commit);
                            builder.setOnViewClickListener(new com.timmy.tdialog.listener.OnViewClickListener() {
                                @Override
                                public void onViewClick(BindViewHolder holder, View view, com.timmy.tdialog.TDialog baseDialog) {
                                    // Views are fetched again from this dialog's holder, then the
                                    // toggle states are restored from type before the clicked id
                                    // is handled.
                                    etMoney = (EditText) holder.getView(R.id.et_money);
                                    tvPersent = (TextView) holder.getView(R.id.tv_persent);
                                    tvMoney = (TextView) holder.getView(R.id.tv_money);
                                    tvPersent.setSelected("PENCENT".equals(type));
                                    tvMoney.setSelected("AMOUNT".equals(type));
                                    switch (view.getId()) {
                                        case R.id.tv_persent:
                                            tvPersent.setSelected(true);
                                            tvMoney.setSelected(false);
                                            tvPersent.setTextColor(getResources().getColor(R.color.white));
                                            tvMoney.setTextColor(getResources()
                                                    .getColor(R.color.yellow_coupon_type));
                                            // Switching mode empties the input, so a value entered
                                            // in the other unit is never carried over.
                                            etMoney.setText("");
                                            etMoney.setHint("请输入百分比");
                                            holder.setText(R.id.tv_sort, "%");
                                            //提示文字
                                            holder.setText(R.id.tv_tip,
                                                    "提示：输入的百分比必须大于" + String.valueOf(persent) + "%");
                                            type = "PENCENT";
                                            break;
                                        case R.id.tv_money:
                                            tvPersent.setSelected(false);
                                            tvMoney.setSelected(true);
                                            tvPersent.setTextColor(getResources()
                                                    .getColor(R.color.yellow_coupon_type));
                                            tvMoney.setTextColor(getResources().getColor(R.color.white));
                                            etMoney.setText("");
                                            etMoney.setHint("请输入金额");
                                            holder.setText(R.id.tv_sort, "元");
                                            //提示文字
                                            money = String
                                                    .valueOf(ArithUtil.mul1(records.get(position).getMinPurchasePrice(), money_persent));
                                            holder.setText(R.id.tv_tip, "提示：输入的金额必须大于" + money + "元");
                                            type = "AMOUNT";
                                            break;
                                        case R.id.tv_cancel:
                                            baseDialog.dismiss();
                                            break;
                                        case R.id.tv_commit:
                                            // Commit hides the keyboard and sends the raw input
                                            // text with the current type. The dialog itself is
                                            // handed to the presenter and not dismissed here.
                                            if (!AppUtil.isFastClick()) {
                                                AppUtil.hideSoftInput(
                                                        getSupportActivity());
                                                presenter.update(String.valueOf(records.get(position).getProductId()),
                                                        type, etMoney.getText().toString(),
                                                        baseDialog, position);
                                            }
                                            break;
                                    }
                                }
                            });
                            builder.create().show();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initAdapter();
        requestData();
        // Patches one row in place from the event's position, converting its values with
        // Double.valueOf, then redraws only that item.
        addDisposable(RxBus.getDefault().toObservable(DistributionUpdate.class)
                .subscribe(distributionType -> {
                    //立即修改分销方式 数据集；
                    records.get(distributionType.getPosition())
                            .setDistributionType(distributionType.getType());
                    //立即修改分销值与利润
                    records.get(distributionType.getPosition())
                            .setDistributionValue(Double.valueOf(distributionType.getValue()));
                    records.get(distributionType.getPosition())
                            .setMinProfit(Double.valueOf(distributionType.getMinProfit()));
                    records.get(distributionType.getPosition())
                            .setMaxProfit(Double.valueOf(distributionType.getMaxProfit()));
                    adapter.notifyItemChanged(distributionType.getPosition());
                }));
        addDisposable(RxBus.getDefault().toObservable(DistributionCancel.class)
                .subscribe(distribution -> {
                    // Removes from records and from the adapter's list alike, so later positions
                    // still line up.
                    records.remove(distribution.getPosition());
                    adapter.remove(distribution.getPosition());
                }));
        // The filter request is sent before sortEvent and isSort are stored. Later load-more and
        // onResume calls rely on both being set.
        addDisposable(RxBus.getDefault().toObservable(DistributionSortEvent.class)
                .subscribe(sort -> {
                    etSearch.setText("");
                    ll_search.setVisibility(View.GONE);
                    current = 1;
                    presenter.DistributionPage(
                            null, current,
                            sort.getFirstId(), sort.getSecondId(),
                            create_type, up_down_type
                    );
                    sortEvent = sort;
                    isSort = true;
                    isSearch = false;
                }));
        //按创建时间排序
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(ll_time).subscribe(o -> {
            current = 1;
            isSearch = false;
            isSort = false;
            etSearch.setText("");
            ll_search.setVisibility(View.GONE);
            AppUtil.hideSoftInput(this, etSearch);
            if (up_down_type.equals("DESC")) {
                up_down_type = "ASC";
                com.bumptech.glide.Glide.with(this).load(R.mipmap.icon_coupon_commodity_up).into(iv_time);
            } else {
                up_down_type = "DESC";
                com.bumptech.glide.Glide.with(this).load(R.mipmap.icon_coupon_commodity_down).into(iv_time);
            }
            presenter.DistributionPage(
                    null, current,
                    null, null,
                    create_type, up_down_type
            );
        }));
        //点击搜索
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(btn_search).subscribe(o -> {
            // This only opens or closes the search bar. Requests come from typing or the Enter
            // key.
            if (isSearch) {
                isSearch = false;
                ll_search.setVisibility(View.GONE);
                AppUtil.hideSoftInput(this, etSearch);
            } else {
                isSearch = true;
                ll_search.setVisibility(View.VISIBLE);
                etSearch.setFocusable(true);
                AppUtil.openSoftInput(etSearch);
            }
        }));
        //监听搜索栏
        addDisposable(RxTextView.editorActionEvents(etSearch).subscribe(textViewKeyEvent -> {
            KeyEvent keyEvent = textViewKeyEvent.keyEvent();
            // && binds tighter than ||, so the check passes for a null key event or for an Enter
            // key release.
            if (keyEvent == null || keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                    keyEvent.getAction() == KeyEvent.ACTION_UP) {
                AppUtil.hideSoftInput(this, etSearch);
                //根据搜索的商品名称进行查找
                String name = etSearch.getText().toString().trim();
                current = 1;
                isSort = false;
                // An empty trimmed name sends null, so whitespace alone lists everything.
                if (com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(name)) {
                    presenter.DistributionPage(null, current,
                            null, null,
                            create_type, up_down_type);
                } else {
                    presenter.DistributionPage(name, current,
                            null, null,
                            create_type, up_down_type);
                }
            }
        }));
        addDisposable(RxTextView.textChanges(etSearch).subscribe(charSequence -> {
            // Requests are sent only while the search bar is shown, so clearing the text after
            // hiding the bar sends no request. Each change restarts from page 1.
            if (ll_search.getVisibility() == View.VISIBLE) {
                current = 1;
                isSort = false;
                if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(etSearch.getText().toString())) {
                    iv_clear.setVisibility(View.VISIBLE);
                    presenter.DistributionPage(charSequence.toString(), current,
                            null, null,
                            create_type, up_down_type);
                } else {
                    iv_clear.setVisibility(View.GONE);
                    presenter.DistributionPage(null, current,
                            null, null,
                            create_type, up_down_type);
                }
            }
        }));
        // Clearing triggers the textChanges listener, which reloads page 1 unfiltered while the
        // bar is open.
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(iv_clear).subscribe(o -> etSearch.setText("")));
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(tv_cancel).subscribe(o -> {
            // The text is cleared while the bar is still visible, so one unfiltered page-1 request
            // goes out before the bar hides.
            etSearch.setText("");
            ll_search.setVisibility(View.GONE);
            isSearch = false;
            AppUtil.hideSoftInput(this, etSearch);
        }));
        //分销店铺
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(ll_fenxiao_shop).subscribe(o -> OnlineDistributionActivity.launch(this)));
        //筛选按钮
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(ll_sort).subscribe(o -> SelectPurchaseActivity.luanchForDistribution(this)));
    }

    @Override
    public void initParams() {

    }

    //初始化toolbar
    @Override
    public void initToolbar() {
        // Builds the toolbar's extra view: a bold 17sp "失效商品" text with 10dp side padding that
        // opens LoseGoodActivity.
        List<View> views = new ArrayList<>();
        //失效商品
        TextView tv_lose_goods = new TextView(this);
        tv_lose_goods.setText("失效商品");
        tv_lose_goods.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tv_lose_goods.setTextColor(getResources().getColor(R.color.yellow_coupon_type));
        tv_lose_goods.getPaint().setFakeBoldText(true);
        int dp10 = AppUtil.dp2Px(this, 10f);
        tv_lose_goods.setPadding(dp10, 0, dp10, 0);
        views.add(tv_lose_goods);
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(tv_lose_goods)
                .subscribe(o -> LoseGoodActivity.launch(this)));
        // The extra view list is passed along with the title when the toolbar is set up.
        initWhiteToolBar(toolbar, "分销商品", views);
    }

    //请求数据
    private void requestData() {
        // Starts from page 1 with the current sort, then makes the two further presenter calls.
        current = 1;
        presenter.DistributionPage(
                null, current,
                null, null,
                create_type, up_down_type
        );
        presenter.searchMaker();
        presenter.distributionRate();
    }

    /**
     * Every request path uses this field, so it must be set by the component's inject call before
     * init runs.
     */
    DistributionPresenter presenter;

    @Override
    protected void onResume() {
        // current returns to 1 even while filtered, so the next load-more after resuming asks for
        // page 2.
        super.onResume();
        current = 1;
        //筛选后不在此处重新请求分页数据
        if (!isSort) {
            presenter.DistributionPage(
                    null, current,
                    null, null,
                    create_type, up_down_type
            );
            isSort = false;
        }
    }

    /**
     * Stores the total page count, which load-more compares with current.
     */
    @Override
    public int Page(int page) {
        this.page = page;
        return this.page;
    }

    @Override
    public RecyclerView recyclerView() {
        return recyclerView;
    }

    @Override
    public OnlineDistributionAdapter adapter() {
        return adapter;
    }

    /**
     * Returns the live list, not a copy, so changes made through it are what the row handlers
     * read.
     */
    @Override
    public List<SelectDistributionPage.PayloadBean.Records> data() {
        return records;
    }

    @Override
    public RelativeLayout notData() {
        return rl_notdata;
    }

    /**
     * Stores the id for share info and returns the same argument.
     */
    @Override
    public String markeId(String markeId) {
        this.markeId = markeId;
        return markeId;
    }


    @Override
    public int setPersent(int persent) {
        this.persent = persent;
        return this.persent;
    }

    @Override
    public int getPersent() {
        return this.persent;
    }

    @Override
    public double setMoneyPersent(double persent) {
        this.money_persent = persent;
        return this.money_persent;
    }

    /**
     * Returns the last dialog's percent toggle, or null before any dialog has opened.
     */
    @Override
    public TextView left() {
        return this.tvPersent;
    }

    @Override
    public TextView right() {
        return this.tvMoney;
    }

    /**
     * Returns the computed minimum amount text, not money_persent.
     */
    @Override
    public String getMoneyPersent() {
        return this.money;
    }

    @Override
    public TextView getTvNotdata() {
        return this.tv_notdata;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }
}
