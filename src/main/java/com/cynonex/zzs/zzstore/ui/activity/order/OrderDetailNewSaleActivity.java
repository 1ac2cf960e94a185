/*
 * Shows the detail screen of one sale order, identified by the id passed in the launch intent.
 * Pull-to-refresh drives all loading: every refresh asks the injected OrderPresenter for the order
 * detail. The presenter reaches the bound views, the service-list adapter and the lines popup
 * through the OrderDetailNewSaleView getters to fill them. The first refresh starts in init, later
 * ones come from the user or from shipment and wallet bus events, and an order-cancel event closes
 * the screen.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.OrderServiceNewSaleAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CommoditySendEvent;
import com.cynonex.zzs.zzstore.rxjava.event.OrderCancelEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;

import java.util.ArrayList;

import javax.inject.Inject;

public class OrderDetailNewSaleActivity extends BaseActivity implements OrderContract.OrderDetailNewSaleView {
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.tvState)
    TextView tvState;
    @Bind(R.id.tvCreateDate)
    TextView tvCreateDate;
    @Bind(R.id.llState)
    LinearLayout llState;
    @Bind(R.id.tvSwitAddress)
    TextView tvSwitAddress;
    @Bind(R.id.llShippingTitle)
    LinearLayout llShippingTitle;
    @Bind(R.id.llShippingImage)
    LinearLayout llShippingImage;
    @Bind(R.id.iivContact)
    ItemInfoView iivContact;
    @Bind(R.id.iivContactNumber)
    ItemInfoView iivContactNumber;
    @Bind(R.id.tvContactAddress)
    TextView tvContactAddress;
    @Bind(R.id.llShippingContent)
    LinearLayout llShippingContent;
    @Bind(R.id.recycleService)
    RecyclerView recycleService;
    @Bind(R.id.iivCountAmount)
    ItemInfoView iivCountAmount;
    @Bind(R.id.iivFreightAmount)
    ItemInfoView iivFreightAmount;
    @Bind(R.id.iivOrderAmount)
    ItemInfoView iivOrderAmount;
    @Bind(R.id.iivOrderCommission)
    ItemInfoView iivOrderCommission;
    @Bind(R.id.iivMaker)
    ItemInfoView iivMaker;
    @Bind(R.id.iivOrderNo)
    ItemInfoView iivOrderNo;
    @Bind(R.id.iivOrderDate)
    ItemInfoView iivOrderDate;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.btnLeft)
    TextView btnLeft;
    @Bind(R.id.btnRight)
    TextView btnRight;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @Bind(R.id.llParent)
    LinearLayout llParent;
    /**
     * Order id read in initParams from the "id" extra that launch writes. It is passed unchanged
     * to every detail request, and it is null if the intent lacks that extra.
     */
    private String id;
    /**
     * Set by the Dagger component built in setupActivityComponent. init's refresh callback calls
     * it, so injection must happen before a refresh fires.
     */
    @Inject
    OrderPresenter presenter;

    /**
     * Created in init, the adapters with empty lists, and exposed through getters so the presenter
     * can fill them with loaded data. All three are null until init runs.
     */
    private LinesAdapter linesAdapter;
    private OrderServiceNewSaleAdapter orderServiceAdapter;
    private LinesPopupWindows linesPopupWindows;

    @Override
    public void initParams() {
        // The key must match the one launch writes.
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initToolbar() {
        // The right-hand icon opens the lines popup, anchored on the toolbar. The click handler
        // reads linesPopupWindows only when tapped, so it relies on init having created the popup
        // by then.
        initWhiteToolBar(toolbar, "销售单详情", R.mipmap.icon_more, view -> linesPopupWindows.showAtLocation(toolbar));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Pull-to-refresh is enabled only while the scroll view sits at its top. At scrollY 0 it
        // is on; at scrollY 120 it is off, so a downward drag scrolls the content back instead of
        // reloading. The null check covers callbacks that arrive after unbind has cleared
        // swipeContainer.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (swipeContainer != null) {
                swipeContainer.setEnabled(scrollView.getScrollY() == 0);
            }
        });
        // Every refresh, manual or automatic, reloads the same order id. autoRefresh then starts
        // the first load through this callback.
        AppUtil.initSwipeContainer(swipeContainer, refreshlayout -> presenter.getOrderDetailNewSale(id), null);
        swipeContainer.autoRefresh();
        // The presenter applies results through the getters below, so this adapter, the popup and
        // the service adapter must exist before a loaded result is applied.
        linesAdapter = new LinesAdapter(this, new ArrayList<>());
        linesPopupWindows = new LinesPopupWindows(this);
        linesPopupWindows.setAdapter(linesAdapter);
        // getLayoutTransition returns null unless the layout gives llParent a LayoutTransition.
        // CHANGING is off by default; enabling it animates size changes of children as well as
        // additions and removals.
        llParent.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        orderServiceAdapter = new OrderServiceNewSaleAdapter(this, new ArrayList<>());
        recycleService.setHasFixedSize(true);
        recycleService.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleService.setAdapter(orderServiceAdapter);
        // Three bus subscriptions are registered through addDisposable. A shipment event reloads
        // the order and shows a success tip, a wallet event reloads it, and a cancel event closes
        // the screen. None of them checks the order id, so an event posted for any order acts on
        // this screen.
        addDisposable(RxBus.getDefault().toObservable(CommoditySendEvent.class).subscribe(commoditySendEvent -> {
                    swipeContainer.autoRefresh();
                    AppUtil.showBlackTips(this, "发货成功", R.mipmap.ic_pay_success);
                }), RxBus.getDefault().toObservable(WalletInfoEvent.class).subscribe(walletInfoEvent -> swipeContainer.autoRefresh()),
                RxBus.getDefault().toObservable(OrderCancelEvent.class).subscribe(cancelEvent -> finish()));
    }

    @Override
    public void finish() {
        // The keyboard is hidden before the base finish runs, including when a cancel event closes
        // the screen.
        AppUtil.hideSoftInput(this);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail_new_sale;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the order component from the app component and an activity module for this
        // screen, then injects this activity, which sets the presenter field.
        DaggerOrderComponent
                .builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * ivBarRight is not declared in this class, so it comes from a supertype. This getter and
     * those below satisfy the OrderDetailNewSaleView contract, and the view getters return null
     * after unbind has run.
     */
    @Override
    public ImageView getIvBarRight() {
        return ivBarRight;
    }

    @Override
    public TextView getTvState() {
        return tvState;
    }

    @Override
    public TextView getTvCreateDate() {
        return tvCreateDate;
    }

    @Override
    public LinearLayout getLlState() {
        return llState;
    }

    @Override
    public TextView getTvSwitAddress() {
        return tvSwitAddress;
    }

    @Override
    public LinearLayout getLlShippingTitle() {
        return llShippingTitle;
    }

    @Override
    public LinearLayout getLlShippingImage() {
        return llShippingImage;
    }

    @Override
    public ItemInfoView getIivContact() {
        return iivContact;
    }

    @Override
    public ItemInfoView getIivContactNumber() {
        return iivContactNumber;
    }

    @Override
    public TextView getTvContactAddress() {
        return tvContactAddress;
    }

    @Override
    public LinearLayout getLlShippingContent() {
        return llShippingContent;
    }

    @Override
    public RecyclerView getRecycleService() {
        return recycleService;
    }

    @Override
    public ItemInfoView getIivCountAmount() {
        return iivCountAmount;
    }

    @Override
    public ItemInfoView getIivFreightAmount() {
        return iivFreightAmount;
    }

    @Override
    public ItemInfoView getIivOrderAmount() {
        return iivOrderAmount;
    }

    @Override
    public ItemInfoView getIivOrderCommission() {
        return iivOrderCommission;
    }

    @Override
    public ItemInfoView getIivMaker() {
        return iivMaker;
    }

    @Override
    public ItemInfoView getIivOrderNo() {
        return iivOrderNo;
    }

    @Override
    public ItemInfoView getIivOrderDate() {
        return iivOrderDate;
    }

    @Override
    public ScrollView getScrollView() {
        return scrollView;
    }

    @Override
    public TextView getBtnLeft() {
        return btnLeft;
    }

    @Override
    public TextView getBtnRight() {
        return btnRight;
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public LinearLayout getLlParent() {
        return llParent;
    }

    @Override
    public LinesAdapter getLinesAdapter() {
        return linesAdapter;
    }

    @Override
    public LinesPopupWindows getLinesPopupWindows() {
        return linesPopupWindows;
    }

    @Override
    public OrderServiceNewSaleAdapter getOrderServiceAdapter() {
        return orderServiceAdapter;
    }

    /**
     * 启动销售单详情
     *
     * @param context 上下文
     * @param id      销售单id
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, OrderDetailNewSaleActivity.class);
        // initParams reads this same "id" key back.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
