package com.cynonex.zzs.zzstore.ui.activity.distribution;

import com.cynonex.zzs.zzstore.dagger.presenters.DistributionPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import e.a_2;

public final class LoseGoodActivity_MembersInjector implements a_2<LoseGoodActivity> {
  private final a_2<BaseActivity> supertypeInjector;
  private final g.a.a_2<DistributionPresenter> presenterProvider;

  public LoseGoodActivity_MembersInjector(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<DistributionPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<LoseGoodActivity> create(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<DistributionPresenter> presenterProvider) {
    return new LoseGoodActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(LoseGoodActivity instance) {
    // A null instance fails here, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected first, then the presenter, one get() per call.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
