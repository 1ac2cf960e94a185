/*
 * Fills in an OrderDetailActivity's injected members. injectMembers rejects a null instance with
 * NullPointerException, runs the BaseActivity injector first and then sets presenter from its
 * provider; create only calls the constructor.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderDetailPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<OrderDetailPresenter> presenterProvider;

  public OrderDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OrderDetailPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OrderDetailPresenter> presenterProvider) {
    return new OrderDetailActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // presenter is assigned after the base class members and is taken from the provider on each
    // injection, so whether instances are shared depends on how that provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
