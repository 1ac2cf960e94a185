/*
 * Supplies SincerePresenter instances for dependency injection: create wraps a view provider, and
 * each get call asks that provider for a view and builds a new SincerePresenter with it, so
 * presenters are neither cached nor shared.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import com.cynonex.zzs.zzstore.dagger.contract.SincereContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SincerePresenter_Factory implements Factory<SincerePresenter> {
  private final Provider<SincereContract.View> viewProvider;

  public SincerePresenter_Factory(Provider<SincereContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SincerePresenter get() {
    return new SincerePresenter(viewProvider.get());
  }

  public static Factory<SincerePresenter> create(Provider<SincereContract.View> viewProvider) {
    return new SincerePresenter_Factory(viewProvider);
  }
}
