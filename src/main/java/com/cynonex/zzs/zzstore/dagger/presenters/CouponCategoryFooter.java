/*
 * Footer callback built with an AccountPresenter whose two callbacks do nothing, so footer changes
 * leave the rest of the screen as it is.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;

class CouponCategoryFooter implements RecyclerViewAdapter.FooterViewCallBack {
    final AccountPresenter presenter;

    CouponCategoryFooter(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideAdditionalCrew() {
    }

    @Override
    public void showAdditionalCrew() {
    }
}
