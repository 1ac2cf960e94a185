/*
 * Turns CommonActivityModule.provideSincere() into a Dagger Factory that returns the
 * SincereContract.View stored in a shared module, re-reading it on each get() call.
 */
package com.cynonex.zzs.zzstore.dagger.modules;

import com.cynonex.zzs.zzstore.dagger.contract.SincereContract;

import dagger.internal.Factory;

public final class CommonActivityModule_ProvideSincereFactory implements Factory<SincereContract.View> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideSincereFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public SincereContract.View get() {
    SincereContract.View view = module.provideSincere();
    // Null means the module was built through a constructor other than the SincereContract.View
    // one; get() throws instead of returning it.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }

  public static Factory<SincereContract.View> create(CommonActivityModule module) {
    return new CommonActivityModule_ProvideSincereFactory(module);
  }
}
