/*
 * Dagger members injector for SelectInstallActivity. injectMembers rejects a null instance with a
 * NullPointerException before touching anything. It then runs the BaseActivity injector and stores
 * an OrderPresenter from the provider in presenter.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectInstallActivity_MembersInjector
    implements MembersInjector<SelectInstallActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<OrderPresenter> presenterProvider;

  public SelectInstallActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OrderPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectInstallActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OrderPresenter> presenterProvider) {
    return new SelectInstallActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(SelectInstallActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so inherited fields are injected before presenter is assigned.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection; whether it returns a new presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
