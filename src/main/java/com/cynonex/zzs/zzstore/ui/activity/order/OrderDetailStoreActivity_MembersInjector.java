package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import e.a_2;

/**
 * Fills OrderDetailStoreActivity's presenter field after BaseActivity's own members.
 */
public final class OrderDetailStoreActivity_MembersInjector
    implements a_2<OrderDetailStoreActivity> {
  private final a_2<BaseActivity> supertypeInjector;
  private final g.a.a_2<OrderPresenter> presenterProvider;

  public OrderDetailStoreActivity_MembersInjector(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<OrderPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderDetailStoreActivity instance) {
    // Fails at once on a null activity rather than partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs supertype injection first. A presenter is then taken from the provider on every call.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static a_2<OrderDetailStoreActivity> create(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<OrderPresenter> presenterProvider) {
    return new OrderDetailStoreActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
