/*
 * Fills the city picker's injected fields. injectMembers first runs the base activity's injector,
 * then sets presenter from its provider. create is a static factory that takes the same two
 * dependencies the constructor stores.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class CityChooseActivity_MembersInjector implements MembersInjector<CityChooseActivity> {

    private final MembersInjector<BaseActivity> supertypeInjector;
    private final javax.inject.Provider<AccountPresenter> presenterProvider;

  public CityChooseActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CityChooseActivity instance) {
    // A null instance is rejected before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's fields are injected first, so they are set before this class's own field.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection; whether each call yields a new presenter or a shared one
    // depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CityChooseActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<AccountPresenter> presenterProvider) {
      return new CityChooseActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
