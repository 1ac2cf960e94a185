/*
 * Shows a button-less empty-state message, made from the service name of serviceType, in the order
 * list's custom area, and removes it again with GONE. It keeps only the list view and the service
 * type.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;

class OrderListServiceEmptyFooter implements RecyclerViewAdapter.FooterViewCallBack {

	private final OrderContract.OrderListView orderListView;
	private final String serviceType;

	OrderListServiceEmptyFooter(OrderPresenter orderPresenter, OrderContract.OrderListView orderListView, String serviceType) {
		this.orderListView = orderListView;
		this.serviceType = serviceType;
	}

	@Override
	public void hideAdditionalCrew() {
		// The three-argument showEmptyView is used, so no button or click action is attached.
		AppUtil.showEmptyView(orderListView.getCustom(),
				R.mipmap.bg_no_service_order,
				"暂无" + TipsUtil.getServiceName(serviceType) + "单~");
	}

	@Override
	public void showAdditionalCrew() {
		// GONE takes the placeholder out of layout.
		orderListView.getCustom().setVisibility(View.GONE);
	}
}
