package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import e.a_2;

/**
 * Rejects a null target, then injects BaseActivity's members before setting the presenter. Code
 * that checks presenter for null sees it set only after this returns.
 */
public final class ShippingAddressActivity_MembersInjector implements a_2<ShippingAddressActivity> {
  private final a_2<BaseActivity> supertypeInjector;
  private final g.a.a_2<AccountPresenter> presenterProvider;

  public ShippingAddressActivity_MembersInjector(a_2<BaseActivity> supertypeInjector, g.a.a_2<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<ShippingAddressActivity> create(a_2<BaseActivity> supertypeInjector, g.a.a_2<AccountPresenter> presenterProvider) {
    return new ShippingAddressActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(ShippingAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
