package com.cynonex.zzs.zzstore.ui.activity.common;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import e.a_2;

/**
 * Fills the injectable members of CityChooseActivity: first those of BaseActivity, then the
 * presenter.
 */
public final class CityChooseActivity_MembersInjector implements a_2<CityChooseActivity> {

    private final a_2<BaseActivity> supertypeInjector;
    private final g.a.a_2<AccountPresenter> presenterProvider;

  public CityChooseActivity_MembersInjector(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<AccountPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CityChooseActivity instance) {
    // Null is rejected up front so neither injector runs on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first, so anything the base class injects is in place before the presenter.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injection, not once per injector.
    instance.presenter = presenterProvider.get();
  }

  public static a_2<CityChooseActivity> create(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<AccountPresenter> presenterProvider) {
      return new CityChooseActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
