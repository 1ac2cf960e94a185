/*
 * Dagger members injector for the activity: injectMembers rejects a null instance, runs the
 * BaseActivity injector first, then assigns presenter from its provider. create is the factory the
 * generated component uses to obtain it.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponCodeImageActivity_MembersInjector implements MembersInjector<CouponCodeImageActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountPresenter> presenterProvider;

  public CouponCodeImageActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponCodeImageActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<AccountPresenter> presenterProvider) {
    return new CouponCodeImageActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CouponCodeImageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls get; whether the presenter is new or shared depends on the provider's
    // scope.
    instance.presenter = presenterProvider.get();
  }
}
