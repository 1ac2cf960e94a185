package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import e.a_2;

/**
 * Injects the presenter field after the BaseActivity members.
 */
public final class MySampleTagCodeActivity_MembersInjector implements a_2<MySampleTagCodeActivity> {
  private final a_2<BaseActivity> supertypeInjector;
  private final g.a.a_2<CommodityPresenter> presenterProvider;

  public MySampleTagCodeActivity_MembersInjector(a_2<BaseActivity> supertypeInjector, g.a.a_2<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<MySampleTagCodeActivity> create(a_2<BaseActivity> supertypeInjector, g.a.a_2<CommodityPresenter> presenterProvider) {
    return new MySampleTagCodeActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(MySampleTagCodeActivity instance) {
    // Injecting into null is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class members are set first, then presenter is taken from the provider.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
