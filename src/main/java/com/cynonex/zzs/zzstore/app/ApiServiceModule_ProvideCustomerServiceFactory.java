/*
 * Dagger factory for CustomerService: get pulls the client and environment number from its
 * providers and calls provideCustomerService with them. No result is stored, so each get creates a
 * new Retrofit and service.
 */
package com.cynonex.zzs.zzstore.app;

import com.cynonex.zzs.zzstore.data.api.CustomerService;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServiceModule_ProvideCustomerServiceFactory implements Factory<CustomerService> {
  private final ApiServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Integer> environmentIntProvider;

  public ApiServiceModule_ProvideCustomerServiceFactory(
      ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Integer> environmentIntProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentIntProvider = environmentIntProvider;
  }

  @Override
  public CustomerService get() {
    // The Integer argument is unboxed to int, so a null environment value fails with
    // NullPointerException before the module runs.
    CustomerService customerService =
        module.provideCustomerService(okHttpClientProvider.get(), environmentIntProvider.get());
    // The module may not return null here, because its method is not marked @Nullable.
    if (customerService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return customerService;
  }

  public static Factory<CustomerService> create(
      ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Integer> environmentIntProvider) {
    return new ApiServiceModule_ProvideCustomerServiceFactory(
        module, okHttpClientProvider, environmentIntProvider);
  }
}
