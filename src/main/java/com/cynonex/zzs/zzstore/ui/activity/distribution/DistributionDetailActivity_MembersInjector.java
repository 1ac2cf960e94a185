/*
 * Dagger members injector for DistributionDetailActivity. injectMembers first lets the
 * BaseActivity injector fill the inherited members, then stores a presenter from the provider in
 * the activity's package-visible presenter field, which the activity's init calls right away.
 */
package com.cynonex.zzs.zzstore.ui.activity.distribution;

import com.cynonex.zzs.zzstore.dagger.presenters.DistributionPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DistributionDetailActivity_MembersInjector
    implements MembersInjector<DistributionDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DistributionPresenter> presenterProvider;


  public DistributionDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DistributionPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DistributionDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DistributionPresenter> presenterProvider) {
    return new DistributionDetailActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(DistributionDetailActivity instance) {
    // A null target throws before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      supertypeInjector.injectMembers(instance);
      // A presenter is fetched from the provider on each injection and assigned only after the
      // base injection has completed.
      instance.presenter = presenterProvider.get();
  }

}
