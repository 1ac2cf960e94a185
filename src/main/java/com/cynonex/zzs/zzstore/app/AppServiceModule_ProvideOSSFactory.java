package com.cynonex.zzs.zzstore.app;

import app.net.core.c_2;

import e.a.a_2;

/**
 * Each get() builds a new client and repeats all of provideOSS's setup, including the g_2.a()
 * call.
 */
public final class AppServiceModule_ProvideOSSFactory implements a_2<c_2> {
  private final AppServiceModule module;

  public AppServiceModule_ProvideOSSFactory(AppServiceModule module) {
    this.module = module;
  }

  @Override
  public c_2 get() {
    c_2 oss = module.provideOSS();
    if (oss == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return oss;
  }

  public static a_2<c_2> create(AppServiceModule module) {
    return new AppServiceModule_ProvideOSSFactory(module);
  }
}
