/*
 * Shows the details of one store order. It reads the order id from its launch intent and wires
 * pull-to-refresh so that each refresh asks the injected OrderPresenter to load that id. It then
 * exposes its views and adapter through getters, so the presenter side of the view contract can
 * reach them. The first load comes from an automatic refresh in init; later loads come from a pull
 * at the top of the scroll view or from a wallet event. Call-permission results lead to a call
 * dialog or a toast.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.OrderDetailStoreAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OrderCancelEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店订单详情
 */
public class OrderDetailStoreActivity extends BaseActivity implements OrderContract.OrderDetailStoreView, MPermissionHelper.MPermissionListener {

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
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.iivCountAmount)
    ItemInfoView iivCountAmount;
    @Bind(R.id.iivPercent)
    ItemInfoView iivPercent;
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
     * The order id sent with every detail request. It comes from the "id" extra, which both launch
     * methods set; without that extra it stays null.
     */
    private String id;

    /**
     * Created empty in init and handed out through getAdapter; before init runs it is null.
     */
    private OrderDetailStoreAdapter adapter;

    /**
     * Not private, because the members injector assigns it directly. It must be set before the
     * first refresh fires, since that refresh calls it.
     */
    OrderPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail_store;
    }

    @Override
    public void initParams() {
        // The key must match the one used in launch and launchNewTask.
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initToolbar() {
        // Clicking the toolbar's icon passes this activity to CommodityPresenter.wxNum.
        initWhiteToolBar(toolbar, "门店订单详情", R.mipmap.icon_servicer, v -> {
            CommodityPresenter.wxNum(this);
        });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Pull-to-refresh is enabled only while the scroll view sits at the top (scrollY == 0), so
        // dragging down mid-page scrolls instead of reloading. The null check covers the listener
        // firing after unbind has cleared swipeContainer.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (swipeContainer != null) {
                swipeContainer.setEnabled(scrollView.getScrollY() == 0);
            }
        });
        AppUtil.initSwipeContainer(swipeContainer, refreshLayout -> {
            presenter.getOrderDetailStore(id);
        }, null);
        // Starts the first load: it fires the refresh callback above, which requests the order by
        // id.
        swipeContainer.autoRefresh();
        // getLayoutTransition returns null unless the layout gives llParent a LayoutTransition.
        // CHANGING is off by default, and enabling it animates size changes of the children.
        llParent.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        adapter = new OrderDetailStoreAdapter(this, new ArrayList<>());
        recycler.setHasFixedSize(true);
        // Items run horizontally. With a fixed size, adapter updates do not resize the
        // RecyclerView itself.
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(adapter);
        // A wallet change repeats the same swipeContainer.autoRefresh() call as above. Any exception is
        // swallowed, so an event arriving after the views are cleared does not crash. An order
        // cancel event closes this screen.
        addDisposable(RxBus.getDefault().toObservable(WalletInfoEvent.class).subscribe(walletInfoEvent -> {
            try {
                swipeContainer.autoRefresh();
            } catch (Exception e) {
            }
        }), RxBus.getDefault().toObservable(OrderCancelEvent.class).subscribe(orderCancelEvent -> {
            finish();
        }));
    }

    public static void launch(Context mContext, String id) {
        Intent intent = new Intent(mContext, OrderDetailStoreActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen; Android
     * rejects such a start without the flag.
     */
    public static void launchNewTask(Context context, String id) {
        Intent intent = new Intent(context, OrderDetailStoreActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderComponent
                .builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * Only CALL_PHONE is acted on; other granted permissions are ignored. If CALL_PHONE appeared
     * twice, the call dialog would be shown twice.
     */
    @Override
    public void onSucceed(List<String> grantPermissions) {
        for (String grantPermission : grantPermissions) {
            if (Manifest.permission.CALL_PHONE.equals(grantPermission)) {
                AppUtil.showCallDialog(this);
            }
        }
    }

    @Override
    public void onFailed(List<String> deniedPermissions) {
        // Like onSucceed, only a denied CALL_PHONE matters; it yields the no-permissions toast.
        for (String deniedPermission : deniedPermissions) {
            if (Manifest.permission.CALL_PHONE.equals(deniedPermission)) {
                Toast.makeText(this, R.string.no_permissions, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void finish() {
        // Hides the keyboard before the screen closes. The order cancel event also goes through
        // here.
        AppUtil.hideSoftInput(this);
        super.finish();
    }

    /**
     * These getters implement the view contract and hand out the bound views. Each returns null
     * after unbind, and getAdapter returns null before init.
     */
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
    public TextView getTvPhone() {
        return tvPhone;
    }

    @Override
    public RecyclerView getRecycler() {
        return recycler;
    }

    @Override
    public ItemInfoView getIivCountAmount() {
        return iivCountAmount;
    }

    @Override
    public ItemInfoView getIivPercent() {
        return iivPercent;
    }

    @Override
    public ItemInfoView getIivOrderCommission() {
        return iivOrderCommission;
    }

    @Override
    public TextView getBtnPay() {
        return btnPay;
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
    public LinearLayout getLlParent() {
        return llParent;
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public OrderDetailStoreAdapter getAdapter() {
        return adapter;
    }
}
