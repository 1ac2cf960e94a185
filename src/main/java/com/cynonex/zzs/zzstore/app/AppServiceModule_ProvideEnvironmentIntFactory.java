/*
 * Factory that boxes the int from AppServiceModule.provideEnvironmentInt into an Integer,
 * rereading the saved environment on every get(). create() wraps the constructor.
 */
package com.cynonex.zzs.zzstore.app;

import dagger.internal.Factory;

public final class AppServiceModule_ProvideEnvironmentIntFactory
    implements Factory<Integer> {
  private final AppServiceModule module;

  public AppServiceModule_ProvideEnvironmentIntFactory(
      AppServiceModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    Integer environmentInt = module.provideEnvironmentInt();
    // A boxed int is never null, so this check cannot fire.
    if (environmentInt == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return environmentInt;
  }

  public static Factory<Integer> create(
      AppServiceModule module) {
    return new AppServiceModule_ProvideEnvironmentIntFactory(module);
  }
}
