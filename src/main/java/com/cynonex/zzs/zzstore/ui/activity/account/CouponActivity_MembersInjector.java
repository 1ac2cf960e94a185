/*
 * Dagger members injector for CouponActivity: it runs the BaseActivity injector, then sets the
 * presenter field from its provider, and rejects a null activity before doing either.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountPresenter> presenterProvider;

  public CouponActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    return new CouponActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited members are filled before presenter, and the provider is asked once for each
    // injected activity.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
