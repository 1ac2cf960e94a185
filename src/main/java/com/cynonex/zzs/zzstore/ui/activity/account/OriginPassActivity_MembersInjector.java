package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import e.a_2;

/**
 * Injects an OriginPassActivity. BaseActivity members are filled first, then presenter.
 */
public final class OriginPassActivity_MembersInjector implements a_2<OriginPassActivity> {
  private final a_2<BaseActivity> supertypeInjector;
  private final g.a.a_2<AccountPresenter> presenterProvider;

  public OriginPassActivity_MembersInjector(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<OriginPassActivity> create(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<AccountPresenter> presenterProvider) {
    return new OriginPassActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(OriginPassActivity instance) {
    // A null instance is rejected before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // presenter is taken from the provider on every injection call.
    instance.presenter = presenterProvider.get();
  }
}
