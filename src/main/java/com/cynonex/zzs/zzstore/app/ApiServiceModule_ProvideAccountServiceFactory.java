/*
 * Dagger factory for AccountService: get takes a client and an environment number from its
 * providers and hands them to ApiServiceModule.provideAccountService. It keeps nothing between
 * calls, so each get builds a new Retrofit and a new service.
 */
package com.cynonex.zzs.zzstore.app;

import com.cynonex.zzs.zzstore.data.api.AccountService;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServiceModule_ProvideAccountServiceFactory implements Factory<AccountService> {
  private final ApiServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Integer> environmentIntProvider;

  public ApiServiceModule_ProvideAccountServiceFactory(
      ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Integer> environmentIntProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentIntProvider = environmentIntProvider;
  }

  @Override
  public AccountService get() {
    // The Integer from environmentIntProvider is unboxed to int here, so a null value throws
    // NullPointerException before the module runs.
    AccountService accountService =
        module.provideAccountService(okHttpClientProvider.get(), environmentIntProvider.get());
    // Null is refused because the provide method is not marked @Nullable.
    if (accountService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return accountService;
  }

  public static Factory<AccountService> create(
      ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Integer> environmentIntProvider) {
    return new ApiServiceModule_ProvideAccountServiceFactory(
        module, okHttpClientProvider, environmentIntProvider);
  }
}
