/*
 * Sets a CouponCommodityActivity's presenter field from a Provider. It first runs the BaseActivity
 * injector on the same instance, so base-class members are filled before the presenter. create
 * only wraps the constructor. A null activity is rejected with a NullPointerException before any
 * injection happens.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CouponCommodityActivity_MembersInjector implements MembersInjector<CouponCommodityActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountPresenter> presenterProvider;

  public CouponCommodityActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponCommodityActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    return new CouponCommodityActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CouponCommodityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every call; whether it returns a fresh presenter depends on how the
    // provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
