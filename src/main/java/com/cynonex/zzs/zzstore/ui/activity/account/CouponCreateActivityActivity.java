/*
 * Screen for starting a coupon campaign: three fixed tabs pick how the coupon's products are
 * scoped, and the next button acts on the selected scope. The tab listener goes through switchTab,
 * which records the index in position and relabels the button. On a click, the form object comes
 * from the embedded CouponCommodityFragment and is tagged with a product type. It is then either
 * sent through the injected presenter or passed to a product or category picker screen. A
 * CouponCustomerEvent on RxBus closes the screen.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.data.send.CreateCouponCustomerSend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CouponCustomerEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.fragment.CouponCommodityFragment;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import butterknife.Bind;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;

public class CouponCreateActivityActivity extends BaseActivity implements AccountContract.CouponCreateActivityView {
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.tvNext)
    TextView tvNext;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Filled by the generated members injector during setupActivityComponent, not by ButterKnife.
     * It is only used when the first tab's button is clicked.
     */
    AccountPresenter presenter;

    private CouponCommodityFragment couponCommodityFragment;
    private ArrayList<String> titles;
    /**
     * Starts at 1 to match the tab that init adds as selected. It always holds the index last
     * passed to switchTab.
     */
    private int position = 1;

    public static void launch(Context context) {
        Intent intent = new Intent(context, CouponCreateActivityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_create_activity;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The fragment is declared in the layout, so it is looked up by id rather than created
        // here. The click handler depends on it being non-null.
        couponCommodityFragment = ( (CouponCommodityFragment) getSupportFragmentManager().findFragmentById(R.id.fragment) );
        titles = new ArrayList<>();
        titles.add("全部商品");
        titles.add("部分商品");
        titles.add("指定类目");
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
        // Selecting the tab here happens before any listener is registered, so nothing reacts to
        // it. That is why init calls switchTab explicitly just below.
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(1)), true);
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(2)));

        switchTab(position);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Both subscriptions are handed to addDisposable, so their lifetime is tied to the
        // activity.
        addDisposable(
                RxView.clicks(tvNext).subscribe(o -> {
                    CreateCouponCustomerSend createCouponCustomerSend = couponCommodityFragment.getCreateCouponCustomerSend();
                    // A null form from the fragment makes the click a no-op: nothing is sent and
                    // no screen opens.
                    if (createCouponCustomerSend == null) {
                        return;
                    }
                    // Branches on the last selected tab. For example, with index 2 the form is
                    // tagged "InCategory" and passed to the category picker. Only index 0 submits
                    // straight through the presenter.
                    switch (position) {
                        case 0:
                            createCouponCustomerSend.setProductType("MiniProduct");
                            presenter.createCouponCustomer(createCouponCustomerSend);
                            break;
                        case 1:
                            createCouponCustomerSend.setProductType("ManualSelect");
                            CouponCommodityActivity.launch(CouponCreateActivityActivity.this, createCouponCustomerSend);
                            break;
                        case 2:
                            createCouponCustomerSend.setProductType("InCategory");
                            CouponCategoryActivity.launch(CouponCreateActivityActivity.this, createCouponCustomerSend);
                            break;
                    }
                }),
                RxBus.getDefault()
                        .toObservable(CouponCustomerEvent.class)
                        .subscribe(couponCustomerEvent -> {
                            // Any CouponCustomerEvent closes this screen. The check skips finish
                            // when the activity is already closing.
                            if (!isFinishing()) {
                                finish();
                            }
                        })
        );
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the account component with this activity as its module argument and injects this
        // instance, which is where presenter gets its value.
        DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "创建优惠券活动");
    }

    @Override
    public void initParams() {

    }

    /**
     * Updates the shared position field used by the click handler, then sets the button label for
     * that tab. An index outside 0 to 2 only stores the value and leaves the label unchanged.
     */
    private void switchTab(int position) {
        this.position = position;
        switch (position) {
            case 0:
                tvNext.setText("完成创建");
                break;
            case 1:
                tvNext.setText("下一步：选择商品");
                break;
            case 2:
                tvNext.setText("下一步：选择类目");
                break;
        }
    }
}
