/*
 * Builds the dependency graph for the four envelope screens: list, create, share and detail. The
 * Builder must receive a CommonActivityModule and an AppComponent before build() will construct
 * the component. initialize() turns the module's envelope view binding into a memoized provider,
 * passes it to the presenter factory, and hands that single presenter provider to each screen's
 * members injector. The inject overloads only apply the prepared injector and return the same
 * object.
 */
package com.cynonex.zzs.zzstore.dagger.components;

import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.contract.EnvelopeContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule_ProvideEnvelopeFactory;
import com.cynonex.zzs.zzstore.dagger.presenters.EnvelopePresenter;
import com.cynonex.zzs.zzstore.dagger.presenters.EnvelopePresenter_Factory;
import com.cynonex.zzs.zzstore.ui.activity.envelope.CreateEnvelopeActivity;
import com.cynonex.zzs.zzstore.ui.activity.envelope.CreateEnvelopeActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.envelope.EnvelopeDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.envelope.EnvelopeDetailActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.envelope.EnvelopeListActivity;
import com.cynonex.zzs.zzstore.ui.activity.envelope.EnvelopeListActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.envelope.ShareEnvelopeActivity;
import com.cynonex.zzs.zzstore.ui.activity.envelope.ShareEnvelopeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DaggerEnvelopeComponent implements EnvelopeComponent {
  /**
   * DoubleCheck calls the module's provide method at most once per component, on first use. Later
   * presenters get the same view instance.
   */
  private Provider<EnvelopeContract.View> provideEnvelopeProvider;

  /**
   * Shared by all four injectors, so every envelope screen's presenter comes through this one
   * provider.
   */
  private Provider<EnvelopePresenter> envelopePresenterProvider;

  private MembersInjector<EnvelopeListActivity> envelopeListActivityMembersInjector;

  private MembersInjector<CreateEnvelopeActivity> createEnvelopeActivityMembersInjector;

  private MembersInjector<ShareEnvelopeActivity> shareEnvelopeActivityMembersInjector;

  private MembersInjector<EnvelopeDetailActivity> envelopeDetailActivityMembersInjector;

  private DaggerEnvelopeComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Assigned before the presenter provider because EnvelopePresenter_Factory.create captures
    // this reference immediately; swapping the two statements would give the factory null.
    this.provideEnvelopeProvider =
        DoubleCheck.provider(
            CommonActivityModule_ProvideEnvelopeFactory.create(builder.commonActivityModule));

    this.envelopePresenterProvider = EnvelopePresenter_Factory.create(provideEnvelopeProvider);

    // A no-op supertype injector is passed, so nothing beyond the list activity's own injected
    // members is set.
    this.envelopeListActivityMembersInjector =
        EnvelopeListActivity_MembersInjector.create(
            MembersInjectors.noOp(), envelopePresenterProvider);

    this.createEnvelopeActivityMembersInjector =
        CreateEnvelopeActivity_MembersInjector.create(
            MembersInjectors.noOp(), envelopePresenterProvider);

    this.shareEnvelopeActivityMembersInjector =
        ShareEnvelopeActivity_MembersInjector.create(
            MembersInjectors.noOp(), envelopePresenterProvider);

    this.envelopeDetailActivityMembersInjector =
        EnvelopeDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(), envelopePresenterProvider);
  }

  /**
   * The argument's static type selects the overload. An activity passed as a supertype reference
   * would not match these methods.
   */
  @Override
  public CreateEnvelopeActivity inject(CreateEnvelopeActivity activity) {
    createEnvelopeActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public EnvelopeDetailActivity inject(EnvelopeDetailActivity activity) {
    envelopeDetailActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public EnvelopeListActivity inject(EnvelopeListActivity activity) {
    envelopeListActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ShareEnvelopeActivity inject(ShareEnvelopeActivity activity) {
    shareEnvelopeActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  public static final class Builder {
    private CommonActivityModule commonActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The two checks run in order, so the module's message appears when both values are missing.
     * If both are present, a new component is constructed from this builder.
     */
    public EnvelopeComponent build() {
      if (commonActivityModule == null) {
        throw new IllegalStateException("commonActivityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerEnvelopeComponent(this);
    }

    /**
     * Null fails right away with NullPointerException, keeping build() from ever seeing a null
     * that was explicitly passed.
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
