/*
 * Dagger factory for EnvelopeService: get asks its providers for a client and an environment
 * number and hands both to provideEnvelopeService. No instance is kept, so each get makes a new
 * Retrofit and service.
 */
package com.cynonex.zzs.zzstore.app;

import com.cynonex.zzs.zzstore.data.api.EnvelopeService;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServiceModule_ProvideEnvelopeServiceFactory implements Factory<EnvelopeService> {
  private final ApiServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Integer> environmentIntProvider;

  public ApiServiceModule_ProvideEnvelopeServiceFactory(
      ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Integer> environmentIntProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentIntProvider = environmentIntProvider;
  }

  @Override
  public EnvelopeService get() {
    // The environment Integer is unboxed to int, so a null from its provider throws
    // NullPointerException here.
    EnvelopeService envelopeService =
        module.provideEnvelopeService(okHttpClientProvider.get(), environmentIntProvider.get());
    // Null from the module becomes a NullPointerException, since the method is not @Nullable.
    if (envelopeService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return envelopeService;
  }

  public static Factory<EnvelopeService> create(
      ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Integer> environmentIntProvider) {
    return new ApiServiceModule_ProvideEnvelopeServiceFactory(
        module, okHttpClientProvider, environmentIntProvider);
  }
}
