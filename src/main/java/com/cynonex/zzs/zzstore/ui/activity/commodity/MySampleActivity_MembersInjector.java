package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import e.a_2;

/**
 * Dagger members injector that fills MySampleActivity's presenter.
 */
public final class MySampleActivity_MembersInjector implements a_2<MySampleActivity> {
  private final a_2<BaseActivity> supertypeInjector;
  private final g.a.a_2<CommodityPresenter> presenterProvider;

  public MySampleActivity_MembersInjector(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<MySampleActivity> create(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<CommodityPresenter> presenterProvider) {
    return new MySampleActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(MySampleActivity instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity members are injected first, then presenter. The presenter is requested from the
    // provider on every call.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
