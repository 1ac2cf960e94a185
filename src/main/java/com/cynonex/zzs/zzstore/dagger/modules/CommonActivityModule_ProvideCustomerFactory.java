/*
 * Wraps CommonActivityModule.provideCustomer() as a Dagger Factory, so an injector reads the
 * CustomerContract.View stored in a shared module instance each time get() runs.
 */
package com.cynonex.zzs.zzstore.dagger.modules;

import com.cynonex.zzs.zzstore.dagger.contract.CustomerContract;

import dagger.internal.Factory;

public final class CommonActivityModule_ProvideCustomerFactory implements Factory<CustomerContract.View> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideCustomerFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public CustomerContract.View get() {
    CustomerContract.View view = module.provideCustomer();
    // The module returns null for this view unless it was built with the CustomerContract.View
    // constructor; that case throws instead of being handed on.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }

  public static Factory<CustomerContract.View> create(CommonActivityModule module) {
    return new CommonActivityModule_ProvideCustomerFactory(module);
  }
}
