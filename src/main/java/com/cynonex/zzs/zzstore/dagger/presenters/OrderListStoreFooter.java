/*
 * Shows a store-order empty state in the list's custom area using the store-specific placeholder
 * image and a message naming the service of serviceType. It has no button, and showAdditionalCrew
 * hides the area again. Only the list view and type are stored.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;

class OrderListStoreFooter implements RecyclerViewAdapter.FooterViewCallBack {

	private final OrderContract.OrderListView orderListView;
	private final String serviceType;

	OrderListStoreFooter(OrderPresenter presenter, OrderContract.OrderListView orderListView, String serviceType
	) {
		this.orderListView = orderListView;
		this.serviceType = serviceType;
	}

	@Override
	public void hideAdditionalCrew() {
		AppUtil.showEmptyView(orderListView.getCustom(),
				R.mipmap.bg_no_order_store,
				"暂无" + TipsUtil.getServiceName(serviceType) + "单~");
	}

	@Override
	public void showAdditionalCrew() {
		// GONE frees the space the placeholder held.
		orderListView.getCustom().setVisibility(View.GONE);
	}
}
