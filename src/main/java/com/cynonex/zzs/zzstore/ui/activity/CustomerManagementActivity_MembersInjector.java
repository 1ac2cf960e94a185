/*
 * Dagger members injector for the customer list screen. injectMembers first runs the BaseActivity
 * injector on the instance and then assigns a CustomerPresenter taken from the provider to its
 * presenter field.
 */
package com.cynonex.zzs.zzstore.ui.activity;

import com.cynonex.zzs.zzstore.dagger.presenters.CustomerPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CustomerManagementActivity_MembersInjector implements MembersInjector<CustomerManagementActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CustomerPresenter> presenterProvider;

  public CustomerManagementActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CustomerPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerManagementActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CustomerPresenter> presenterProvider) {
    return new CustomerManagementActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CustomerManagementActivity instance) {
    // A null instance is rejected before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is queried once per injection. Whether each call returns a new presenter
    // depends on how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
