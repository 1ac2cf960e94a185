/*
 * Fills an AddOrderActivity's injected members. injectMembers rejects a null instance, runs the
 * BaseActivity injector first, then sets presenter from its provider. create only wraps the
 * constructor, which keeps both dependencies for every later injection.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.AddOrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddOrderActivity_MembersInjector
    implements MembersInjector<AddOrderActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AddOrderPresenter> presenterProvider;

  public AddOrderActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AddOrderPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first, so the BaseActivity part is already injected by the time presenter is
    // set.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AddOrderActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AddOrderPresenter> presenterProvider) {
    return new AddOrderActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
