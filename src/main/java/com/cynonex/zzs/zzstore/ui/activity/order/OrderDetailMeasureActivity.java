/*
 * Shows the detail of one measurement order (测量单) and exposes its widgets and adapters to an
 * OrderPresenter. Callers open it with launch or launchNewTask, which store the order id and a
 * payment flag as extras; initParams reads them back, init wires the pull-to-refresh, adapters,
 * popup menu and bus subscriptions, and each refresh asks the presenter to load the order by that
 * id. The presenter reaches the screen through the getters required by
 * OrderContract.OrderDetailMeasureView. A wallet event triggers a reload, an order-cancel event
 * closes the screen, and the CALL_PHONE permission result decides whether a call dialog appears.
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
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.ConfirmOrderIMSRemarkAdapter;
import com.cynonex.zzs.zzstore.adapter.OrderServiceMeasureAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.components.OrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OrderCancelEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.widget.decoration.RemarkGridDecoration;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;

import java.util.ArrayList;
import java.util.List;

/**
 * 测量单详细
 */
public class OrderDetailMeasureActivity extends BaseActivity implements OrderContract.OrderDetailMeasureView, MPermissionHelper.MPermissionListener {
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


    @Bind(R.id.iivSupplier)
    ItemInfoView iivSupplier;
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

