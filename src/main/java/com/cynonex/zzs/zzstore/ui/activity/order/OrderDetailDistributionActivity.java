/*
 * Shows the details of one distribution order, chosen by the "id" string passed in the starting
 * Intent. initParams stores that id, and injection supplies the presenter. init then links
 * pull-to-refresh to presenter.getOrderDetailDistribution(id), starts a refresh at once, prepares
 * the service list, and subscribes to two RxBus events. The presenter reaches every view through
 * the OrderContract.OrderDetailDistributionView getters, which return the bound fields and the
 * adapter unchanged. The permission callbacks act only on CALL_PHONE. The id, the presenter and
 * the bound views must all be set before init runs, because its refresh callback uses all three.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.Manifest;
import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.OrderServiceDistributionAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OrderCancelEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailDistributionActivity extends BaseActivity implements OrderContract.OrderDetailDistributionView, MPermissionHelper.MPermissionListener {

    /**
     * The member injector in this package writes this field, which is why it has no access
     * modifier; it stays null until injection has run.
     */
    OrderPresenter presenter;

    /**
     * These fields are written by the view binder and cleared by its unbind, so the getters below
     * return null once the views are released.
     */
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.spilt)
    View spilt;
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
    @Bind(R.id.iivOrderCommission)
    ItemInfoView iivOrderCommission;
    @Bind(R.id.iivOrderNo)
    ItemInfoView iivOrderNo;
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

    /**
     * Created in init with an empty list; the presenter gets it through getOrderServiceAdapter, so
     * that getter returns null if called before init.
     */
    private OrderServiceDistributionAdapter orderServiceAdapter;

    /**
     * Passed unchanged to the presenter on every refresh; it is null when the activity was started
     * without an "id" extra.
     */
    private String id;

    @Override
    public void initParams() {
        // The key must match the one launch writes; getStringExtra returns null when the extra is
        // absent.
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "分销单详情");
    }

    @Override
    public void finish() {
        // Hides the soft keyboard before closing. This also covers closes triggered by an
        // OrderCancelEvent, since that subscriber calls finish().
        AppUtil.hideSoftInput(this);
        super.finish();
    }

    /**
     * Builds the Intent that initParams reads, so the key "id" here and there must stay identical.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, OrderDetailDistributionActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail_distribution;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Pull-to-refresh is enabled only at the very top of the content. For example, scrollY 0
        // enables it, while scrollY 120 disables it so that a downward drag scrolls the page
        // instead. The null check covers scroll events arriving after unbind has cleared
        // swipeContainer.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (swipeContainer != null)
                swipeContainer.setEnabled(scrollView.getScrollY() == 0);
        });
        // The refresh callback reloads the order by id on each pull; no second listener is given.
        AppUtil.initSwipeContainer(swipeContainer, refreshlayout -> presenter.getOrderDetailDistribution(id), null);
        // Starts the first load through the same callback as a manual pull, so the initial fetch
        // and later refreshes take one code path.
        swipeContainer.autoRefresh();
        // CHANGING animates llParent's children when a child's bounds change, for example when
        // sections are shown or hidden. It needs the layout to have given llParent a
        // LayoutTransition, otherwise this call throws.
        llParent.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        //服务
        orderServiceAdapter = new OrderServiceDistributionAdapter(this, new ArrayList());
        // Declares that the list's own size does not change with adapter content, so data updates
        // do not force the RecyclerView to re-measure itself.
        recycleService.setHasFixedSize(true);
        recycleService.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleService.setAdapter(orderServiceAdapter);

        // Both subscriptions are handed to addDisposable together. A WalletInfoEvent calls
        // swipeContainer.autoRefresh(), and any exception there is swallowed, including the
        // NullPointerException once unbind has cleared swipeContainer. An OrderCancelEvent closes
        // this screen.
        addDisposable(RxBus.getDefault().toObservable(WalletInfoEvent.class)
                .subscribe(WalletInfoEvent -> {
                    try {
                        swipeContainer.autoRefresh();
                    } catch (Exception e) {
                    }
                }), RxBus.getDefault().toObservable(OrderCancelEvent.class)
                .subscribe(WalletInfoEvent -> finish()));

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the order component with the app component and a CommonActivityModule for this
        // activity, then injects this instance. The presenter must be in place before the refresh
        // started in init fires.
        DaggerOrderComponent.builder().appComponent(appComponent).commonActivityModule(new CommonActivityModule(this)).build().inject(this);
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
    public ItemInfoView getIivCountAmount() {
        return iivCountAmount;
    }

    @Override
    public ItemInfoView getIivOrderCommission() {
        return iivOrderCommission;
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
    public TextView getBtnPay() {
        return btnPay;
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public RecyclerView getRecycleService() {
        return recycleService;
    }

    /**
     * Exposes the adapter built in init so the presenter can feed it the order's service entries.
     */
    @Override
    public OrderServiceDistributionAdapter getOrderServiceAdapter() {
        return orderServiceAdapter;
    }

    @Override
    public LinearLayout getLlParent() {
        return llParent;
    }

    @Override
    public View getSpilt() {
        return spilt;
    }

    /**
     * Scans the granted permissions and opens the call dialog once for each CALL_PHONE entry; any
     * other permission in the list is ignored.
     */
    @Override
    public void onSucceed(List<String> permissions) {
        for (String ps : permissions) {
            if (Manifest.permission.CALL_PHONE.equals(ps)) {
                AppUtil.showCallDialog(this);
            }
        }
    }

    @Override
    public void onFailed(List<String> permissions) {
        // For each denied CALL_PHONE entry, shows the no_permissions message as a short toast;
        // other denied permissions produce no feedback here.
        for (String ps : permissions) {
            if (Manifest.permission.CALL_PHONE.equals(ps)) {
                Toast.makeText(this, R.string.no_permissions, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
