/*
 * Injects a WithdrawActivity's dependencies. injectMembers rejects null, runs the BaseActivity
 * injector first, and then assigns a presenter taken from the provider.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class WithdrawActivity_MembersInjector implements MembersInjector<WithdrawActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  /**
   * Whether get returns a new or a shared presenter depends on how the provider is bound.
   */
  private final javax.inject.Provider<AccountPresenter> presenterProvider;

  public WithdrawActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<AccountPresenter> presenterProvider) {
      return new WithdrawActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    // A null instance fails with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before the activity's own presenter field.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
