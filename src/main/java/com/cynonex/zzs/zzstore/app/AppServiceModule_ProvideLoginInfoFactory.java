package com.cynonex.zzs.zzstore.app;

import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;

import e.a.a_2;

/**
 * Re-reads "store_info" and parses it on every get(). A missing or bad entry yields an empty
 * PayloadBean, not an exception.
 */
public final class AppServiceModule_ProvideLoginInfoFactory
    implements a_2<StoreInfoM.PayloadBean> {
  private final AppServiceModule module;

  private final g.a.a_2<Gson> gsonProvider;

  public AppServiceModule_ProvideLoginInfoFactory(
      AppServiceModule module, g.a.a_2<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StoreInfoM.PayloadBean get() {
    StoreInfoM.PayloadBean loginInfo = module.provideLoginInfo(gsonProvider.get());
    if (loginInfo == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return loginInfo;
  }

  public static a_2<StoreInfoM.PayloadBean> create(
      AppServiceModule module, g.a.a_2<Gson> gsonProvider) {
    return new AppServiceModule_ProvideLoginInfoFactory(module, gsonProvider);
  }
}
