/*
 * Fills the injectable members of a BankDetailActivity. The shared BaseActivity injector runs
 * first, and then the presenter field is set from the AccountPresenter provider. The constructor
 * and the static create method only store these two collaborators, so nothing is resolved until
 * injectMembers is called.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BankDetailActivity_MembersInjector implements MembersInjector<BankDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountPresenter> presenterProvider;

  public BankDetailActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    return new BankDetailActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(BankDetailActivity instance) {
    // A null target is rejected before either step runs, so a partial injection never happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before the subclass field, so the inherited state is in
    // place first.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
