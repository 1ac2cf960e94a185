package com.cynonex.zzs.zzstore.app;

import com.cynonex.zzs.zzstore.data.model.RefreshToken;

import e.a.a_2;

/**
 * Unlike the access token, a null refresh_token in the model passes through provideRefreshToken
 * and is rejected here.
 */
public final class AppServiceModule_ProvideRefreshTokenFactory
    implements a_2<String> {
  private final AppServiceModule module;

  private final g.a.a_2<RefreshToken> modelProvider;

  public AppServiceModule_ProvideRefreshTokenFactory(
      AppServiceModule module, g.a.a_2<RefreshToken> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public String get() {
    String refreshToken = module.provideRefreshToken(modelProvider.get());
    // This also fires when the saved token has no refresh_token, so callers cannot rely on an
    // empty string.
    if (refreshToken == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return refreshToken;
  }

  public static a_2<String> create(
      AppServiceModule module, g.a.a_2<RefreshToken> modelProvider) {
    return new AppServiceModule_ProvideRefreshTokenFactory(module, modelProvider);
  }
}
