/*
 * Dagger member injector for CommodityActivity. injectMembers first lets the BaseActivity injector
 * fill inherited fields, then sets presenter from its provider. create is a static factory that
 * does the same as the constructor.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommodityActivity_MembersInjector
    implements MembersInjector<CommodityActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CommodityPresenter> presenterProvider;

  public CommodityActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommodityActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    return new CommodityActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CommodityActivity instance) {
    // A null activity fails fast with NullPointerException before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so inherited dependencies are in place before the
    // subclass field is assigned.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each call; whether the same presenter comes back depends on
    // the provider's binding.
    instance.presenter = presenterProvider.get();
  }
}
