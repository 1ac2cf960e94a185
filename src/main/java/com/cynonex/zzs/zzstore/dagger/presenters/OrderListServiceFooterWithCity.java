/*
 * Shows a service-order empty state whose message and button label both come from the service name
 * of serviceType. The button opens CityEntranceActivity. Only the list view and the service type
 * are kept, and GONE hides the area again.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;

class OrderListServiceFooterWithCity implements RecyclerViewAdapter.FooterViewCallBack {

	private final OrderContract.OrderListView orderListView;
	private final String serviceType;

	OrderListServiceFooterWithCity(OrderPresenter orderPresenter, OrderContract.OrderListView orderListView, String serviceType) {
		this.orderListView = orderListView;
		this.serviceType = serviceType;
	}

	@Override
	public void hideAdditionalCrew() {
		// getServiceName is called twice, once for the message and once for the label. With name X
		// the label reads "下X单".
		AppUtil.showEmptyView(orderListView.getCustom(),
				R.mipmap.bg_no_service_order,
				"暂无" + TipsUtil.getServiceName(serviceType) + "单~",
				"下" + TipsUtil.getServiceName(serviceType) + "单",
				v -> CityEntranceActivity.
						launch(orderListView.getSupportActivity()));
	}

	@Override
	public void showAdditionalCrew() {
		// GONE removes the placeholder so it no longer takes up layout space.
		orderListView.getCustom().setVisibility(View.GONE);
	}
}
