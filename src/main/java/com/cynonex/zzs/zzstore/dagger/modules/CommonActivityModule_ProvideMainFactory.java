package com.cynonex.zzs.zzstore.dagger.modules;

import com.cynonex.zzs.zzstore.dagger.contract.MainContract;

import e.a.a_2;

/**
 * Re-reads the module on each get().
 */
public final class CommonActivityModule_ProvideMainFactory implements a_2<MainContract.View> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideMainFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    MainContract.View view = module.provideMain();
    // A module constructed with any other view leaves main null, so this always throws for it.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }

  public static a_2<MainContract.View> create(CommonActivityModule module) {
    return new CommonActivityModule_ProvideMainFactory(module);
  }
}
