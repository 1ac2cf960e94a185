/*
 * Factory for the coupon commodity list: each get() takes a Gson from the provider and calls
 * AppServiceModule.provideCouponCommodity, which parses the saved list afresh, so two get() calls
 * return two separate objects. create() wraps the constructor.
 */
package com.cynonex.zzs.zzstore.app;

import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.data.info.CouponCommodityInfo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppServiceModule_ProvideCouponCommodityFactory
    implements Factory<CouponCommodityInfo> {
  private final AppServiceModule module;

  private final Provider<Gson> gsonProvider;

  public AppServiceModule_ProvideCouponCommodityFactory(
      AppServiceModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CouponCommodityInfo get() {
    CouponCommodityInfo info = module.provideCouponCommodity(gsonProvider.get());
    // provideCouponCommodity turns every failure into an empty CouponCommodityInfo, so with it
    // this check never throws.
    if (info == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return info;
  }

  public static Factory<CouponCommodityInfo> create(
      AppServiceModule module, Provider<Gson> gsonProvider) {
    return new AppServiceModule_ProvideCouponCommodityFactory(module, gsonProvider);
  }
}
