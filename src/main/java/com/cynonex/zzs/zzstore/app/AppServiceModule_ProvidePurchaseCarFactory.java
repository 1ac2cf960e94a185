package com.cynonex.zzs.zzstore.app;

import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.data.info.PurchaseCarInfo;

import e.a.a_2;

/**
 * Each get() returns a new, empty PurchaseCarInfo, so changes made to one are not seen through a
 * later get().
 */
public final class AppServiceModule_ProvidePurchaseCarFactory
    implements a_2<PurchaseCarInfo> {
  private final AppServiceModule module;

  private final g.a.a_2<Gson> gsonProvider;

  public AppServiceModule_ProvidePurchaseCarFactory(
      AppServiceModule module, g.a.a_2<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PurchaseCarInfo get() {
    PurchaseCarInfo purchaseCarInfo = module.providePurchaseCar(gsonProvider.get());
    if (purchaseCarInfo == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return purchaseCarInfo;
  }

  public static a_2<PurchaseCarInfo> create(
      AppServiceModule module, g.a.a_2<Gson> gsonProvider) {
    return new AppServiceModule_ProvidePurchaseCarFactory(module, gsonProvider);
  }
}
