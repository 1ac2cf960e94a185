package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.SincerePresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import e.a_2;

public final class AddSincereActivity_MembersInjector
    implements a_2<AddSincereActivity> {
  private final a_2<BaseActivity> supertypeInjector;
  private final g.a.a_2<SincerePresenter> presenterProvider;

  public AddSincereActivity_MembersInjector(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<SincerePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddSincereActivity instance) {
    // A null instance is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then presenter is assigned directly, so that field
    // must stay non-private.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static a_2<AddSincereActivity> create(
      a_2<BaseActivity> supertypeInjector,
      g.a.a_2<SincerePresenter> presenterProvider) {
    return new AddSincereActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
