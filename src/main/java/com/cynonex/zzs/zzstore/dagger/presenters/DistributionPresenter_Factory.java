/*
 * Dagger factory for DistributionPresenter: the static create method and the constructor both
 * store the view provider, and get builds a new presenter from the provider's view.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import com.cynonex.zzs.zzstore.dagger.contract.DistributionContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DistributionPresenter_Factory implements Factory<DistributionPresenter> {

  private final Provider<DistributionContract.View> viewProvider;

  public DistributionPresenter_Factory(Provider<DistributionContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static Factory<DistributionPresenter> create(Provider<DistributionContract.View> viewProvider) {
    return new DistributionPresenter_Factory(viewProvider);
  }

  @Override
  public DistributionPresenter get() {
    // A new presenter is built on every call, using whatever view the provider returns at that
    // moment.
    return new DistributionPresenter(viewProvider.get());
  }
}
