/*
 * Adapts CommonActivityModule.provideActivity() to Dagger's Factory interface, so an injector can
 * obtain the ActivityContract.View held by a shared module instance each time get() is called.
 */
package com.cynonex.zzs.zzstore.dagger.modules;

import com.cynonex.zzs.zzstore.dagger.contract.ActivityContract;

import dagger.internal.Factory;

public final class CommonActivityModule_ProvideActivityFactory implements Factory<ActivityContract.View> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideActivityFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityContract.View get() {
    ActivityContract.View view = module.provideActivity();
    // provideActivity() returns null whenever the module was built through any constructor other
    // than the ActivityContract.View one; that case fails here.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }

  public static Factory<ActivityContract.View> create(CommonActivityModule module) {
    return new CommonActivityModule_ProvideActivityFactory(module);
  }
}
