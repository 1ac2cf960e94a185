/*
 * Dagger factory for EnvelopePresenter: create wraps a view provider, and each get call returns a
 * newly constructed presenter for that provider's view.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import com.cynonex.zzs.zzstore.dagger.contract.EnvelopeContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EnvelopePresenter_Factory implements Factory<EnvelopePresenter> {

  private final Provider<EnvelopeContract.View> viewProvider;

  public EnvelopePresenter_Factory(Provider<EnvelopeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static Factory<EnvelopePresenter> create(Provider<EnvelopeContract.View> viewProvider) {
    return new EnvelopePresenter_Factory(viewProvider);
  }

  @Override
  public EnvelopePresenter get() {
    // No presenter is reused, so every call yields a separate instance.
    return new EnvelopePresenter(viewProvider.get());
  }
}
