/*
 * Performs field injection for OriginPassActivity: the members declared on BaseActivity are
 * injected first through the supertype injector, and then presenter is filled from its provider.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class OriginPassActivity_MembersInjector implements MembersInjector<OriginPassActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  /**
   * Whether each injection gets a fresh AccountPresenter or a shared one depends on how this
   * provider is scoped.
   */
  private final javax.inject.Provider<AccountPresenter> presenterProvider;

  public OriginPassActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OriginPassActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<AccountPresenter> presenterProvider) {
    return new OriginPassActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(OriginPassActivity instance) {
    // Rejects null before anything is injected, so a null instance never reaches the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class members are injected before presenter, so they are already set when the
    // subclass field is assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
