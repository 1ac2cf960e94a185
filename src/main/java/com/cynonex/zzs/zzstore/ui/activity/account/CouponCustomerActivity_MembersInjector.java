package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import e.a_2;

/**
 * Injects the BaseActivity members first, then the presenter.
 */
public final class CouponCustomerActivity_MembersInjector implements a_2<CouponCustomerActivity> {
  private final a_2<BaseActivity> supertypeInjector;
  private final g.a.a_2<AccountPresenter> presenterProvider;

  public CouponCustomerActivity_MembersInjector(a_2<BaseActivity> supertypeInjector,
      g.a.a_2<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<CouponCustomerActivity> create(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<AccountPresenter> presenterProvider) {
    return new CouponCustomerActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CouponCustomerActivity instance) {
    // A null instance throws before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
