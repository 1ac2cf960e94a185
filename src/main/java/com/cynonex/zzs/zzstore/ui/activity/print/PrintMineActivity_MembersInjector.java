/*
 * Fills PrintMineActivity's dependencies. injectMembers rejects a null instance, lets the
 * BaseActivity injector fill inherited members first, then assigns presenter from its provider.
 * create is a static factory around the constructor.
 */
package com.cynonex.zzs.zzstore.ui.activity.print;

import com.cynonex.zzs.zzstore.dagger.presenters.PrintPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrintMineActivity_MembersInjector implements MembersInjector<PrintMineActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PrintPresenter> presenterProvider;

  public PrintMineActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PrintPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrintMineActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PrintPresenter> presenterProvider) {
    return new PrintMineActivity_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(PrintMineActivity instance) {
    // Throwing here, with a message, stops a null target before it reaches the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Takes whatever instance the provider returns on each injection.
    instance.presenter = presenterProvider.get();
  }
}
