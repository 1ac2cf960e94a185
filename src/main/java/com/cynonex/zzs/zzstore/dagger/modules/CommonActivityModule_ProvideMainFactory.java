/*
 * Turns CommonActivityModule.provideMain() into a Dagger Factory that returns the
 * MainContract.View stored in a shared module, reading it again on each get().
 */
package com.cynonex.zzs.zzstore.dagger.modules;

import com.cynonex.zzs.zzstore.dagger.contract.MainContract;

import dagger.internal.Factory;

public final class CommonActivityModule_ProvideMainFactory implements Factory<MainContract.View> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideMainFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    MainContract.View view = module.provideMain();
    // Null means the module came from a constructor other than the MainContract.View one; get()
    // throws instead of returning it.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }

  public static Factory<MainContract.View> create(CommonActivityModule module) {
    return new CommonActivityModule_ProvideMainFactory(module);
  }
}
