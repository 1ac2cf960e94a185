/*
 * Injects a RechargeActivity by running the BaseActivity member injector first and then setting
 * presenter from its provider.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountPresenter> presenterProvider;

  public RechargeActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<AccountPresenter> presenterProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    // A null instance fails fast with a message instead of failing later on field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected first, then this class's own field.
    supertypeInjector.injectMembers(instance);
    // Whether get returns a shared instance or a new one depends on how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static factory just wraps the constructor with the same two arguments.
   */
  public static MembersInjector<RechargeActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<AccountPresenter> presenterProvider) {  
      return new RechargeActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
