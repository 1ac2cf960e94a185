/*
 * Adapts CommonActivityModule.provideOrderDetail() to Dagger's Factory interface, so an injector
 * obtains the OrderDetailContract.View held by a shared module instance each time get() is called.
 */
package com.cynonex.zzs.zzstore.dagger.modules;

import com.cynonex.zzs.zzstore.dagger.contract.OrderDetailContract;

import dagger.internal.Factory;

public final class CommonActivityModule_ProvideOrderDetailFactory implements Factory<OrderDetailContract.View> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideOrderDetailFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    OrderDetailContract.View view = module.provideOrderDetail();
    // provideOrderDetail() returns null whenever the module was built through any constructor
    // other than the OrderDetailContract.View one; get() throws then.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }

  public static Factory<OrderDetailContract.View> create(CommonActivityModule module) {
    return new CommonActivityModule_ProvideOrderDetailFactory(module);
  }
}
