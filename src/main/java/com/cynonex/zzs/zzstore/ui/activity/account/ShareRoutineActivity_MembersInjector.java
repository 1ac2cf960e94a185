/*
 * Injects a ShareRoutineActivity in two steps. It first runs the BaseActivity injector on the
 * instance and then fills the presenter field from the provider, so base-class members are set
 * before the presenter. create is a static factory for the same constructor.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class ShareRoutineActivity_MembersInjector implements MembersInjector<ShareRoutineActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final javax.inject.Provider<AccountPresenter> presenterProvider;

  public ShareRoutineActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, javax.inject.Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareRoutineActivity> create(MembersInjector<BaseActivity> supertypeInjector, javax.inject.Provider<AccountPresenter> presenterProvider) {
    return new ShareRoutineActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(ShareRoutineActivity instance) {
    // A null instance is rejected before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again; whether that yields a shared or a fresh presenter
    // depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
