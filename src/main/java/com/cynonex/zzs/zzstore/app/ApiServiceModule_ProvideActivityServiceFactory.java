/*
 * Dagger factory for ActivityService: get fetches the client and environment number from its
 * providers and passes them to provideActivityService. Nothing is cached here, so each call yields
 * a freshly built Retrofit and service.
 */
package com.cynonex.zzs.zzstore.app;

import com.cynonex.zzs.zzstore.data.api.ActivityService;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServiceModule_ProvideActivityServiceFactory implements Factory<ActivityService> {
  private final ApiServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Integer> environmentIntProvider;

  public ApiServiceModule_ProvideActivityServiceFactory(
      ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Integer> environmentIntProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentIntProvider = environmentIntProvider;
  }

  @Override
  public ActivityService get() {
    // Unboxing the Integer to int means a null environment value throws NullPointerException
    // before the module is reached.
    ActivityService activityService =
        module.provideActivityService(okHttpClientProvider.get(), environmentIntProvider.get());
    // A null result becomes a NullPointerException, as the provide method is non-nullable.
    if (activityService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return activityService;
  }

  public static Factory<ActivityService> create(
      ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Integer> environmentIntProvider) {
    return new ApiServiceModule_ProvideActivityServiceFactory(
        module, okHttpClientProvider, environmentIntProvider);
  }
}
