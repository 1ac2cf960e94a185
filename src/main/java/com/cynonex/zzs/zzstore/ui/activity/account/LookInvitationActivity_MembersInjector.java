/*
 * Dagger injector for LookInvitationActivity that injects BaseActivity members first and then sets
 * presenter from its provider; create and the constructor only store the two collaborators.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookInvitationActivity_MembersInjector
    implements MembersInjector<LookInvitationActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountPresenter> presenterProvider;

  public LookInvitationActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LookInvitationActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> presenterProvider) {
    return new LookInvitationActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(LookInvitationActivity instance) {
    // Null activities are refused with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first so base-class dependencies are in place before presenter.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
