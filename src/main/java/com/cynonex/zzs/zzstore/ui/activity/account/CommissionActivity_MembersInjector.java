/*
 * Dagger members injector for CommissionActivity: first lets the BaseActivity injector fill
 * inherited members, then assigns the presenter field from its provider.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommissionActivity_MembersInjector
    implements MembersInjector<CommissionActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountPresenter> presenterProvider;

  public CommissionActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommissionActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    return new CommissionActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CommissionActivity instance) {
    // A null activity is rejected before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first so inherited dependencies are ready before this
    // class's own field is set.
    supertypeInjector.injectMembers(instance);
    // Asks the provider on every injection; whether the same presenter comes back depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
