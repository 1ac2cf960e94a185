/*
 * Fills an AccountInfoActivity's dependencies by first handing the instance to the BaseActivity
 * injector and then setting its presenter field from the provider. create builds the same injector
 * as the constructor does.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import a.a_2;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

public final class AccountInfoActivity_MembersInjector
    implements a_2<AccountInfoActivity> {
  private final a_2<BaseActivity> supertypeInjector;
  private final javax.a.a_2<AccountPresenter>
      presenterProvider;

  public AccountInfoActivity_MembersInjector(
      a_2<BaseActivity> supertypeInjector,
      javax.a.a_2<AccountPresenter>
          presenterProvider) {
    // These asserts run only when assertions are enabled, so otherwise a null argument is stored
    // without complaint.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<AccountInfoActivity> create(
      a_2<BaseActivity> supertypeInjector,
      javax.a.a_2<AccountPresenter> presenterProvider) {
    return new AccountInfoActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(AccountInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, so presenter is the last field set.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
