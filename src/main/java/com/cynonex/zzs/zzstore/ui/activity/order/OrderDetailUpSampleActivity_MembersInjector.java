/*
 * Fills the injected members of an OrderDetailUpSampleActivity: first everything BaseActivity
 * declares, through the supertype injector, then the presenter field from its Provider.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderDetailUpSampleActivity_MembersInjector implements MembersInjector<OrderDetailUpSampleActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<OrderPresenter> presenterProvider;

  public OrderDetailUpSampleActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OrderPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailUpSampleActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OrderPresenter> presenterProvider) {
    return new OrderDetailUpSampleActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailUpSampleActivity instance) {
    // A null activity is rejected before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The Provider is asked on each injection, so whether the same OrderPresenter is reused
    // depends on how its binding is scoped.
    instance.presenter = presenterProvider.get();
  }
}
