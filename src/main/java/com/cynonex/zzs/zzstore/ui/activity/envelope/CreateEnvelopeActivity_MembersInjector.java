/*
 * Supplies CreateEnvelopeActivity with its dependencies through Dagger. injectMembers runs the
 * BaseActivity injector on the instance first, then sets the activity's presenter from the
 * EnvelopePresenter provider. create is a static factory taking the same two collaborators.
 * CreateEnvelopeActivity reaches this path through component.inject in setupActivityComponent.
 */
package com.cynonex.zzs.zzstore.ui.activity.envelope;

import com.cynonex.zzs.zzstore.dagger.presenters.EnvelopePresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateEnvelopeActivity_MembersInjector 
    implements MembersInjector<CreateEnvelopeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<EnvelopePresenter> presenterProvider;

  public CreateEnvelopeActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<EnvelopePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CreateEnvelopeActivity instance) {
    // A null instance fails at once with a NullPointerException, and neither injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled in before the presenter field, so they are already set when
    // presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CreateEnvelopeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<EnvelopePresenter> presenterProvider) {  
      return new CreateEnvelopeActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
