/*
 * Shows a two-column, paged list of products not yet put on online distribution and lets the user
 * add one with a markup. Each list request goes through presenter.OnlineDistributionPage with a
 * keyword, a page number, two category ids, a price field and a sort direction. Refresh, search,
 * category and price-sort events reset current to 1 and replace the query, while load-more repeats
 * the stored query for the next page. The presenter reads and writes this screen through the view
 * methods at the end of the class, which store the page count, rates and list data. Tapping a
 * row's distribute button opens a dialog that checks its input on each keystroke and sends it with
 * presenter.create.
 */
package com.cynonex.zzs.zzstore.ui.activity.distribution;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.distribution.OnlineDistributionAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerDistributionComponent;
import com.cynonex.zzs.zzstore.dagger.components.DistributionComponent;
import com.cynonex.zzs.zzstore.dagger.contract.DistributionContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.DistributionPresenter;
import com.cynonex.zzs.zzstore.data.model.SelectNotDistributionPage;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.DistributionCreate;
import com.cynonex.zzs.zzstore.rxjava.event.DistributionSearchEvent;
import com.cynonex.zzs.zzstore.rxjava.event.DistributionSortEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.SelectPurchaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.ScreenUtil;
import com.cynonex.zzs.zzstore.utils.Tshow;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.timmy.tdialog.TDialog;
import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OnlineDistributionActivity extends BaseActivity implements DistributionContract.OnlineDistributionView {
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.ll_search)
    LinearLayout ll_search;
    @Bind(R.id.rl_search)
    RelativeLayout rl_search;
    @Bind(R.id.tvSearch)
    TextView        tvSearch;
    @Bind(R.id.tv_sort)
    TextView        tv_sort;
    @Bind(R.id.tv_price)
    TextView        tv_price;
    @Bind(R.id.recycler)
    RecyclerView    recyclerView;
    @Bind(R.id.rl_notdata)
    RelativeLayout  rl_notdata;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.tv_notdata)
    TextView        tv_notdata;
    /**
     * 1-based number of the last requested page. Every filter change resets it to 1, and load-more
     * raises it by one.
     */
    private int current=1;
    /**
     * Page count stored through Page(); load-more stops once current reaches it.
     */
    private int page;
    private OnlineDistributionAdapter adapter;
    /**
     * Backing records returned by data(). Row positions from adapter clicks and DistributionCreate
     * events index into this list, so it has to stay in step with the adapter's rows.
     */
    private List<SelectNotDistributionPage.Payload.RecordsBean> recordsBeans = new ArrayList<>();
    TextView tvPersent;
    TextView tvMoney;
    /**
     * Minimum percentage stored by setPersent() and shown in the dialog's percent tip.
     */
    private int persent;
    /**
     * Rate stored by setMoneyPersent(); it is combined with an item's minimum purchase price to
     * build the amount tip.
     */
    private double money_persent;
    EditText etMoney;
    /**
     * Markup mode sent with create(): "PENCENT" for a percentage, "AMOUNT" for a fixed amount. It
     * is reset to "PENCENT" when the dialog binds or is cancelled.
     */
    String type="PENCENT";
    private String money;
    /**
     * Query that load-more repeats. price_type and up_down_price survive refresh, search and
     * category changes. keyword and sortEvent clear each other, and refresh and price sort clear
     * both.
     */
    private String price_type = null;
    private String up_down_price = null;
    private String keyword = null;
    private DistributionSortEvent sortEvent = null;
    /**
     * Kept outside addDisposable so that a newly bound dialog can dispose the previous dialog's
     * text watcher.
     */
    private Disposable moneyDisposable;

    /**
     * Records the caller's class name under the extra "whereForm" before starting the activity.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, OnlineDistributionActivity.class);
        intent.putExtra("whereForm", context.getClass().getName());
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this activity,
        // then injects presenter. presenter stays null until this runs, and every request in
        // init() goes through it.
        component = DaggerDistributionComponent
                .builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }

    DistributionComponent component;
    @Inject
    DistributionPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_distribution;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar,"线上分销");
    }

    /**
     * Registers three RxBus subscriptions and three click streams, each through addDisposable,
     * then loads the first page and the rates.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        AppUtil.hideSoftInput(this);
        initAdapter();
        // A DistributionCreate event names a row position. That row's button is turned into a
        // disabled gray label and its record is flagged "0", so the shown row and the backing data
        // agree without a reload.
        this.addDisposable(RxBus.getDefault().toObservable(DistributionCreate.class).subscribe(distributionCreate -> {
            TextView textView1 = (TextView) adapter.getViewByPosition(recyclerView, distributionCreate.getPosition(), R.id.tv_fenxiao);
            textView1.setText("已分销");
            textView1.setTextColor(getResources().getColor(R.color.white));
            textView1.setBackgroundColor(getResources().getColor(R.color.gray_cc));
            textView1.setEnabled(false);
           // data() returns recordsBeans, so set() puts the same object back at that index and
           // returns it. The flag change therefore lands on the shared record the adapter also
           // holds.
           SelectNotDistributionPage.Payload.RecordsBean recordsBean = data().set(distributionCreate.getPosition(), recordsBeans.get(distributionCreate.getPosition()));
            recordsBean.setIsDistribution("0");
        }));
        // A category choice replaces the query. The keyword is dropped, the event is kept for
        // load-more, and page 1 is requested with its two ids and the current price order.
        this.addDisposable(RxBus.getDefault().toObservable(DistributionSortEvent.class).subscribe(distributionSortEvent -> {
            current=1;
            sortEvent = distributionSortEvent;
            keyword = null;
            presenter.OnlineDistributionPage(null, current,distributionSortEvent.getFirstId(),distributionSortEvent.getSecondId(), price_type, up_down_price);
        }));
        // A blank name is stored as a null keyword. Both branches request page 1 without category
        // ids and keep the price order.
        this.addDisposable(RxBus.getDefault().toObservable(DistributionSearchEvent.class).subscribe(distributionSearchEvent -> {
            String key = distributionSearchEvent.getName();
            current = 1;
            keyword = StringUtil.isEmpty(key) ? null : key;
            sortEvent = null;
            if(!StringUtil.isEmpty(key)){
                presenter.OnlineDistributionPage(key, current, null, null, price_type, up_down_price);
            }else {
                presenter.OnlineDistributionPage(null, current, null, null, price_type, up_down_price);
            }
        }));
        this.addDisposable(RxView.clicks(rl_search).subscribe(o -> {
            OnlineDistributionSearchActivity.launch(this);
        }));
        this.addDisposable(RxView.clicks(tv_sort).subscribe(o -> {
            SelectPurchaseActivity.luanchForDistribution(this);
        }));
        // The price button clears the keyword and the category, toggles the direction on each tap
        // and swaps the arrow icon to match.
        this.addDisposable(RxView.clicks(tv_price).subscribe(o -> {
            current=1;
            keyword = null;
            sortEvent = null;
            price_type = "minPurchasePrice";
            // Setting DESC here only feeds the check below. The first tap therefore flips null to
            // ASC with the up arrow, and later taps alternate DESC, ASC, DESC.
            if (up_down_price == null) {
                up_down_price = "DESC";
            }
            if (up_down_price.equals("DESC")) {
                up_down_price = "ASC";
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_coupon_commodity_up);
                // setCompoundDrawables draws nothing without bounds, so the bounds come from the
                // drawable's own minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_price.setCompoundDrawables(null, null, drawable, null);
            } else {
                up_down_price = "DESC";
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_coupon_commodity_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_price.setCompoundDrawables(null, null, drawable, null);
            }
            // The spinner is turned on by hand because this reload does not come from a swipe.
            swipeRefreshLayout.setRefreshing(true);
            presenter.OnlineDistributionPage(null, current, null, null, price_type, up_down_price);
        }));
        requestData();
    }
    /**
     * Sets up a two-column grid whose adapter starts empty; rows arrive later through adapter()
     * and data().
     */
    private void initAdapter() {
        recyclerView.setHasFixedSize(true);//设置recyclerView布局大小固定，不随着Item而变化，而是以父容器的大小为准
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new OnlineDistributionAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh drops the keyword and the category but keeps the price order, then
        // reloads page 1.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                current = 1;
                keyword = null;
                sortEvent = null;
                swipeRefreshLayout.setRefreshing(true);
                presenter.OnlineDistributionPage( null, current, null, null,price_type,up_down_price);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with page = 3, pages 2 and 3 are requested in turn; once current is 3
                // the adapter is told loading has ended. The stored keyword, category ids and
                // price order are sent again so each page continues the list already shown.
                if (current < page) {
                    current = current + 1;
                    presenter.OnlineDistributionPage( keyword, current, sortEvent == null ? null : sortEvent.getFirstId(), sortEvent == null ? null : sortEvent.getSecondId(),price_type,up_down_price);
                } else {
                    adapter.loadMoreEnd();
                }

            }
        }, recyclerView);
        // Row taps open the detail screen, and the distribute button opens the markup dialog. Both
        // are skipped while AppUtil.isFastClick() returns true.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter helper, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_item:
                        if (!AppUtil.isFastClick()) {
                            // Besides the record and its substance id, the detail screen gets the
                            // row position and the current text of the row's distribute button,
                            // read from the visible row view.
                            DistributionDetailActivity.launch(getSupportActivity(), String.valueOf(recordsBeans.get(position).getSubstanceId()), recordsBeans.get(position), position,((TextView)helper.getViewByPosition(recyclerView,position,R.id.tv_fenxiao)).getText().toString());
                        }
                        break;
                    case R.id.tv_fenxiao:
                        if (!AppUtil.isFastClick()) {
                            // The dialog is 275 by 259 dp and centred, and it cannot be closed by
                            // tapping outside. It closes only through tv_cancel, or through the
                            // dialog handed to presenter.create on commit.
                            TDialog.Builder builder = new TDialog.Builder(getSupportFragmentManager());
                            builder.setLayoutRes(R.layout.dialog_fenxiao);
                            builder.setWidth(ScreenUtil.dip2px(OnlineDistributionActivity.this, 275));
                            builder.setHeight(ScreenUtil.dip2px(OnlineDistributionActivity.this, 259));
                            builder.setGravity(Gravity.CENTER);
                            builder.setDimAmount(0.6f);
                            builder.setCancelableOutside(false);
                            builder.setDialogAnimationRes(R.style.mypopwindow_anim_style);
                            // On bind the dialog opens in percent mode. It shows the item's
                            // minimum purchase price, stores the three input views in fields that
                            // left(), right() and the click handler use, selects the percent tab
                            // and opens the keyboard.
                            builder.setOnBindViewListener(holder -> {
                                holder.setText(R.id.tv_caigou_price, "￥"+String.valueOf(recordsBeans.get(position).getMinPurchasePrice()));
                                holder.setTextColor(R.id.tv_persent, getResources().getColor(R.color.white));
                                tvPersent = holder.getView(R.id.tv_persent);
                                etMoney = holder.getView(R.id.et_money);
                                tvMoney = holder.getView(R.id.tv_money);
                                tvPersent.setSelected(true);
                                tvMoney.setSelected(false);
                                type="PENCENT";
                                AppUtil.openSoftInput(etMoney);
                                if(tvPersent.isSelected()){
                                    holder.setText(R.id.tv_tip, "提示：输入的百分比必须大于"+String.valueOf(persent)+"%");
                                }
                                // Only the latest dialog keeps its subscription; the previous
                                // one is disposed. Every change reapplies the input type:
                                // whole numbers in percent mode, decimals in amount mode.
                                if (moneyDisposable != null) {
                                    moneyDisposable.dispose();
                                }
                                // Checks run in order. A step that edits or clears the text
                                // returns, and that edit emits again, so the new text passes
                                // through every check from the top.
                                moneyDisposable = RxTextView.textChanges(holder.getView(R.id.et_money)).subscribe(charSequence -> {
                                    if (tvPersent.isSelected()) {
                                        etMoney.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    }
                                    if (tvMoney.isSelected()) {
                                        etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                    }
                                    //防止第一个输入无效
                                    if (charSequence.toString().startsWith(".") || charSequence.toString().startsWith("0")) {
                                        etMoney.getText().delete(0, 1);
                                        etMoney.setText("");
                                        return;
                                    }
                                    //防止.重复输入
                                    if (charSequence.toString().contains(".")) {
                                        if (charSequence.toString().indexOf(".") != charSequence.toString().lastIndexOf(".")) {
                                            etMoney.getText().delete(charSequence.toString().length() - 1, charSequence.toString().length());
                                            return;
                                        }
                                    }
                                    if (!StringUtil.isEmpty(charSequence.toString())) {
                                        if (tvPersent.isSelected()) {
                                            // In percent mode a value of 100 or more is cleared
                                            // with a toast, so the whole percentages kept run from
                                            // 1 to 99.
                                            if (Integer.valueOf(charSequence.toString()) >= 100) {
                                                etMoney.setText("");
                                                Tshow.showShort("最大值为100");
                                                return;
                                            }
                                        }

                                    }
                                    if (!StringUtil.isEmpty(charSequence.toString())) {
                                        if (tvMoney.isSelected()) {
                                            // Amounts above 99999 are cleared.
                                            if (Double.parseDouble(charSequence.toString()) > 99999) {
                                                etMoney.setText("");
                                                Tshow.showShort("加价金额不能大于99999，请重新输入");
                                                return;
                                            }
                                        }

                                    }
                                    // Allows at most two decimals. For "5.123" the dot is at index
                                    // 1 and three digits follow it, so the character at index 4 is
                                    // removed, leaving "5.12". Text without a dot stops here.
                                    String s = etMoney.getText().toString();
                                    int i = s.indexOf(".");
                                    if (i <= 0) {
                                        return;
                                    } else {
                                        if (s.length() - i - 1 > 2) {
                                            etMoney.getText().delete(i + 3, i + 4);
                                            return;
                                        }
                                    }
                                    if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1 && !charSequence.toString().substring(1, 2).equals(".")) {
                                        etMoney.setText(charSequence.subSequence(1, 2));
                                        etMoney.setSelection(1);
                                    }
                                });
                            });
                            builder.addOnClickListener(R.id.tv_persent, R.id.tv_money, R.id.tv_cancel, R.id.tv_commit);
                            // The views are fetched again and the selection is matched to type
                            // before the switch, so every click starts from the current mode.
                            builder.setOnViewClickListener((holder, v, dialog) -> {
                                etMoney = holder.getView(R.id.et_money);
                                tvPersent = holder.getView(R.id.tv_persent);
                                tvMoney = holder.getView(R.id.tv_money);
                                tvPersent.setSelected("PENCENT".equals(type));
                                tvMoney.setSelected("AMOUNT".equals(type));
                                switch (v.getId()) {
                                    case R.id.tv_persent:
                                        tvPersent.setSelected(true);
                                        tvMoney.setSelected(false);
                                        tvPersent.setTextColor(getResources().getColor(R.color.white));
                                        tvMoney.setTextColor(getResources().getColor(R.color.yellow_coupon_type));
                                        etMoney.setText("");
                                        etMoney.setHint("请输入百分比");
                                        holder.setText(R.id.tv_sort, "%");
                                        holder.setText(R.id.tv_tip, "提示：输入的百分比必须大于"+String.valueOf(persent)+"%");
                                        type="PENCENT";
                                        break;
                                    case R.id.tv_money:
                                        tvPersent.setSelected(false);
                                        tvMoney.setSelected(true);
                                        tvPersent.setTextColor(getResources().getColor(R.color.yellow_coupon_type));
                                        tvMoney.setTextColor(getResources().getColor(R.color.white));
                                        etMoney.setText("");
                                        etMoney.setHint("请输入金额");
                                        holder.setText(R.id.tv_sort, "元");
                                        // The amount tip comes from ArithUtil.mul1 applied to the
                                        // item's minimum purchase price and money_persent. The
                                        // result is kept in money, which getMoneyPersent()
                                        // returns.
                                        money = String.valueOf(ArithUtil.mul1(recordsBeans.get(position).getMinPurchasePrice(), money_persent));
                                        holder.setText(R.id.tv_tip, "提示：输入的金额必须大于"+money+"元");
                                        type="AMOUNT";
                                        break;
                                    case R.id.tv_cancel:
                                        dialog.dismiss();
                                        tvPersent.setSelected(true);
                                        tvMoney.setSelected(false);
                                        type="PENCENT";
                                        break;
                                    // Commit hides the keyboard and passes the product id, the
                                    // current mode, the typed text, the dialog and the row
                                    // position to presenter.create.
                                    case R.id.tv_commit:
                                        if (!AppUtil.isFastClick()) {
                                            AppUtil.hideSoftInput(getSupportActivity());
                                            presenter.create(String.valueOf(recordsBeans.get(position).getProductId()), type, etMoney.getText().toString(), dialog, position);
                                        }
                                        break;
                                }
                            });
                            builder.create().show();
                        }
                        break;
                }
            }
        });
    }

    /**
     * First load: page 1 with no keyword or category and the current price order, followed by the
     * distribution-rate request.
     */
    private void requestData() {
        presenter.OnlineDistributionPage( null, current,null,null,price_type,up_down_price);
        presenter.distributionRate();
    }

    /**
     * Stores the page count that the load-more check compares current against, and returns it
     * unchanged.
     */
    @Override
    public int Page(int page) {
        this.page = page;
        return page;
    }

    @Override
    public OnlineDistributionAdapter adapter() {
        return adapter;
    }

    /**
     * Returns the live list rather than a copy, so a caller that changes it changes the rows this
     * screen indexes by position.
     */
    @Override
    public List<SelectNotDistributionPage.Payload.RecordsBean> data() {
        return recordsBeans;
    }

    @Override
    public TextView getTvNotdata() {
        return tv_notdata;
    }

    @Override
    public RelativeLayout notData() {
        return rl_notdata;
    }

    @Override
    public RecyclerView recyclerView() {
        return recyclerView;
    }

    @Override
    public SwipeRefreshLayout swipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public int setPersent(int persent) {
        this.persent=persent;
        return persent;
    }

    @Override
    public double setMoneyPersent(double persent) {
        this.money_persent=persent;
        return persent;
    }

    @Override
    public int getPersent() {
        return persent;
    }

    /**
     * The dialog's percent and amount tabs. They are null until a dialog first binds, and
     * afterwards they point at the views of the most recently opened dialog.
     */
    @Override
    public TextView left() {
        return tvPersent;
    }

    @Override
    public TextView right() {
        return tvMoney;
    }

    /**
     * Amount tip value; it stays null until the amount tab has been chosen once.
     */
    @Override
    public String getMoneyPersent() {
        return money;
    }
}
