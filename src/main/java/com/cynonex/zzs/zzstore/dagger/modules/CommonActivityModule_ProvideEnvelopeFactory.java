/*
 * Exposes CommonActivityModule.provideEnvelope() through Dagger's Factory interface, so an
 * injector can fetch the EnvelopeContract.View held by a shared module instance on each get().
 */
package com.cynonex.zzs.zzstore.dagger.modules;

import com.cynonex.zzs.zzstore.dagger.contract.EnvelopeContract;

import dagger.internal.Factory;

public final class CommonActivityModule_ProvideEnvelopeFactory implements Factory<EnvelopeContract.View> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideEnvelopeFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public EnvelopeContract.View get() {
    EnvelopeContract.View view = module.provideEnvelope();
    // A module built from any constructor other than the EnvelopeContract.View overload leaves
    // this field null, so get() throws here.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }

  public static Factory<EnvelopeContract.View> create(CommonActivityModule module) {
    return new CommonActivityModule_ProvideEnvelopeFactory(module);
  }
}
