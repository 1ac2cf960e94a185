/*
 * Fills MySampleTagCodeActivity's dependencies. injectMembers runs supertypeInjector for the
 * BaseActivity part first, then assigns presenter from presenterProvider. create is a static
 * factory around the constructor.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class MySampleTagCodeActivity_MembersInjector implements MembersInjector<MySampleTagCodeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final javax.inject.Provider<CommodityPresenter> presenterProvider;

  public MySampleTagCodeActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, javax.inject.Provider<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MySampleTagCodeActivity> create(MembersInjector<BaseActivity> supertypeInjector, javax.inject.Provider<CommodityPresenter> presenterProvider) {
    return new MySampleTagCodeActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(MySampleTagCodeActivity instance) {
    // Rejects a null instance before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A fresh get call on each injection; whether the same presenter comes back depends on the
    // provider.
    instance.presenter = presenterProvider.get();
  }
}
