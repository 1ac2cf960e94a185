/*
 * Dagger factory for OrderDetailPresenter: create or the constructor stores a view provider, and
 * every get call builds a new presenter around that provider's view.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import com.cynonex.zzs.zzstore.dagger.contract.OrderDetailContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {

  private final Provider<OrderDetailContract.View> viewProvider;

  public OrderDetailPresenter_Factory(Provider<OrderDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static Factory<OrderDetailPresenter> create(Provider<OrderDetailContract.View> viewProvider) {
    return new OrderDetailPresenter_Factory(viewProvider);
  }

  @Override
  public OrderDetailPresenter get() {
    // There is no caching here, so two get calls produce two distinct presenters.
    return new OrderDetailPresenter(viewProvider.get());
  }
}
