/*
 * Shows the detail of one order, named by the id passed in at launch, and lets the user refresh
 * it, open a menu popup from the toolbar and call a phone number after a permission check. launch
 * or launchNewTask put the id and a pay flag into the intent, initParams reads them back, and init
 * sets up the lists and a pull-to-refresh whose callback asks the presenter for the detail with
 * that id and flag. The many getters hand the bound views and adapters out through
 * OrderContract.OrderDetailIMSView, so code behind that interface can fill the screen without
 * touching the fields. RxBus events either refresh the screen or close it.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.ConfirmOrderIMSRemarkAdapter;
import com.cynonex.zzs.zzstore.adapter.OrderDeliveryAdapter;
import com.cynonex.zzs.zzstore.adapter.OrderServiceAdapter;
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
import com.cynonex.zzs.zzstore.widget.decoration.GridSpacingItemDecoration;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;

/**
 * onSucceed and onFailed receive the outcome of permission requests started through
 * MPermissionHelper, while the getters below implement the view contract.
 */
public class OrderDetailIMSActivity extends BaseActivity implements OrderContract.OrderDetailIMSView,
        MPermissionHelper.MPermissionListener {
    /**
     * Bound views are valid only between bind and unbind; the binder sets each of them back to
     * null afterwards.
     */
    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    @butterknife.Bind(R.id.llTips)
    LinearLayout llTips;
    @butterknife.Bind(R.id.iivOrderNo)
    ItemInfoView iivOrderNo;
    @butterknife.Bind(R.id.iivThirdNo)
    ItemInfoView iivThirdNo;
    @butterknife.Bind(R.id.iivOrderState)
    ItemInfoView iivOrderState;
    @butterknife.Bind(R.id.iivClientName)
    ItemInfoView iivClientName;
    @butterknife.Bind(R.id.iivPhone)
    ItemInfoView iivPhone;
    @butterknife.Bind(R.id.iivAddress)
    ItemInfoView iivAddress;
    @butterknife.Bind(R.id.iivServiceNode)
    ItemInfoView iivServiceNode;
    @butterknife.Bind(R.id.iivHomeTime)
    ItemInfoView iivHomeTime;
    @butterknife.Bind(R.id.iivCompletion)
    ItemInfoView iivCompletion;
    @butterknife.Bind(R.id.recycleCompletion)
    RecyclerView recycleCompletion;
    @butterknife.Bind(R.id.iivCustomerReviews)
    ItemInfoView iivCustomerReviews;

    @butterknife.Bind(R.id.llServiceInfo)
    LinearLayout llServiceInfo;
    @butterknife.Bind(R.id.iivLocationAddress)
    ItemInfoView iivLocationAddress;
    @butterknife.Bind(R.id.iivTime)
    ItemInfoView iivTime;
    @butterknife.Bind(R.id.llMaster)
    LinearLayout llMaster;
    @butterknife.Bind(R.id.recycleService)
    RecyclerView recycleService;
    @butterknife.Bind(R.id.iivCountAmount)
    ItemInfoView iivCountAmount;//总金额
    @butterknife.Bind(R.id.iivFavorable)
    ItemInfoView iivFavorable;//优惠金额


    @butterknife.Bind(R.id.tvOtherMoney)
    TextView tvOtherMoney;//其他金额
    @butterknife.Bind(R.id.tvClientTitle)
    TextView tvClientTitle;
    @butterknife.Bind(R.id.tvPriceDifference)
    TextView tvPriceDifference;//补差
    @butterknife.Bind(R.id.tvCountAmount)
    TextView tvCountAmount;//合计金额

    @butterknife.Bind(R.id.iivCreateDate)
    ItemInfoView iivCreateDate;//创建时间
    @butterknife.Bind(R.id.iivCreateBy)
    ItemInfoView iivCreateBy;//创建人
    @butterknife.Bind(R.id.tvRemark)
    TextView tvRemark;//备注
    @butterknife.Bind(R.id.recycleRemark)
    RecyclerView recycleRemark;//备注列表
    @butterknife.Bind(R.id.iivOrderPay)
    ItemInfoView iivOrderPay;//支付状态
    @butterknife.Bind(R.id.iivOrderReimburse)
    ItemInfoView iivOrderReimburse;//索赔状态
    @butterknife.Bind(R.id.llOrderPay)
    LinearLayout llOrderPay;
    @butterknife.Bind(R.id.tvHotLine)
    TextView tvHotLine;//热线电话
    @butterknife.Bind(R.id.btnPay)
    TextView btnPay;//支付按钮
    @butterknife.Bind(R.id.tvServiceTitle)
    TextView tvServiceTitle;
    @butterknife.Bind(R.id.llParent)
    LinearLayout llParent;

    /**
     * Order id taken from the "id" extra; every detail request sends it unchanged, null included
     * when the extra is absent.
     */
    private String id;
    /**
     * Starts from the "pay" extra, is sent with the next detail request, then cleared. Example:
     * launch(ctx, id, true) makes the first refresh send true, and every later pull or
     * wallet-event refresh sends false.
     */
    private boolean isPaySuccess = false;
    /**
     * linesAdapter and linesPopupWindows stay null until init creates them; the toolbar's menu
     * icon shows the popup, so a tap before init would find nothing.
     */
    private LinesAdapter linesAdapter;
    private LinesPopupWindows linesPopupWindows;
    /**
     * Kept after setupActivityComponent builds it and injects this activity.
     */
    private OrderComponent orderComponent = null;
    @butterknife.Bind(R.id.llPriceDifference)
    LinearLayout llPriceDifference;
    @butterknife.Bind(R.id.llPriceIncrease)
    LinearLayout llPriceIncrease;


    @butterknife.Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @butterknife.Bind(R.id.scrollView)
    ScrollView scrollView;

    private OrderServiceAdapter orderServiceAdapter;


    @butterknife.Bind(R.id.recycleDelivery)
    RecyclerView recycleDelivery;
    private OrderDeliveryAdapter orderDeliveryAdapter;//物流进程
    @butterknife.Bind(R.id.llSupplier)
    LinearLayout llSupplier;
    @butterknife.Bind(R.id.iivSupplier)
    ItemInfoView iivSupplier;
    @butterknife.Bind(R.id.iivSupplierPhone)
    ItemInfoView iivSupplierPhone;
    @butterknife.Bind(R.id.llOther)
    LinearLayout llOther;
    /**
     * Two instances of the same adapter class: this one feeds recycleRemark as a horizontal list,
     * and completeInfoAdapter feeds the six-column recycleCompletion grid; they differ only in the
     * last constructor argument.
     */
    private ConfirmOrderIMSRemarkAdapter confirmOrderIMSRemarkAdapter;
    private ConfirmOrderIMSRemarkAdapter completeInfoAdapter;
    OrderPresenter presenter;
    @butterknife.Bind(R.id.llDelivery)
    LinearLayout llDelivery;
    @butterknife.Bind(R.id.llShipping)
    LinearLayout llShipping;


    /**
     * The keys "id" and "pay" must match those initParams reads. No task flag is added, so the
     * context should be an Activity; the platform rejects starting an activity from other contexts
     * without FLAG_ACTIVITY_NEW_TASK.
     */
    public static void launch(Context activity, String id, boolean isPay) {
        final Intent intent = new Intent(activity, OrderDetailIMSActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pay", isPay);
        activity.startActivity(intent);
    }

    /**
     * For callers holding a non-Activity context: FLAG_ACTIVITY_NEW_TASK lets the start succeed
     * from it, and the extras are the same as in launch.
     */
    public static void launchNewTask(Context activity, String id, boolean isPay) {
        final Intent intent = new Intent(activity, OrderDetailIMSActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("pay", isPay);
        activity.startActivity(intent);
    }

    /**
     * Shows at most one tip: the layout is inflated on every call but added only while llTips has
     * no children. Example: addTips("A") then addTips("B") leaves only "A" shown, and the second
     * inflated view is discarded.
     */
    @Override
    public void addTips(String title) {
        final View tips = LayoutInflater.from(this).inflate(R.layout.layout_order_tips, null);
        if (llTips.getChildCount() <= 0) {
            ((TextView) tips.findViewById(R.id.tvTips)).setText(title);
            llTips.addView(tips);
        }
    }

    /**
     * ivBarRight and tvBarTitle are not declared here, so they come from BaseActivity; the
     * contract reaches the toolbar's right icon and title through these getters.
     */
    @Override
    public ImageView getBtnBarRight1() {
        return ivBarRight;
    }

    @Override
    public TextView getBtnPay() {
        return btnPay;
    }

    @Override
    public ConfirmOrderIMSRemarkAdapter getCompleteInfoAdapter() {
        return completeInfoAdapter;
    }

    @Override
    public ConfirmOrderIMSRemarkAdapter getConfirmOrderIMSRemarkAdapter() {
        return confirmOrderIMSRemarkAdapter;
    }

    @Override
    public ItemInfoView getIivAddress() {
        return iivAddress;
    }

    @Override
    public ItemInfoView getIivClientName() {
        return iivClientName;
    }

    @Override
    public ItemInfoView getIivCompletion() {
        return iivCompletion;
    }

    @Override
    public ItemInfoView getIivCountAmount() {
        return iivCountAmount;
    }

    @Override
    public ItemInfoView getIivCreateBy() {
        return iivCreateBy;
    }

    @Override
    public ItemInfoView getIivCreateDate() {
        return iivCreateDate;
    }

    @Override
    public ItemInfoView getIivCustomerReviews() {
        return iivCustomerReviews;
    }

    @Override
    public ItemInfoView getIivFavorable() {
        return iivFavorable;
    }

    @Override
    public ItemInfoView getIivHomeTime() {
        return iivHomeTime;
    }

    @Override
    public ItemInfoView getIivLocationAddress() {
        return iivLocationAddress;
    }

    @Override
    public ItemInfoView getIivOrderNo() {
        return iivOrderNo;
    }

    @Override
    public ItemInfoView getIivOrderPay() {
        return iivOrderPay;
    }

    @Override
    public ItemInfoView getIivOrderReimburse() {
        return iivOrderReimburse;
    }

    @Override
    public ItemInfoView getIivOrderState() {
        return iivOrderState;
    }

    @Override
    public ItemInfoView getIivPhone() {
        return iivPhone;
    }

    @Override
    public ItemInfoView getIivServiceNode() {
        return iivServiceNode;
    }

    @Override
    public ItemInfoView getIivSupplier() {
        return iivSupplier;
    }

    @Override
    public ItemInfoView getIivSupplierPhone() {
        return iivSupplierPhone;
    }

    @Override
    public ItemInfoView getIivThirdNo() {
        return iivThirdNo;
    }

    @Override
    public ItemInfoView getIivTime() {
        return iivTime;
    }

    /**
     * Layout for this screen; it must contain every id the binder requires, since each lookup
     * there is required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail_ims;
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
    public LinearLayout getLlDelivery() {
        return llDelivery;
    }

    @Override
    public LinearLayout getLlMaster() {
        return llMaster;
    }

    @Override
    public LinearLayout getLlOrderPay() {
        return llOrderPay;
    }

    @Override
    public LinearLayout getLlOther() {
        return llOther;
    }

    @Override
    public LinearLayout getLlParent() {
        return llParent;
    }

    @Override
    public LinearLayout getLlPriceDifference() {
        return llPriceDifference;
    }

    @Override
    public LinearLayout getLlPriceIncrease() {
        return llPriceIncrease;
    }

    @Override
    public LinearLayout getLlServiceInfo() {
        return llServiceInfo;
    }

    @Override
    public LinearLayout getLlShipping() {
        return llShipping;
    }

    @Override
    public LinearLayout getLlSupplier() {
        return llSupplier;
    }

    @Override
    public LinearLayout getLlTips() {
        return llTips;
    }

    @Override
    public OrderDeliveryAdapter getOrderDeliveryAdapter() {
        return orderDeliveryAdapter;
    }

    @Override
    public OrderServiceAdapter getOrderServiceAdapter() {
        return orderServiceAdapter;
    }

    @Override
    public RecyclerView getRecycleCompletion() {
        return recycleCompletion;
    }

    @Override
    public RecyclerView getRecycleDelivery() {
        return recycleDelivery;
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
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public TextView getTvBarTitle() {
        return tvBarTitle;
    }

    @Override
    public TextView getTvClientTitle() {
        return tvClientTitle;
    }

    @Override
    public TextView getTvCountAmount() {
        return tvCountAmount;
    }

    @Override
    public TextView getTvHotLine() {
        return tvHotLine;
    }

    @Override
    public TextView getTvOtherMoney() {
        return tvOtherMoney;
    }

    @Override
    public TextView getTvPriceDifference() {
        return tvPriceDifference;
    }

    @Override
    public TextView getTvRemark() {
        return tvRemark;
    }

    @Override
    public TextView getTvServiceTitle() {
        return tvServiceTitle;
    }

    /**
     * Wiring only: it creates adapters and the popup, attaches them to the bound views and
     * subscribes to events, and the first data load comes from autoRefresh. id and isPaySuccess
     * must already be set, since the refresh callback reads them.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // Pull-to-refresh is enabled only while the ScrollView sits at scrollY 0; at scrollY 120,
        // for example, a downward drag scrolls the content back instead of refreshing. The null
        // check keeps the listener from failing if it fires after unbind.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (swipeContainer != null) {
                swipeContainer.setEnabled((scrollView.getScrollY()) == 0);
            }
        });
        // Each refresh sends the current id and flag, then clears the flag, so only the first
        // request after launch can carry true.
        AppUtil.initSwipeContainer(swipeContainer, refreshLayout -> {
            presenter.getOrderDetailService(id, isPaySuccess);
            isPaySuccess = false;
        }, null);
        // Starts the first load by running the same refresh callback, so there is no separate
        // initial request.
        swipeContainer.autoRefresh();
        // CHANGING animates the parent's size changes when child sections are shown or hidden.
        // getLayoutTransition() is non-null only if the layout enables layout transitions;
        // otherwise this line throws.
        llParent.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        MPermissionHelper.initCall(this, this, tvHotLine);
        // The popup's adapter starts empty; code outside this class can reach it through
        // getLinesAdapter.
        linesAdapter = new LinesAdapter(this, new ArrayList<>());
        linesPopupWindows = new LinesPopupWindows(this);
        linesPopupWindows.setAdapter(linesAdapter);
        //地址
        iivAddress.setRightTextSingleLine(false);
        orderServiceAdapter = new OrderServiceAdapter(this, new ArrayList<>());
        recycleService.setHasFixedSize(true);
        recycleService.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        recycleService.setAdapter(orderServiceAdapter);
        //物流详情
        orderDeliveryAdapter = new OrderDeliveryAdapter(this, new ArrayList<>());
        recycleDelivery.setHasFixedSize(true);
        recycleDelivery.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        recycleDelivery.setAdapter(orderDeliveryAdapter);

        // Remark items are shown in a horizontal row; the boolean and 7 are passed to the adapter
        // as they are.
        confirmOrderIMSRemarkAdapter = new ConfirmOrderIMSRemarkAdapter(this, new ArrayList<>(), false, 7);
        recycleRemark.setHasFixedSize(true);
        recycleRemark.setItemAnimator(new DefaultItemAnimator());
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleRemark.setLayoutManager(manager);//设置水平布局
        recycleRemark.setAdapter(confirmOrderIMSRemarkAdapter);
        //完成信息
        completeInfoAdapter = new ConfirmOrderIMSRemarkAdapter(this, new ArrayList<>(), false, 13);
        recycleCompletion.setHasFixedSize(true);
        // Lets the outer ScrollView handle drags over the grid. The grid uses six columns, and the
        // decoration is given the same count of 6, which must stay in step with the layout
        // manager.
        recycleCompletion.setNestedScrollingEnabled(false);
        recycleCompletion.setLayoutManager(new GridLayoutManager(this, 6));
        recycleCompletion.addItemDecoration(new GridSpacingItemDecoration(6, 2, false));
        recycleCompletion.setAdapter(completeInfoAdapter);
        iivHomeTime.setRightTextSingleLine(false);
        // Every subscription goes through addDisposable. A WalletInfoEvent calls
        // swipeContainer.autoRefresh(), and any exception from that call is dropped. Any OrderCancelEvent
        // closes this screen; the event's content is never checked.
        addDisposable(RxView.clicks(iivSupplierPhone).subscribe(o -> MPermissionHelper.initPhonePermission(this, OrderDetailIMSActivity.this)),
                RxBus.getDefault().toObservable(WalletInfoEvent.class).subscribe(walletInfoEvent -> {
                    try {
                        swipeContainer.autoRefresh();
                    } catch (Exception e) {

                    }
                }),
                RxBus.getDefault().toObservable(OrderCancelEvent.class).subscribe(cancelEvent -> {
                    // finish() runs the override below, so the soft keyboard is hidden first.
                    finish();
                }));

    }

    @Override
    public void initParams() {
        // A missing "pay" reads as false; a missing "id" leaves id null.
        isPaySuccess = getIntent().getBooleanExtra("pay", false);
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initToolbar() {
        // The listener reads linesPopupWindows at tap time, so it works as long as init has
        // created the popup before the first tap.
        initWhiteToolBar(toolbar, "详情页面", R.mipmap.icon_more, v -> linesPopupWindows.showAtLocation(toolbar));
    }

    /**
     * Only delegates to the base class; no request code is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only a denied CALL_PHONE produces a toast; other denials are ignored, and a permission
     * listed twice toasts twice.
     */
    @Override
    public void onFailed(List<String> deniedPermissions) {
        for (final String permission : deniedPermissions) {
            if (Manifest.permission.CALL_PHONE.equals(permission)) {
                Toast.makeText(this, R.string.no_permissions, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A granted CALL_PHONE opens the call dialog once per occurrence in the list; other grants do
     * nothing.
     */
    @Override
    public void onSucceed(List<String> grantedPermissions) {
        for (final String permission : grantedPermissions) {
            if (Manifest.permission.CALL_PHONE.equals(permission)) {
                AppUtil.showCallDialog(this);
            }
        }
    }

    /**
     * Builds the order component from the app-wide component plus a module wrapping this activity,
     * keeps it in orderComponent and injects this activity.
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
     * Hides the soft keyboard before finishing; every close through finish(), including the
     * OrderCancelEvent subscriber, passes here.
     */
    @Override
    public void finish() {
        AppUtil.hideSoftInput(OrderDetailIMSActivity.this);
        super.finish();
    }
}
