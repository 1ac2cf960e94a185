/*
 * Fills a CouponDetailActivity's injected fields: the BaseActivity injector runs first, then
 * presenter is taken from its provider. create is a plain factory over the same two collaborators.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailActivity_MembersInjector implements MembersInjector<CouponDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<AccountPresenter> presenterProvider;

  public CouponDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CouponDetailActivity instance) {
    // A null instance is rejected up front, before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called anew on each injection, so whether two activities share one presenter
    // depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CouponDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    return new CouponDetailActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
