/*
 * Factory for the cart object: each get() fetches a Gson from the provider even though
 * providePurchaseCar ignores it, and returns a new empty PurchaseCarInfo, so cart contents last
 * only as long as the caller keeps that instance.
 */
package com.cynonex.zzs.zzstore.app;

import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.data.info.PurchaseCarInfo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppServiceModule_ProvidePurchaseCarFactory
    implements Factory<PurchaseCarInfo> {
  private final AppServiceModule module;

  private final Provider<Gson> gsonProvider;

  public AppServiceModule_ProvidePurchaseCarFactory(
      AppServiceModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PurchaseCarInfo get() {
    PurchaseCarInfo purchaseCarInfo = module.providePurchaseCar(gsonProvider.get());
    if (purchaseCarInfo == null) {
      // providePurchaseCar always returns a new object, so this never throws for it.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return purchaseCarInfo;
  }

  public static Factory<PurchaseCarInfo> create(
      AppServiceModule module, Provider<Gson> gsonProvider) {
    return new AppServiceModule_ProvidePurchaseCarFactory(module, gsonProvider);
  }
}
