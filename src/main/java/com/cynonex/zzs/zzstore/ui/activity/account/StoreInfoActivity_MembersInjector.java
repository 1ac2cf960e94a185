/*
 * Fills the injected members of a StoreInfoActivity. injectMembers rejects a null instance and
 * runs the BaseActivity injector first, so inherited members are set. It then takes an
 * AccountPresenter from the provider and assigns it to presenter. create is a factory that takes
 * the same two dependencies.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreInfoActivity_MembersInjector implements MembersInjector<StoreInfoActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountPresenter> presenterProvider;

  public StoreInfoActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StoreInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so whether two activities share a presenter depends on
    // how that provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<StoreInfoActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    return new StoreInfoActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
