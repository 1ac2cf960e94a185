/*
 * Dagger factory for HomepagePresenter: create stores a view provider, and each get call returns a
 * new presenter built on the view that provider supplies.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomepagePresenter_Factory implements Factory<HomepagePresenter> {

  private final Provider<CommodityContract.View> viewProvider;

  public HomepagePresenter_Factory(Provider<CommodityContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static Factory<HomepagePresenter> create(Provider<CommodityContract.View> viewProvider) {
    return new HomepagePresenter_Factory(viewProvider);
  }

  @Override
  public HomepagePresenter get() {
    // A separate presenter is created on every get call, and nothing is kept between calls.
    return new HomepagePresenter(viewProvider.get());
  }
}
