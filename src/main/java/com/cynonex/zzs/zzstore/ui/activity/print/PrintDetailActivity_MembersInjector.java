/*
 * Dagger member injector for the printer detail screen. injectMembers throws NullPointerException
 * for a null instance. It then runs the BaseActivity injector so inherited fields are filled
 * first, and finally sets presenter from its provider. create is a static factory that returns a
 * new injector holding the two given dependencies.
 */
package com.cynonex.zzs.zzstore.ui.activity.print;

import com.cynonex.zzs.zzstore.dagger.presenters.PrintPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrintDetailActivity_MembersInjector implements MembersInjector<PrintDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PrintPresenter> presenterProvider;

  public PrintDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PrintPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PrintDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get() once per injection; whether the presenter is shared with other screens depends
    // on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PrintDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PrintPresenter> presenterProvider) {
    return new PrintDetailActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
