/*
 * Fills SampleApplyActivity's injectable state: BaseActivity's members first through the supertype
 * injector, then presenter from the provider; create is a static factory for the same object.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class SampleApplyActivity_MembersInjector
    implements MembersInjector<SampleApplyActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final javax.inject.Provider<CommodityPresenter> presenterProvider;

  public SampleApplyActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SampleApplyActivity instance) {
    // A null instance is rejected up front with NullPointerException rather than failing part-way
    // through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so each activity gets whatever instance the
    // provider returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SampleApplyActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<CommodityPresenter> presenterProvider) {
    return new SampleApplyActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
