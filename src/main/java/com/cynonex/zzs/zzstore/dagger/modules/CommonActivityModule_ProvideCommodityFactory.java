/*
 * Wraps CommonActivityModule.provideCommodity() as a Dagger Factory, so an injector reads the
 * CommodityContract.View stored in a shared module instance each time get() runs.
 */
package com.cynonex.zzs.zzstore.dagger.modules;

import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;

import dagger.internal.Factory;

public final class CommonActivityModule_ProvideCommodityFactory implements Factory<CommodityContract.View> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideCommodityFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public CommodityContract.View get() {
    CommodityContract.View view = module.provideCommodity();
    // The module returns null for this view unless it was built with the CommodityContract.View
    // constructor; that case throws instead of being handed on.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }

  public static Factory<CommodityContract.View> create(CommonActivityModule module) {
    return new CommonActivityModule_ProvideCommodityFactory(module);
  }
}
