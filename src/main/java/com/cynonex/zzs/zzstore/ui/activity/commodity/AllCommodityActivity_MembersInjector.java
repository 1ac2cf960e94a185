package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import e.a_2;

/**
 * Injects the BaseActivity members first, then presenter.
 */
public final class AllCommodityActivity_MembersInjector implements a_2<AllCommodityActivity> {
  private final a_2<BaseActivity> supertypeInjector;
  private final g.a.a_2<CommodityPresenter> presenterProvider;

  public AllCommodityActivity_MembersInjector(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AllCommodityActivity instance) {
    // A null activity is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Takes a fresh value from the provider on every injection.
    instance.presenter = presenterProvider.get();
  }

  public static a_2<AllCommodityActivity> create(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<CommodityPresenter> presenterProvider) {
    return new AllCommodityActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
