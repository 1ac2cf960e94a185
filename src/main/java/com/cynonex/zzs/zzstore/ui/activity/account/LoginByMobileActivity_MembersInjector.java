/*
 * Dagger injector for LoginByMobileActivity: injectMembers runs the BaseActivity injector first
 * and then assigns an AccountPresenter from the provider to the presenter field.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginByMobileActivity_MembersInjector
    implements MembersInjector<LoginByMobileActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountPresenter> presenterProvider;

  public LoginByMobileActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginByMobileActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    return new LoginByMobileActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(LoginByMobileActivity instance) {
    // A null activity is rejected before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before presenter, following the class hierarchy.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each call, so whether screens share a presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
