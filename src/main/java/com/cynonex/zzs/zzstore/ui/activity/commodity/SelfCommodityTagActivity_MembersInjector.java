/*
 * Fills SelfCommodityTagActivity's injectable field for Dagger. It first runs the BaseActivity
 * injector on the instance, then assigns presenter from its provider, so base members are set
 * before the subclass field. A null instance is rejected with a NullPointerException before
 * anything is injected. create is a static factory that takes the same two dependencies as the
 * constructor.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfCommodityTagActivity_MembersInjector implements MembersInjector<SelfCommodityTagActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CommodityPresenter> presenterProvider;

  public SelfCommodityTagActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SelfCommodityTagActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SelfCommodityTagActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    return new SelfCommodityTagActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
