/*
 * Supplies PrintPresenter instances for dependency injection: create wraps a view provider, and
 * each get call asks that provider for a view and builds a new PrintPresenter with it, so
 * presenters are neither cached nor shared.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import com.cynonex.zzs.zzstore.dagger.contract.PrintContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrintPresenter_Factory implements Factory<PrintPresenter> {
  private final Provider<PrintContract.View> viewProvider;

  public PrintPresenter_Factory(Provider<PrintContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PrintPresenter get() {
    return new PrintPresenter(viewProvider.get());
  }

  public static Factory<PrintPresenter> create(Provider<PrintContract.View> viewProvider) {
    return new PrintPresenter_Factory(viewProvider);
  }
}
