/*
 * Dagger injector that sets the activity's presenter from a provider. It first runs the injector
 * for BaseActivity's own members.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.SincerePresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class AddSincereActivity_MembersInjector
    implements MembersInjector<AddSincereActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final javax.inject.Provider<SincerePresenter> presenterProvider;

  public AddSincereActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<SincerePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddSincereActivity instance) {
    // A null instance is rejected with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so base-class state is in place before the presenter
    // is assigned from a fresh provider get().
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AddSincereActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<SincerePresenter> presenterProvider) {
    return new AddSincereActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
