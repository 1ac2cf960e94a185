/*
 * Dagger factory for CustomerPresenter: each get call pulls a view from the stored provider and
 * returns a new presenter that wraps it.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import com.cynonex.zzs.zzstore.dagger.contract.CustomerContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomerPresenter_Factory implements Factory<CustomerPresenter> {

  private final Provider<CustomerContract.View> viewProvider;

  public CustomerPresenter_Factory(Provider<CustomerContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static Factory<CustomerPresenter> create(Provider<CustomerContract.View> viewProvider) {
    return new CustomerPresenter_Factory(viewProvider);
  }

  @Override
  public CustomerPresenter get() {
    // Each get call creates a fresh presenter, and the factory itself keeps no instance.
    return new CustomerPresenter(viewProvider.get());
  }
}
