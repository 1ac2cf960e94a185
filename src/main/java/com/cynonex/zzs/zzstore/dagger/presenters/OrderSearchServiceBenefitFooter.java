/*
 * Builds the empty state for service-order search results, naming the service of serviceType, with
 * a button that opens a fixed web page in WebViewActivity. The placeholder goes into
 * orderSearchView's custom area, but the button's activity comes from the kept presenter's view.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.ui.activity.common.WebViewActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;

class OrderSearchServiceBenefitFooter implements RecyclerViewAdapter.FooterViewCallBack {

	private final OrderPresenter presenter;
	private final OrderContract.OrderSearchView orderSearchView;
	private final String serviceType;

	OrderSearchServiceBenefitFooter(OrderPresenter orderPresenter, OrderContract.OrderSearchView orderSearchView, String serviceType) {
		this.presenter = orderPresenter;
		this.orderSearchView = orderSearchView;
		this.serviceType = serviceType;
	}

	@Override
	public void hideAdditionalCrew() {
		// The search view's getCustom() area receives the image, message and button.
		AppUtil.showEmptyView(orderSearchView.getCustom(),
				R.mipmap.bg_no_service_order,
				"暂无" + TipsUtil.getServiceName(serviceType) + "单~",
				"了解上样优势",
				v -> {
					// presenter.view is read only when the button is clicked, so that view must
					// still be attached at click time, even though the placeholder belongs to
					// orderSearchView.
					WebViewActivity.launch(presenter.view.getSupportActivity(),
							"上样优势",
							"https://d.eqxiu.com/s/awQeUvff");
				});
	}

	@Override
	public void showAdditionalCrew() {
		// GONE hides the search view's placeholder area.
		orderSearchView.getCustom().setVisibility(View.GONE);
	}

}
