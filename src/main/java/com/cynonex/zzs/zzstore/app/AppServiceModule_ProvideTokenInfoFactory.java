/*
 * Factory for the saved RefreshToken: each get() passes a Gson to provideTokenInfo, which rereads
 * "token_info" from preferences, so a token saved after an earlier get() is picked up by the next
 * one. The access and refresh token string factories take a Provider<RefreshToken> as input.
 */
package com.cynonex.zzs.zzstore.app;

import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.data.model.RefreshToken;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppServiceModule_ProvideTokenInfoFactory
    implements Factory<RefreshToken> {
  private final AppServiceModule module;

  private final Provider<Gson> gsonProvider;

  public AppServiceModule_ProvideTokenInfoFactory(
      AppServiceModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RefreshToken get() {
    RefreshToken tokenInfo = module.provideTokenInfo(gsonProvider.get());
    if (tokenInfo == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return tokenInfo;
  }

  public static Factory<RefreshToken> create(
      AppServiceModule module, Provider<Gson> gsonProvider) {
    return new AppServiceModule_ProvideTokenInfoFactory(module, gsonProvider);
  }
}
