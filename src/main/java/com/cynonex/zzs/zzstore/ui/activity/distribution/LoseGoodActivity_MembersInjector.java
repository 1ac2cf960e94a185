/*
 * Dagger members injector for LoseGoodActivity. It runs the BaseActivity injector first, then
 * fills presenter from its provider.
 */
package com.cynonex.zzs.zzstore.ui.activity.distribution;

import com.cynonex.zzs.zzstore.dagger.presenters.DistributionPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class LoseGoodActivity_MembersInjector implements MembersInjector<LoseGoodActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final javax.inject.Provider<DistributionPresenter> presenterProvider;

  public LoseGoodActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<DistributionPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoseGoodActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<DistributionPresenter> presenterProvider) {
    return new LoseGoodActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(LoseGoodActivity instance) {
    // Rejects a null instance with a NullPointerException before any injection is done.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, then presenter is set. Once injectMembers returns,
    // presenter is set.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
