/*
 * Field-injects a CityEntranceSecondActivity for Dagger by running the BaseActivity injector first
 * and then setting presenter from its provider. create is a static factory that gives the same
 * result as the constructor.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CityEntranceSecondActivity_MembersInjector implements MembersInjector<CityEntranceSecondActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CommodityPresenter> presenterProvider;

  public CityEntranceSecondActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CityEntranceSecondActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    return new CityEntranceSecondActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CityEntranceSecondActivity instance) {
    // Rejects a null target before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass field, so BaseActivity is complete when
    // presenter is assigned.
    supertypeInjector.injectMembers(instance);
    // Each call takes a new value from the provider, and the activity reaches the presenter only
    // through this field.
    instance.presenter = presenterProvider.get();
  }
}
