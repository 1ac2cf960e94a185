/*
 * Dagger factory for MainPresenter: it holds a view provider, and get constructs a fresh presenter
 * from the view the provider returns.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import com.cynonex.zzs.zzstore.dagger.contract.MainContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {

  private final Provider<MainContract.View> viewProvider;

  public MainPresenter_Factory(Provider<MainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static Factory<MainPresenter> create(Provider<MainContract.View> viewProvider) {
    return new MainPresenter_Factory(viewProvider);
  }

  @Override
  public MainPresenter get() {
    // Each call yields a separate presenter, because this factory caches nothing.
    return new MainPresenter(viewProvider.get());
  }
}
