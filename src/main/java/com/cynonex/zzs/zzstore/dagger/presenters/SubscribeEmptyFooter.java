/*
 * Shows a fixed button-less empty-state message in the subscribe list's custom area and hides it
 * with GONE. It keeps only that list view.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.utils.AppUtil;

class SubscribeEmptyFooter implements RecyclerViewAdapter.FooterViewCallBack {

	private final OrderContract.SubscribeListView subscribeListView;

	SubscribeEmptyFooter(OrderPresenter presenter, OrderContract.SubscribeListView subscribeListView) {
		this.subscribeListView = subscribeListView;
	}

	@Override
	public void hideAdditionalCrew() {
		// The message is a constant, so unlike the service footers it does not depend on any
		// service type.
		AppUtil.showEmptyView(subscribeListView.getCustom(),
				R.mipmap.bg_no_service_order,
				"暂无体验订单~");

	}

	@Override
	public void showAdditionalCrew() {
		// GONE removes the placeholder from layout.
		subscribeListView.getCustom().setVisibility(View.GONE);
	}

}
