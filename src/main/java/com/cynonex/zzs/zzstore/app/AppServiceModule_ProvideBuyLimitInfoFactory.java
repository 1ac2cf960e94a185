/*
 * Factory for the buy-limit data: each get() passes a Gson from the provider to
 * AppServiceModule.provideBuyLimitInfo, which rereads Constant.BUYLIMIT_INFO from preferences on
 * every call rather than caching. create() wraps the constructor.
 */
package com.cynonex.zzs.zzstore.app;

import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.data.info.BuyLimitInfo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppServiceModule_ProvideBuyLimitInfoFactory
    implements Factory<BuyLimitInfo> {
  private final AppServiceModule module;

  private final Provider<Gson> gsonProvider;

  public AppServiceModule_ProvideBuyLimitInfoFactory(
      AppServiceModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BuyLimitInfo get() {
    BuyLimitInfo buyLimitInfo = module.provideBuyLimitInfo(gsonProvider.get());
    // Parse failures never reach here: provideBuyLimitInfo catches them and returns an empty
    // BuyLimitInfo instead.
    if (buyLimitInfo == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return buyLimitInfo;
  }

  public static Factory<BuyLimitInfo> create(
      AppServiceModule module, Provider<Gson> gsonProvider) {
    return new AppServiceModule_ProvideBuyLimitInfoFactory(module, gsonProvider);
  }
}
