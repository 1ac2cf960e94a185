/*
 * Injects an OrderPaymentRecordActivity's fields with Dagger. It first runs the BaseActivity
 * injector for inherited members, then sets the activity's presenter from a Provider. The static
 * create factory only wraps the two dependencies.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderPaymentRecordActivity_MembersInjector implements MembersInjector<OrderPaymentRecordActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<OrderPresenter> presenterProvider;

  public OrderPaymentRecordActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<OrderPresenter> presenterProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderPaymentRecordActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<OrderPresenter> presenterProvider) {  
      return new OrderPaymentRecordActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(OrderPaymentRecordActivity instance) {  
    // A null target fails at once, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseActivity members are filled before the subclass's own field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so whether the presenter is shared or new depends
    // on how it is bound.
    instance.presenter = presenterProvider.get();
  }

}
