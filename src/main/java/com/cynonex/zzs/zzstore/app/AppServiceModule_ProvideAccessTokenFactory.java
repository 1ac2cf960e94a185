/*
 * Factory for the access-token string: every get() fetches a RefreshToken from the provider and
 * passes it to AppServiceModule.provideAccessToken, so the string reflects whatever token the
 * provider returns at that moment. create() wraps the constructor.
 */
package com.cynonex.zzs.zzstore.app;

import com.cynonex.zzs.zzstore.data.model.RefreshToken;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppServiceModule_ProvideAccessTokenFactory implements Factory<String> {
  private final AppServiceModule module;

  private final Provider<RefreshToken> modelProvider;

  public AppServiceModule_ProvideAccessTokenFactory(
      AppServiceModule module, Provider<RefreshToken> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public String get() {
    String accessToken = module.provideAccessToken(modelProvider.get());
    // provideAccessToken either concatenates or returns "", so with that method this check never
    // throws.
    if (accessToken == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return accessToken;
  }

  public static Factory<String> create(
      AppServiceModule module, Provider<RefreshToken> modelProvider) {
    return new AppServiceModule_ProvideAccessTokenFactory(module, modelProvider);
  }
}
