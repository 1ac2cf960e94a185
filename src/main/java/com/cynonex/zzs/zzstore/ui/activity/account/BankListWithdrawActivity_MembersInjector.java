/*
 * Fills the injectable members of a BankListWithdrawActivity. The BaseActivity injector runs
 * first, and then the presenter field is assigned from the AccountPresenter provider. The
 * constructor and the static create method only keep references to the two collaborators, so no
 * dependency is resolved until injectMembers is called.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BankListWithdrawActivity_MembersInjector implements MembersInjector<BankListWithdrawActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountPresenter> presenterProvider;

  public BankListWithdrawActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankListWithdrawActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    return new BankListWithdrawActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(BankListWithdrawActivity instance) {
    // A null target is refused with a NullPointerException before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected first, so the base class state is set before the subclass
    // field.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
