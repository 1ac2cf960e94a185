package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import e.a_2;

public final class ExperienceActivity_MembersInjector implements a_2<ExperienceActivity> {
  private final a_2<BaseActivity> supertypeInjector;
  private final g.a.a_2<CommodityPresenter> presenterProvider;

  public ExperienceActivity_MembersInjector(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<CommodityPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static a_2<ExperienceActivity> create(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<CommodityPresenter> presenterProvider) {
    return new ExperienceActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(ExperienceActivity instance) {
    // Rejects null before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's members are injected first, then presenter, which is set last.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
