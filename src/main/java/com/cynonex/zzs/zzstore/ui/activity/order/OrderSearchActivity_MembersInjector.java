/*
 * Injects an OrderSearchActivity's fields with Dagger. It runs the BaseActivity injector for
 * inherited members first, then assigns the presenter field from a Provider. Instances come from
 * the static create factory, which only stores both dependencies.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderSearchActivity_MembersInjector implements MembersInjector<OrderSearchActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<OrderPresenter> presenterProvider;

  public OrderSearchActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<OrderPresenter> presenterProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderSearchActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<OrderPresenter> presenterProvider) {  
      return new OrderSearchActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(OrderSearchActivity instance) {  
    // A null target fails at once, before any injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the activity's own presenter.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider, so sharing depends on how the presenter is bound.
    instance.presenter = presenterProvider.get();
  }

}
