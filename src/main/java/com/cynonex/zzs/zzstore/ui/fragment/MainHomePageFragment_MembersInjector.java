/*
 * Fills the injectable fields of a MainHomePageFragment for Dagger. create pairs the base-fragment
 * injector with a CommodityPresenter provider. injectMembers runs the base injector on the
 * instance before it assigns the presenter field, so inherited fields are set first.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainHomePageFragment_MembersInjector
    implements MembersInjector<MainHomePageFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CommodityPresenter> presenterProvider;

  public MainHomePageFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainHomePageFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CommodityPresenter> presenterProvider) {
    return new MainHomePageFragment_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(MainHomePageFragment instance) {
    // A null instance is rejected before either injector runs, so no field is half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
