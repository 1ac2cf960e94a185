/*
 * Fills the injectable members of an EnvelopeDetailActivity. Everything BaseActivity declares is
 * filled first, through the supertype injector, and then the presenter field is set from its
 * provider.
 */
package com.cynonex.zzs.zzstore.ui.activity.envelope;

import com.cynonex.zzs.zzstore.dagger.presenters.EnvelopePresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class EnvelopeDetailActivity_MembersInjector implements MembersInjector<EnvelopeDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final javax.inject.Provider<EnvelopePresenter> presenterProvider;

  public EnvelopeDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, javax.inject.Provider<EnvelopePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<EnvelopeDetailActivity> create(MembersInjector<BaseActivity> supertypeInjector, javax.inject.Provider<EnvelopePresenter> presenterProvider) {
    return new EnvelopeDetailActivity_MembersInjector(supertypeInjector, presenterProvider);  }

  @Override
  public void injectMembers(EnvelopeDetailActivity instance) {
    // A null activity is rejected with NullPointerException before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so the base activity's members are in place before the presenter
    // is assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
