/*
 * Hosts the order screen, with two fixed tabs linked to a ViewPager through TabPagerAdapter, and a
 * right toolbar button that opens a point popup. The popup is created on click and kept in
 * popupWindows so that onBackPressed can close it before leaving the screen.
 * setupActivityComponent builds the order component, keeps it in a field and injects the
 * presenter.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.TabPagerAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.components.OrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.PointPopupWindows;

import java.util.ArrayList;

import javax.inject.Inject;

public class OrderActivity extends BaseActivity implements OrderContract.OrderView {

    public static void launch(Context act){
        Intent intent = new Intent(act, OrderCenterActivity.class);
        act.startActivity(intent);
    }

    @Inject
    OrderPresenter presenter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.llBar)
    AppBarLayout llBar;

    @Bind(R.id.viewPager)
    ViewPager viewPager;

    @Bind(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Assigned in initToolbar after the toolbar is set up. The click lambda reads it only when the
     * button is pressed.
     */
    private View btnRight = null;

    /**
     * Replaced by a new popup on each click of the right toolbar button.
     */
    private PopupWindow popupWindows = null;

    private ArrayList<Fragment> fragments;

    private ArrayList<String> titles;

    private TabPagerAdapter adapter;

    /**
     * Kept after injection, unlike NodeStateUpSampleActivity, which only injects and discards its
     * component.
     */
    private OrderComponent orderComponent = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("销售订单");
        titles.add("销售单");
        // Both tabs fit side by side in fixed mode. setupWithViewPager then links the tabs to the
        // adapter's pages and titles.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(1)));
        adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps pages on either side of the current one alive instead of recreating
        // them on each swipe.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, getString(R.string.order_management),
                getString(R.string.create_order),
                v -> popupWindows = new PointPopupWindows(OrderActivity.this, btnRight).setAdapter().show());
        // Looks the button up by id inside the toolbar, so that id has to exist in the toolbar
        // layout that initWhiteToolBar sets up.
        btnRight = toolbar.findViewById(R.id.btnRight);
    }

    @Override
    public void initParams() {
    }

    @Override
    public void onBackPressed() {
        if (popupWindows != null && popupWindows.isShowing()) {
            popupWindows.dismiss();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        orderComponent = DaggerOrderComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        orderComponent.inject(this);
    }
}
