/*
 * Dagger factory for OrderService: get takes the client and environment number from its providers
 * and passes them to provideOrderService. Nothing is cached, so each get yields a new Retrofit and
 * a new service.
 */
package com.cynonex.zzs.zzstore.app;

import com.cynonex.zzs.zzstore.data.api.OrderService;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServiceModule_ProvideOrderServiceFactory implements Factory<OrderService> {
  private final ApiServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Integer> environmentIntProvider;

  public ApiServiceModule_ProvideOrderServiceFactory(
      ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Integer> environmentIntProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentIntProvider = environmentIntProvider;
  }

  @Override
  public OrderService get() {
    // Unboxing the environment Integer to int throws NullPointerException on a null value, before
    // the module runs.
    OrderService orderService =
        module.provideOrderService(okHttpClientProvider.get(), environmentIntProvider.get());
    // A null result is rejected because the provide method is non-nullable.
    if (orderService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return orderService;
  }

  public static Factory<OrderService> create(
      ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Integer> environmentIntProvider) {
    return new ApiServiceModule_ProvideOrderServiceFactory(
        module, okHttpClientProvider, environmentIntProvider);
  }
}
