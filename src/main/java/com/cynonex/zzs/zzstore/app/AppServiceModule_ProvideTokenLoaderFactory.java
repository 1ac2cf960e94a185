package com.cynonex.zzs.zzstore.app;

import com.cynonex.zzs.zzstore.widget.TokenLoader;

import e.a.a_2;

/**
 * Each get() constructs a new TokenLoader via provideTokenLoader; this factory keeps none.
 */
public final class AppServiceModule_ProvideTokenLoaderFactory implements a_2<TokenLoader> {
  private final AppServiceModule module;

  public AppServiceModule_ProvideTokenLoaderFactory(
      AppServiceModule module) {
    this.module = module;
  }

  @Override
  public TokenLoader get() {
    TokenLoader tokenLoader = module.provideTokenLoader();
    if (tokenLoader == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return tokenLoader;
  }

  public static a_2<TokenLoader> create(
      AppServiceModule module) {
    return new AppServiceModule_ProvideTokenLoaderFactory(module);
  }
}
