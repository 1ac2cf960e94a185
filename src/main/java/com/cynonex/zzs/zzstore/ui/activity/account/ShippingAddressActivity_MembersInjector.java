/*
 * Injects a ShippingAddressActivity in two steps. It first runs the BaseActivity injector on the
 * instance and then fills the presenter field from the provider, so base-class members are in
 * place before the presenter. The activity's own null checks on presenter only matter if this
 * injection has not yet run.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class ShippingAddressActivity_MembersInjector implements MembersInjector<ShippingAddressActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final javax.inject.Provider<AccountPresenter> presenterProvider;

  public ShippingAddressActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, javax.inject.Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShippingAddressActivity> create(MembersInjector<BaseActivity> supertypeInjector, javax.inject.Provider<AccountPresenter> presenterProvider) {
    return new ShippingAddressActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(ShippingAddressActivity instance) {
    // A null instance throws before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection; its scope decides whether the same presenter
    // instance is reused.
    instance.presenter = presenterProvider.get();
  }
}
