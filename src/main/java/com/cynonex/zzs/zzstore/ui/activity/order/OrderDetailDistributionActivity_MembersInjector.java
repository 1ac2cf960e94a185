/*
 * Fills an OrderDetailDistributionActivity's dependencies. It first applies the BaseActivity
 * injector to the instance, then sets presenter to a value taken from the provider. A null
 * instance is rejected with a NullPointerException before either step runs.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderDetailDistributionActivity_MembersInjector implements MembersInjector<OrderDetailDistributionActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<OrderPresenter> presenterProvider;

  public OrderDetailDistributionActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<OrderPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailDistributionActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<OrderPresenter> presenterProvider) {
      return new OrderDetailDistributionActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailDistributionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected first, so its members are already set when the presenter is
    // assigned. The provider is asked once for each injectMembers call.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
