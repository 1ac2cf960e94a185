/*
 * Injects a CouponCustomerActivity by first running the BaseActivity injector on the instance and
 * then setting presenter from its provider.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class CouponCustomerActivity_MembersInjector implements MembersInjector<CouponCustomerActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final javax.inject.Provider<AccountPresenter> presenterProvider;

  public CouponCustomerActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponCustomerActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<AccountPresenter> presenterProvider) {
    return new CouponCustomerActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CouponCustomerActivity instance) {
    // A null instance is rejected before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype members are filled first, so BaseActivity's injected fields are set before
    // presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
