/*
 * Dagger member injector for WelcomeActivity. It first fills what BaseActivity needs through the
 * supertype injector, then sets the presenter field from its provider.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<AccountPresenter> presenterProvider;

  public WelcomeActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call returns a new injector over the given injector and provider.
   */
  public static MembersInjector<WelcomeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    return new WelcomeActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled before presenter is assigned, so any null activity has already
    // been rejected above.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
