/*
 * Footer callback for an AccountContract.BalanceView, built with an AccountPresenter.
 * hideAdditionalCrew shows the same no-balance-details image and empty text in the custom area as
 * BalanceDetailsFooter, and showAdditionalCrew hides that area.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.utils.AppUtil;

class LegumesDetailsFooter implements RecyclerViewAdapter.FooterViewCallBack {
    final AccountPresenter presenter;
    final AccountContract.BalanceView balanceView;

    LegumesDetailsFooter(AccountPresenter presenter, AccountContract.BalanceView balanceView) {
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
