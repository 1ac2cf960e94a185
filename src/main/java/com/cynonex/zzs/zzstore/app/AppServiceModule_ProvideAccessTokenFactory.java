package com.cynonex.zzs.zzstore.app;

import com.cynonex.zzs.zzstore.data.model.RefreshToken;

import e.a.a_2;

/**
 * Recomputes the string from modelProvider.get() on every get(); nothing is cached.
 */
public final class AppServiceModule_ProvideAccessTokenFactory implements a_2<String> {
  private final AppServiceModule module;

  private final g.a.a_2<RefreshToken> modelProvider;

  public AppServiceModule_ProvideAccessTokenFactory(
      AppServiceModule module, g.a.a_2<RefreshToken> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public String get() {
    String accessToken = module.provideAccessToken(modelProvider.get());
    // provideAccessToken returns either "" or a concatenation, so this check never fires for it.
    if (accessToken == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return accessToken;
  }

  public static a_2<String> create(
      AppServiceModule module, g.a.a_2<RefreshToken> modelProvider) {
    return new AppServiceModule_ProvideAccessTokenFactory(module, modelProvider);
  }
}
