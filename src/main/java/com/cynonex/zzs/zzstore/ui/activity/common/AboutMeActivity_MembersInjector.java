/*
 * Injects an AboutMeActivity for Dagger: it runs the BaseActivity injector first, then stores an
 * AccountPresenter from its provider in presenter.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutMeActivity_MembersInjector implements MembersInjector<AboutMeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountPresenter> presenterProvider;

  public AboutMeActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutMeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<AccountPresenter> presenterProvider) {
    return new AboutMeActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(AboutMeActivity instance) {
    // A null instance fails at once with a NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are set before the subclass field. The provider decides whether get()
    // returns a shared presenter or a new one.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
