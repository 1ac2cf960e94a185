/*
 * Shows a vertical list that is loaded through the injected presenter's activityList call. init
 * sets up the recycler with an empty adapter and a divider, passes onRefresh to the refresh
 * container as its callback, then starts a refresh right away. As a result the first load follows
 * the same path as a manual pull. onRefresh hides the empty view before each request. The getters
 * expose the adapter, refresh container and empty view through the ActivityListView contract.
 */
package com.cynonex.zzs.zzstore.ui.activity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.ActivityListAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerActivityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.ActivityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.ActivityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import java.util.ArrayList;

public class ActivityListActivity extends BaseActivity implements ActivityContract.ActivityListView {

	@Bind(R.id.toolbar)
	MyToolbar toolbar;

	@Bind(R.id.llBar)
	AppBarLayout llBar;

	@Bind(R.id.recycler)
	RecyclerView recycler;
	private ActivityListAdapter adapter;
	@Bind(R.id.swipeContainer)
	SmartRefreshLayout swipeContainer;
	@Bind(R.id.custom)
	CustomEmptyView custom;

	ActivityPresenter presenter;

	@Override
	public int getLayoutId() {
		return R.layout.activity_activity_list;
	}

	/**
	 * No extras are read; the list needs no input from the intent.
	 */
	@Override
	public void initParams() {
	}

	@Override
	public void initToolbar() {
		initWhiteToolBar(toolbar, "限时促销");
	}

	@Override
	public void init(Bundle savedInstanceState) {
		// Starts empty; content arrives later through getAdapter.
		adapter = new ActivityListAdapter(this, new ArrayList<>());
		recycler.setHasFixedSize(true);
		recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		// Draws dividers between rows in the app's divider colour.
		recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 30,
				AppUtil.getColorId(this, R.color.colorDivider)));
		recycler.setAdapter(adapter);
		// The lambda ignores the layout argument and calls onRefresh; the third argument is null
		// here.
		AppUtil.initSwipeContainer(swipeContainer, refreshLayout -> onRefresh(), null);
		// Starts a refresh as soon as the screen opens, so the first load does not wait for a
		// pull.
		swipeContainer.autoRefresh();
	}

	public void onRefresh() {
		// Hides the empty view before every request, so an earlier empty state is not shown over
		// the new result.
		custom.setVisibility(View.GONE);
		// Guarded so a refresh that fires before injection does nothing instead of throwing.
		if (presenter != null) presenter.activityList();
	}

	@Override
	protected void setupActivityComponent(AppComponent appComponent) {
		DaggerActivityComponent.builder()
				.appComponent(appComponent)
				.commonActivityModule(new CommonActivityModule(this))
				.build().inject(this);
	}

	public static void launch(Context context) {
		// No extras are sent, matching the empty initParams.
		context.startActivity(new Intent(context, ActivityListActivity.class));
	}

	@Override
	public ActivityListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public SmartRefreshLayout getSwipeContainer() {
		return swipeContainer;
	}

	@Override
	public CustomEmptyView getCustom() {
		return custom;
	}
}
