/*
 * Dagger members injector for DistributionShareActivity. It first runs the BaseActivity injector
 * on the instance, then sets its presenter field from the provider.
 */
package com.cynonex.zzs.zzstore.ui.activity.distribution;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class DistributionShareActivity_MembersInjector implements MembersInjector<DistributionShareActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final javax.inject.Provider<CommodityPresenter> presenterProvider;

  public DistributionShareActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DistributionShareActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<CommodityPresenter> presenterProvider) {
    return new DistributionShareActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(DistributionShareActivity instance) {
    // Rejects a null instance up front with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members are injected first. The presenter comes from presenterProvider.get(),
    // so whether it is a new object or a shared one depends on that provider's binding.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
