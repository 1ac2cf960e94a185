/*
 * Fills MySampleActivity's injected members. Those declared by its BaseActivity supertype come
 * first, through the supertype injector, and then the presenter field from its provider.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class MySampleActivity_MembersInjector implements MembersInjector<MySampleActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  /**
   * Supplies the CommodityPresenter; each injectMembers call asks it once.
   */
  private final javax.inject.Provider<CommodityPresenter> presenterProvider;

  public MySampleActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MySampleActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<CommodityPresenter> presenterProvider) {
    return new MySampleActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(MySampleActivity instance) {
    // Fails fast on null so neither injector touches a missing object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before the activity's own field, following the class
    // hierarchy from the base down.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
