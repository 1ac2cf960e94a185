/*
 * Fills AllCommodityActivity's presenter field for Dagger. injectMembers rejects a null instance
 * and lets the BaseActivity injector fill the inherited fields first. It then sets presenter from
 * the provider, and create wraps both injectors in a new instance.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class AllCommodityActivity_MembersInjector implements MembersInjector<AllCommodityActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final javax.inject.Provider<CommodityPresenter> presenterProvider;

  public AllCommodityActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AllCommodityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get once per injection; whether the same presenter instance comes back depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AllCommodityActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<CommodityPresenter> presenterProvider) {
    return new AllCommodityActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
