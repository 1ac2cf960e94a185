/*
 * Fills the injectable fields of a MainWorkFragment for Dagger. create pairs the base-fragment
 * injector with a MainPresenter provider. injectMembers applies the base injector first, then
 * stores the provider's presenter in the instance's presenter field.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import com.cynonex.zzs.zzstore.dagger.presenters.MainPresenter;
import com.cynonex.zzs.zzstore.ui.BaseFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainWorkFragment_MembersInjector implements MembersInjector<MainWorkFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MainPresenter> presenterProvider;

  public MainWorkFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector, Provider<MainPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainWorkFragment> create(
      MembersInjector<BaseFragment> supertypeInjector, Provider<MainPresenter> presenterProvider) {
    return new MainWorkFragment_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(MainWorkFragment instance) {
    // A null instance throws NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
