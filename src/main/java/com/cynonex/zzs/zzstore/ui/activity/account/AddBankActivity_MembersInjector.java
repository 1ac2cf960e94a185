/*
 * Dagger members injector for the add-bank-card screen. injectMembers runs the BaseActivity
 * injector first, then stores an AccountPresenter from the provider in the activity's presenter
 * field.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddBankActivity_MembersInjector implements MembersInjector<AddBankActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountPresenter> presenterProvider;

  public AddBankActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddBankActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    return new AddBankActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(AddBankActivity instance) {
    // A null instance fails before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Runs after the supertype injection, so the base class members are set before the presenter
    // is.
    instance.presenter = presenterProvider.get();
  }
}
