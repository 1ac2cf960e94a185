/*
 * Injects CouponExpiredActivity: BaseActivity's members are filled first through the supertype
 * injector, then presenter is set from its provider. create builds the injector from those two
 * parts.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponExpiredActivity_MembersInjector
    implements MembersInjector<CouponExpiredActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountPresenter> presenterProvider;

  public CouponExpiredActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CouponExpiredActivity instance) {
    // Null is refused with NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether instances share a presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CouponExpiredActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    return new CouponExpiredActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
