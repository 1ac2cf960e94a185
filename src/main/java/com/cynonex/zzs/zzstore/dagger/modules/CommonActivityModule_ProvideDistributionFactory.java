/*
 * Exposes CommonActivityModule.provideDistribution() through Dagger's Factory interface, so an
 * injector can fetch the DistributionContract.View held by a shared module instance on each get().
 */
package com.cynonex.zzs.zzstore.dagger.modules;

import com.cynonex.zzs.zzstore.dagger.contract.DistributionContract;

import dagger.internal.Factory;

public final class CommonActivityModule_ProvideDistributionFactory implements Factory<DistributionContract.View> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideDistributionFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public DistributionContract.View get() {
    DistributionContract.View view = module.provideDistribution();
    // A module built from any constructor other than the DistributionContract.View overload leaves
    // this field null, so get() throws rather than returning it.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }

  public static Factory<DistributionContract.View> create(CommonActivityModule module) {
    return new CommonActivityModule_ProvideDistributionFactory(module);
  }
}
