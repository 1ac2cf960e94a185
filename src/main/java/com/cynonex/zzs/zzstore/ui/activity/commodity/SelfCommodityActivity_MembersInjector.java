package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import e.a_2;

public final class SelfCommodityActivity_MembersInjector
    implements a_2<SelfCommodityActivity> {
  private final a_2<BaseActivity> supertypeInjector;
  private final g.a.a_2<CommodityPresenter> presenterProvider;

  public SelfCommodityActivity_MembersInjector(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A null instance fails fast. BaseActivity's members are injected before presenter.
   */
  @Override
  public void injectMembers(SelfCommodityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get() once per injection. Whether the presenter is shared depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static a_2<SelfCommodityActivity> create(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<CommodityPresenter> presenterProvider) {
    return new SelfCommodityActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
