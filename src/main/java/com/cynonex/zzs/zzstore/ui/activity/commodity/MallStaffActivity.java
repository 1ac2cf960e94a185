/*
 * Presents two tabs, a store page and a commodity page, backed by a ViewPager with one fragment
 * for each. Tab taps and swipes both route through switchShelf. It marks the chosen tab selected
 * with white text, turns the other tab blue, and moves the pager only when asked to. Swipes arrive
 * through onPageSelected with scrolling turned off, since the pager is already on that page. Taps
 * pass true so the pager follows the tab.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.MainPagerAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.fragment.MallStaffCommodityFragment;
import com.cynonex.zzs.zzstore.ui.fragment.MallStaffStoreFragment;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;

public class MallStaffActivity extends BaseActivity {
    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    @butterknife.Bind(R.id.tvMyStore)
    TextView tvMyStore;
    @butterknife.Bind(R.id.tvMyCommodity)
    TextView tvMyCommodity;
    @butterknife.Bind(R.id.llTab)
    LinearLayout llTab;
    @butterknife.Bind(R.id.viewPager)
    ViewPager viewPager;
    @butterknife.Bind(R.id.llParent)
    LinearLayout llParent;
    private int index = 0;
    private MallStaffStoreFragment mallStaffStoreFragment;
    private MallStaffCommodityFragment mallStaffCommodityFragment;

    public static void launch(Context context) {
        Intent intent = new Intent(context, MallStaffActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_staff;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mallStaffStoreFragment = MallStaffStoreFragment.newInstance();
        mallStaffCommodityFragment = MallStaffCommodityFragment.newInstance();

        // The list order fixes the page indexes: 0 is the store fragment and 1 the commodity
        // fragment, matching the indexes switchShelf uses.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(mallStaffStoreFragment);
        fragments.add(mallStaffCommodityFragment);

        // With only two pages, a limit of 2 keeps both fragments alive while switching between
        // them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switchShelf(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the starting tab state to index 0 and moves the pager there.
        switchShelf(0);
        // A tap calls switchShelf with scrolling on. The resulting page change then fires
        // onPageSelected, which applies the same styling again with scrolling off.
        addDisposable(
                RxView.clicks(this.tvMyStore).subscribe(o -> {
                    switchShelf(0);
                }),
                RxView.clicks(this.tvMyCommodity).subscribe(o -> {
                    switchShelf(1);
                })
        );
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "商城参谋");
    }

    public void switchShelf(int index) {
        switchShelf(index, true);
    }

    /**
     * Any index other than 0 selects the commodity tab. Example: for index 1, selected is false
     * for the store tab, so it turns blue. The flag is then inverted to true, so the commodity tab
     * turns white.
     */
    public void switchShelf(int index, boolean scrollPager) {
        this.index = index;

        boolean selected = index == 0;
        tvMyStore.setSelected(selected);
        tvMyStore.setTextColor(selected ? AppUtil.getColorId(this, R.color.white) : AppUtil.getColorId(this, R.color.blue));

        selected = !selected;
        tvMyCommodity.setSelected(selected);
        tvMyCommodity.setTextColor(selected ? AppUtil.getColorId(this, R.color.white) : AppUtil.getColorId(this, R.color.blue));

        // Only tap-driven calls move the pager, so the page is not set again from inside the
        // pager's own callback.
        if (scrollPager) viewPager.setCurrentItem(index);
    }
}
