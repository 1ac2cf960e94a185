/*
 * Shows a button-less empty-state message for service-order search results in orderSearchView's
 * custom area and hides it with GONE. The service name comes from TipsUtil for serviceType. The
 * view and the type are the only kept state.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;

class OrderSearchServiceEmptyFooter implements RecyclerViewAdapter.FooterViewCallBack {

	private final OrderContract.OrderSearchView orderSearchView;
	private final String serviceType;

	OrderSearchServiceEmptyFooter(OrderPresenter orderPresenter, OrderContract.OrderSearchView orderSearchView, String serviceType) {
		this.orderSearchView = orderSearchView;
		this.serviceType = serviceType;
	}

	@Override
	public void hideAdditionalCrew() {
		// The three-argument showEmptyView is used, so there is no button or click action.
		AppUtil.showEmptyView(orderSearchView.getCustom(),
				R.mipmap.bg_no_service_order,
				"暂无" + TipsUtil.getServiceName(serviceType) + "单~");
	}

	@Override
	public void showAdditionalCrew() {
		// GONE removes the placeholder from the search layout.
		orderSearchView.getCustom().setVisibility(View.GONE);
	}
}
