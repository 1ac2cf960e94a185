/*
 * Fills the injectable members of an OrderCancelActivity. create is a static factory that does the
 * same thing as the constructor.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCancelActivity_MembersInjector implements MembersInjector<OrderCancelActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<OrderPresenter> presenterProvider;

  public OrderCancelActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OrderPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderCancelActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OrderPresenter> presenterProvider) {
    return new OrderCancelActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(OrderCancelActivity instance) {
    // A null activity is rejected before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's members are filled first, then presenter. Each call takes a fresh
    // presenterProvider.get(), so whether instances are shared depends on that provider.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
