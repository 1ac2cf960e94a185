/*
 * Shows a button-less empty-state placeholder in the order list's custom area, labelled with the
 * service name derived from serviceType, and removes it with GONE in showAdditionalCrew. Only the
 * list view and service type are stored.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;

class OrderListServiceEmptyFooterAlt implements RecyclerViewAdapter.FooterViewCallBack {

	private final OrderContract.OrderListView orderListView;
	private final String serviceType;

	OrderListServiceEmptyFooterAlt(OrderPresenter orderPresenter, OrderContract.OrderListView orderListView, String serviceType) {
		this.orderListView = orderListView;
		this.serviceType = serviceType;
	}

	@Override
	public void hideAdditionalCrew() {
		// No button is passed here, so this placeholder offers no action.
		AppUtil.showEmptyView(orderListView.getCustom(),
				R.mipmap.bg_no_service_order,
				"暂无" + TipsUtil.getServiceName(serviceType) + "单~");
	}

	@Override
	public void showAdditionalCrew() {
		// GONE here undoes the placeholder set up in hideAdditionalCrew.
		orderListView.getCustom().setVisibility(View.GONE);
	}
}
