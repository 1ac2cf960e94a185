/*
 * Fills the injectable fields of a MainSortFragment for Dagger. injectMembers runs the
 * base-fragment injector on the instance, then assigns the OrderPresenter from the provider.
 * MainSortFragment needs that presenter set before its first visible load calls it.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainSortFragment_MembersInjector implements MembersInjector<MainSortFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<OrderPresenter> presenterProvider;

  public MainSortFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<OrderPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainSortFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<OrderPresenter> presenterProvider) {
    return new MainSortFragment_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(MainSortFragment instance) {
    // Null instances are rejected up front, before either injector touches them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
