package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import e.a_2;

public final class WithdrawActivity_MembersInjector implements a_2<WithdrawActivity> {
  private final a_2<BaseActivity> supertypeInjector;
  private final g.a.a_2<AccountPresenter> presenterProvider;

  public WithdrawActivity_MembersInjector(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<WithdrawActivity> create(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<AccountPresenter> presenterProvider) {
      return new WithdrawActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    // A null target fails at once with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity members are injected first, then presenter. presenterProvider.get() is called
    // on every injectMembers.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
