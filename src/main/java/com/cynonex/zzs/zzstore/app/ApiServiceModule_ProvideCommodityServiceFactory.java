/*
 * Dagger factory for CommodityService: get reads a client and an environment number from two
 * providers and forwards them to provideCommodityService. The factory keeps no instance, so each
 * get produces a new Retrofit and a new service object.
 */
package com.cynonex.zzs.zzstore.app;

import com.cynonex.zzs.zzstore.data.api.CommodityService;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServiceModule_ProvideCommodityServiceFactory implements Factory<CommodityService> {
  private final ApiServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Integer> environmentIntProvider;

  public ApiServiceModule_ProvideCommodityServiceFactory(
      ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Integer> environmentIntProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentIntProvider = environmentIntProvider;
  }

  @Override
  public CommodityService get() {
    // The environment Integer is unboxed to int, so null from its provider throws
    // NullPointerException at this call.
    CommodityService commodityService =
        module.provideCommodityService(okHttpClientProvider.get(), environmentIntProvider.get());
    // Null from the module is turned into a NullPointerException, since the method is
    // non-nullable.
    if (commodityService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return commodityService;
  }

  public static Factory<CommodityService> create(
      ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Integer> environmentIntProvider) {
    return new ApiServiceModule_ProvideCommodityServiceFactory(
        module, okHttpClientProvider, environmentIntProvider);
  }
}
