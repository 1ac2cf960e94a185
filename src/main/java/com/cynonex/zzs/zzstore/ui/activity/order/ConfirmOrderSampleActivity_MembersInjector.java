/*
 * Completes a ConfirmOrderSampleActivity after construction. The shared BaseActivity members are
 * injected first, then an OrderPresenter taken from the Provider is stored in the activity's
 * presenter field. The static create simply calls the constructor with the same two arguments.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConfirmOrderSampleActivity_MembersInjector
    implements MembersInjector<ConfirmOrderSampleActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<OrderPresenter> presenterProvider;

  public ConfirmOrderSampleActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OrderPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ConfirmOrderSampleActivity instance) {
    // Fails fast on a null target instead of passing it to the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Runs after the supertype step, so base-class setup is already done when the presenter
    // arrives.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ConfirmOrderSampleActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OrderPresenter> presenterProvider) {
    return new ConfirmOrderSampleActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
