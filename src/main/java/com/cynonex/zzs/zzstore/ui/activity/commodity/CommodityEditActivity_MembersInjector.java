/*
 * Dagger's member injector for the activity. It first runs the BaseActivity injector on the
 * instance, then assigns presenter from a get() on the provider each time injectMembers runs. A
 * null instance is rejected with a NullPointerException before any field is touched.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommodityEditActivity_MembersInjector
    implements MembersInjector<CommodityEditActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CommodityPresenter> presenterProvider;

  public CommodityEditActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CommodityEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before presenter is set.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CommodityEditActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    return new CommodityEditActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
