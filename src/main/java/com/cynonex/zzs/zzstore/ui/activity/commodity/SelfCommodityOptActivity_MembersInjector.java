/*
 * Fills the activity's injected fields. It first applies everything BaseActivity declares through
 * the supertype injector, then takes a presenter from the provider. A null instance is rejected
 * with NullPointerException before any injection happens, and create is a static factory that
 * takes the same two collaborators as the constructor.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class SelfCommodityOptActivity_MembersInjector
    implements MembersInjector<SelfCommodityOptActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final javax.inject.Provider<CommodityPresenter> presenterProvider;

  public SelfCommodityOptActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SelfCommodityOptActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected first, so its fields are set before the presenter field is
    // assigned.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again; whether that returns a new or shared presenter
    // depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SelfCommodityOptActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<CommodityPresenter> presenterProvider) {
    return new SelfCommodityOptActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
