/*
 * Injects OriginPayPassActivity in two steps: it first injects the BaseActivity members through
 * the supertype injector, then sets presenter from its provider.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class OriginPayPassActivity_MembersInjector
    implements MembersInjector<OriginPayPassActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  /**
   * The provider's scope decides whether each get returns a new AccountPresenter or a shared one.
   */
  private final javax.inject.Provider<AccountPresenter> presenterProvider;

  public OriginPayPassActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OriginPayPassActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<AccountPresenter> presenterProvider) {
    return new OriginPayPassActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(OriginPayPassActivity instance) {
    // A null instance is rejected with NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled first, so they are already in place when presenter is
    // assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
