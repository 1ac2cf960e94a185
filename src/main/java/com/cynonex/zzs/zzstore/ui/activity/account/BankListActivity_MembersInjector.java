/*
 * Fills the injectable members of a BankListActivity in a fixed order: the members inherited from
 * BaseActivity first, then the presenter field from its provider. create and the constructor only
 * store the two collaborators, and the provider is queried only inside injectMembers.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BankListActivity_MembersInjector implements MembersInjector<BankListActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountPresenter> presenterProvider;

  public BankListActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankListActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    return new BankListActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(BankListActivity instance) {
    // Rejects a null target up front, before either injector step touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The presenter field is package-private so that this class, in the same package, can assign
    // it directly.
    instance.presenter = presenterProvider.get();
  }
}
