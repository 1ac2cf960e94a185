/*
 * Dagger factory for the HTTP client: each get calls provideOkHttpClient again, building a new
 * client each time, and a null result becomes a NullPointerException.
 */
package com.cynonex.zzs.zzstore.app;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class ApiServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvideOkHttpClientFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient okHttpClient = module.provideOkHttpClient();
    if (okHttpClient == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return okHttpClient;
  }

  public static Factory<OkHttpClient> create(ApiServiceModule module) {
    return new ApiServiceModule_ProvideOkHttpClientFactory(module);
  }
}
