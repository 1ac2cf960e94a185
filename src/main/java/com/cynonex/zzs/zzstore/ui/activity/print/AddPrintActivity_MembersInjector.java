/*
 * Dagger member injector for the add-printer screen. injectMembers rejects a null instance with a
 * NullPointerException. It then runs the BaseActivity injector, so inherited fields are filled
 * first, and sets presenter from its provider. create is a static factory that returns a new
 * injector for the same two dependencies.
 */
package com.cynonex.zzs.zzstore.ui.activity.print;

import com.cynonex.zzs.zzstore.dagger.presenters.PrintPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddPrintActivity_MembersInjector implements MembersInjector<AddPrintActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PrintPresenter> presenterProvider;

  public AddPrintActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PrintPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddPrintActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get() once per injection; whether that yields a shared presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AddPrintActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PrintPresenter> presenterProvider) {
    return new AddPrintActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
