/*
 * Fills the sales list's custom area with an empty-state placeholder whose button opens order
 * creation, and hides that area again when showAdditionalCrew runs. Only the list view is kept.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.ui.activity.order.AddOrderActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;

class OrderListSaleFooter implements RecyclerViewAdapter.FooterViewCallBack {

	private final OrderContract.OrderListView orderListView;

	OrderListSaleFooter(OrderPresenter orderPresenter, OrderContract.OrderListView orderListView) {
		this.orderListView = orderListView;
	}

	@Override
	public void hideAdditionalCrew() {
		// showEmptyView draws the image, message and button into getCustom(), and the click lambda
		// reads the activity from orderListView at click time.
		AppUtil.showEmptyView(orderListView.getCustom(),
				R.mipmap.bg_no_service_order,
				"暂无销售单~", "下销售单",
				v -> AddOrderActivity.launch(orderListView.getSupportActivity(), false));
	}

	@Override
	public void showAdditionalCrew() {
		// GONE removes the placeholder from layout rather than only hiding it.
		orderListView.getCustom().setVisibility(View.GONE);
	}


}
