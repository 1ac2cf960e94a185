package com.cynonex.zzs.zzstore.app;

import com.google.gson.Gson;

import e.a.a_2;

/**
 * Each get() builds a new Gson through provideGson; this factory shares no instance.
 */
public final class AppServiceModule_ProvideGsonFactory
    implements a_2<Gson> {
  private final AppServiceModule module;

  public AppServiceModule_ProvideGsonFactory(
      AppServiceModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    Gson gson = module.provideGson();
    // provideGson always constructs a Gson, so this check never fires for it.
    if (gson == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return gson;
  }

  public static a_2<Gson> create(
      AppServiceModule module) {
    return new AppServiceModule_ProvideGsonFactory(module);
  }
}
