/*
 * Factory returning provideTokenLoader's result on each get(); as that method constructs a new
 * TokenLoader per call, repeated get() calls yield distinct loaders. A null result would throw
 * NullPointerException. create() wraps the constructor.
 */
package com.cynonex.zzs.zzstore.app;

import com.cynonex.zzs.zzstore.widget.TokenLoader;

import dagger.internal.Factory;

public final class AppServiceModule_ProvideTokenLoaderFactory implements Factory<TokenLoader> {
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

  public static Factory<TokenLoader> create(
      AppServiceModule module) {
    return new AppServiceModule_ProvideTokenLoaderFactory(module);
  }
}
