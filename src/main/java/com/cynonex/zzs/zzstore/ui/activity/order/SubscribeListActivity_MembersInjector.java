/*
 * Fills the injected members of a SubscribeListActivity: first the BaseActivity members through
 * supertypeInjector, then presenter from presenterProvider. create is a static factory over the
 * constructor.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class SubscribeListActivity_MembersInjector
    implements MembersInjector<SubscribeListActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final javax.inject.Provider<OrderPresenter> presenterProvider;

  public SubscribeListActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<OrderPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SubscribeListActivity instance) {
    // A null instance fails at once with NullPointerException, before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigned after the supertype members, so presenter is still null during that earlier step.
    // Each injected instance gets its own get call.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SubscribeListActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<OrderPresenter> presenterProvider) {
    return new SubscribeListActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
