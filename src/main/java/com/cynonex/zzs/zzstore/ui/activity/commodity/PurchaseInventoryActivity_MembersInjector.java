/*
 * Injects a PurchaseInventoryActivity: the BaseActivity injector fills the inherited members
 * first, then the presenter field is set from its provider.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class PurchaseInventoryActivity_MembersInjector implements MembersInjector<PurchaseInventoryActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final javax.inject.Provider<CommodityPresenter> presenterProvider;

  public PurchaseInventoryActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PurchaseInventoryActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<CommodityPresenter> presenterProvider) {
    return new PurchaseInventoryActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(PurchaseInventoryActivity instance) {
    // A null instance is rejected with a NullPointerException before either injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call stores whatever the provider returns; whether that is a shared presenter depends
    // on how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
