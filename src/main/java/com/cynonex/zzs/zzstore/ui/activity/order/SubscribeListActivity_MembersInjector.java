package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import e.a_2;

public final class SubscribeListActivity_MembersInjector
    implements a_2<SubscribeListActivity> {
  private final a_2<BaseActivity> supertypeInjector;
  private final g.a.a_2<OrderPresenter> presenterProvider;

  public SubscribeListActivity_MembersInjector(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<OrderPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SubscribeListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is read on every call, so injecting again replaces presenter.
    instance.presenter = presenterProvider.get();
  }

  public static a_2<SubscribeListActivity> create(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<OrderPresenter> presenterProvider) {
    return new SubscribeListActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
