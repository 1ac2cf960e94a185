/*
 * Supplies field injection for HomepageGoodHasMoreActivity. injectMembers rejects null, lets the
 * BaseActivity injector fill the inherited fields, then stores a presenter taken from the
 * provider. create and the constructor only hold the two collaborators until injection is
 * requested.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class HomepageGoodHasMoreActivity_MembersInjector implements MembersInjector<HomepageGoodHasMoreActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final javax.inject.Provider<CommodityPresenter> presenterProvider;

  public HomepageGoodHasMoreActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomepageGoodHasMoreActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<CommodityPresenter> presenterProvider) {
    return new HomepageGoodHasMoreActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(HomepageGoodHasMoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first and this class's own field second, so the presenter is assigned
    // only once the base fields have been injected.
    supertypeInjector.injectMembers(instance);
    // A new get() happens on each injection; whether instances are shared depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
