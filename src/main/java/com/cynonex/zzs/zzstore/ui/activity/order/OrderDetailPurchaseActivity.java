/*
 * Screen for one purchase order, identified by the id passed in its launch intent. It plays the
 * view role of OrderContract: the injected OrderPresenter loads the order and fills the screen
 * through the getters here, which return the bound views and the adapters created in init. Every
 * refresh asks the presenter for the order by id, and the pay flag from the intent goes only with
 * the first of these requests. Bus events reload the order after wallet changes and close the
 * screen when an order is cancelled. Call-permission results either open a call dialog or show a
 * toast.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.Manifest;
import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.ConfirmOrderIMSRemarkAdapter;
import com.cynonex.zzs.zzstore.adapter.OrderServicePurchaseAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.components.OrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.data.info.PurchasePaySuccessInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OrderCancelEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.PurchasePaySuccessActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.widget.decoration.RemarkGridDecoration;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;

import butterknife.Bind;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderDetailPurchaseActivity extends BaseActivity implements OrderContract.OrderDetailPurchaseView, MPermissionHelper.MPermissionListener {
    /**
     * Set by setupActivityComponent through the injector, and null until that runs.
     */
    @Inject
    OrderPresenter presenter;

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
    @Bind(R.id.iivFavorable)
    ItemInfoView iivFavorable;
    @Bind(R.id.iivOtherAmount)
    ItemInfoView iivOtherAmount;
    @Bind(R.id.iivOrderAmount)
    ItemInfoView iivOrderAmount;
    @Bind(R.id.tvRemark)
    TextView tvRemark;
    @Bind(R.id.recycleRemark)
    RecyclerView recycleRemark;
    @Bind(R.id.iivClientName)
    ItemInfoView iivClientName;
    @Bind(R.id.iivClientPhone)
    ItemInfoView iivClientPhone;
    @Bind(R.id.iivDetailAddress)
    ItemInfoView iivDetailAddress;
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
    @Bind(R.id.llRemark)
    LinearLayout llRemark;
    @Bind(R.id.orderSpilt)
    View orderSpilt;
    @Bind(R.id.llCustomerService)
    LinearLayout llCustomerService;

    /**
     * Order id taken from the intent's id extra; it is sent with every load request.
     */
    private String id;
    private OrderComponent orderComponent = null;
    private LinesAdapter linesAdapter;
    private LinesPopupWindows linesPopupWindows;
    private OrderServicePurchaseAdapter orderServiceAdapter;
    private ConfirmOrderIMSRemarkAdapter confirmOrderIMSRemarkAdapter;
    /**
     * Read from the pay extra in initParams and cleared by the first refresh callback.
     */
    private boolean isPaySuccess = false;

    /**
     * Opens the detail screen with the pay flag set to false.
     */
    public static void launch(Context context, String id) {
        launch(context, id, false);
    }

    /**
     * The id extra carries the order id, and the pay extra carries the flag that initParams reads
     * back.
     */
    public static void launch(Context context, String id, boolean isPaySuccess) {
        Intent intent = new Intent(context, OrderDetailPurchaseActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pay", isPaySuccess);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen. No pay
     * extra is put, so initParams falls back to false.
     */
    public static void launchNewTask(Context context, String id) {
        Intent intent = new Intent(context, OrderDetailPurchaseActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void launchNewTask(Context context, String id, boolean isPaySuccess) {
        Intent intent = new Intent(context, OrderDetailPurchaseActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("pay", isPaySuccess);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the order component from the app component and then injects this activity. The
        // injection sets presenter, so presenter is null until this method has run.
        orderComponent = DaggerOrderComponent
                .builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        orderComponent.inject(this);
    }

    @Override
    public void finish() {
        // Hides the soft keyboard before the window closes, so an open keyboard goes away together
        // with the screen.
        AppUtil.hideSoftInput(this);
        super.finish();
    }

    /**
     * These getters let the presenter reach the bound views. They return null once the binder's
     * unbind has run, and the adapter and popup getters also return null until init has created
     * them.
     */
    @Override
    public TextView getBtnLeft() {
        return btnLeft;
    }

    @Override
    public TextView getBtnRight() {
        return btnRight;
    }

    @Override
    public ConfirmOrderIMSRemarkAdapter getConfirmOrderIMSRemarkAdapter() {
        return confirmOrderIMSRemarkAdapter;
    }

    @Override
    public ItemInfoView getIivClientName() {
        return iivClientName;
    }

    @Override
    public ItemInfoView getIivClientPhone() {
        return iivClientPhone;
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
    public ItemInfoView getIivCountAmount() {
        return iivCountAmount;
    }

    @Override
    public ItemInfoView getIivDetailAddress() {
        return iivDetailAddress;
    }

    @Override
    public ItemInfoView getIivFavorable() {
        return iivFavorable;
    }

    @Override
    public ItemInfoView getIivOrderAmount() {
        return iivOrderAmount;
    }

    @Override
    public ItemInfoView getIivOrderDate() {
        return iivOrderDate;
    }

    @Override
    public ItemInfoView getIivOrderNo() {
        return iivOrderNo;
    }

    @Override
    public ItemInfoView getIivOtherAmount() {
        return iivOtherAmount;
    }

    @Override
    public ImageView getIvBarRight() {
        return ivBarRight;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail_purchase;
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
    public LinearLayout getLlCustomerService() {
        return llCustomerService;
    }

    @Override
    public LinearLayout getLlParent() {
        return llParent;
    }

    @Override
    public LinearLayout getLlRemark() {
        return llRemark;
    }

    @Override
    public LinearLayout getLlShippingContent() {
        return llShippingContent;
    }

    @Override
    public LinearLayout getLlShippingImage() {
        return llShippingImage;
    }

    @Override
    public LinearLayout getLlShippingTitle() {
        return llShippingTitle;
    }

    @Override
    public LinearLayout getLlState() {
        return llState;
    }

    @Override
    public OrderServicePurchaseAdapter getOrderServiceAdapter() {
        return orderServiceAdapter;
    }

    @Override
    public View getOrderSpilt() {
        return orderSpilt;
    }

    @Override
    public RecyclerView getRecycleRemark() {
        return recycleRemark;
    }

    @Override
    public RecyclerView getRecycleService() {
        return recycleService;
    }

    @Override
    public ScrollView getScrollView() {
        return scrollView;
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public TextView getTvContactAddress() {
        return tvContactAddress;
    }

    @Override
    public TextView getTvCreateDate() {
        return tvCreateDate;
    }

    @Override
    public TextView getTvRemark() {
        return tvRemark;
    }

    @Override
    public TextView getTvState() {
        return tvState;
    }

    @Override
    public TextView getTvSwitAddress() {
        return tvSwitAddress;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Pull-to-refresh is only enabled while the content is scrolled to the top
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // The null check covers a scroll event that arrives after unbind has cleared the
            // field.
            if (swipeContainer != null)
                swipeContainer.setEnabled(scrollView.getScrollY() == 0);
        });
        AppUtil.initSwipeContainer(swipeContainer, refreshLayout -> {
            // The current flag goes with this request and is cleared right after. Example: when
            // launched with pay true, the first load sends true and a later pull-to-refresh sends
            // false.
            presenter.getOrderDetailPurchase1(id, isPaySuccess);
            isPaySuccess = false;
        }, null);
        // Starts the first load through the refresh path rather than by calling the presenter
        // directly.
        swipeContainer.autoRefresh();
        // getLayoutTransition returns null unless llParent has a LayoutTransition. Enabling
        // CHANGING animates size changes of its children as well as additions and removals.
        llParent.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        // Starts empty; the presenter fills it through getLinesAdapter, and the toolbar's more
        // icon shows the popup.
        linesAdapter = new LinesAdapter(this, new ArrayList<>());
        linesPopupWindows = new LinesPopupWindows(this);
        linesPopupWindows.setAdapter(linesAdapter);
        // Lets a long address wrap instead of being kept on one line.
        iivDetailAddress.setRightTextSingleLine(false);
        // Vertical list of the order's services, filled later through getOrderServiceAdapter.
        orderServiceAdapter = new OrderServicePurchaseAdapter(this, new ArrayList<>());
        recycleService.setHasFixedSize(true);
        recycleService.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        recycleService.setAdapter(orderServiceAdapter);
        confirmOrderIMSRemarkAdapter = new ConfirmOrderIMSRemarkAdapter(this, new ArrayList<>(), false, 7);
        recycleRemark.setHasFixedSize(true);
        recycleRemark.setItemAnimator(new DefaultItemAnimator());
        // Five columns. The decoration takes its span count from this manager, so its spacing
        // follows the column count if that changes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        recycleRemark.setLayoutManager(gridLayoutManager);
        RemarkGridDecoration remarkGridDecoration = new RemarkGridDecoration(
                32,
                gridLayoutManager.getSpanCount()
        );
        recycleRemark.addItemDecoration(remarkGridDecoration);
        recycleRemark.setAdapter(confirmOrderIMSRemarkAdapter);
        // All three subscriptions are passed to addDisposable together. A tap on the customer
        // service row calls CommodityPresenter.wxNum with this activity.
        addDisposable(RxView.clicks(llCustomerService).subscribe(aVoid -> CommodityPresenter.wxNum(this)),

                RxBus.getDefault().toObservable(WalletInfoEvent.class)
                        .subscribe(event -> {
                            // State 1 opens the pay success screen for this order and then
                            // reloads; any other state only reloads. Example: an event with state
                            // 2 just refreshes the details.
                            if (event.getState() == 1) {
                                PurchasePaySuccessInfo info = new PurchasePaySuccessInfo();
                                info.setOrderId(id);
                                PurchasePaySuccessActivity.launch(OrderDetailPurchaseActivity.this, info);
                            }
                            swipeContainer.autoRefresh();
                        }),

                RxBus.getDefault().toObservable(OrderCancelEvent.class)
                        .subscribe(event -> finish())
        );
    }

    @Override
    public void initParams() {
        // Missing extras give false for pay and null for id.
        isPaySuccess = getIntent().getBooleanExtra("pay", false);
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initToolbar() {
        // The more icon opens the lines popup anchored at the toolbar; the popup is created in
        // init.
        initWhiteToolBar(toolbar, "采购单详情", R.mipmap.icon_more, view -> linesPopupWindows.showAtLocation(toolbar));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only passes the result on to the base class.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onFailed(List<String> perms) {
        // Each CALL_PHONE entry in the list shows the no-permission toast, so a duplicated entry
        // shows it twice. Other permissions are ignored.
        for (String per : perms) {
            if (Manifest.permission.CALL_PHONE.equals(per)) {
                Toast.makeText(this, R.string.no_permissions, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onSucceed(List<String> perms) {
        // Opens the call dialog for each granted CALL_PHONE entry; other permissions do nothing
        // here.
        for (String per : perms) {
            if (Manifest.permission.CALL_PHONE.equals(per)) {
                AppUtil.showCallDialog(this);
            }
        }
    }
}
