package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import e.a_2;

/**
 * Injects the base class's members first, then the presenter.
 */
public final class PurchaseInventoryActivity_MembersInjector implements a_2<PurchaseInventoryActivity> {
  private final a_2<BaseActivity> supertypeInjector;
  private final g.a.a_2<CommodityPresenter> presenterProvider;

  public PurchaseInventoryActivity_MembersInjector(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<PurchaseInventoryActivity> create(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<CommodityPresenter> presenterProvider) {
    return new PurchaseInventoryActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(PurchaseInventoryActivity instance) {
    // A null instance fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The presenter is taken from the provider on every injection.
    instance.presenter = presenterProvider.get();
  }
}
