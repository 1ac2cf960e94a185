/*
 * Fills the injectable fields of CommodityPurchaseDetailActivity: BaseActivity's members first
 * through the supertype injector, then presenter from its provider. create is a static factory
 * that does the same as the constructor.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommodityPurchaseDetailActivity_MembersInjector
    implements MembersInjector<CommodityPurchaseDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CommodityPresenter> presenterProvider;

  public CommodityPurchaseDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommodityPurchaseDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    return new CommodityPurchaseDetailActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CommodityPurchaseDetailActivity instance) {
    // A null instance is rejected up front, so the failure names its cause before either injection
    // step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each call, so whether activities share one presenter depends
    // on how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
