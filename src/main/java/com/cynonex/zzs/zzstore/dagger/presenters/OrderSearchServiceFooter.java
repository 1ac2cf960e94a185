/*
 * Puts a button-less empty-state message for service-order search results, named after
 * serviceType's service, into orderSearchView's custom area, and hides it with GONE. Only the
 * search view and the type are stored.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;

class OrderSearchServiceFooter implements RecyclerViewAdapter.FooterViewCallBack {

	private final OrderContract.OrderSearchView orderSearchView;
	private final String serviceType;

	OrderSearchServiceFooter(OrderPresenter orderPresenter, OrderContract.OrderSearchView orderSearchView, String serviceType) {
		this.orderSearchView = orderSearchView;
		this.serviceType = serviceType;
	}

	@Override
	public void hideAdditionalCrew() {
		// This passes no button label or listener, so the placeholder is text and image only.
		AppUtil.showEmptyView(orderSearchView.getCustom(),
				R.mipmap.bg_no_service_order,
				"暂无" + TipsUtil.getServiceName(serviceType) + "单~");
	}

	@Override
	public void showAdditionalCrew() {
		// GONE takes the area out of layout.
		orderSearchView.getCustom().setVisibility(View.GONE);
	}
}
