/*
 * Screen where the user picks a category for a coupon being created, then confirms it. launch
 * packs a CreateCouponCustomerSend into the intent and initParams reads it back. init builds the
 * list and wires the completion button, which copies the selected category into that object and
 * hands it to the presenter's createCouponCustomer. A CouponCustomerEvent on the RxBus closes the
 * screen. Dagger sets the presenter in setupActivityComponent, and getAdapter exposes the list
 * through the CouponCategoryView contract.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CouponCategoryAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.data.send.CreateCouponCustomerSend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CouponCustomerEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;

public class CouponCategoryActivity extends BaseActivity implements AccountContract.CouponCategoryView {

    AccountPresenter presenter;
    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    @butterknife.Bind(R.id.recycler)
    RecyclerView recycler;
    @butterknife.Bind(R.id.tvComplete)
    TextView tvComplete;
    private CouponCategoryAdapter adapter;
    private CreateCouponCustomerSend send;

    /**
     * The extra key must match the one initParams reads, or send stays null.
     */
    public static void launch(Context context, CreateCouponCustomerSend send) {
        Intent intent = new Intent(context, CouponCategoryActivity.class);
        intent.putExtra("orderPaymentRecordInfos", send);
        context.startActivity(intent);
    }

    @Override
    public CouponCategoryAdapter getAdapter() {
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_category;
    }


    @Override
    public void init(Bundle savedInstanceState) {

        // The adapter starts with an empty list.
        adapter = new CouponCategoryAdapter(this, new ArrayList<>());
        // Nested scrolling is off so the list scrolls with its parent layout. Fixed size lets the
        // RecyclerView skip measuring itself again when its items change.
        recycler.setNestedScrollingEnabled(false);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        presenter.selectGrade(-1);
        // When a row is selected, its id and name overwrite the category on send. With no
        // selection, send still goes to createCouponCustomer with whatever category it already
        // held. send must have been read in initParams before the first click.
        addDisposable(RxView.clicks(tvComplete).subscribe(o -> {
            if (adapter.getSelectData() != null) {
                send.setCategoryId(adapter.getSelectData().getId());
                send.setCategoryName(adapter.getSelectData().getName());
            }
            presenter.createCouponCustomer(send);
        }));
        addDisposable(RxBus.getDefault().toObservable(CouponCustomerEvent.class).subscribe(couponCustomer -> {
            // The isFinishing check stops a second finish call when several events arrive.
            if (!isFinishing()) finish();
        }));
    }

    @Override
    public void initParams() {
        send = (CreateCouponCustomerSend) getIntent().getSerializableExtra("orderPaymentRecordInfos");
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountComponent
                .builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }
}
