/*
 * Injects a MainActivity: the BaseActivity injector runs first, then presenter is set from its
 * provider. create is a plain factory over the constructor, and each call to injectMembers asks
 * the provider again.
 */
package com.cynonex.zzs.zzstore.ui;

import com.cynonex.zzs.zzstore.dagger.presenters.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MainPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      // Null is rejected at once, before either injector touches the instance.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members are filled first, so the BaseActivity state is in place before
    // presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
