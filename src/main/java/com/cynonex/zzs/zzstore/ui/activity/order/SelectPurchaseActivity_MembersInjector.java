package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import e.a_2;

public final class SelectPurchaseActivity_MembersInjector
    implements a_2<SelectPurchaseActivity> {
  private final a_2<BaseActivity> supertypeInjector;
  private final g.a.a_2<OrderPresenter> presenterProvider;

  public SelectPurchaseActivity_MembersInjector(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<OrderPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SelectPurchaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // presenterProvider is read again on every call, so re-injecting replaces presenter.
    instance.presenter = presenterProvider.get();
  }

  public static a_2<SelectPurchaseActivity> create(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<OrderPresenter> presenterProvider) {
    return new SelectPurchaseActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
