/*
 * Adapts CommonActivityModule.provideAddOrder() to Dagger's Factory interface, so an injector can
 * obtain the AddOrderContract.View held by a shared module instance on every get() call.
 */
package com.cynonex.zzs.zzstore.dagger.modules;

import com.cynonex.zzs.zzstore.dagger.contract.AddOrderContract;

import dagger.internal.Factory;

public final class CommonActivityModule_ProvideAddOrderFactory implements Factory<AddOrderContract.View> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideAddOrderFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public AddOrderContract.View get() {
    AddOrderContract.View view = module.provideAddOrder();
    // Null arrives here whenever the module was created from a constructor other than the
    // AddOrderContract.View one, and get() then throws.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }

  public static Factory<AddOrderContract.View> create(CommonActivityModule module) {
    return new CommonActivityModule_ProvideAddOrderFactory(module);
  }
}
