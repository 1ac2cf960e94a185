/*
 * Injects an AdvertActivity for Dagger: BaseActivity members first, then presenter from the
 * AccountPresenter provider.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertActivity_MembersInjector implements MembersInjector<AdvertActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountPresenter> presenterProvider;

  public AdvertActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdvertActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<AccountPresenter> presenterProvider) {
    return new AdvertActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(AdvertActivity instance) {
    // A null instance is refused with a NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The presenter is assigned last, after the superclass injector. Whether get() yields a shared
    // or a new AccountPresenter depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
