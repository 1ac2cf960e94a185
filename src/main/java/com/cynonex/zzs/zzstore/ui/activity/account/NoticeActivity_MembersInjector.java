/*
 * Fills NoticeActivity's injected members. It runs BaseActivity's injector first, then sets
 * presenter from the AccountPresenter provider.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NoticeActivity_MembersInjector implements MembersInjector<NoticeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<AccountPresenter> presenterProvider;

  public NoticeActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoticeActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<AccountPresenter> presenterProvider) {
    return new NoticeActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(NoticeActivity instance) {
    // A null instance is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass's presenter field.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

}
