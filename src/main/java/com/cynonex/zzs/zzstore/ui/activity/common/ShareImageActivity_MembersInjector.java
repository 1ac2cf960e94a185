/*
 * Fills ShareImageActivity's injected members for Dagger. BaseActivity's members are filled first,
 * then presenter is set from its provider. DaggerCommodityComponent obtains one through create and
 * uses it whenever inject is called.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareImageActivity_MembersInjector implements MembersInjector<ShareImageActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CommodityPresenter> presenterProvider;

  public ShareImageActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareImageActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    return new ShareImageActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(ShareImageActivity instance) {
    // Fails at once, before the supertype injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members come first, so they are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, and whether that gives a new presenter depends on how
    // the provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
