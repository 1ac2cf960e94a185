/*
 * Provides the empty-state placeholder for the sales-order list, with a button that starts
 * creating a sales order. It also hides the placeholder area when showAdditionalCrew runs. The
 * list view is the only state kept.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.ui.activity.order.AddOrderActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;

class OrderListSalesOrderFooter implements RecyclerViewAdapter.FooterViewCallBack {

	private final OrderContract.OrderListView orderListView;

	OrderListSalesOrderFooter(OrderPresenter orderPresenter, OrderContract.OrderListView orderListView) {
		this.orderListView = orderListView;
	}

	@Override
	public void hideAdditionalCrew() {
		// The image, message and button label go into the view's custom area, and the click opens
		// AddOrderActivity.
		AppUtil.showEmptyView(orderListView.getCustom(),
				R.mipmap.bg_no_service_order,
				"暂无销售订单~",
				"下销售订单",
				v -> AddOrderActivity.launch(orderListView.getSupportActivity(), true));
	}

	@Override
	public void showAdditionalCrew() {
		// GONE frees the layout space the placeholder took up.
		orderListView.getCustom().setVisibility(View.GONE);
	}
}
