/*
 * Dagger members injector for CouponCreateActivityActivity. It first runs the BaseActivity
 * injector on the instance, then takes a new AccountPresenter from the provider and stores it in
 * the activity's presenter field.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponCreateActivityActivity_MembersInjector implements MembersInjector<CouponCreateActivityActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountPresenter> presenterProvider;

  public CouponCreateActivityActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponCreateActivityActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    return new CouponCreateActivityActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CouponCreateActivityActivity instance) {
    // Rejects null up front, before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's members are injected first, and only then the subclass's own presenter
    // field.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
