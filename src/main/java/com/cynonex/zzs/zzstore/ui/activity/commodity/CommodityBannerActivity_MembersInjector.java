/*
 * Injects a CommodityBannerActivity by running the BaseActivity injector on it and then setting
 * its presenter field from the provider; create only wraps the two dependencies into a new
 * injector.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityBannerActivity_MembersInjector implements MembersInjector<CommodityBannerActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CommodityPresenter> presenterProvider;

  public CommodityBannerActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommodityBannerActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    return new CommodityBannerActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CommodityBannerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's fields are filled before the presenter, and a null instance is rejected
    // before either step with a NullPointerException.
    supertypeInjector.injectMembers(instance);
    // Provider.get is called on each injection, so whether activities share one presenter depends
    // on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
