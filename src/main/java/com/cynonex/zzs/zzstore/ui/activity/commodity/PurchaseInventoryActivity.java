/*
 * Shows the user's frequently purchased list in a vertical RecyclerView, with an edit mode for
 * selecting and deleting entries, and shows the shopping-cart count with a shortcut to the cart.
 * initParams reads the launch intent's isAtEdit flag. initToolbar builds the search icon and the
 * edit/done label from that flag. init wires the adapter, click streams and bus events, then asks
 * the CommodityPresenter for the cart count and the first page of the list. setupActivityComponent
 * injects the presenter, and the widget getters expose the views to code holding this activity as
 * a CommodityContract.PurchaseInventoryView. setNumAmount redraws the empty state, bottom bar and
 * selection count from the adapter, so it needs both the views list and the adapter to exist.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.PurchaseInventoryAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.CommodityComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.PurchaseInventoryInfo;
import com.cynonex.zzs.zzstore.data.send.MainCurrentNum;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.PurchaseCarEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.MainActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class PurchaseInventoryActivity extends BaseActivity implements CommodityContract.PurchaseInventoryView {

    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.custom)
    CustomEmptyView custom;
    @Bind(R.id.btnAll)
    CheckBox btnAll;
    @Bind(R.id.tvNumAmount)
    TextView tvNumAmount;
    @Bind(R.id.btnDelete)
    TextView btnDelete;
    @Bind(R.id.llBottom)
    LinearLayout llBottom;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @Bind(R.id.flShoppingCar)
    FrameLayout flShoppingCar;
    @Bind(R.id.tvShoppingCarNum)
    TextView tvShoppingCarNum;
    private PurchaseInventoryAdapter adapter;
    /**
     * Decides whether rows show selection controls and whether the bottom bar appears; it is
     * seeded from the launch extra and flipped by the toolbar label.
     */
    private boolean isAtEdit = false;
    /**
     * Holds the two toolbar action views, search icon first and then the label; setNumAmount
     * iterates it, so it must not run before initToolbar fills this list.
     */
    private List<View> views;
    private CommodityComponent component;
    private ArrayList<PurchaseInventoryInfo.PurchaseInventoryCommodityInfo> infos = new ArrayList<>();
    /**
     * Page number and page size passed to purchaseCollectList; current is only ever set to 1 here,
     * and load-more is disabled.
     */
    private int current = 1;
    private int size = 10;
    /**
     * Assigned by component.inject in setupActivityComponent; it is package-private so the members
     * injector can write it.
     */
    CommodityPresenter presenter;

    /**
     * The extra key must match the one initParams reads; passing true opens the screen directly in
     * edit mode.
     */
    public static void launch(Context context, boolean isAtEdit){
        Intent intent = new Intent(context, PurchaseInventoryActivity.class);
        intent.putExtra("isAtEdit", isAtEdit);
        context.startActivity(intent);
    }

    /**
     * These getters implement the contract's view interface, handing the adapter and widgets to
     * code that drives this screen through it; adapter stays null until init runs.
     */
    @Override
    public PurchaseInventoryAdapter getAdapter() {
        return adapter;
    }

    @Override
    public CheckBox getBtnAll() {
        return btnAll;
    }

    @Override
    public TextView getBtnDelete() {
        return btnDelete;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_inventory;
    }

    @Override
    public LinearLayout getLlBottom() {
        return llBottom;
    }

    @Override
    public CommodityPresenter getPresenter() {
        return presenter;
    }

    @Override
    public RecyclerView getRecycler() {
        return recycler;
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public TextView getTvNumAmount() {
        return tvNumAmount;
    }

    @Override
    public TextView getTvShoppingCarNum() {
        return tvShoppingCarNum;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        //设置RecyclerView
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL,
                30, AppUtil.getColorId(this, R.color.colorGray)));
        // Starts with an empty list and takes the edit mode read from the launch intent before it
        // is attached to the RecyclerView.
        adapter = new PurchaseInventoryAdapter(this, new ArrayList<>(),
                "P_SALESORDER", this);
        adapter.setEdit(isAtEdit);
        recycler.setAdapter(adapter);
        //获取购物车数量
        presenter.shopCarCount();
        //全选
        addDisposable(
                RxView.clicks(btnAll)
                .subscribe(o -> {
                    // Applies the checkbox's new state to every row, then recomputes the selection
                    // count and what is visible.
                    adapter.selectAll(btnAll.isChecked());
                    setNumAmount();
                })
        );
        //加入购物车成功
        addDisposable(
                RxBus.getDefault().toObservable(PurchaseCarEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Bus events may be posted from any thread, so observeOn moves handling to the
                    // main thread before the tip is shown; the cart badge is then refreshed by
                    // requesting the count again.
                    AppUtil.showBlackTips(PurchaseInventoryActivity.this, "加入购物车成功", R.mipmap.ic_pay_success);
                    //获取购物车数量
                    presenter.shopCarCount();
                })
        );
        addDisposable(
                RxView.clicks(flShoppingCar)
                        .subscribe(o -> {
                            PurchaseCarActivity.launch(PurchaseInventoryActivity.this, false);
                        })
        );
        addDisposable(
                RxView.clicks(btnDelete)
                .subscribe(o -> {
                    // With nothing selected, or a null selection, only a tip is shown and no
                    // request is sent; otherwise deletion waits for confirmation in the dialog.
                    if (adapter.getSelectData() != null && adapter.getSelectData().size() > 0){
                        SelfDialog dialog = new SelfDialog(PurchaseInventoryActivity.this);
                        dialog.setTitle("删除商品");
                        dialog.setMessage("是否删除已选商品",false);
                        dialog.setYesTextColor(R.color.red);
                        // Only the confirm button sends the delete request; both buttons dismiss
                        // the dialog.
                        dialog.setYesOnclickListener("删除", () -> {
                            presenter.purchaseCollectsDelete(adapter.getSelectData());
                            dialog.dismiss();
                        });
                        dialog.setNoTextColor(R.color.blue);
                        dialog.setNoOnclickListener("取消", () -> {
                            dialog.dismiss();
                        });
                        dialog.show();
                    }else {
                        AppUtil.showBlackTips(PurchaseInventoryActivity.this, "请选择要删除的商品", R.mipmap.icon_wallet_info);
                    }
                })
        );

        // Pull-to-refresh and load-more are both off, so the list is fetched here once as page 1
        // of size 10, plus whenever onRefresh is called.
        swipeContainer.setEnableLoadMore(false);
        swipeContainer.setEnableRefresh(false);
        //获取常购清单
        presenter.purchaseCollectList(current, size);
    }

    @Override
    public void initParams() {
        // Defaults to false when the extra is absent, so the screen then opens in browse mode.
        isAtEdit = getIntent().getBooleanExtra("isAtEdit", false);
    }

    @Override
    public void initToolbar() {
        views = new ArrayList<>();
        ImageView ivRight = new ImageView(this);
        TextView tvRight = new TextView(this);
        int padding = AppUtil.dp2Px(this, 10.0F);
        // In edit mode the search icon starts with no image and disabled; the label's click
        // handler below restores it when leaving edit mode.
        if (isAtEdit) {
            tvRight.setText("完成");
            ivRight.setEnabled(false);
        } else {
            ivRight.setImageResource(R.mipmap.home_search);
            tvRight.setText("编辑");
        }
        tvRight.setTextColor(AppUtil.getColorId(this, R.color.yellow_coupon_type));
        ivRight.setPadding(padding,0,padding,0);
        tvRight.setPadding(padding,0,padding,0);
        views.add(ivRight);
        views.add(tvRight);
        //搜索
        addDisposable(
                RxView.clicks(ivRight)
                .subscribe(o -> {
                    CommoditySearchActivity.launch(this);
                })
        );
        addDisposable(
                RxView.clicks(tvRight)
                .subscribe(o -> {
                    // Leaving edit mode unchecks select-all and re-enables search, while entering
                    // it blanks and disables the search icon. Either way the adapter gets the new
                    // mode and is fully redrawn, and setNumAmount updates the bottom bar and the
                    // count.
                    if (isAtEdit){
                        btnAll.setChecked(false);
                        tvRight.setText("编辑");
                        ivRight.setImageResource(R.mipmap.home_search);
                        ivRight.setClickable(true);
                        ivRight.setEnabled(true);
                        isAtEdit = false;
                    }else {
                        tvRight.setText("完成");
                        ivRight.setImageDrawable(null);
                        ivRight.setClickable(false);
                        ivRight.setEnabled(false);
                        isAtEdit = true;
                    }
                    adapter.setEdit(isAtEdit);
                    adapter.notifyDataSetChanged();
                    setNumAmount();
                })
        );
        initWhiteToolBar(toolbar, "常购清单", views);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Resets to page 1 and hides the empty view before reloading; the null check covers a call
     * made before injection has set the presenter.
     */
    public void onRefresh() {
        custom.setVisibility(View.GONE);
        current = 1;
        if (presenter != null){
            presenter.purchaseCollectList(current, size);
        }
    }

    @Override
    public void setNumAmount() {
        // With no rows, the empty view replaces the list, the toolbar actions become invisible and
        // the bottom bar is hidden. The empty view's button opens the main screen as a new task
        // and posts MainCurrentNum(0) on the bus.
        if (adapter.getSize() == 0){
            AppUtil.showEmptyView(custom,
                    R.mipmap.bg_list_empty,"您的常购清单还没有商品",
                    "去逛逛", v -> {
                        MainActivity.launchNewTask(this);
                        RxBus.getDefault().post(new MainCurrentNum(0));
                    });
            recycler.setVisibility(View.GONE);
            for (View view : views) {
                // INVISIBLE rather than GONE keeps the actions' space in the toolbar.
                view.setVisibility(View.INVISIBLE);
            }
            llBottom.setVisibility(View.GONE);
        }else {
            custom.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            for (View view : views) {
                view.setVisibility(View.VISIBLE);
            }
            // The bottom bar with select-all and delete appears only when there are rows and edit
            // mode is on.
            if (isAtEdit) {
                llBottom.setVisibility(View.VISIBLE);
            }else {
                llBottom.setVisibility(View.GONE);
            }
        }

        // In edit mode the label is rebuilt from the adapter's selected count. For example, 3
        // selected rows give the prefix, then "3" with the orange color set right after it is
        // appended, then the suffix. Outside edit mode the label keeps its previous text.
        if (isAtEdit) {
            SpannableStringBuilder builder = SpannableStringUtil.getBuilder("已选: ").append(String.valueOf(adapter.getSelectSize())).setForegroundColor(AppUtil.getColorId(this, R.color.orange_theme)).append("种商品")
                    .create();
            tvNumAmount.setText(builder);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the commodity component from the app-wide component and a module holding this
        // activity; inject then fills presenter, so this has to run before init uses it.
        component = DaggerCommodityComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }
}
