/*
 * Turns CommonActivityModule.provideLogin(), which returns the stored AccountContract.View, into a
 * Dagger Factory that re-reads the shared module on each get() call.
 */
package com.cynonex.zzs.zzstore.dagger.modules;

import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;

import dagger.internal.Factory;

public final class CommonActivityModule_ProvideLoginFactory implements Factory<AccountContract.View> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideLoginFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public AccountContract.View get() {
    AccountContract.View view = module.provideLogin();
    // Null means the module was not built with the AccountContract.View constructor; get() throws
    // in that case instead of returning null.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }

  public static Factory<AccountContract.View> create(CommonActivityModule module) {
    return new CommonActivityModule_ProvideLoginFactory(module);
  }
}
