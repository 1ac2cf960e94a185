/*
 * Injects an EnvelopeListActivity in two steps: the injector supplied for BaseActivity runs on it
 * first, then its presenter field is set from a provider. The constructor and the static create
 * method only store these two collaborators, and all the work happens in injectMembers.
 */
package com.cynonex.zzs.zzstore.ui.activity.envelope;

import com.cynonex.zzs.zzstore.dagger.presenters.EnvelopePresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EnvelopeListActivity_MembersInjector
    implements MembersInjector<EnvelopeListActivity> {
  /**
   * Fills the fields declared on BaseActivity, so the base-class members are set before the
   * subclass's own.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<EnvelopePresenter> presenterProvider;

  public EnvelopeListActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<EnvelopePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnvelopeListActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<EnvelopePresenter> presenterProvider) {
    return new EnvelopeListActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(EnvelopeListActivity instance) {
    // A null activity is rejected with a NullPointerException before the injector or the provider
    // is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() again, so which presenter instance the activity receives depends
    // on how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
