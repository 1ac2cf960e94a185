/*
 * Supplies the dependencies of a CityEntranceActivity. create builds an injector from the
 * BaseActivity injector and a presenter provider, and injectMembers applies the BaseActivity
 * injections first and then assigns the presenter field.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CityEntranceActivity_MembersInjector implements MembersInjector<CityEntranceActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CommodityPresenter> presenterProvider;

  public CityEntranceActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CityEntranceActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    return new CityEntranceActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CityEntranceActivity instance) {
    // A null activity is rejected before either step, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class goes first, so BaseActivity's fields are ready before the subclass field is
    // set. The presenter is taken from the provider on each call.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
