/*
 * Injects a ShareRoutineImageActivity for Dagger: first the members declared by BaseActivity, then
 * the presenter field from its provider.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareRoutineImageActivity_MembersInjector implements MembersInjector<ShareRoutineImageActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CommodityPresenter> presenterProvider;

  public ShareRoutineImageActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareRoutineImageActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<CommodityPresenter> presenterProvider) {
    return new ShareRoutineImageActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(ShareRoutineImageActivity instance) {
    // A null instance is rejected at once, before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first, so the activity's own field is set last. Each call takes a new
    // get() from the provider, and the provider's scope decides whether that is a new presenter.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
