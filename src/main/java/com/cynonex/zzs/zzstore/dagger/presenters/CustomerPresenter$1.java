package com.cynonex.zzs.zzstore.dagger.presenters;

import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.utils.AppUtil;

/**
 * Footer callback for the customer list. Hide fills the custom area with the no-customers view,
 * and show hides that area.
 */
class CustomerPresenter$1 implements RecyclerViewAdapter.FooterViewCallBack {

  final CustomerPresenter presenter;

  CustomerPresenter$1(CustomerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void hideAdditionalCrew() {
    AppUtil.showEmptyView(this.presenter.view.getCustom(), R.mipmap.bg_no_customer, "暂无客户~");
  }

  @Override
  public void showAdditionalCrew() {
    this.presenter.view.getCustom().setVisibility(View.GONE);
  }
}
