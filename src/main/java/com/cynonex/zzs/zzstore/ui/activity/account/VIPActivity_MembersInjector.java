/*
 * Fills a VIPActivity's injected members: it first runs the BaseActivity injector on the instance,
 * then assigns presenter from its provider, and it rejects a null instance with a
 * NullPointerException.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VIPActivity_MembersInjector implements MembersInjector<VIPActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountPresenter> presenterProvider;

  public VIPActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VIPActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    return new VIPActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(VIPActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class members are injected first, so they are in place before presenter is set;
    // whether each get() returns a new or a shared presenter depends on the provider's scope.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
