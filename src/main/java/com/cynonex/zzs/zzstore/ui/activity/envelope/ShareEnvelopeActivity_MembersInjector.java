/*
 * Injects a ShareEnvelopeActivity by running the BaseActivity injector on it first and then
 * assigning its presenter field from a provider. create and the constructor only keep these two
 * collaborators for injectMembers to use.
 */
package com.cynonex.zzs.zzstore.ui.activity.envelope;

import com.cynonex.zzs.zzstore.dagger.presenters.EnvelopePresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShareEnvelopeActivity_MembersInjector
    implements MembersInjector<ShareEnvelopeActivity> {
  /**
   * Handles the fields declared on BaseActivity, and it always runs before the subclass field is
   * set.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<EnvelopePresenter> presenterProvider;

  public ShareEnvelopeActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<EnvelopePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareEnvelopeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<EnvelopePresenter> presenterProvider) {
    return new ShareEnvelopeActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(ShareEnvelopeActivity instance) {
    // A null activity fails at once with a NullPointerException, so neither the injector nor the
    // provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether two activities share a presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
