/*
 * Factory for the saved bank details: each get() takes a Gson from the provider and calls
 * AppServiceModule.provideBankInfo, which rereads and reparses the preference every time, so a
 * get() after the preference changes sees the new value.
 */
package com.cynonex.zzs.zzstore.app;

import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.data.model.BankList;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppServiceModule_ProvideBankInfoFactory
    implements Factory<BankList.PayloadBean> {
  private final AppServiceModule module;

  private final Provider<Gson> gsonProvider;

  public AppServiceModule_ProvideBankInfoFactory(
      AppServiceModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BankList.PayloadBean get() {
    BankList.PayloadBean bankInfo = module.provideBankInfo(gsonProvider.get());
    // provideBankInfo substitutes an empty PayloadBean for null, so this throws only if that
    // method is replaced by one that can return null.
    if (bankInfo == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return bankInfo;
  }

  public static Factory<BankList.PayloadBean> create(
      AppServiceModule module, Provider<Gson> gsonProvider) {
    return new AppServiceModule_ProvideBankInfoFactory(module, gsonProvider);
  }
}
