/*
 * Fills the injected members of an OrderPayActivity. injectMembers lets the BaseActivity injector
 * fill inherited fields first and then sets presenter from presenterProvider, and create wraps the
 * constructor.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayActivity_MembersInjector implements MembersInjector<OrderPayActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<OrderPresenter> presenterProvider;

  public OrderPayActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OrderPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderPayActivity instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited members are filled first, before this class's own field.
    supertypeInjector.injectMembers(instance);
    // Reads the provider on each injection, so the activity's presenter comes from
    // presenterProvider.get at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<OrderPayActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OrderPresenter> presenterProvider) {
    return new OrderPayActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
