/*
 * Connects CustomerManagementActivity to a presenter. The Builder collects two required objects,
 * build() checks them and calls the constructor, and initialize() chains the providers: the
 * module's view binding feeds the presenter factory, which feeds the activity's members injector.
 * inject() then only runs that prepared injector.
 */
package com.cynonex.zzs.zzstore.dagger.components;

import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CustomerContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule_ProvideCustomerFactory;
import com.cynonex.zzs.zzstore.dagger.presenters.CustomerPresenter;
import com.cynonex.zzs.zzstore.dagger.presenters.CustomerPresenter_Factory;
import com.cynonex.zzs.zzstore.ui.activity.CustomerManagementActivity;
import com.cynonex.zzs.zzstore.ui.activity.CustomerManagementActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DaggerCustomerComponent implements CustomerComponent {
  /**
   * Wrapped in DoubleCheck, so the module's provide method runs once, on the first get(), and that
   * view is reused for the life of this component.
   */
  private Provider<CustomerContract.View> provideCustomerProvider;

  private Provider<CustomerPresenter> customerPresenterProvider;

  private MembersInjector<CustomerManagementActivity> customerManagementActivityMembersInjector;

  private DaggerCustomerComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must be assigned first: the presenter factory below captures this provider and the injector
    // captures the presenter provider, so reordering would pass them null.
    this.provideCustomerProvider =
        DoubleCheck.provider(
            CommonActivityModule_ProvideCustomerFactory.create(builder.commonActivityModule));

    this.customerPresenterProvider = CustomerPresenter_Factory.create(provideCustomerProvider);

    // The no-op injector fills the supertype slot, so only the activity's own injected members are
    // set.
    this.customerManagementActivityMembersInjector =
        CustomerManagementActivity_MembersInjector.create(
            MembersInjectors.noOp(), customerPresenterProvider);
  }

  @Override
  public CustomerManagementActivity inject(CustomerManagementActivity activity) {
    // Returns the instance it was given, so a caller can inject and keep using the same reference.
    customerManagementActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  public static final class Builder {
    private CommonActivityModule commonActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both values must be set first. For example, builder().commonActivityModule(m).build() with
     * no appComponent call throws IllegalStateException("appComponent must be set").
     */
    public CustomerComponent build() {
      if (commonActivityModule == null) {
        throw new IllegalStateException("commonActivityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerCustomerComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException instead of waiting for build(). A repeated
     * call replaces the earlier module.
     */
    public Builder commonActivityModule(CommonActivityModule commonActivityModule) {
      if (commonActivityModule == null) {
        throw new NullPointerException("commonActivityModule");
      }
      this.commonActivityModule = commonActivityModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
