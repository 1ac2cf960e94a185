/*
 * Injects a PurchaseCarActivity by first running the injector for its BaseActivity part, then
 * assigning presenter from the provider.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PurchaseCarActivity_MembersInjector
    implements MembersInjector<PurchaseCarActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CommodityPresenter> presenterProvider;

  public PurchaseCarActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PurchaseCarActivity instance) {
    // A null instance is refused before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The presenter is taken from presenterProvider on every call; whether that yields a new
    // instance depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory that takes the same two arguments as the constructor.
   */
  public static MembersInjector<PurchaseCarActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    return new PurchaseCarActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
