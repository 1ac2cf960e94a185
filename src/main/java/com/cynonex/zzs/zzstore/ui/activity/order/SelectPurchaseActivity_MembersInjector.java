/*
 * Fills the injected members of a SelectPurchaseActivity: first the BaseActivity members through
 * supertypeInjector, then presenter from presenterProvider. create is a static factory that wraps
 * the constructor.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class SelectPurchaseActivity_MembersInjector
    implements MembersInjector<SelectPurchaseActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final javax.inject.Provider<OrderPresenter> presenterProvider;

  public SelectPurchaseActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<OrderPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SelectPurchaseActivity instance) {
    // A null instance fails at once with NullPointerException, before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called once per injected instance. Whether it returns a shared presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SelectPurchaseActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<OrderPresenter> presenterProvider) {
    return new SelectPurchaseActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
