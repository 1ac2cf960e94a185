/*
 * Commodity list screen with two pager tabs, each a fragment that is given the activity's injected
 * presenter. It also has a navigation bar that filters by category or brand, and a floating button
 * that opens the editor. setupActivityComponent injects the presenter, and initToolbar inflates
 * the custom title bar and finds the tab layout. init then builds the fragments, pager, filter
 * adapters and event subscriptions, and asks the presenter for brand and category lists. A
 * CommodityOptEvent on RxBus or an OK result for request 1001 triggers the same full reload of
 * both tabs and both filter sources.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.TabPagerAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.NavBarAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.SharePlatformAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.CommodityComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CommodityOptEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.ShareImageActivity;
import com.cynonex.zzs.zzstore.ui.fragment.MicroMallFragment;
import com.cynonex.zzs.zzstore.ui.fragment.ShelfMallFragment;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.view.NavBarView;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;
import com.cynonex.zzs.zzstore.widget.window.SharePlatformWindows;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CommodityActivity extends BaseActivity implements CommodityContract.CommodityView {

	private CommodityComponent component;
	@butterknife.Bind(R.id.toolbar)
	Toolbar toolbar;

	@butterknife.Bind(R.id.llBar)
	AppBarLayout llBar;

	@butterknife.Bind(R.id.viewPager)
	ViewPager viewPager;

	@butterknife.Bind(R.id.navBarView)
	NavBarView navBarView;

	@butterknife.Bind(R.id.fab)
	ImageView fab;

	@butterknife.Bind(R.id.llParent)
	LinearLayout llParent;

	@Inject
	CommodityPresenter presenter;

	/**
	 * fragments and titles are index-aligned: position 0 is the micro-mall fragment and position 1
	 * is the shelf fragment.
	 */
	private ArrayList<Fragment> fragments;
	private MicroMallFragment microMallFragment;
	private ShelfMallFragment shelfMallFragment;
	/**
	 * Assigned in initToolbar from the inflated title layout, not by view binding, so it stays
	 * null until that method runs.
	 */
	private TabLayout tabLayout;
	private android.support.v4.app.FragmentPagerAdapter adapter;
	private ArrayList<String> titles;
	/**
	 * Both adapters are created empty in init and handed out through getBrandAdapter and
	 * getClassifyAdapter; they are null before init.
	 */
	private NavBarAdapter brandAdapter,classifyAdapter;

	public static void launch(Context con) {
		con.startActivity(new Intent(con, CommodityActivity.class));
	}

	@Override
	public NavBarAdapter getBrandAdapter() {
		return brandAdapter;
	}

	@Override
	public NavBarAdapter getClassifyAdapter() {
		return classifyAdapter;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_commodity;
	}

	@Override
	public MicroMallFragment getMicroMallFragment() {
		return microMallFragment;
	}

	@Override
	public ShelfMallFragment getShelfMallFragment() {
		return shelfMallFragment;
	}

	@Override
	public void init(Bundle savedInstanceState) {
		// init reads tabLayout and calls presenter methods, so initToolbar and
		// setupActivityComponent must already have run.
		fragments = new ArrayList<>();
		microMallFragment = MicroMallFragment.newInstance();
		shelfMallFragment = ShelfMallFragment.newInstance();
		// Both fragments receive the same presenter instance that this activity holds.
		microMallFragment.setPresenter(presenter);
		shelfMallFragment.setPresenter(presenter);

		fragments.add(microMallFragment);
		fragments.add(shelfMallFragment);
		titles = new ArrayList<>();
		titles.add("微商城");
		titles.add("未上架");
		tabLayout.setTabMode(TabLayout.MODE_FIXED);
		tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
		tabLayout.addTab(tabLayout.newTab().setText(titles.get(1)));
		adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
		viewPager.setAdapter(adapter);
		// With only two pages, a limit of 2 keeps both pages alive off screen, so the confirm
		// callback can refresh either fragment's swipe container.
		viewPager.setOffscreenPageLimit(2);
		// Links tab selection and pager position in both directions.
		tabLayout.setupWithViewPager(viewPager);
		// init adapter
		brandAdapter = new NavBarAdapter(this, new ArrayList<>(), false);
		classifyAdapter = new NavBarAdapter(this, new ArrayList<>(), false);
		// The brand adapter is shown first. The classify callback swaps in classifyAdapter with
		// primary index 0, and the brand callback swaps back with index 1.
		navBarView.setAdapter(brandAdapter);
		navBarView.classify(() -> {
			navBarView.setAdapter(classifyAdapter);
			navBarView.setPrimary(0);
		});
		navBarView.brand(() -> {
			navBarView.setAdapter(brandAdapter);
			navBarView.setPrimary(1);
		});
		navBarView.confirm(() -> {
			microMallFragment.getSwipeContainer().autoRefresh();
			shelfMallFragment.getSwipeContainer().autoRefresh();
			// After both tabs start refreshing, the bar's current oval number is passed back to
			// setPrimary.
			navBarView.setPrimary(navBarView.getOvalNum());
		});
		// Reset clears only one adapter: an oval number of 0 selects classifyAdapter, and any
		// other value selects brandAdapter, matching setPrimary(0) for classify.
		navBarView.reset(() -> {
			(navBarView.getOvalNum() == 0 ? classifyAdapter : brandAdapter).reset();
		});
		addDisposable(
				// 添加商品
				RxView.clicks(fab).subscribe(v -> CommodityEditActivity.launch(this, 1, new CommodityInfo())),
				// 刷新
				RxBus.getDefault().toObservable(CommodityOptEvent.class).subscribe(event -> {
					// Events that arrive while the activity is finishing are ignored, so no reload
					// starts for a closing screen.
					if (isFinishing()){
						return;
					}
					// Same reload as a successful request 1001 result: both tabs refresh, then
					// brands and child categories are fetched again.
					shelfMallFragment.onRefresh();
					microMallFragment.onRefresh();
					presenter.brandsList();
					presenter.categorysListChild();
				})
		);
		// first
		presenter.brandsList();
		// First fetch of brands and child categories, issued after the event subscriptions are in
		// place.
		presenter.categorysListChild();

	}

	@Override
	public void initParams() {
	}

	@Override
	public void initToolbar() {
		toolbar.setBackgroundColor(AppUtil.getColorId(this, R.color.white));
		// The title layout is inflated into the toolbar itself, which is why ivBack, btnRight and
		// tabLayout are looked up on the toolbar.
		getLayoutInflater().inflate(R.layout.layout_title_cm, toolbar);
		setSupportActionBar(toolbar);
		ImageView ivBack = (ImageView) toolbar.findViewById(R.id.ivBack);
		TextView btnRight = ((TextView) toolbar.findViewById(R.id.btnRight));
		tabLayout = ((TabLayout) toolbar.findViewById(R.id.tabLayout));
		btnRight.setText("分享店铺");
		addDisposable(
				RxView.clicks(ivBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
					finish();
				}),
				RxView.clicks(btnRight).subscribe(v -> {
					// 分享店铺
					LinesAdapter adapter = new LinesAdapter(this, new ArrayList<>());
					// A new popup and a new adapter are built on every share tap, and each entry
					// dismisses the popup before it acts.
					LinesPopupWindows linesPopupWindows = new LinesPopupWindows(this);
					adapter.addData("分享图片", info -> {
						linesPopupWindows.dismiss();
						ShareImageActivity.launch(this);
					});
					adapter.addData("分享链接", infor -> {
						linesPopupWindows.dismiss();
						SharePlatformAdapter adapter1 = new SharePlatformAdapter(this, new ArrayList<>());
						SharePlatformWindows window = new SharePlatformWindows(this);
						// Both platform icons download the picture; they differ only in the
						// argument, 0 or 1, passed to the presenter.
						adapter1.newInfo(R.mipmap.icon_wx_line, info -> {
							window.dismiss();
							presenter.downloadPicFromNet(0);
						});
						adapter1.newInfo(R.mipmap.icon_wx_session, info -> {
							window.dismiss();
							presenter.downloadPicFromNet(1);
						});
						window.setAdapter(adapter1);
						window.showAtLocation(toolbar);
					});
					linesPopupWindows.setAdapter(adapter);
					// Both share popups are anchored to the toolbar.
					linesPopupWindows.showAtLocation(toolbar);
				})
		);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 1001 with RESULT_OK reloads; cancelled or other results go to the
		// superclass alone.
		if (requestCode == 1001 && resultCode == RESULT_OK) {
			shelfMallFragment.onRefresh();
			microMallFragment.onRefresh();
			presenter.brandsList();
			presenter.categorysListChild();
		}
	}

	@Override
	protected void setupActivityComponent(AppComponent appComponent) {
		// Builds the component from the app component plus a module that wraps this activity, then
		// injects presenter, which init relies on.
		component = DaggerCommodityComponent.builder().appComponent(appComponent).commonActivityModule(new CommonActivityModule(this)).build();
		component.inject(this);
	}


}
