/*
 * Injects an OrderDetailStoreActivity by running the base-class injector first and then setting
 * its presenter from a provider. create builds this injector from the two collaborators.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class OrderDetailStoreActivity_MembersInjector
    implements MembersInjector<OrderDetailStoreActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final javax.inject.Provider<OrderPresenter> presenterProvider;

  public OrderDetailStoreActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<OrderPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderDetailStoreActivity instance) {
    // A null activity is rejected before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first. The presenter is then taken from the provider on each
    // injection, so one presenter per call is not guaranteed.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<OrderDetailStoreActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<OrderPresenter> presenterProvider) {
    return new OrderDetailStoreActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
