/*
 * Footer callback for an AccountContract.BalanceView list, built with an AccountPresenter.
 * hideAdditionalCrew fills the view's custom area with the no-balance-details image and its empty
 * text. showAdditionalCrew hides that area again.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.utils.AppUtil;

class BalanceDetailsFooter implements RecyclerViewAdapter.FooterViewCallBack {
    final AccountPresenter presenter;
    final AccountContract.BalanceView balanceView;

    BalanceDetailsFooter(AccountPresenter presenter, AccountContract.BalanceView balanceView) {
        this.presenter = presenter;
        this.balanceView = balanceView;
    }

    @Override
    public void hideAdditionalCrew() {
        AppUtil.showEmptyView(this.balanceView.getCustom(), R.mipmap.bg_no_balance_details, "暂无余额明细~");
    }

    @Override
    public void showAdditionalCrew() {
        // GONE removes the placeholder from the layout, so the list takes back its space.
        this.balanceView.getCustom().setVisibility(View.GONE);
    }
}
