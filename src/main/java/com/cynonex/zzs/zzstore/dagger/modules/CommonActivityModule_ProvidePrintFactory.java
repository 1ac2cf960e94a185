/*
 * Turns CommonActivityModule.providePrint() into a Dagger Factory that returns the
 * PrintContract.View stored in a shared module, reading it again on each get().
 */
package com.cynonex.zzs.zzstore.dagger.modules;

import com.cynonex.zzs.zzstore.dagger.contract.PrintContract;

import dagger.internal.Factory;

public final class CommonActivityModule_ProvidePrintFactory implements Factory<PrintContract.View> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvidePrintFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public PrintContract.View get() {
    PrintContract.View view = module.providePrint();
    // Null means the module came from a constructor other than the PrintContract.View one; get()
    // throws instead of returning it.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }

  public static Factory<PrintContract.View> create(CommonActivityModule module) {
    return new CommonActivityModule_ProvidePrintFactory(module);
  }
}
