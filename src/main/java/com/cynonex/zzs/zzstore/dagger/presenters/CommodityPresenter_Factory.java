/*
 * Dagger factory for CommodityPresenter: create wraps a view provider, and each get call asks that
 * provider for a view and builds a presenter around it.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommodityPresenter_Factory implements Factory<CommodityPresenter> {

  private final Provider<CommodityContract.View> viewProvider;

  public CommodityPresenter_Factory(Provider<CommodityContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static Factory<CommodityPresenter> create(Provider<CommodityContract.View> viewProvider) {
    return new CommodityPresenter_Factory(viewProvider);
  }

  @Override
  public CommodityPresenter get() {
    // Nothing is cached, so two get calls return two separate presenters.
    return new CommodityPresenter(viewProvider.get());
  }
}
