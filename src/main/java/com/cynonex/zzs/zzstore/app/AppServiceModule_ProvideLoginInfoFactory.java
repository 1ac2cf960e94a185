/*
 * Factory for the restored store login payload: each get() takes a Gson from the provider and
 * calls provideLoginInfo, which rereads "store_info" from preferences and returns its payload or
 * an empty one. create() wraps the constructor.
 */
package com.cynonex.zzs.zzstore.app;

import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppServiceModule_ProvideLoginInfoFactory
    implements Factory<StoreInfoM.PayloadBean> {
  private final AppServiceModule module;

  private final Provider<Gson> gsonProvider;

  public AppServiceModule_ProvideLoginInfoFactory(
      AppServiceModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StoreInfoM.PayloadBean get() {
    StoreInfoM.PayloadBean loginInfo = module.provideLoginInfo(gsonProvider.get());
    // provideLoginInfo falls back to a new PayloadBean, so with it this check never throws.
    if (loginInfo == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return loginInfo;
  }

  public static Factory<StoreInfoM.PayloadBean> create(
      AppServiceModule module, Provider<Gson> gsonProvider) {
    return new AppServiceModule_ProvideLoginInfoFactory(module, gsonProvider);
  }
}
