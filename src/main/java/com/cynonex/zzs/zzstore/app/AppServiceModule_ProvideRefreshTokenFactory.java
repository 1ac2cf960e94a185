package com.cynonex.zzs.zzstore.app;

import com.cynonex.zzs.zzstore.data.model.RefreshToken;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Like the access token, a null refresh_token in the model becomes "" in provideRefreshToken.
 */
public final class AppServiceModule_ProvideRefreshTokenFactory
    implements Factory<String> {
  private final AppServiceModule module;

  private final Provider<RefreshToken> modelProvider;

  public AppServiceModule_ProvideRefreshTokenFactory(
      AppServiceModule module, Provider<RefreshToken> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public String get() {
    String refreshToken = module.provideRefreshToken(modelProvider.get());
    // provideRefreshToken returns "" when the saved token has no refresh_token, so this check
    // never fires for it.
    if (refreshToken == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return refreshToken;
  }

  public static Factory<String> create(
      AppServiceModule module, Provider<RefreshToken> modelProvider) {
    return new AppServiceModule_ProvideRefreshTokenFactory(module, modelProvider);
  }
}
