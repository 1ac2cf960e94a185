/*
 * Dagger factory for PrintService: get gathers a client and an environment number from its
 * providers and calls providePrintService with them. The factory stores nothing, so each get
 * creates a new Retrofit and service.
 */
package com.cynonex.zzs.zzstore.app;

import com.cynonex.zzs.zzstore.data.api.PrintService;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServiceModule_ProvidePrintServiceFactory implements Factory<PrintService> {
  private final ApiServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Integer> environmentIntProvider;

  public ApiServiceModule_ProvidePrintServiceFactory(
      ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Integer> environmentIntProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentIntProvider = environmentIntProvider;
  }

  @Override
  public PrintService get() {
    // The Integer is unboxed to int here, so a null environment value throws NullPointerException
    // first.
    PrintService printService =
        module.providePrintService(okHttpClientProvider.get(), environmentIntProvider.get());
    // The module must not return null, as its method is not marked @Nullable.
    if (printService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return printService;
  }

  public static Factory<PrintService> create(
      ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Integer> environmentIntProvider) {
    return new ApiServiceModule_ProvidePrintServiceFactory(
        module, okHttpClientProvider, environmentIntProvider);
  }
}
