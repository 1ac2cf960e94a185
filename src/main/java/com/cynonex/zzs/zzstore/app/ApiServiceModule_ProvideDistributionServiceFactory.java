/*
 * Dagger factory for DistributionService: get obtains a client and an environment number from its
 * providers and passes them to provideDistributionService. Since the factory caches nothing, each
 * get builds a new Retrofit and a new service instance.
 */
package com.cynonex.zzs.zzstore.app;

import com.cynonex.zzs.zzstore.data.api.DistributionService;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServiceModule_ProvideDistributionServiceFactory implements Factory<DistributionService> {
  private final ApiServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Integer> environmentIntProvider;

  public ApiServiceModule_ProvideDistributionServiceFactory(
      ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Integer> environmentIntProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentIntProvider = environmentIntProvider;
  }

  @Override
  public DistributionService get() {
    // Unboxing the provided Integer to int throws NullPointerException if the environment provider
    // yields null, before the module is called.
    DistributionService distributionService =
        module.provideDistributionService(okHttpClientProvider.get(), environmentIntProvider.get());
    // A null service is refused, as the provide method is not marked @Nullable.
    if (distributionService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return distributionService;
  }

  public static Factory<DistributionService> create(
      ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Integer> environmentIntProvider) {
    return new ApiServiceModule_ProvideDistributionServiceFactory(
        module, okHttpClientProvider, environmentIntProvider);
  }
}
