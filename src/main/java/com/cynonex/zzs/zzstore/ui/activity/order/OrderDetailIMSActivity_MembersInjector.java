/*
 * Fills an OrderDetailIMSActivity's dependencies by running the BaseActivity injector on it and
 * then assigning presenter from the provider. It throws a NullPointerException for a null instance
 * before doing anything else.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderDetailIMSActivity_MembersInjector implements MembersInjector<OrderDetailIMSActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<OrderPresenter> presenterProvider;

  public OrderDetailIMSActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<OrderPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailIMSActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<OrderPresenter> presenterProvider) {
      return new OrderDetailIMSActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailIMSActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are set before the subclass's presenter, and presenterProvider.get() is
    // called once per injection.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
