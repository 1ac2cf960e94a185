/*
 * Fills in a ShippingAddressEditActivity's injected members. It rejects a null instance, lets the
 * BaseActivity injector fill the inherited members first, and then sets presenter from its
 * provider. create is a static factory taking the same two dependencies.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShippingAddressEditActivity_MembersInjector implements MembersInjector<ShippingAddressEditActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountPresenter> presenterProvider;

  public ShippingAddressEditActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShippingAddressEditActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    return new ShippingAddressEditActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(ShippingAddressEditActivity instance) {
    // The null check comes before either injector runs, so a null instance leads to no partial
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is queried on every injection, so each activity receives whatever the provider
    // returns at that moment.
    instance.presenter = presenterProvider.get();
  }
}
