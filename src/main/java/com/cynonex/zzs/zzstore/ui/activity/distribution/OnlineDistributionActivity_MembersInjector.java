/*
 * Supplies OnlineDistributionActivity with its dependencies through Dagger. injectMembers first
 * runs the BaseActivity injector on the instance, then stores a DistributionPresenter taken from
 * the provider in the activity's presenter field. create is a static factory that builds the
 * injector from those two collaborators.
 */
package com.cynonex.zzs.zzstore.ui.activity.distribution;

import com.cynonex.zzs.zzstore.dagger.presenters.DistributionPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OnlineDistributionActivity_MembersInjector 
    implements MembersInjector<OnlineDistributionActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DistributionPresenter> presenterProvider;

  public OnlineDistributionActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DistributionPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OnlineDistributionActivity instance) {
    // A null instance fails at once with a NullPointerException, before either injector touches
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass field, so BaseActivity's members are
    // already set by the time presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<OnlineDistributionActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DistributionPresenter> presenterProvider) {  
      return new OnlineDistributionActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
