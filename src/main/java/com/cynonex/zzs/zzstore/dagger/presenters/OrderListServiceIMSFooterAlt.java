/*
 * Fills the order list's custom area with an empty state named after serviceType's service, with a
 * button that opens AddOrderIMSActivity for that type. showAdditionalCrew hides the area. The list
 * view and type are the only fields.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.ui.activity.order.AddOrderIMSActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;

class OrderListServiceIMSFooterAlt implements RecyclerViewAdapter.FooterViewCallBack {

	private final OrderContract.OrderListView orderListView;
	private final String serviceType;

	OrderListServiceIMSFooterAlt(OrderPresenter orderPresenter, OrderContract.OrderListView orderListView, String serviceType) {
		this.orderListView = orderListView;
		this.serviceType = serviceType;
	}

	@Override
	public void hideAdditionalCrew() {
		// The message and the button label each call TipsUtil.getServiceName, so name X gives
		// "暂无X单~" and "下X单".
		AppUtil.showEmptyView(orderListView.getCustom(),
				R.mipmap.bg_no_service_order,
				"暂无" + TipsUtil.getServiceName(serviceType) + "单~",
				"下" + TipsUtil.getServiceName(serviceType) + "单",
				v -> AddOrderIMSActivity.launch(orderListView.getSupportActivity(), serviceType));
	}

	@Override
	public void showAdditionalCrew() {
		// GONE takes the placeholder out of layout.
		orderListView.getCustom().setVisibility(View.GONE);
	}
}
