package com.cynonex.zzs.zzstore.app;

import com.alibaba.sdk.android.oss.OSS;

import dagger.internal.Factory;

/**
 * Each get() builds a new client and repeats all of provideOSS's setup, including the OSSLog.enableLog()
 * call.
 */
public final class AppServiceModule_ProvideOSSFactory implements Factory<OSS> {
  private final AppServiceModule module;

  public AppServiceModule_ProvideOSSFactory(AppServiceModule module) {
    this.module = module;
  }

  @Override
  public OSS get() {
    OSS oss = module.provideOSS();
    if (oss == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return oss;
  }

  public static Factory<OSS> create(AppServiceModule module) {
    return new AppServiceModule_ProvideOSSFactory(module);
  }
}
