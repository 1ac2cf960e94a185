/*
 * Supplies OrderPresenter instances for dependency injection: create wraps a view provider, and
 * each get call asks that provider for a view and builds a new OrderPresenter with it, so
 * presenters are neither cached nor shared.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<OrderContract.View> viewProvider;

  public OrderPresenter_Factory(Provider<OrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderPresenter get() {
    return new OrderPresenter(viewProvider.get());
  }

  public static Factory<OrderPresenter> create(Provider<OrderContract.View> viewProvider) {
    return new OrderPresenter_Factory(viewProvider);
  }
}
