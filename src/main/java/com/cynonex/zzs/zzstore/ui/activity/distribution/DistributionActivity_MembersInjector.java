/*
 * Dagger members injector for DistributionActivity. create pairs the BaseActivity injector with a
 * presenter provider, and injectMembers runs the inherited injection before setting the activity's
 * presenter field. The injector keeps only these two final collaborators, so one instance can
 * inject any number of activities.
 */
package com.cynonex.zzs.zzstore.ui.activity.distribution;

import com.cynonex.zzs.zzstore.dagger.presenters.DistributionPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DistributionActivity_MembersInjector implements MembersInjector<DistributionActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DistributionPresenter> presenterProvider;


  public DistributionActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DistributionPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DistributionActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DistributionPresenter> presenterProvider) {
    return new DistributionActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(DistributionActivity instance) {
    // A null target is rejected before either injection step runs, so nothing is partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      supertypeInjector.injectMembers(instance);
      // The provider is asked again on every call; whether the activities share one presenter
      // depends on how that provider is bound.
      instance.presenter = presenterProvider.get();
  }

}
