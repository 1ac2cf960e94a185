/*
 * Switches the search view's placeholder area for the adapter. Both footer hooks call
 * csView.getCustom() each time, so they always act on whatever view the search view currently
 * returns.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.utils.AppUtil;

/** 商品搜索 */
class PurchaseCollectsSearchFooter implements RecyclerViewAdapter.FooterViewCallBack {

  /**
   * Read on every hook call rather than cached, so the placeholder follows the view the search
   * view hands back.
   */
  final CommodityContract.CommoditySearchView csView;

  final CommodityPresenter presenter;

  /**
   * The two references are stored only as given, and both hooks depend on csView being set here.
   */
  PurchaseCollectsSearchFooter(CommodityPresenter presenter, CommodityContract.CommoditySearchView csView) {
    this.presenter = presenter;
    this.csView = csView;
  }

  /**
   * Fills the search view's custom area with the no-goods image and text.
   */
  @Override
  public void hideAdditionalCrew() {
    AppUtil.showEmptyView(this.csView.getCustom(), R.mipmap.bg_no_goods, "暂无商品~");
  }

  /**
   * Hides the custom area again.
   */
  @Override
  public void showAdditionalCrew() {
    this.csView.getCustom().setVisibility(View.GONE);
  }
}