    @Bind(R.id.iivTBSn)
    ItemInfoView iivTBSn;
    @Bind(R.id.iivClientName)
    ItemInfoView iivClientName;
    @Bind(R.id.iivOrderNo)
    ItemInfoView iivOrderNo;
    @Bind(R.id.iivProgressContent)
    ItemInfoView iivProgressContent;
    @Bind(R.id.iivProgress)
    ItemInfoView iivProgress;
    @Bind(R.id.llProgress)
    LinearLayout llProgress;
    @Bind(R.id.iivOrderDate)
    ItemInfoView iivOrderDate;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.btnPay)
    TextView btnPay;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;

    @Bind(R.id.llParent)
    LinearLayout llParent;

    @Bind(R.id.llRemark)
    LinearLayout llRemark;
    @Bind(R.id.llOtherAmount)
    LinearLayout llOtherAmount;
    @Bind(R.id.spilt)
    View spilt;

    /**
     * Built and kept in setupActivityComponent; its inject(this) is what assigns presenter.
     */
    private OrderComponent orderComponent = null;
    /**
     * Package-private rather than private so the members injector in this package can assign it;
     * it is null until setupActivityComponent has run.
     */
    OrderPresenter presenter;

    /**
     * Starts from the "pay" extra and is cleared after the first refresh, so only the initial load
     * reports a successful payment.
     */
    private boolean isPaySuccess = false;

    private LinesAdapter linesAdapter;
    private LinesPopupWindows linesPopupWindows;
    private OrderServiceMeasureAdapter orderServiceAdapter;
    private ConfirmOrderIMSRemarkAdapter confirmOrderIMSRemarkAdapter;

    /**
     * Order id from the "id" extra; it is null if the launching Intent omitted it, and it is
     * passed unchanged to every refresh.
     */
    private String id;
    private String serviceType = "";

    /**
     * Builds the order component from the app component plus a CommonActivityModule bound to this
     * activity, then injects; the refresh listener set in init relies on presenter being set by
     * this step.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        orderComponent = DaggerOrderComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        orderComponent.inject(this);
    }

    /**
     * Both launchers write the "id" and "pay" keys that initParams reads back. For example
     * launch(ctx, id, true) makes the first refresh call getOrderDetailMeasure(id, true).
     */
    public static void launch(Context context, String id, boolean isPaySuccess) {
        Intent intent = new Intent(context, OrderDetailMeasureActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pay", isPaySuccess);
        context.startActivity(intent);
    }


    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so the activity can be started from a Context that is not an
     * Activity, such as a service or the application context.
     */
    public static void launchNewTask(Context context, String id, boolean isPaySuccess) {
        Intent intent = new Intent(context, OrderDetailMeasureActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("pay", isPaySuccess);
        context.startActivity(intent);
    }

    /**
     * Hides the soft input via AppUtil before the normal finish; this also runs when the cancel
     * event closes the screen.
     */
    @Override
    public void finish() {
        AppUtil.hideSoftInput(this);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * These getters return the bound fields and adapters directly so the presenter can read and
     * update the screen; they are null before binding or init and after unbind.
     */
    @Override
    public TextView getBtnPay() {
        return btnPay;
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
    public ItemInfoView getIivProgress() {
        return iivProgress;
    }

    @Override
    public ItemInfoView getIivProgressContent() {
        return iivProgressContent;
    }

    public ItemInfoView getIivSupplier() {
        return iivSupplier;
    }

    @Override
    public ItemInfoView getIivTBSn() {
        return iivTBSn;
    }

    @Override
    public ImageView getIvBarRight() {
        return ivBarRight;
    }

    /**
     * Layout resource for this screen; it must contain every id bound above, since each binding is
     * required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail_measure;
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
    public LinearLayout getLlOtherAmount() {
        return llOtherAmount;
    }

    @Override
    public LinearLayout getLlParent() {
        return llParent;
    }

    @Override
    public LinearLayout getLlProgress() {
        return llProgress;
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
    public OrderServiceMeasureAdapter getOrderServiceAdapter() {
        return orderServiceAdapter;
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
    public View getSpilt() {
        return spilt;
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public TextView getTvBarTitle() {
        return tvBarTitle;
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
        // Pull-to-refresh is enabled only while scrollView is at the top (scrollY 0); once
        // scrolled, a downward drag scrolls the content instead of reloading. The null check
        // covers callbacks arriving after unbind has cleared the field.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (swipeContainer != null) {
                swipeContainer.setEnabled(scrollView.getScrollY() == 0);
            }
        });
        //初始化下拉刷新控件
        AppUtil.initSwipeContainer(swipeContainer, refreshLayout -> {
            // Each refresh, whether from a pull, autoRefresh or the wallet event, reloads the
            // order by id with the current flag.
            presenter.getOrderDetailMeasure(id, isPaySuccess);
            // Reset after the call so only the first load carries the payment flag: with pay=true
            // the first request sends true and every later one sends false.
            isPaySuccess = false;
        }, null);
        swipeContainer.autoRefresh();
        // Animates size changes of llParent's children; getLayoutTransition returns null unless
        // the layout gives llParent a LayoutTransition, so that is required here.
        llParent.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        // Registers this activity as the permission listener, so results come back through
        // onFailed and onSucceed below; iivSupplier is the view passed along.
        MPermissionHelper.initCall(this, this, iivSupplier);

        //弹出菜单适配器
        linesAdapter = new LinesAdapter(this, new ArrayList<>());
        // The popup is shown from the toolbar's more icon set up in initToolbar; its click handler
        // reads this field, so a click before init would find it null.
        linesPopupWindows = new LinesPopupWindows(this);
        linesPopupWindows.setAdapter(linesAdapter);
        //订单服务适配器
        orderServiceAdapter = new OrderServiceMeasureAdapter(this, new ArrayList<>());
        recycleService.setHasFixedSize(true);
        recycleService.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleService.setAdapter(orderServiceAdapter);

        //备注
        confirmOrderIMSRemarkAdapter = new ConfirmOrderIMSRemarkAdapter(this, new ArrayList<>(), false, 7);
        recycleRemark.setHasFixedSize(true);
        recycleRemark.setItemAnimator(new DefaultItemAnimator());
        // Five columns; the decoration reads the span count from this manager, so changing 5 here
        // keeps the spacing in step.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        recycleRemark.setLayoutManager(gridLayoutManager);
        int spacingInPixels = 32;
        RemarkGridDecoration remarkGridDecoration = new RemarkGridDecoration(spacingInPixels, gridLayoutManager.getSpanCount());
        recycleRemark.addItemDecoration(remarkGridDecoration);
        recycleRemark.setAdapter(confirmOrderIMSRemarkAdapter);

        //监听事件
        addDisposable(RxBus.getDefault().toObservable(WalletInfoEvent.class)
                .subscribe(walletInfoEvent -> {
                    // Any exception from autoRefresh is caught here, so a failing refresh does not
                    // propagate out of the subscriber.
                    try {
                        swipeContainer.autoRefresh();
                    } catch (Exception e) {
                    }
                }),
                RxBus.getDefault().toObservable(OrderCancelEvent.class)
                .subscribe(walletInfoEvent -> {
                    // Any OrderCancelEvent closes this screen, whichever order it concerns, since
                    // the event is not compared with id.
                    finish();
                }));

    }

    @Override
    public void initParams() {
        isPaySuccess = getIntent().getBooleanExtra("pay", false);
        id = getIntent().getStringExtra("id");

    }

    @Override
    public void initToolbar() {
        // Title text and the more icon; tapping the icon shows the popup anchored at the toolbar.
        initWhiteToolBar(toolbar, "测量单详情", R.mipmap.icon_more, v -> {
            linesPopupWindows.showAtLocation(toolbar);
        });
    }

    /**
     * Only a refused CALL_PHONE produces a toast; other permissions in the list are ignored, and
     * an empty list does nothing.
     */
    @Override
    public void onFailed(List<String> grantPermissions) {
        for (String permission : grantPermissions) {
            if (Manifest.permission.CALL_PHONE.equals(permission)) {
                Toast.makeText(this, R.string.no_permissions, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onSucceed(List<String> grantPermissions) {
        // Each CALL_PHONE entry in the granted list opens AppUtil's call dialog once; if it
        // appeared twice, two dialogs would be shown.
        for (String permission : grantPermissions) {
            if (Manifest.permission.CALL_PHONE.equals(permission)) {
                AppUtil.showCallDialog(this);
            }
        }
    }
}
