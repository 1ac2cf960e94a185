/*
 * Fills AdapterNavbar's injected field for Dagger. It first injects the members declared by the
 * base adapter type through the supertype injector, then takes the presenter from its provider.
 * The constructor of the adapter does none of this; injectMembers must run on an instance that
 * already exists.
 */
package com.cynonex.zzs.zzstore.adapter.homepageAdapter;

import com.cynonex.zzs.zzstore.dagger.presenters.HomepagePresenter;
import com.cynonex.zzs.zzstore.data.BaseEntity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdapterNavbar_MembersInjector implements MembersInjector<AdapterNavbar> {
  private final MembersInjector<BaseMultiItemQuickAdapter<BaseEntity, BaseViewHolder>> supertypeInjector;
  private final Provider<HomepagePresenter> presenterProvider;

  public AdapterNavbar_MembersInjector(
      MembersInjector<BaseMultiItemQuickAdapter<BaseEntity, BaseViewHolder>> supertypeInjector,
      Provider<HomepagePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdapterNavbar> create(
      MembersInjector<BaseMultiItemQuickAdapter<BaseEntity, BaseViewHolder>> supertypeInjector,
      Provider<HomepagePresenter> presenterProvider) {
    return new AdapterNavbar_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(AdapterNavbar instance) {
    // A null instance fails at once with this message, before any injector or provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether adapters share one presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
