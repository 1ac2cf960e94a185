/*
 * Footer callback for an AccountContract.ShippingView address list, built with an
 * AccountPresenter. hideAdditionalCrew fills the view's custom area with the no-balance-details
 * image and an empty-address text. showAdditionalCrew hides that area again.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.utils.AppUtil;

class ShippingAddressFooter implements RecyclerViewAdapter.FooterViewCallBack {
    final AccountPresenter presenter;
    final AccountContract.ShippingView shippingView;

    ShippingAddressFooter(AccountPresenter presenter, AccountContract.ShippingView shippingView) {
        this.presenter = presenter;
        this.shippingView = shippingView;
    }

    @Override
    public void hideAdditionalCrew() {
        AppUtil.showEmptyView(this.shippingView.getCustom(), R.mipmap.bg_no_balance_details, "暂无地址~");
    }

    @Override
    public void showAdditionalCrew() {
        // GONE removes the placeholder from the layout, so the address list takes back its space.
        this.shippingView.getCustom().setVisibility(View.GONE);
    }
}
