/*
 * Factory for the environment label: each get() asks the Integer provider for the environment
 * number and maps it through provideEnvironmentStr, so the label follows whichever
 * Provider<Integer> it was built with.
 */
package com.cynonex.zzs.zzstore.app;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppServiceModule_ProvideEnvironmentStrFactory
    implements Factory<String> {
  private final AppServiceModule module;

  private final Provider<Integer> environmentIntProvider;

  public AppServiceModule_ProvideEnvironmentStrFactory(
      AppServiceModule module, Provider<Integer> environmentIntProvider) {
    this.module = module;
    this.environmentIntProvider = environmentIntProvider;
  }

  @Override
  public String get() {
    // provideEnvironmentStr takes an int, so a null Integer from the provider throws
    // NullPointerException while unboxing, before the module runs.
    String environmentStr = module.provideEnvironmentStr(environmentIntProvider.get());
    if (environmentStr == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return environmentStr;
  }

  public static Factory<String> create(
      AppServiceModule module, Provider<Integer> environmentIntProvider) {
    return new AppServiceModule_ProvideEnvironmentStrFactory(module, environmentIntProvider);
  }
}
