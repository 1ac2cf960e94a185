/*
 * Turns CommonActivityModule.provideOrder() into a Dagger Factory that returns the
 * OrderContract.View stored in a shared module, reading it again on each get().
 */
package com.cynonex.zzs.zzstore.dagger.modules;

import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;

import dagger.internal.Factory;

public final class CommonActivityModule_ProvideOrderFactory implements Factory<OrderContract.View> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideOrderFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public OrderContract.View get() {
    OrderContract.View view = module.provideOrder();
    // Null means the module came from a constructor other than the OrderContract.View one; get()
    // throws instead of returning it.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }

  public static Factory<OrderContract.View> create(CommonActivityModule module) {
    return new CommonActivityModule_ProvideOrderFactory(module);
  }
}
