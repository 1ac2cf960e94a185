/*
 * Builds a service-order empty state whose message names the service from serviceType, with a
 * button that opens a fixed web page in WebViewActivity. The placeholder is drawn into
 * orderListView's custom area. The button's activity is taken from the kept presenter's view
 * instead of from the list view.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.ui.activity.common.WebViewActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;

class OrderListServiceBenefitFooter implements RecyclerViewAdapter.FooterViewCallBack {

	private final OrderPresenter presenter;
	private final OrderContract.OrderListView orderListView;
	private final String serviceType;

	OrderListServiceBenefitFooter(OrderPresenter orderPresenter, OrderContract.OrderListView orderListView, String serviceType) {
		this.presenter = orderPresenter;
		this.orderListView = orderListView;
		this.serviceType = serviceType;
	}

	@Override
	public void hideAdditionalCrew() {
		// TipsUtil.getServiceName(serviceType) is called each time this runs, so the message
		// follows whatever name it maps that type to.
		AppUtil.showEmptyView(orderListView.getCustom(),
				R.mipmap.bg_no_service_order,
				"暂无" + TipsUtil.getServiceName(serviceType) + "单~",
				"了解上样优势",
				v -> {
					// presenter.view is read only when the button is clicked, so the presenter's
					// view must still be attached then, not just at construction.
					WebViewActivity.launch(presenter.view.getSupportActivity(),
							"上样优势",
							"https://d.eqxiu.com/s/awQeUvff");
				});
	}

	@Override
	public void showAdditionalCrew() {
		// Hiding uses the same custom area that showEmptyView filled.
		orderListView.getCustom().setVisibility(View.GONE);
	}

}
