/*
 * Injects a WelcomeActivity: injectMembers runs the BaseActivity injector first, then sets
 * presenter from presenterProvider.get(). create is a static factory for the same constructor.
 */
package com.cynonex.zzs.zzstore.ui.activity;

import a.a_2;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

public final class WelcomeActivity_MembersInjector implements a_2<WelcomeActivity> {
  private final a_2<BaseActivity> supertypeInjector;
  private final javax.a.a_2<AccountPresenter> presenterProvider;

  public WelcomeActivity_MembersInjector(
      a_2<BaseActivity> supertypeInjector,
      javax.a.a_2<AccountPresenter> presenterProvider) {
    // These asserts only run when Java assertions are enabled, so a null argument otherwise passes
    // through.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<WelcomeActivity> create(
      a_2<BaseActivity> supertypeInjector,
      javax.a.a_2<AccountPresenter> presenterProvider) {
    return new WelcomeActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // A null instance fails fast with NullPointerException before either injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
