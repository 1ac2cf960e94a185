/*
 * Field-injects a CityEntranceMoreActivity for Dagger: it first hands the instance to the
 * BaseActivity injector, then sets its presenter from the provider. create is a static factory
 * that builds the same injector as the constructor.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CityEntranceMoreActivity_MembersInjector implements MembersInjector<CityEntranceMoreActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CommodityPresenter> presenterProvider;

  public CityEntranceMoreActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CityEntranceMoreActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    return new CityEntranceMoreActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CityEntranceMoreActivity instance) {
    // A null target fails at once with a NullPointerException, before either injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so BaseActivity's state is in place before this
    // class's own field is set.
    supertypeInjector.injectMembers(instance);
    // A fresh get() runs on each injection, so whether activities share one presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
