/*
 * Runs the shopping cart screen: a list of cart items with a select-all box, a summary line, and
 * delete and settle buttons along the bottom. The screen switches between an edit mode, which
 * shows delete and the count of selected items, and a normal mode, which shows settle with the
 * summed amount and any activity discount. Cart data comes from the injected presenter, which is
 * started in init and queried again when a cart refresh event arrives on the RxBus. setNumAmount
 * is the shared routine that redraws the empty view and bottom bar after a change, and settling
 * hands the selected items to the order confirmation screen.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.PurchaseCarAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.PurchaseCarInfo;
import com.cynonex.zzs.zzstore.data.send.MainCurrentNum;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.PurchaseCarRefreshEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.MainActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderPurchaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import butterknife.Bind;

import com.dialog.util.DialogUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 购买商品 购物车
 */
public class PurchaseCarActivity extends BaseActivity implements CommodityContract.PurchaseCarView {

    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.btnAll)
    CheckBox btnAll;
    @Bind(R.id.tvNumAmount)
    TextView tvNumAmount;
    @Bind(R.id.tvDivAmount)
    TextView tvDivAmount;
    @Bind(R.id.btnDelete)
    TextView btnDelete;
    @Bind(R.id.btnSettle)
    TextView btnSettle;
    @Bind(R.id.custom)
    CustomEmptyView custom;
    @Bind(R.id.llBottom)
    LinearLayout llBottom;

    /**
     * Starts the cart screen; initParams reads the isAtEdit extra back to decide whether the
     * screen opens in edit mode.
     */
    public static void launch(Context context, boolean isAtEdit){
        Intent intent = new Intent(context, PurchaseCarActivity.class);
        intent.putExtra("isAtEdit", isAtEdit);
        context.startActivity(intent);
    }

    /**
     * Assigned by PurchaseCarActivity_MembersInjector, and it must be set before init runs, since
     * init calls presenter.shopCar directly.
     */
    CommodityPresenter presenter;
    /**
     * True means edit mode (delete button, selected count); false means normal mode (settle
     * button, amount total). initParams overwrites this initializer and uses false when the extra
     * is missing.
     */
    private boolean isAtEdit = true;
    private PurchaseCarAdapter adapter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the commodity component with this activity wrapped in CommonActivityModule and
        // injects this activity, which is how presenter gets its value.
        DaggerCommodityComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_car;
    }

    @Override
    public void initParams() {
        Intent intent = getIntent();
        isAtEdit = intent.getBooleanExtra("isAtEdit", false);
    }

    @Override
    public void initToolbar() {
        // The right toolbar button toggles the mode. Leaving edit mode clears every selection
        // through refreshAllUnCheck, while entering it only redraws the rows. Both branches then
        // recompute the select-all box and the bottom bar so they match the new mode. The label
        // names the next action: edit in normal mode, done in edit mode.
        initWhiteToolBar(toolbar, "购物车", "编辑", v -> {
            if (isAtEdit){
                btnDelete.setVisibility(View.GONE);
                btnSettle.setVisibility(View.VISIBLE);
                tvBarRight.setText("编辑");
                isAtEdit = false;
                adapter.setEdit(isAtEdit);
                adapter.refreshAllUnCheck();
            }else {
                btnDelete.setVisibility(View.VISIBLE);
                btnSettle.setVisibility(View.GONE);
                tvBarRight.setText("完成");
                isAtEdit = true;
                adapter.setEdit(isAtEdit);
                adapter.notifyDataSetChanged();
            }
            adapter.optBtnAllCheckBox();
            setNumAmount(adapter.getData());
        });
    }

    @Override
    public CommodityPresenter getPresenter() {
        return presenter;
    }

    /**
     * This screen has no swipe-to-refresh layout, so null is returned.
     */
    @Override
    public SwipeRefreshLayout getSRL() {
        return null;
    }

    @SuppressLint("CheckResult")
    @Override
    public void init(Bundle savedInstanceState) {
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider
                (this, LinearLayoutManager.VERTICAL, 30, AppUtil.getColorId(this, R.color.colorGray)));
        adapter = new PurchaseCarAdapter(this, new ArrayList<>(), "P_SALESORDER");
        adapter.setContext(this);
        recycler.setAdapter(adapter);
        final View footer = LayoutInflater.from(this).inflate(R.layout.layout_footer_none, null);
        adapter.setFooterView(footer);
        // Runs once before any cart data is loaded, so the empty view and bottom bar start out
        // matching an empty adapter.
        setNumAmount(null);
        // The bottom bar starts in the normal-mode layout, with settle shown and delete hidden,
        // whatever isAtEdit holds.
        btnDelete.setVisibility(View.GONE);
        btnSettle.setVisibility(View.VISIBLE);
        presenter.shopCar();

        addDisposable(
                //监听 个人钱包信息发生变化
                RxBus.getDefault().toObservable(WalletInfoEvent.class)
                        .subscribe(walletInfoEvent -> {
                            // A wallet info change closes the cart unless the activity is already
                            // finishing.
                            if (!isFinishing()){
                                finish();
                            }
                        }),
                //监听 购物车刷新
                RxBus.getDefault().toObservable(PurchaseCarRefreshEvent.class)
                        .subscribe(purchaseCarRefreshEvent -> {
                            // A refresh event queries the cart list again through the presenter,
                            // but only while the screen is still active.
                            if (!isFinishing()){
                                presenter.shopCarList();
                            }
                        }),
                //全选
                RxView.clicks(btnAll).subscribe(o -> {
                    // A CheckBox toggles itself before the click is delivered, so isChecked
                    // already holds the new state. That state is applied to every row, the totals
                    // are redrawn, and the same state is sent to the presenter.
                    adapter.selectAll(btnAll.isChecked());
                    setNumAmount(adapter.getData());
                    presenter.shopCarCheck(btnAll.isChecked());
                }),
                RxView.clicks(btnDelete).subscribe(o -> {
                    // Delete needs at least one selected item, and the presenter call runs only
                    // when the dialog reports confirmed as true.
                    if (adapter.getSelectData() != null && adapter.getSelectData().size() > 0){
                        DialogUtils.showDialog(this, "", "是否删除商品？", "确认", "取消",
                                (dialog, confirmed) -> {
                                    if (confirmed){
                                        presenter.shopCarDeleteProduct();
                                    }
                                });
                    }else {
                        AppUtil.showBlackTips(this, "请选择要删除的商品", R.mipmap.icon_wallet_info);
                    }
                }),
                RxView.clicks(btnSettle).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    ArrayList<CommodityInfo> selectData = adapter.getSelectData();
                    if (selectData != null && selectData.size() > 0){
                        // An item blocks settling when its charge way is set and is not 1 while
                        // its quantity or its charge-way number is 0. For example, chargeWay 2,
                        // num 3 and chargeWayNum 0 set isFull to false and show the toast. An item
                        // with chargeWay null or 1 is not checked.
                        boolean isFull = true;
                        for (CommodityInfo item: selectData){
                            if (item.getChargeWay() != null && item.getChargeWay() != 1){
                                if (item.getNum() == 0 || item.getChargeWayNum() == 0){
                                    isFull = false;
                                }
                            }
                        }
                        if (isFull){
                            ConfirmOrderPurchaseActivity.launch(this, selectData);
                        }else {
                            Toast.makeText(PurchaseCarActivity.this, "请填写完整的商品信息", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        AppUtil.showBlackTips(this, "请选择结算商品", R.mipmap.icon_wallet_info);
                    }
                })
        );
    }

    @Override
    public void setNumAmount(ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> data) {
        // With no items, the empty view's button returns to the main screen as a new task and
        // posts MainCurrentNum(0), and the toolbar button, list and bottom bar are hidden.
        // Otherwise those are shown and the empty view is hidden.
        if (adapter.getSize() == 0){
            AppUtil.showEmptyView(custom, R.mipmap.bg_list_empty, "暂无商品", "去逛逛", v -> {
                MainActivity.launchNewTask(this);
                RxBus.getDefault().post(new MainCurrentNum(0));
            });
            tvBarRight.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        }else {
            tvBarRight.setVisibility(View.VISIBLE);
            custom.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        }
        // Edit mode shows only how many items are selected, with the number in the theme color;
        // for example, three selected rows show the count 3 between the two labels.
        if (isAtEdit){
            tvNumAmount.setText(SpannableStringUtil.getBuilder("已选: ")
                    .append(String.valueOf(adapter.getSelectData().size()))
                    .setForegroundColor(AppUtil.getColorId(this, R.color.orange_theme))
                    .append("种商品").create());
        }else {
            // Normal mode sums the amount of data through the application-wide cart info and
            // formats it as money in the theme color. The discount line appears only when the
            // adapter's total discount is non-zero.
            final double amount = AppApplication.getAppComponent().getPurchaseCarInfo().getAmount(data);
            final Double allDivAmount = adapter.getAllDivAmount();
            final SpannableStringBuilder builder = SpannableStringUtil
                    .getBuilder("合计: ").append(AppUtil.getSymbolMoney(ValidatorUtil.getBigDecimalMoney(amount)))
                    .setForegroundColor(AppUtil.getColorId(this, R.color.orange_theme))
                    .create();
            tvNumAmount.setText(builder);
            if (allDivAmount != 0){
                tvDivAmount.setVisibility(View.VISIBLE);
                tvDivAmount.setText("活动已减 " + AppUtil.getSymbolMoney(allDivAmount));
            }else {
                tvDivAmount.setVisibility(View.GONE);
            }
        }
        // Recomputes the select-all box from the rows, so its state follows every change that
        // passes through this method.
        adapter.optBtnAllCheckBox();
    }

    /**
     * Both this override and finish only delegate to the base class.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Exposed through the PurchaseCarView contract, together with getBtnAll, so code that holds
     * the view can reach the adapter and the select-all box.
     */
    @Override
    public PurchaseCarAdapter getAdapter() {
        return adapter;
    }

    @Override
    public CheckBox getBtnAll() {
        return btnAll;
    }
}
