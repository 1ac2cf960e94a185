/*
 * Factory that asks the module for a Gson on every get(); since provideGson builds a new instance
 * each time, each get() yields a separate Gson.
 */
package com.cynonex.zzs.zzstore.app;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class AppServiceModule_ProvideGsonFactory
    implements Factory<Gson> {
  private final AppServiceModule module;

  public AppServiceModule_ProvideGsonFactory(
      AppServiceModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    Gson gson = module.provideGson();
    if (gson == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return gson;
  }

  public static Factory<Gson> create(
      AppServiceModule module) {
    return new AppServiceModule_ProvideGsonFactory(module);
  }
}
