/*
 * Shows customers in a paged list with pull-to-refresh and load-more, and can place a call to a
 * customer. Refresh resets to page 1 and load-more advances the page counter; both ask the
 * injected presenter for getCustomerList(current, size). The presenter reaches the adapter, empty
 * view, list and refresh layout through the view getters. A PhoneEvent from the bus stores a
 * number and requests the call permission, and onSucceed then dials it.
 */
package com.cynonex.zzs.zzstore.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CustomerManagementAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.CustomerComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCustomerComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CustomerContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CustomerPresenter;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.PhoneEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

public class CustomerManagementActivity extends BaseActivity implements CustomerContract.View, MPermissionHelper.MPermissionListener {

    /**
     * Built and used for injection in setupActivityComponent, then kept for the life of the
     * activity.
     */
    private CustomerComponent component;

    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.custom)
    CustomEmptyView custom;

    /**
     * Assigned by the members injector, which is why onRefresh and load-more check it for null
     * before calling it.
     */
    CustomerPresenter presenter;

    private CustomerManagementAdapter adapter;

    /**
     * The 1-based page being requested. For example, a refresh asks for page 1, and two load-mores
     * then ask for pages 2 and 3, each with size 20.
     */
    private int current = 1;
    /**
     * Page size sent with every list request.
     */
    private int size = 20;
    private String phone = "";

    public static void launch(Context context) {
        Intent intent = new Intent(context, CustomerManagementActivity.class);
        context.startActivity(intent);
    }

    @Override
    public CustomerManagementAdapter getAdapter() {
        return adapter;
    }

    @Override
    public CustomEmptyView getCustom() {
        return custom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_management;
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
    public void init(Bundle savedInstanceState) {
        // The adapter starts with an empty list, and the presenter fills it through getAdapter.
        adapter = new CustomerManagementAdapter(this, new ArrayList<>());
        recycler.setHasFixedSize(true);//确保 RecyclerView 的尺寸不会改变
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 30, AppUtil.getColorId(this, R.color.colorDivider)));
        recycler.setAdapter(adapter);

        AppUtil.initSwipeContainer(swipeContainer,
                refreshLayout -> onRefresh(),
                refreshLayout -> {
                    // The counter advances before the request, so each load-more asks for the page
                    // after the last one requested.
                    current++;
                    if (presenter != null) presenter.getCustomerList(current, size);
                });
        // Starts the refresh animation and fires the refresh callback, so page 1 loads without the
        // user pulling.
        swipeContainer.autoRefresh();

        // The subscription is registered with addDisposable. Each event overwrites phone before
        // asking for permission, so the call uses the most recent number, and the dialing itself
        // happens in onSucceed.
        addDisposable(RxBus.getDefault().toObservable(PhoneEvent.class).subscribe(event -> {
            phone = event.getPhone();
            MPermissionHelper.initPhonePermission(this, this);
        }));
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, getString(R.string.customer_management));
    }

    @Override
    public void onFailed(List<String> permissions) {
        for (String permission : permissions) {
            if (Manifest.permission.CALL_PHONE.equals(permission)) {
                Toast.makeText(this, R.string.no_permissions, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Hides the empty-state view before reloading, so a previous empty result does not stay on
        // screen while page 1 is fetched.
        custom.setVisibility(View.GONE);
        current = 1;
        if (presenter != null) presenter.getCustomerList(current, size);
    }

    @Override
    public void onSucceed(List<String> permissions) {
        for (String permission : permissions) {
            if (Manifest.permission.CALL_PHONE.equals(permission)) {
                //拨打电话
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(phone));
                // The phone string is parsed exactly as the event supplied it, with no scheme
                // added here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //检查权限
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) ==
                        PackageManager.PERMISSION_GRANTED) {
                    // ACTION_CALL needs CALL_PHONE granted, so the permission is checked again
                    // before the activity is started.
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module wraps this activity, and inject fills the presenter field through
        // CustomerManagementActivity_MembersInjector.
        component = DaggerCustomerComponent.builder().appComponent(appComponent).commonActivityModule(new CommonActivityModule(this)).build();
        component.inject(this);
    }
}
